package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class OooO0o_2 {
    /**
     * Time of the last click that got through, in milliseconds (BaseListFragment's fast-click check).
     */
    public static long OooO00o;

    /**
     * The date of the given milliseconds as the date fields show it, e.g. "2024-05-01".
     */
    public static String OooO0oO(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
