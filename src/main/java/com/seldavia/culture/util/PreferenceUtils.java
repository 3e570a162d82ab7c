package com.seldavia.culture.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * 存数据
 */
public class PreferenceUtils {
    /**
     * Saves a {@code long} to preferences.
     *
     * @param context application context
     * @param key     key used to access value.
     * @param value   value to be saved.
     */
    public static void putLong(Context context, String key, long value) {
        // Writes to the "cultura_app" file in private mode.
        putLong(getDefaultPreferences(context), key, value);
    }

    /**
     * Saves a {@code long} to a {@code SharedPreferences} instance.
     *
     * @param preferences SharedPreferences context
     * @param key         key used to access value.
     * @param value       value to be saved.
     */
    public static void putLong(@Nullable SharedPreferences preferences,
                               @NonNull String key, long value) {
        // The null check lets a null context fall through quietly, since getNamedPreferences gives
        // null for it.
        if (preferences == null) {
            return;
        }
        // apply() writes to disk in the background, so a read straight after sees the new value in
        // memory while the disk write may not be done.
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Saves a {@code String} to a {@code SharedPreferences} instance.
     *
     * @param context app context
     * @param key     key used to access value.
     * @param value   value to be saved.
     */
    public static void putString(Context context, String key, String value) {
        putString(getDefaultPreferences(context), key, value);
    }

    /**
     * Saves a {@code String} to a {@code SharedPreferences} instance.
     *
     * @param preferences SharedPreferences context
     * @param key         key used to access value.
     * @param value       value to be saved.
     */
    public static void putString(@Nullable SharedPreferences preferences,
                                 @NonNull String key, String value) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 存放一组String
     *
     * @param context application context
     * @param key     key used to access value.
     * @param value   Set<String>
     */
    public static void putStringSet(Context context, String key, Set<String> value) {
        putStringSet(getDefaultPreferences(context), key, value);
    }

    /**
     * 存放一组String
     *
     * @param preferences SharedPreferences context
     * @param key         key used to access value.
     * @param value       Set<String>
     */
    public static void putStringSet(@Nullable SharedPreferences preferences,
                                    @NonNull String key, Set<String> value) {
        if (preferences == null) {
            return;
        }
        // The set is handed to the editor as it is; do not change it after storing.
        preferences.edit().putStringSet(key, value).apply();
    }

    /**
     * 删除
     */
    public static void remove(Context context, String key) {
        remove(getDefaultPreferences(context), key);
    }

    /**
     * 删除
     */
    public static void remove(@Nullable SharedPreferences preferences, @NonNull String key) {
        if (preferences == null) {
            return;
        }
        preferences.edit().remove(key).apply();
    }

    /**
     * 清除
     */
    public static void clear(Context context) {
        // No null check: a null context makes getDefaultPreferences return null and this throws.
        getDefaultPreferences(context).edit().clear().apply();
    }

    /**
     * 清除
     */
    public static void clear(@NonNull SharedPreferences preferences) {
        // Drops every key in the given file.
        preferences.edit().clear().apply();
    }

    /**
     * 获取所有
     */
    public static Map<String, ?> getAll(Context context) {
        return getAll(getDefaultPreferences(context));
    }

    /**
     * 获取所有
     */
    public static Map<String, ?> getAll(@Nullable SharedPreferences preferences) {
        // Gives null, not an empty map, when there are no preferences.
        return (preferences == null) ? null : preferences.getAll();
    }

    /**
     * 取数据
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean(getDefaultPreferences(context), key, defValue);
    }

    /**
     * 取数据
     */
    public static boolean getBoolean(@Nullable SharedPreferences preferences,@NonNull String key, boolean defValue) {
        // Each getter falls back to defValue when the preferences are null.
        return (preferences != null) ? preferences.getBoolean(key, defValue) : defValue;
    }

    /**
     * 获取默认的
     */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return getAppPreferences(context, Context.MODE_PRIVATE);
    }

    /**
     * 获取app的
     */
    public static SharedPreferences getAppPreferences(Context context, int flags) {
        // Every default read and write goes to the one file named "cultura_app"; renaming it cuts
        // off existing data.
        return getNamedPreferences(context, "cultura_app", flags);
    }

    /**
     * getFloat
     */
    public static float getFloat(Context context, String key, float defValue) {
        return getFloat(getDefaultPreferences(context), key, defValue);
    }

    /**
     * getFloat
     */
    public static float getFloat(@Nullable SharedPreferences preferences, @NonNull String key, float defValue) {
        return (preferences != null) ? preferences.getFloat(key, defValue) : defValue;
    }

    /**
     * getInt
     */
    public static int getInt(Context context, String key, int defValue) {
        return getInt(getDefaultPreferences(context), key, defValue);
    }

    /**
     * getInt
     */
    public static int getInt(@Nullable SharedPreferences preferences, @NonNull String key, int defValue) {
        return (preferences != null) ? preferences.getInt(key, defValue) : defValue;
    }

    /**
     * getLong
     */
    public static long getLong(Context context, String key, long defValue) {
        return getLong(getDefaultPreferences(context), key, defValue);
    }

    /**
     * getLong
     */
    public static long getLong(@Nullable SharedPreferences preferences, @NonNull String key, long defValue) {
        return (preferences != null) ? preferences.getLong(key, defValue) : defValue;
    }

    /**
     * getNamedPreferences
     */
    public static SharedPreferences getNamedPreferences(Context context, String name) {
        return getNamedPreferences(context, name, Context.MODE_PRIVATE);
    }

    /**
     * getNamedPreferences
     */
    public static SharedPreferences getNamedPreferences(Context context, String name, int flags) {
        // A null context is what brings about the null preferences handled in the methods above.
        return (context == null) ? null : context.getSharedPreferences(name, flags);
    }

    /**
     * getString
     */
    public static String getString(Context context, String key, String defValue) {
        return getString(getDefaultPreferences(context), key, defValue);
    }

    /**
     * getString
     */
    public static String getString(@Nullable SharedPreferences preferences, @NonNull String key, String defValue) {
        // Unlike the other getters, null preferences give null rather than defValue.
        return (preferences == null) ? null : preferences.getString(key, defValue);
    }

    /**
     * getStringSet
     */
    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return getStringSet(getDefaultPreferences(context), key, defValue);

    }

    /**
     * getStringSet
     */
    public static Set<String> getStringSet(@Nullable SharedPreferences preferences,@NonNull String key, Set<String> defValue) {
        // The returned set must not be changed by the caller.
        return (preferences != null) ? preferences.getStringSet(key, defValue) : defValue;
    }

    /**
     * putBoolean
     */
    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(getDefaultPreferences(context), key, value);
    }

    /**
     * putBoolean
     */
    public static void putBoolean(@Nullable SharedPreferences preferences,
                                  @NonNull String key, boolean value) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * putFloat
     */
    public static void putFloat(Context context, String key, float value) {
        putFloat(getDefaultPreferences(context), key, value);
    }

    /**
     * putFloat
     */
    public static void putFloat(@Nullable SharedPreferences preferences,
                                @NonNull String key, float value) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putFloat(key, value).apply();
    }

    /**
     * putInt
     */
    public static void putInt(Context context, String key, int value) {
        putInt(getDefaultPreferences(context), key, value);
    }

    /**
     * putInt
     */
    public static void putInt(@Nullable SharedPreferences preferences,
                              @NonNull String key, int value) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putInt(key, value).apply();
    }
}
