#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; called from pom.xml through maven-antrun-plugin.
#
#   android.sh unpack-aars <build dir> <classes dir> <jar tool> <framework-res.apk>
#       <build dir>/aar-files/*.aar (copied there by maven-dependency-plugin:copy-dependencies)
#       -> <build dir>/aar/<groupId>.<artifactId>/{classes.jar,libs/,res/,AndroidManifest.xml,R.txt}
#       The AAR res/ are rewritten so that Debian's aapt (aapt1) takes them.
#       When the set of AARs changed, <classes dir> is wiped (the pom unzips the AAR classes there).
#       A classes.jar that still names android.support.* is rewritten to AndroidX (build/Jetify.java).
#
#   android.sh clean-classes <classes dir>
#       Leaves in <classes dir> only what the AARs' classes put there (listed on the first run after
#       unzipping), so that no class of an earlier build outlives its source.
#
#   android.sh res <basedir> <build dir> <framework-res.apk>
#       src/main/AndroidManifest.xml + src/main/res + every <build dir>/aar/*/res
#       -> <build dir>/aapt/resources.ap_ (binary resources, read by Robolectric), <build dir>/aapt/R.txt
#       -> <build dir>/generated-sources/aapt/<pkg>/R.java for every AAR with resources, holding
#          that AAR's symbols (its R.txt) with the final ids, and the app's own R as aapt writes it,
#          whose fixed ids src/main/res/values/public.xml pins.
#       Tool: Debian's aapt (apt-get install aapt android-framework-res), linked against
#       /usr/share/android-framework-res/framework-res.apk (API 29).
#       <build dir>/aapt/type-slots/values/type_slots.xml: one generated <public> entry for every
#       resource type that public.xml does not pin (see type_slots below).
set -euo pipefail
cmd=$1; shift

# AAR resources are written for aapt2 and a newer framework; rewrite what Debian's aapt (aapt1,
# framework-res of API 29) rejects:
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <dimen name="d">30%</dimen>           -> <item name="d" type="dimen" format="fraction">30%</item>
#  - <attr name="android:x" format="..."/> -> <attr name="android:x"/>  (aapt1: "already defined")
#  - res/*-v30 ... res/*-v99 dirs           -> deleted (they use API 30+ framework resources)
#  - "@id/x" outside values/               -> "@+id/x" (aapt1 wants ids defined before use)
#  - <macro name="m">v</macro>             -> every @macro/m replaced by v, definitions dropped
#  - android:x attributes that framework-res 29 lacks (android:lStar, ...): <item name="android:x">
#    lines and android:x=".." attributes are dropped; in a <declare-styleable>, <attr name="android:x"/>
#    becomes a never-set app attr android_x, so the R field Foo_android_x that library code reads
#    still exists
fix_res() {
  local res=$1 fw_attrs=$2 lib
  lib=$(basename "$(dirname "$res")")
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -printf "  $lib: dropped res/%f (API 30+)\n" -exec rm -rf {} +
  find "$res" -type f -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  if grep -rqs '<macro ' "$res"; then
    local macros f; macros=$(mktemp)
    grep -rh '<macro ' "$res" | sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#\1\t\2#p' > "$macros"
    grep -rlE '@macro/|<macro ' "$res" | while read -r f; do
      awk -F'\t' '
        FNR == NR { m[$1] = $2; next }
        /<macro / { next }
        { line = $0; out = ""
          while (match(line, /@macro\/[A-Za-z0-9_.]+/)) {
            name = substr(line, RSTART + 7, RLENGTH - 7)
            out = out substr(line, 1, RSTART - 1) ((name in m) ? m[name] : substr(line, RSTART, RLENGTH))
            line = substr(line, RSTART + RLENGTH)
          }
          print out line }' "$macros" "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
    echo "  $lib: inlined $(wc -l < "$macros") <macro>s"
    rm -f "$macros"
  fi
  local missing a
  missing=$( (grep -rhoP '(?:name="android:\K\w+(?=")|\sandroid:\K\w+(?==))' "$res" || true) | sort -u | comm -23 - "$fw_attrs")
  for a in $missing; do
    echo "  $lib: android:$a is not in framework-res: dropped"
    grep -rlZ "android:$a\\b" "$res" | xargs -0 -r sed -i \
      -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"float|integer|reference\"/>#" \
      -e "/<item name=\"android:$a\">.*<\/item>/d" \
      -e "s#[[:space:]]*android:$a=\"[^\"]*\"##g"
  done
}

# R.java per AAR package: the symbols in that AAR's R.txt, with the values of the final R.txt.
# (aapt1's --extra-packages would put ALL symbols into every R: 1.4 MB of source per package)
gen_lib_r() {
  local build=$1 final=$2 gen=$3 d pkg dir n=0
  for d in "$build"/aar/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    dir="$gen/${pkg//.//}"; mkdir -p "$dir"
    awk -v pkg="$pkg" '
      FNR == NR { want[$2 " " $3] = 1; if ($1 == "int[]") arr[$2 " " $3] = 1; next }
      ($2 " " $3) in want {
        if ($1 == "int[]") { v = substr($0, index($0, "{")); line = "public static final int[] " $3 " = " v ";" }
        else line = "public static final int " $3 " = " $4 ";"
        body[$2] = body[$2] "    " line "\n"; delete want[$2 " " $3]
      }
      END {
        # symbols that the final table lacks (stale transitive entries, dropped resources):
        # keep the field so that the library links; 0 / empty array
        for (k in want) {
          split(k, tn, " "); missing++
          line = arr[k] ? "public static final int[] " tn[2] " = {};" : "public static final int " tn[2] " = 0;"
          body[tn[1]] = body[tn[1]] "    " line " // not in final table\n"
        }
        if (missing) print "  " pkg ": " missing " R.txt symbols not in the final table (emitted as 0)" > "/dev/stderr"
        print "package " pkg ";"
        print "/** Generated by build/android.sh from the final R.txt; do not edit. */"
        print "public final class R {"
        for (t in body) { print "  public static final class " t " {"; printf "%s", body[t]; print "  }" }
        print "}"
      }' "$d/R.txt" "$final" > "$dir/R.java"
    n=$((n + 1))
  done
  echo "$n"
}

# aapt1 requires attr to be the first type of the package; otherwise it aborts with "First type is
# not attr!". A type without a fixed byte takes the lowest free one, 0x01 first. So when public.xml
# puts attr above 0x01 (the app's attr ids are 0x7f03xxxx), EVERY other type needs a fixed byte,
# including the types that only the AARs bring (anim, animator, bool, integer, interpolator, plurals,
# xml, font, ...). This writes <out>/values/type_slots.xml with one <public> entry for each type
# in the merged res that the app's public.xml leaves free: the type's first resource by name,
# entry 0x0000, at the free type bytes above attr's (never 0x01 or 0x02 when attr is 0x03).
# The set of types comes from the res folders themselves, so a new AAR version that brings a new
# type needs no hand edit. Ids of these types are not fixed; the generated library R classes and
# R.txt carry whatever aapt gives them.
#   type_slots <out dir> <app res> <aar res>...
type_slots() {
  local out=$1 app=$2; shift 2
  mkdir -p "$out/values"
  find "$app" "$@" -mindepth 2 -maxdepth 2 -type f ! -name '.*' -print0 |
    perl -e '
      my ($app, $xml) = @ARGV;
      my (%pinned, %first);
      # values tags that define a resource, and the type they define; <item type="x"> is read too
      my %tag = (string => "string", color => "color", dimen => "dimen", bool => "bool",
                 integer => "integer", fraction => "fraction", plurals => "plurals", style => "style",
                 attr => "attr", drawable => "drawable", id => "id", array => "array",
                 "string-array" => "array", "integer-array" => "array",
                 enum => "id", flag => "id");   # aapt1 adds an id for every enum/flag value name
      sub res { my ($t, $n) = @_; $first{$t} = $n if !defined $first{$t} || $n lt $first{$t} }
      local $/ = "\0";
      while (my $f = <STDIN>) {
        chomp $f;
        my ($dir, $file) = $f =~ m{([^/]+)/([^/]+)$} or next;
        my $type = $dir =~ s/-.*//r;
        if ($type ne "values") {             # res/<type>[-qualifiers]/<name>.<ext>
          next if $file =~ /^(thumbs\.db|picasa\.ini)$|\.scc$|~$/i;   # files that aapt skips
          my ($n) = $file =~ /^(\w+)(?:\.|$)/ or next;
          res($type, $n);
          next unless $file =~ /\.xml$/;
        } elsif ($file !~ /\.xml$/) { next }
        open(my $fh, "<", $f) or die "$f: $!"; my $x = do { local $/; <$fh> }; close $fh;
        $x =~ s/<!--.*?-->//gs;
        res("id", $1) while $x =~ /"\@\+id\/(\w+)"/g;
        next if $type ne "values";
        while ($x =~ /<([\w-]+)\s([^>]*)>/g) {
          my ($t, $a) = ($1, $2);
          my ($n) = $a =~ /\bname="([^"]+)"/ or next;
          if ($t eq "public") {              # the app says which types are fixed already
            my ($pt) = $a =~ /\btype="([^"]+)"/;
            my ($b) = $a =~ /\bid="0x7f([0-9a-fA-F]{2})/;
            $pinned{$pt} = hex $b if index($f, "$app/") == 0 && defined $pt && defined $b;
            next;
          }
          if ($t eq "item") { ($t) = $a =~ /\btype="([^"]+)"/ or next } else { $t = $tag{$t} or next }
          res($t, $n) unless $n =~ /:/;
        }
      }
      my %used = map { $_ => 1 } values %pinned;
      my $slot = ($pinned{attr} // 1) + 1;   # an unpinned attr takes 0x01
      open(my $o, ">", $xml) or die "$xml: $!";
      print $o "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n",
               "<!-- generated by build/android.sh (type_slots): a fixed type byte for every type that public.xml leaves free -->\n",
               "<resources>\n";
      for my $t (sort keys %first) {
        next if $t eq "attr" || exists $pinned{$t};
        $slot++ while $used{$slot};
        die "no free type byte left for $t\n" if $slot > 0xff;
        printf $o "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", $t, $first{$t}, $slot;
        $used{$slot} = 1;
      }
      print $o "</resources>\n";
    ' "$app" "$out/values/type_slots.xml"
}

case "$cmd" in
unpack-aars)
  build=$1; classes=$2; jar=$3; framework=$4
  mkdir -p "$build/aar"
  fw_attrs=$build/aar/.framework-attrs.txt     # names of the android:attr/* in framework-res
  if [ ! -s "$fw_attrs" ]; then
    aapt dump resources "$framework" \
      | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$fw_attrs"
  fi
  changed=0; n=0
  for d in "$build"/aar/*/; do                  # AARs that left the dependency tree
    [ -d "$d" ] && [ ! -f "$build/aar-files/$(basename "$d").aar" ] && { rm -rf "$d"; changed=1; }
  done
  for f in "$build"/aar-files/*.aar; do
    [ -e "$f" ] || continue
    d="$build/aar/$(basename "$f" .aar)"
    stamp="$(stat -c '%s %Y' "$f") $(stat -c %Y "$0")"   # aar size+mtime, script mtime
    if [ "$(cat "$d/.unpacked" 2>/dev/null)" != "$stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      if command -v unzip >/dev/null; then        # much faster than one JVM per AAR
        unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" || [ $? -eq 11 ]
      else
        (cd "$d" && "$jar" xf "$f" classes.jar libs res AndroidManifest.xml R.txt)
      fi
      fix_res "$d/res" "$fw_attrs"
      # a library built against the old support library: rewrite it to AndroidX, as Gradle's jetifier does
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        case $(basename "$d") in androidx.*) break ;; esac   # AndroidX names android.support.* on purpose (AIDL)
        [ -f "$j" ] && unzip -p "$j" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null || continue
        java -cp "$JETIFIER_CP" "$(dirname "$0")/Jetify.java" "$j" "$j.jetified" && mv "$j.jetified" "$j"
        echo "  $(basename "$d"): $(basename "$j") jetified"
      done
      echo "$stamp" > "$d/.unpacked"; n=$((n + 1)); changed=1
    fi
  done
  if [ $changed = 1 ] && [ -d "$classes" ]; then rm -rf "$classes"; echo "unpack-aars: AARs changed, $classes wiped"; fi
  echo "unpack-aars: $n extracted, $(find "$build/aar" -mindepth 1 -maxdepth 1 -type d | wc -l) AARs in $build/aar"
  ;;

res)
  base=$1; build=$2; framework=$3
  out=$build/aapt; gen=$build/generated-sources/aapt; apk=$out/resources.ap_
  if [ -f "$apk" ] && [ -f "$out/done" ] &&
     [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$build/aar" "$0" -newer "$apk" -print -quit)" ]; then
    echo "res: up to date"; exit 0
  fi
  command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }
  rm -rf "$gen" "$out"; mkdir -p "$gen" "$out"
  aar_res=()
  for d in "$build"/aar/*/; do [ -d "$d/res" ] && aar_res+=("${d%/}/res"); done
  type_slots "$out/type-slots" "$base/src/main/res" "${aar_res[@]}"
  # the first -S wins when names clash: the app, then the generated type pins, then the AARs
  res_dirs=(-S "$base/src/main/res" -S "$out/type-slots")
  for d in "${aar_res[@]}"; do res_dirs+=(-S "$d"); done
  # -J: aapt writes R.txt only together with an R.java (that one is not used)
  aapt package -f --auto-add-overlay --no-crunch \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_dirs[@]}" \
    -F "$apk" -J "$out" --output-text-symbols "$out" ||
    { echo "aapt failed. After \"First type is not attr!\": a resource type has no fixed type byte;" \
           "compare $out/type-slots/values/type_slots.xml and public.xml with the res folders." >&2; exit 1; }
  # assets go into the apk as they are (aapt1 -A refuses names like fonts/抖音美好体.otf)
  [ ! -d "$base/src/main/assets" ] || jar --update --no-manifest --file "$apk" -C "$base/src/main" assets
  n=$(gen_lib_r "$build" "$out/R.txt" "$gen")
  # the app's own R (com.rendalia.nok.R), as aapt wrote it; public.xml pins the numbers the code fixes
  app_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$gen/${app_pkg//.//}" && cp "$out/R.java" "$gen/${app_pkg//.//}/R.java"
  touch "$out/done"
  echo "res: $apk ($(grep -c '<public' "$out/type-slots/values/type_slots.xml") type bytes generated); R.java for $n AAR packages in $gen"
  ;;
clean-classes)
  # The first run after the AARs were unzipped lists what they put in <classes dir>; every later run
  # deletes the files not on that list (what the compilers and the resources step wrote before).
  classes=$1; list=$classes/META-INF/aar-classes.list
  [ -f "$list" ] || { (cd "$classes" && find . -type f ! -path ./META-INF/aar-classes.list | sort) > "$list"; exit 0; }
  (cd "$classes" && find . -type f ! -path ./META-INF/aar-classes.list | sort | comm -23 - "$list" | tr '\n' '\0' | xargs -0 -r rm -f)
  ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac
