/*
 * Reads the hard-coded resource numbers from the R source text and, by reflection, from the nested
 * classes of AppResources, then asks the test application's Resources which type and entry each
 * number resolves to in the built table. Every lookup goes through check, which counts it and, on
 * a mismatch, appends a message to the shared wrong list instead of failing at once, so one run
 * reports every difference. Styleable index fields are first resolved through their arrays, and
 * the literal indices two views rely on are asserted directly. The test fails only at the end,
 * listing all mismatches, and it also requires that enough numbers were seen.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every resource number that the code fixes (the fields of com/rendalia/nok/R.java, which stays out
 * of the build, and of AppResources) names the same type and entry in the table that aapt built, and
 * the styleables read by literal index keep their order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceNumbersTest {

    /**
     * Maps the simple names of AppResources' nested classes to the type names the table reports; a
     * nested class missing from this map is skipped, so none of its fields are checked.
     */
    private static final Map<String, String> APP_RESOURCES_TYPES = new HashMap<>();

    static {
        APP_RESOURCES_TYPES.put("Attr", "attr");
        APP_RESOURCES_TYPES.put("Color2", "color");
        APP_RESOURCES_TYPES.put("Dimen", "dimen");
        APP_RESOURCES_TYPES.put("Drawable2", "drawable");
        APP_RESOURCES_TYPES.put("Id", "id");
        APP_RESOURCES_TYPES.put("Layout2", "layout");
        APP_RESOURCES_TYPES.put("Mipmap", "mipmap");
        APP_RESOURCES_TYPES.put("StringRes", "string");
        APP_RESOURCES_TYPES.put("Style", "style");
    }

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * wrong holds one message per mismatch and checked counts every call of check, matching or
     * not; JUnit builds a new instance for each test method, so both start empty.
     */
    private final List<String> wrong = new ArrayList<>();
    private int checked;

    /**
     * Builds type/entry from the table and compares it with the expected type/name, e.g. id of an
     * attr named foo must give attr/foo.
     */
    private void check(String where, String type, String name, int id) {
        checked++;
        String got;
        try {
            // the table keeps a style's dots (Theme.YueBai); R turns them into '_'
            got = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
        } catch (Resources.NotFoundException e) {
            // An id absent from the table becomes the text nothing, which never equals a type/name
            // pair, so it is reported rather than ending the test.
            got = "nothing";
        }
        if (!got.equals(type + "/" + name)) {
            wrong.add(String.format("%s.%s = 0x%08x: the table has %s there", where, name, id, got));
        }
    }

    @Test
    public void fixedNumbersMatchTheBuiltTable() throws Exception {
        // com/rendalia/nok/R.java is not compiled (aapt's R stands in its place): read it as source
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/rendalia/nok/R.java")),
                StandardCharsets.UTF_8);
        // One pattern matches either a class header (group 1) or an int constant with a hex value
        // (groups 2 and 3), so in source order each constant takes the nearest class before it as
        // its type; int[] lines do not match because int is followed by a bracket.
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+) = (0x[0-9a-fA-F]+);").matcher(source);
        String type = null;
        int fromSource = 0;
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else if (type != null) {
                // The hex digits are parsed as a long and cast, keeping the low 32 bits, so values
                // at or above 0x80000000 do not overflow as Integer.parseInt would.
                check("R." + type, type, m.group(2), (int) Long.parseLong(m.group(3).substring(2), 16));
                fromSource++;
            }
        }
        // A floor rather than an exact count, so a wrong path or a pattern that matches almost
        // nothing cannot let the test pass with nothing checked.
        assertTrue("R.java read: " + fromSource, fromSource > 250);

        for (Class<?> nested : AppResources.class.getDeclaredClasses()) {
            String t = APP_RESOURCES_TYPES.get(nested.getSimpleName());
            if (t == null) {
                continue;
            }
            for (Field f : nested.getDeclaredFields()) {
                // Only static int fields are taken, which is why getInt(null) needs no instance;
                // int[] and other members are ignored.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    check("AppResources." + nested.getSimpleName(), t, f.getName(), f.getInt(null));
                }
            }
        }

        // AppResources.Styleable: element [Group_attr] of the array Group is the attr named attr
        Map<String, int[]> arrays = new HashMap<>();
        // The arrays are collected in a first pass so that each index field in the second pass
        // finds its array whatever the declaration order.
        for (Field f : AppResources.Styleable.class.getDeclaredFields()) {
            if (f.getType() == int[].class) {
                arrays.put(f.getName(), (int[]) f.get(null));
            }
        }
        for (Field f : AppResources.Styleable.class.getDeclaredFields()) {
            if (f.getType() != int.class) {
                continue;
            }
            String name = f.getName();
            // Splits at the first underscore: a field Foo_bar_baz selects array Foo and attribute
            // bar_baz, so array names must contain no underscore.
            int cut = name.indexOf('_');
            int[] array = arrays.get(name.substring(0, cut));
            String attr = name.substring(cut + 1);
            // The field's value is an index into the array, and the element there is the attribute
            // id that gets checked.
            int id = array[f.getInt(null)];
            if (attr.startsWith("android_")) {
                // The 8-character prefix android_ is cut and the full name compared, since check
                // looks only at type and entry and could not tell a framework attr from an app
                // attr of the same name.
                assertEquals(name, "android:attr/" + attr.substring(8), res.getResourceName(id));
            } else {
                check("AppResources.Styleable." + name.substring(0, cut), "attr", attr, id);
            }
        }

        // SettingItemView and TeamFilterTextView read their attributes by these literal indices
        int[] settingItemView = {
                com.rendalia.nok.R.styleable.SettingItemView_setting_divider_padding,
                com.rendalia.nok.R.styleable.SettingItemView_setting_end_mode,
                com.rendalia.nok.R.styleable.SettingItemView_setting_icon,
                com.rendalia.nok.R.styleable.SettingItemView_setting_item_height,
                com.rendalia.nok.R.styleable.SettingItemView_setting_show_divider,
                com.rendalia.nok.R.styleable.SettingItemView_setting_sub_title,
                com.rendalia.nok.R.styleable.SettingItemView_setting_title};
        int[] teamFilterTextView = {
                com.rendalia.nok.R.styleable.TeamFilterTextView_team_filter_asc,
                com.rendalia.nok.R.styleable.TeamFilterTextView_team_filter_desc,
                com.rendalia.nok.R.styleable.TeamFilterTextView_team_filter_none};
        // Both lists are written in alphabetical order, and each constant must equal its position,
        // e.g. setting_icon must be index 2.
        for (int i = 0; i < settingItemView.length; i++) {
            assertEquals("SettingItemView index", i, settingItemView[i]);
        }
        for (int i = 0; i < teamFilterTextView.length; i++) {
            assertEquals("TeamFilterTextView index", i, teamFilterTextView[i]);
        }

        assertTrue(checked + " numbers checked, these differ:\n" + String.join("\n", wrong), wrong.isEmpty());
        // A second floor over R and AppResources together.
        assertTrue("numbers checked: " + checked, checked > 1500);
    }
}
