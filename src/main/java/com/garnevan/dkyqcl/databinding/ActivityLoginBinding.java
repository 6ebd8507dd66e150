package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.CornerView;

/**
 * Holds the login screen views, stored as given with no null checks.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CornerView cornerView;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText codeInput;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView passwordToggle;
    public final LinearLayout agreementLayout;
    public final AppCompatTextView loginText;
    public final AppCompatTextView sendCodeText;
    public final AppCompatTextView agreementText;
    public final AppCompatTextView privacyText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView registerText;

    /**
     * Thirteen views are passed by position, several of the same type. Swapping two
     * AppCompatTextView or two AppCompatEditText arguments still compiles but wires the wrong
     * view.
     */
    public ActivityLoginBinding(ConstraintLayout rootLayout, CornerView cornerView, AppCompatEditText phoneInput, AppCompatEditText codeInput, AppCompatImageView logoImage, AppCompatImageView passwordToggle, LinearLayout agreementLayout, AppCompatTextView loginText, AppCompatTextView sendCodeText, AppCompatTextView agreementText, AppCompatTextView privacyText, AppCompatTextView titleText, AppCompatTextView registerText) {
        this.rootLayout = rootLayout;
        this.cornerView = cornerView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.logoImage = logoImage;
        this.passwordToggle = passwordToggle;
        this.agreementLayout = agreementLayout;
        this.loginText = loginText;
        this.sendCodeText = sendCodeText;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.titleText = titleText;
        this.registerText = registerText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
