/*
 * Holds a single string constant, TAG, for shared use.
 */
package config;

public final class TagHolder {
    public static final String TAG = "TagHolder";
}
