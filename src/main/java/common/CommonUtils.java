package common;

import android.content.res.Resources;
import android.os.Build;

import app.coroutine.Empty;

import com.bumptech.glide.DeviceUtilsKt;

public final class CommonUtils {
    /**
     * The active state of a job with no handlers.
     */
    public static final Empty EMPTY_ACTIVE = new Empty(true);

    public static boolean isHuaweiDevice() {
        for (String brand : DeviceUtilsKt.HUAWEI_BRANDS) {
            if (brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The status bar height: with the navigation bar it bounds the gap that does not count as a
     * keyboard.
     */
    public static int getExtraInset() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
