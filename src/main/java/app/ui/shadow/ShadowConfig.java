/*
 * Holds mutable shadow settings, with insets defaulting to 8dp in device pixels and a size that
 * falls back to half that inset.
 */
package app.ui.shadow;

import android.content.res.Resources;
import android.graphics.Color;

public final class ShadowConfig {
    public int count;
    public float endInset;
    public float startInset;
    public float spacing;
    public float size;
    public int state;
    public int style;
    public int index;
    public int primaryColor;
    public int secondaryColor;
    public float baseInset;
    public int offset;

    /**
     * Constructs the shadow configuration with sane defaults.
     */
    public ShadowConfig() {



        Resources metrics = Resources.getSystem();
        // Converts 8dp to pixels using system display density, adding 0.5 before truncation to
        // round; at density 2.625 that gives 21.5, so 21.
        int marginSize =(int) (8 * metrics.getDisplayMetrics().density + 0.5f);
        startInset = baseInset  =  marginSize;
        endInset = baseInset;
        primaryColor = Color.parseColor("#8C18171C");
        secondaryColor = Color.parseColor("#8C6C6D72");
        offset = 0;
    }

    /**
     * Returns the shadow size, defaulting to half the base inset.
     */
    public final float getSize() {
        // Zero or negative size means unset; with baseInset 21 this returns 10.5.
        return size > 0 ? size : baseInset / 2;
    }
}
