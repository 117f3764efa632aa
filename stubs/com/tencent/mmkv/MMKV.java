// Stand-in for MMKV (com.tencent:mmkv): its native library has no build for this JVM, so each MMKV instance
// hands on to a SharedPreferences file of the same id ("mmkv.default" for defaultMMKV). It keeps MMKV's
// ways: it is its own Editor, every write is stored at once, and a number written as one type can be read
// as another.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final String SET_MARKER = "\u0000set:";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context sContext;
    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID, SharedPreferences prefs) {
        this.mmapID = mmapID;
        this.prefs = prefs;
    }

    /** The store keeps its files under the app's data; the root directory is given back. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    private static Context context() {
        if (sContext == null) {
            // the application of this process, as the platform's ActivityThread knows it
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) initialize(app);
            } catch (ReflectiveOperationException ignored) {
                // left uninitialized
            }
        }
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return sContext;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, context().getSharedPreferences(mmapID, Context.MODE_PRIVATE));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String mmapID() {
        return mmapID;
    }

    private Object raw(String key) {
        return prefs.getAll().get(key);
    }

    // encode: writes at once, true when stored

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }

    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        return value == null ? prefs.edit().remove(key).commit() : prefs.edit().putString(key, value).commit();
    }

    /** Kept as a JSON array behind a marker, so the set's order comes back as it was written. */
    public boolean encode(String key, @Nullable Set<String> value) {
        if (value == null) return prefs.edit().remove(key).commit();
        return prefs.edit().putString(key, SET_MARKER + new JSONArray(value)).commit();
    }

    public boolean encode(String key, @Nullable byte[] value) {
        return value == null ? prefs.edit().remove(key).commit()
                : prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    // decode: the stored value, or the default when the key is missing or holds another kind

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = raw(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        Object v = raw(key);
        return v instanceof Long ? Double.longBitsToDouble((Long) v) : defaultValue;
    }

    @Nullable
    public String decodeString(String key) { return decodeString(key, null); }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        Object v = raw(key);
        return v instanceof String && !((String) v).startsWith(SET_MARKER) ? (String) v : defaultValue;
    }

    @Nullable
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    @Nullable
    public Set<String> decodeStringSet(String key, @Nullable Set<String> defaultValue) {
        return decodeStringSet(key, defaultValue, HashSet.class);
    }

    /** The set, in a new instance of cls (e.g. a LinkedHashSet). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Nullable
    public Set<String> decodeStringSet(String key, @Nullable Set<String> defaultValue, Class<? extends Set> cls) {
        Object v = raw(key);
        if (!(v instanceof String) || !((String) v).startsWith(SET_MARKER)) return defaultValue;
        Set<String> result;
        try {
            result = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            result = new HashSet<>();
        }
        try {
            JSONArray array = new JSONArray(((String) v).substring(SET_MARKER.length()));
            for (int i = 0; i < array.length(); i++) result.add(array.getString(i));
        } catch (JSONException e) {
            return defaultValue;
        }
        return result;
    }

    @Nullable
    public byte[] decodeBytes(String key) {
        Object v = raw(key);
        return v instanceof String ? Base64.decode((String) v, Base64.NO_WRAP) : null;
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public long count() {
        return prefs.getAll().size();
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void removeValuesForKeys(String[] keys) {
        Editor editor = prefs.edit();
        for (String key : keys) editor.remove(key);
        editor.commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    // SharedPreferences

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) { return decodeString(key, defValue); }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) { return decodeStringSet(key, defValues); }

    @Override
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }

    @Override
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }

    @Override
    public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }

    @Override
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }

    @Override
    public boolean contains(String key) { return containsKey(key); }

    @Override
    public Editor edit() { return this; }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not support for MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not support for MMKV");
    }

    // SharedPreferences.Editor: each put is written at once; commit and apply have nothing left to do

    @Override
    public Editor putString(String key, @Nullable String value) { encode(key, value); return this; }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) { encode(key, values); return this; }

    @Override
    public Editor putInt(String key, int value) { encode(key, value); return this; }

    @Override
    public Editor putLong(String key, long value) { encode(key, value); return this; }

    @Override
    public Editor putFloat(String key, float value) { encode(key, value); return this; }

    @Override
    public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }

    @Override
    public Editor remove(String key) { removeValueForKey(key); return this; }

    @Override
    public Editor clear() { clearAll(); return this; }

    @Override
    public boolean commit() { return true; }

    @Override
    public void apply() {
    }
}
