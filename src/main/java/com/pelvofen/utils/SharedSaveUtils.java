/*
 * Reads and writes single boolean, int and string values in a named private SharedPreferences
 * file, with false, 0 or "" as the default when a key is absent. Each save first reads the current
 * value and writes with a synchronous commit only when the value differs.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedSaveUtils {


    public static boolean getBooleanInfo(Context context, String shareName, String key) {
        return getBooleanInfo(context, shareName, key, false);
    }

    public static boolean getBooleanInfo(Context context, String shareName, String key, boolean defValue) {
        SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        return shared.getBoolean(key, defValue);
    }

    public static void saveBooleanInfo(Context context, String shareName, String key, boolean value) {
        // Compared against the default false, so saving false for an absent key writes nothing and
        // the key stays absent.
        if (getBooleanInfo(context, shareName, key) != value) {
            SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
            shared.edit().putBoolean(key, value).commit();
        }
    }


    public static int getIntInfo(Context context, String shareName, String key) {
        return getIntInfo(context, shareName, key, 0);
    }

    public static int getIntInfo(Context context, String shareName, String key, int defValue) {
        SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        return shared.getInt(key, defValue);
    }

    public static void saveIntInfo(Context context, String shareName, String key, int value) {
        // Same rule with 0: saving 0 for a missing key leaves it missing.
        if (getIntInfo(context, shareName, key) != value) {
            SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
            shared.edit().putInt(key, value).commit();
        }
    }

    public static String getStringInfo(Context context, String shareName, String key) {
        return getStringInfo(context, shareName, key, "");
    }

    public static String getStringInfo(Context context, String shareName, String key, String defValue) {
        SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
        return shared.getString(key, defValue);
    }

    public static void saveStringInfo(Context context, String shareName, String key, String value) {
        // The stored value is read with default "", so saving "" for a missing key writes nothing.
        if (!getStringInfo(context, shareName, key).equals(value)) {
            SharedPreferences shared = context.getSharedPreferences(shareName, Context.MODE_PRIVATE);
            shared.edit().putString(key, value).commit();
        }
    }
}
