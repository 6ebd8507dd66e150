/*
 * Backs a property with one SharedPreferences entry, in a mode chosen by kind: 0 stores a boolean
 * as encoded text, 1 a plain boolean, 2 encoded text, and 3 or any other value plain text.
 * getValue and setValue share the same key rule, the given key or else the property name. In the
 * encoded modes both key and value pass through encryptAes on write, while read looks up the
 * encryptAes key and decodes the value with AppConfig.cipher. Writes use apply, so the in-memory
 * preferences change at once and the disk write happens later.
 */
package app.media;

import app.prefs.AppPrefs;

import android.content.SharedPreferences;

import app.config.AppConfig;

import com.bumptech.glide.DeviceUtilsKt;

import kotlin.reflect.KProperty;

import app.coroutine.Preconditions;

/**
 * 偏好设置委托
 */
public final class PrefDelegate<T> {
    /**
     * Values outside 0 to 3 fall into the plain string branch on both read and write.
     */
    public final int kind;
    public final SharedPreferences preferences;
    public final String key;
    /**
     * Must be a Boolean for kinds 0 and 1 and a String otherwise; a wrong type throws
     * ClassCastException on read, and a null Boolean fails when unboxed.
     */
    public final Object defaultValue;

    public PrefDelegate(SharedPreferences preferences, String key, T defaultValue, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue(AppPrefs thisRef, KProperty prop) {
        return (T) read(prop);
    }

    private Object read(KProperty prop) {
        StringCipher cipher = AppConfig.cipher;
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter(prop, "property");
                // An explicit key wins; with a null key, a property named token is stored under
                // token.
                String key0 = this.key != null ? this.key : prop.getName();
                boolean defaultBoolean = (Boolean) this.defaultValue;
                Preconditions.checkNotNullParameter(preferences, "<this>");
                Preconditions.checkNotNullParameter(key0, "key");
                // 键和值都以加密形式保存
                String stored = preferences.getString(DeviceUtilsKt.encryptAes(key0), null);
                // Only text that parses as true, ignoring case, gives true; any other decoded text
                // gives false, and a missing entry gives the default.
                return stored != null ? Boolean.parseBoolean(cipher.decrypt(stored, null)) : defaultBoolean;
            }
            case 1:
                Preconditions.checkNotNullParameter(prop, "property");
                // Kind 1 uses the plain key, so it never sees entries written under kind 0 for the
                // same property.
                return preferences.getBoolean(this.key != null ? this.key : prop.getName(), (Boolean)this.defaultValue);
            case 2: {
                Preconditions.checkNotNullParameter(prop, "property");
                String key2 = this.key != null ? this.key : prop.getName();
                String defaultString = (String) this.defaultValue;
                Preconditions.checkNotNullParameter(preferences, "<this>");
                Preconditions.checkNotNullParameter(key2, "key");
                String stored = preferences.getString(DeviceUtilsKt.encryptAes(key2), null);
                if (stored == null) {
                    // A missing entry yields the default, or an empty string when the default is
                    // null.
                    return defaultString != null ? defaultString : "";
                }
                return cipher.decrypt(stored, null);
            }
            case 3:
            default:
                Preconditions.checkNotNullParameter(prop, "property");
                String key = this.key != null ? this.key : prop.getName();
                String defaultString = (String) this.defaultValue;
                Preconditions.checkNotNullParameter(preferences, "<this>");
                Preconditions.checkNotNullParameter(key, "key");
                String value = preferences.getString(key, defaultString);
                // getString returns null only when the default is null; that case is turned into
                // an empty string.
                return null != value ? value : "";
        }
    }

    public void setValue(Object thisRef, KProperty prop, Object value) {
        switch (kind) {
            case 0:
                Preconditions.checkNotNullParameter(thisRef, "thisRef");
                Preconditions.checkNotNullParameter(prop, "property");
                SharedPreferences.Editor editor0 = preferences.edit();
                Preconditions.checkNotNullExpressionValue(editor0, "edit(...)");
                String key0 = this.key != null ? this.key : prop.getName();
                // The value must be a non-null Boolean; null fails on unboxing.
                boolean booleanValue = (boolean)(Boolean)value;
                Preconditions.checkNotNullParameter(key0, "key");
                String encryptedKey = DeviceUtilsKt.encryptAes(key0);
                String booleanText = Boolean.toString(booleanValue);
                Preconditions.checkNotNullExpressionValue(booleanText, "toString(...)");
                // Stores the encoded form of true or false, which read decodes and parses.
                editor0.putString(encryptedKey, DeviceUtilsKt.encryptAes(booleanText));
                editor0.apply();
                return;

            case 1:
                Preconditions.checkNotNullParameter(thisRef, "thisRef");
                Preconditions.checkNotNullParameter(prop, "property");
                SharedPreferences.Editor editor1 = preferences.edit();
                Preconditions.checkNotNullExpressionValue(editor1, "edit(...)");
                String key1 = this.key != null ? this.key : prop.getName();
                boolean boolValue = (boolean)(Boolean)value;
                editor1.putBoolean(key1, boolValue).apply();
                return;

            case 2:
                Preconditions.checkNotNullParameter(thisRef, "thisRef");
                Preconditions.checkNotNullParameter(prop, "property");
                SharedPreferences.Editor editor2 = preferences.edit();
                Preconditions.checkNotNullExpressionValue(editor2, "edit(...)");
                String key2 = this.key != null ? this.key : prop.getName();
                String strValue = (String)value;
                Preconditions.checkNotNullParameter(key2, "key");
                // Kind 2 rejects a null value; kind 3 below passes it to putString, which removes
                // the entry instead.
                Preconditions.checkNotNullParameter(strValue, "value");
                editor2.putString(DeviceUtilsKt.encryptAes(key2), DeviceUtilsKt.encryptAes(strValue));
                editor2.apply();
                return;

            case 3:
            default:
                Preconditions.checkNotNullParameter(thisRef, "thisRef");
                Preconditions.checkNotNullParameter(prop, "property");
                SharedPreferences.Editor editor3 = preferences.edit();
                Preconditions.checkNotNullExpressionValue(editor3, "edit(...)");
                String key3 = this.key != null ? this.key : prop.getName();
                String stringValue = (String)value;
                editor3.putString(key3, stringValue).apply();
        }
    }
}
