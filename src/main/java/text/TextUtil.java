/*
 * Joins three strings in order; Java's + writes a null as "null".
 */
package text;

public final class TextUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
