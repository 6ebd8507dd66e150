/*
 * Bundles the privacy agreement dialog's FrameLayout root with its four text views, taken
 * ready-made by the constructor. getRoot returns the root as a plain View. Which view is which
 * rests on the caller passing them in constructor order: tv4, tv7, cancel, confirm.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the privacy agreement dialog views that take clicks: the two agreement links (tv4, tv7),
 * cancel and confirm.
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatTextView tv4;
    public final AppCompatTextView tv7;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;

    public DialogPrivacyAgreementBinding(FrameLayout rootLayout, AppCompatTextView tv4, AppCompatTextView tv7, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
        this.rootLayout = rootLayout;
        this.tv4 = tv4;
        this.tv7 = tv7;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
