/*
 * Shows a wrap-height agreement dialog from an inflated layout. createBinding requires ten views
 * to be present but keeps only four of them: tv4, tv7, tvCancel and tvConfirm. onCreate gives each
 * of these four a debounced click listener. The two text links use shared singleton actions, and
 * the confirm and cancel buttons get actions that hold this dialog.
 */
package com.garnevan.dkyqcl.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialog.BaseBindingDialog;

import app.ids.ConstraintIds;
import app.ids.LayoutIds;

import app.view.ViewKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.databinding.DialogPrivacyAgreementBinding;

/**
 * 隐私协议弹窗
 */
public final class PrivacyAgreementDialog extends BaseBindingDialog {

    /**
     * Public callbacks set by the caller; the confirm and cancel actions receive the dialog itself
     * rather than these values, so an assignment made after onCreate is still reachable through
     * the dialog.
     */
    public Function0<Unit> agreeAction;
    public Function0<Unit> refuseAction;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root must be a FrameLayout, because the binding constructor
        // casts it.
        View view = getLayoutInflater().inflate(LayoutIds.dialog_privacy_agreement, null, false);
        // ivImg, tv1, tv2, tv3, tv5 and tv6 are only checked for presence and are not passed to
        // the binding.
        int id = ConstraintIds.ivImg;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = ConstraintIds.tv1;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ConstraintIds.tv2;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = ConstraintIds.tv3;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ConstraintIds.tv4;
                        // tv4 and tv7 are the only text views kept, because they are the two that
                        // get click listeners.
                        AppCompatTextView tv4 = ViewBindings.findChildViewById(view, id);
                        if (tv4 != null) {
                            id = ConstraintIds.tv5;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = ConstraintIds.tv6;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = ConstraintIds.tv7;
                                    AppCompatTextView tv7 = ViewBindings.findChildViewById(view, id);
                                    if (tv7 != null) {
                                        id = ConstraintIds.tvCancel;
                                        AppCompatTextView tvCancel = ViewBindings.findChildViewById(view, id);
                                        if (tvCancel != null) {
                                            id = ConstraintIds.tvConfirm;
                                            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(view, id);
                                            if (tvConfirm != null) {
                                                return new DialogPrivacyAgreementBinding((FrameLayout) view, tv4,
                                                        tv7, tvCancel, tvConfirm);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // For example, if every view through tv6 exists but tv7 does not, id is ConstraintIds.tv7
        // when the exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getHeight() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2;
    }

    public PrivacyAgreementDialog(
            Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These singleton actions hold no reference to the dialog, so one instance serves every
        // dialog.
        ViewKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).tv4, UserAgreementClickAction.INSTANCE);
        ViewKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).tv7, PrivacyPolicyClickAction.INSTANCE);

        // Confirm and cancel each get a new action bound to this dialog, so that action can reach
        // the dialog and its callbacks.
        ViewKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).tvConfirm, new ConfirmClickAction(this));

        ViewKt.setDebouncedClickListener(((DialogPrivacyAgreementBinding) getBinding()).tvCancel, new CancelClickAction(this));
    }

}
