/*
 * Builds and shows a wrap-height dialog with a rounded button, a list and a description text.
 * createBinding inflates the layout and checks that each of these views exists. onCreate then
 * applies the public fields: it sets the button title and colour, gives the list a lazily built
 * adapter, and starts loading data through the activity held in activityRef. Callers must set
 * buttonTitle, buttonColor, optionButtonColor and activityRef before the dialog is created; if
 * activityRef is unset or its activity is gone, no data is requested and the description stays as
 * inflated.
 */
package com.garnevan.dkyqcl.dialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dialog.BaseBindingDialog;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.GlideHelper;

import app.view.ViewKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.adapter.LandingPageAdapter;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.DialogLandingPageBinding;
import com.garnevan.dkyqcl.widget.CornerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * description: 落地页弹窗
 */
public final class LandingPageDialog extends BaseBindingDialog {
    public static final int DEFAULT_MODE;

    /**
     * buttonTitle, buttonColor and optionButtonColor are read only in onCreate, so set them before the dialog is
     * created; later changes are not shown.
     */
    public String buttonTitle = "";

    public String buttonColor = "";

    public String optionButtonColor = "";

    /**
     * The factory runs on the first getAdapter call, and every later call returns that same
     * adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(LandingPageAdapterFactory.INSTANCE);

    /**
     * Held weakly so the dialog does not keep the activity alive; onCreate skips all loading when
     * this is null or already cleared.
     */
    public WeakReference activityRef;

    public Function1<List<Pair<String, Integer>>, Unit> listener;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The activity is passed to the base dialog as its context; activityRef is separate and must
     * be assigned by the caller.
     */
    public LandingPageDialog(LandingPageActivity activity) {
        super(activity);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root keeps its own layout params and is later cast to
        // the FrameLayout the binding expects.
        View view = getLayoutInflater().inflate(LayoutIds.dialog_landing_page, null, false);
        // id is reassigned before each lookup so that, on failure, it names the first view that
        // was not found.
        int id = ConstraintIds.cvButton;
        CornerView cvButton = ViewBindings.findChildViewById(view, id);
        if (cvButton != null) {
            id = ConstraintIds.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(view, id);
            if (rvList != null) {
                id = ConstraintIds.tvButton;
                AppCompatTextView tvButton = ViewBindings.findChildViewById(view, id);
                if (tvButton != null) {
                    id = ConstraintIds.tvDesc;
                    AppCompatTextView tvDesc = ViewBindings.findChildViewById(view, id);
                    if (tvDesc != null) {
                        // All four views were found, so the inflated root and its children are
                        // wrapped in the generated binding.
                        return new DialogLandingPageBinding((FrameLayout) view, cvButton, rvList, tvButton, tvDesc);
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // For example, if cvButton and rvList are found but tvButton is not, id still equals
        // ConstraintIds.tvButton, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getHeight() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes to its content.
        return -2;
    }

    public final LandingPageAdapter getAdapter() {
        return (LandingPageAdapter) adapterLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DialogLandingPageBinding) getBinding()).tvButton.setText(this.buttonTitle);
        ((DialogLandingPageBinding) getBinding()).cvButton.setColorInt(GlideHelper.parseColor(this.buttonColor));
        // The click action keeps a reference to this dialog, and the debounce drops quick repeated
        // taps.
        ViewKt.setDebouncedClickListener(((DialogLandingPageBinding) getBinding()).cvButton, new CornerViewClickAction(this));
        ((DialogLandingPageBinding) getBinding()).rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView list = ((DialogLandingPageBinding) getBinding()).rvList;
        // Item animations are turned off before the adapter is attached.
        ViewKt.disableItemAnimations(list);
        ((DialogLandingPageBinding) getBinding()).rvList.setAdapter(this.getAdapter());
        // The adapter gets optionButtonColor only here; changing it afterwards does not reach it.
        this.getAdapter().groupKey = this.optionButtonColor;
        Reference reference = this.activityRef;
        if (reference != null) {
            BaseActivity activity = (BaseActivity) reference.get();
            if (activity != null) {
                AppRuntimeData runtimeData = AppRuntimeData.INSTANCE;
                // The gather list is requested through the static method, and
                // SelectedIdResetAction receives this dialog for the callback.
                AppRuntimeData.obtainGatherInfoList(activity, new SelectedIdResetAction(this));

                InitConfigResponse.InitConfig config = AppRuntimeData.initConfig;
                // A missing initConfig counts the same as the statement being turned off, so the
                // description is hidden.
                if (config == null || !config.isShowPersonalStatement()) {
                    View tvDesc = ((DialogLandingPageBinding) getBinding()).tvDesc;
                    tvDesc.setVisibility(View.GONE);
                } else {
                    // Only when the statement is enabled is its response requested;
                    // PrivacyStatementLinkBinder gets this dialog to update it.
                    runtimeData.obtainPersonalInfoStatementResponse(activity, new PrivacyStatementLinkBinder(this));
                }
            }
        }
    }

}
