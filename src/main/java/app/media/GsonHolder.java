package app.media;

import com.google.gson.OooO0O0_2;
import com.google.gson.OooO0OO_2;

/**
 * Gson单例持有者
 */
public abstract class GsonHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final OooO0O0_2 gson = new OooO0OO_2().OooO00o();
}
