// Stand-in for the OAID library's system-property reader (Android_CN_OAID, not served here): reads
// a system property through android.os.SystemProperties. Own code, written from its caller
// (WelcomeActivity).
package sysprop;

import java.lang.reflect.Method;

public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    /** The value of the system property key, or def when it is not set or cannot be read. */
    public static String get(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
