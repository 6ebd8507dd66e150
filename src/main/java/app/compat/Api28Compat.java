package app.compat;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Window attributes that exist from API 28.
 */
@RequiresApi(28)
public final class Api28Compat {
    private Api28Compat() {
    }

    /**
     * Lets the window reach into the display cutout on the short edges.
     */
    public static void adjustAttributes(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
