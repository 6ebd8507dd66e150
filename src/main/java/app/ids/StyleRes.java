package app.ids;

import com.garnevan.dkyqcl.R;

/**
 * Style ids, taken from R. The fields are not final, like those of the other id classes.
 */
public abstract class StyleRes {
    public static int base_dialog = R.style.base_dialog;
    public static int Popup_Animation_Alpha = R.style.Popup_Animation_Alpha;
}
