package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The version of the bank-code list that the app last stored (overseas and Bakong lists); the
 * sync asks the server only for what is newer. Kept in the app's preferences.
 */
public class VersionStore implements IntSetting {
    private static final String PREFS = "bank_code_version";
    private static final String KEY = "version";

    private final SharedPreferences prefs;

    public VersionStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getVersion() {
        return prefs.getInt(KEY, 0);
    }

    public void saveVersion(int version) {
        prefs.edit().putInt(KEY, version).apply();
    }

    @Override
    public void update(int value) {
        saveVersion(value);
    }
}
