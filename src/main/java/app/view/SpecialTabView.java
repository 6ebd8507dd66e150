/*
 * Tab item that shows an icon and a title from an inflated layout and switches both between a
 * default and a selected look. checked records the state set through setChecked; the drawable
 * setters apply a new image at once only when it matches that state, while the color setters wait
 * for the next setChecked. setMessageNumber does nothing and getAnimationDrawable returns null.
 */
package app.view;

import app.ids.ColorIds;
import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.databinding.LayoutSpecialTabBinding;

import app.coroutine.Preconditions;

public final class SpecialTabView
    extends TabItemView
{
    public final LayoutSpecialTabBinding binding;

    public boolean checked;

    /**
     * Field initializers run after super(context), so getContext is already valid here; both
     * colors can be replaced through setTextCheckedColor and setTextDefaultColor.
     */
    public int checkedColor = ContextCompat.getColor(getContext(), ColorIds.color_384cf8);

    public int defaultColor = ContextCompat.getColor(getContext(), ColorIds.color_999999);

    /**
     * Both drawables stay null until their setters run; calling setChecked before that clears the
     * icon.
     */
    public Drawable defaultDrawable;

    public Drawable selectedDrawable;

    public SpecialTabView(Context context)
    {
        super(context);
        // Passing this as parent with attachToRoot false gives the root layout params generated by
        // this view without attaching it; addView then attaches it.
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_special_tab, this, false);
        addView(root);
        // id tracks the lookup in progress, so if mIcon is missing the exception names mIcon
        // rather than ll_tab.
        int id = ConstraintIds.ll_tab;
        LinearLayout linearlayout = (LinearLayout)ViewBindings.findChildViewById(root, ConstraintIds.ll_tab);
        if (linearlayout != null)
        {
            id = ConstraintIds.mIcon;
            AppCompatImageView appcompatimageview = (AppCompatImageView)ViewBindings.findChildViewById(root, ConstraintIds.mIcon);
            if (appcompatimageview != null)
            {
                id = ConstraintIds.mTitle;
                AppCompatTextView appcompattextview = (AppCompatTextView)ViewBindings.findChildViewById(root, ConstraintIds.mTitle);
                if (appcompattextview != null)
                {
                    // binding is final: each constructor path either assigns it here or throws
                    // below.
                    binding = new LayoutSpecialTabBinding((FrameLayout)root, appcompatimageview, appcompattextview);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AnimationDrawable getAnimationDrawable()
    {
        return null;
    }

    @Override
    public String getTitle()
    {
        return binding.mTitle.getText().toString();
    }

    @Override
    public void setChecked(boolean checked)
    {
        int textColor;
        if (checked)
        {
            binding.mIcon.setImageDrawable(selectedDrawable);
            textColor = checkedColor;
        }
        else
        {
            binding.mIcon.setImageDrawable(defaultDrawable);
            textColor = defaultColor;
        }
        binding.mTitle.setTextColor(textColor);
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable)
    {
        Preconditions.checkNotNullParameter(drawable, "drawable");
        defaultDrawable = drawable;
        // A new default image shows only while unchecked; otherwise it waits for
        // setChecked(false).
        if (!checked) {
            binding.mIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setMessageNumber(int number) {}

    @Override
    public void setSelectedDrawable(Drawable drawable)
    {
        Preconditions.checkNotNullParameter(drawable, "drawable");
        selectedDrawable = drawable;
        if (checked) {
            binding.mIcon.setImageDrawable(drawable);
        }
    }

    public final void setTextCheckedColor(@ColorInt int color)
    {
        // Does not recolor the title; the new color applies on the next setChecked(true).
        checkedColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color)
    {
        defaultColor = color;
    }

    @Override
    public void setTitle(String title)
    {
        Preconditions.checkNotNullParameter(title, "title");
        binding.mTitle.setText(title);
    }
}
