/*
 * Wraps one private SharedPreferences file named "AutoClean" with typed put/get helpers sharing a
 * single static editor. getInstance opens the file on its first call, and later context arguments
 * are not used. Each put saves asynchronously through apply.
 */
package com.valnerix.cleanmaster.ban;

import android.content.Context;
import android.content.SharedPreferences;

public class SPAutoSingle {
    public static SPAutoSingle single;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    /**
     * Must be called before any put or get, since those read the static preferences and editor set
     * here.
     */
    public static SPAutoSingle getInstance(Context context) {
        if (single == null) {
            single = new SPAutoSingle();
        }
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("AutoClean", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.apply();

        }
        return single;
    }

    /**
     * The Long is unboxed, so a null value throws NullPointerException.
     */
    public void putL(String key, Long value) {
        editor.putLong(key, value).apply();
    }

    public void putB(String key, Boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void putI(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putS(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Missing keys return "" for strings, -1 for int and long, and false for boolean, so a stored
     * -1 or false reads the same as an absent key.
     */
    public String getS(String key) {
        return sharedPreferences.getString(key, "");
    }

    public int getI(String key) {
        return sharedPreferences.getInt(key, -1);
    }

    public Long getL(String key) {
        return sharedPreferences.getLong(key, -1);
    }

    public Boolean getB(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

}
