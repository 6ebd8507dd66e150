/*
 * Base for dialogs whose content comes from a view binding built by each subclass in
 * createBinding. onCreate stores that binding, sets it as content, then styles the window from the
 * overridable dim, gravity, height and animation hooks, and finally posts a runnable that hides
 * the keyboard. The binding exists only from onCreate on, so getBinding must not be called
 * earlier.
 */
package app.dialog;

import app.compat.Api28Compat;

import app.ids.StyleRes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog;

import app.coroutine.Preconditions;

public abstract class BaseBindingDialog
    extends Dialog
{
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreate assigns createBinding's result; read it through getBinding, which fails
     * instead of returning null.
     */
    public ViewBinding binding;

    public BaseBindingDialog(Context context)
    {
        super(context, StyleRes.base_dialog);
        Preconditions.checkNotNullParameter(context, "context");
    }

    public abstract ViewBinding createBinding();

    public final ViewBinding getBinding()
    {
        ViewBinding viewbinding = binding;
        if (viewbinding == null) {
            // Before onCreate the field is null, so this reports an uninitialized property; the
            // throw null keeps the branch from ever reaching the return.
            Preconditions.throwUninitializedProperty("_binding");
            throw null;
        }
        return viewbinding;
    }

    public float getDimAmount()
    {
        return 0.5f;
    }

    public int getGravity()
    {
        return 17;
    }

    public int getHeight()
    {
        // -1 is MATCH_PARENT; onCreate uses this value both in setLayout and in the window
        // attributes, so an override changes both.
        return -1;
    }

    public int getWindowAnimations()
    {
        return StyleRes.Popup_Animation_Alpha;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before the posted keyboard runnable
        // reads getBinding.
        binding = createBinding();
        ViewBinding viewbinding = binding;
        if (viewbinding == null) {
            Preconditions.throwUninitializedProperty("_binding");
            throw null;
        }
        setContentView(viewbinding.getRoot());
        // The agreement dialog must not be dismissed by back press or outside touch
        boolean bl = this instanceof PrivacyAgreementDialog ^ true;
        setCancelable(bl);
        setCanceledOnTouchOutside(bl);
        Window window = getWindow();
        if (window != null)
        {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight());
            window.setWindowAnimations(getWindowAnimations());
            // The window draws behind the system bars, paired with the layout flags below.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The attributes are edited in place and take effect only through setAttributes at the
            // end, so any change must come before that call.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            attributes.width = -1;
            attributes.height = getHeight();
            window.setGravity(getGravity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                Api28Compat.adjustAttributes(attributes);
            }
            window.setAttributes(attributes);
        }
        View root = getBinding().getRoot();
        // Posting defers the action until the root is attached; the value 2 selects
        // DialogActionRunnable's keyboard-hiding branch.
        Runnable action = new DialogActionRunnable(this, 2);
        root.post(action);
    }

    public BaseBindingDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        Preconditions.checkNotNullParameter(context, "context");
    }
}
