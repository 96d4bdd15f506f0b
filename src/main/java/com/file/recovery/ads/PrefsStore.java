/*
 * Singleton over the app's default SharedPreferences that stores every key as group + "_" + key,
 * with "default" as the group for the Default methods. The preferences are fetched lazily on first
 * use from RApplication.getInstance, so calls must come after the application's onCreate. Writes
 * use apply when asynchronous writing is allowed and commit when sync is requested or the SDK
 * predates Gingerbread.
 */
package com.file.recovery.ads;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.file.recovery.RApplication;

public class PrefsStore {
    private SharedPreferences prefs;

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return PrefsHolder.instance;
    }

    private void initPrefs() {
        if (prefs != null) return;

        prefs = PreferenceManager.getDefaultSharedPreferences(RApplication.getInstance());
    }

    private boolean isOldSdk() {
        // apply was added in API level 9 (Gingerbread), so older devices must use commit.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }

    public int getDefaultInt(String key, int defValue) {
        initPrefs();
        // e.g. getDefaultInt("count", 0) reads key default_count and returns 0 if it is absent.
        return this.getInt("default", key, defValue);
    }

    public int getInt(String group, String key, int defValue) {
        initPrefs();
        // A null group or key is concatenated as the text null, e.g. null_count.
        return this.prefs.getInt(group + "_" + key, defValue);
    }

    public String getDefaultString(String key, String defValue) {
        initPrefs();
        return this.getString("default", key, defValue);
    }

    public String getString(String group, String key, String defValue) {
        initPrefs();
        return this.prefs.getString(group + "_" + key, defValue);
    }

    public void putInt(String group, String key, int value, boolean sync) {
        if (group == null || key == null) return;

        initPrefs();
        // apply queues the write to disk and returns at once; commit writes synchronously and
        // returns whether it succeeded, a result this method discards.
        if (!sync && !isOldSdk())
            this.prefs.edit().putInt(group + "_" + key, value).apply();
        else
            this.prefs.edit().putInt(group + "_" + key, value).commit();
    }

    public void putString(String group, String key, String value, boolean sync) {
        if (group == null || key == null) return;

        initPrefs();
        if (!sync && !isOldSdk())
            this.prefs.edit().putString(group + "_" + key, value).apply();
        else
            this.prefs.edit().putString(group + "_" + key, value).commit();
    }

    public void putBoolean(String group, String key, boolean value) {
        this.putBoolean(group, key, value, false);
    }

    public void putBoolean(String group, String key, boolean value, boolean sync) {
        // Unlike putInt and putString, preferences are loaded before the null check, so a null
        // group still triggers initialization.
        initPrefs();
        if (group == null || key == null) return;

        if (!sync && !isOldSdk())
            this.prefs.edit().putBoolean(group + "_" + key, value).apply();
        else
            this.prefs.edit().putBoolean(group + "_" + key, value).commit();
    }

    public void putDefaultBoolean(String key, boolean value) {
        this.putBoolean("default", key, value);
    }

    public String putDefaultString(String key, String value) {
        initPrefs();
        putString("default", key, value);
        // Returns the key it was given, not the stored value.
        return key;
    }

    public void putDefaultInt(String key, int value) {
        initPrefs();
        putInt("default", key, value);
    }

    public void putInt(String group, String key, int value) {
        initPrefs();
        putInt(group, key, value, false);
    }

    public void putString(String group, String key, String value) {
        initPrefs();
        putString(group, key, value, false);
    }

    private static class PrefsHolder {
        /**
         * Created when PrefsHolder is first used, which the JVM does once, so getInstance yields a
         * single shared object.
         */
        private static PrefsStore instance = new PrefsStore();
    }
}
