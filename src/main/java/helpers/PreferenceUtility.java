package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store. Every part of the app (rides, health, superApp through
 * AppPreference) reads and writes the same preferences file, so a value stored by one screen is
 * seen by all.
 */
public class PreferenceUtility {
    private static final String FILE = "rennevio_preferences";
    private static PreferenceUtility instance;
    private final SharedPreferences preferences;

    private PreferenceUtility(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtility getInstance(Context context) {
        if (instance == null || instance.preferences != context.getApplicationContext()
                .getSharedPreferences(FILE, Context.MODE_PRIVATE)) {
            instance = new PreferenceUtility(context);
        }
        return instance;
    }

    /** The stored text, or "" when nothing is stored under the key. */
    public String getString(String key) {
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanKey(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
