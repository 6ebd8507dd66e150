package app.util;

import common.CommonUtils;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * The status bar height in px (0 when the system names none).
     */
    public static int statusBarHeight() {
        return CommonUtils.getExtraInset();
    }
}
