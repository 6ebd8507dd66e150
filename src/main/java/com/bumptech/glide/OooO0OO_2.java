package com.bumptech.glide;

import com.google.android.exoplayer2.util.TraceUtil;

import java.util.regex.Pattern;

import oaid.OaidHelper;

public final class OooO0OO_2 {
    /**
     * The OAID helper chosen on the first request (WelcomeActivity), kept for later ones.
     */
    public static OaidHelper OooO00o;

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean OooOo0O(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Trace sections around codec calls (MediaCodecHelper).
     */
    public static void OooO00o(String sectionName) {
        TraceUtil.beginSection(sectionName);
    }

    public static void OooO() {
        TraceUtil.endSection();
    }
}
