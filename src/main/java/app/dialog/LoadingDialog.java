/*
 * Loading indicator dialog built on BaseBindingDialog: it inflates a layout that must contain a
 * LoadingView, turns background dimming off, and after the base window setup adds one more system
 * UI flag on API 23 and above.
 */
package app.dialog;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.databinding.DialogLoadingBinding;
import com.garnevan.dkyqcl.widget.LoadingView;

import app.coroutine.Preconditions;

public final class LoadingDialog
    extends BaseBindingDialog
{
    public LoadingDialog(BaseActivity context)
    {
        super(context);
        Preconditions.checkNotNullParameter(context, "context");
    }

    @Override
    public final ViewBinding createBinding()
    {
        // Inflated without a parent; the lookup below only proves the required loading view is
        // present, failing with a NullPointerException that names the missing resource.
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_loading, null, false);
        int id = ConstraintIds.loadingView;
        LoadingView view = (LoadingView) ViewBindings.findChildViewById(inflate, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        return new DialogLoadingBinding((ConstraintLayout) inflate);
    }

    @Override
    public final float getDimAmount()
    {
        return 0.0f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // super must run first so the base flags are already set; OR-ing 8192 into the current
        // value keeps them instead of replacing them.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
        }
    }
}
