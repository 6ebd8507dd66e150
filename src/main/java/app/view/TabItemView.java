package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * One tab of the bottom navigation: a title, an icon for each state and the checked state.
 */
public abstract class TabItemView extends FrameLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public abstract String getTitle();

    public abstract void setChecked(boolean checked);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setMessageNumber(int number);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setTitle(String title);
}
