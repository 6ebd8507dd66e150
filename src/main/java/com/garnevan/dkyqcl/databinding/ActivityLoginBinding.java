/*
 * Inflates the login layout and collects its twelve child views, including phone and verify-code
 * inputs, a privacy-policy row and several labels, into one object whose root is a
 * ConstraintLayout. inflate builds the tree without a parent, bind resolves each child by id
 * through ViewLookup.require, and the constructor stores every view in a final field for the
 * screen to use.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.R;

import com.garnevan.dkyqcl.widget.CornerView;

public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CornerView cvLogin;
    public final AppCompatEditText etPhoneNumber;
    public final AppCompatEditText etVerifyCode;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivChecked;
    public final LinearLayout llPrivacyPolicy;
    public final AppCompatTextView tvAppName;
    public final AppCompatTextView tvObtainVerifyCode;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView tvVerifyCodeTime;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDesc;

    /**
     * Arguments are positional, and the list holds six AppCompatTextView, two AppCompatImageView
     * and two AppCompatEditText slots, so mixing up two of the same type still compiles and
     * silently stores the wrong view.
     */
    public ActivityLoginBinding(ConstraintLayout rootLayout, CornerView cvLogin, AppCompatEditText etPhoneNumber, AppCompatEditText etVerifyCode, AppCompatImageView ivLogo, AppCompatImageView ivChecked, LinearLayout llPrivacyPolicy, AppCompatTextView tvAppName, AppCompatTextView tvObtainVerifyCode, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvVerifyCodeTime, AppCompatTextView tvTitle, AppCompatTextView tvDesc) {
        this.rootLayout = rootLayout;
        this.cvLogin = cvLogin;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivLogo = ivLogo;
        this.ivChecked = ivChecked;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.tvAppName = tvAppName;
        this.tvObtainVerifyCode = tvObtainVerifyCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvVerifyCodeTime = tvVerifyCodeTime;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned root sits in no container until
        // it is added to one.
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    public static ActivityLoginBinding bind(View view) {
        // The lookups must follow the constructor's parameter order. For example, the ids tvTitle
        // and tvDesc both resolve to AppCompatTextView, so swapping those two lines would compile
        // and leave the title view in the tvDesc field.
        return new ActivityLoginBinding((ConstraintLayout) view,
                ViewLookup.<CornerView>require(view, R.id.cvLogin),
                ViewLookup.<AppCompatEditText>require(view, R.id.etPhoneNumber),
                ViewLookup.<AppCompatEditText>require(view, R.id.etVerifyCode),
                ViewLookup.<AppCompatImageView>require(view, R.id.ivLogo),
                ViewLookup.<AppCompatImageView>require(view, R.id.ivChecked),
                ViewLookup.<LinearLayout>require(view, R.id.llPrivacyPolicy),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvAppName),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvObtainVerifyCode),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvPrivacyPolicy),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvVerifyCodeTime),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvTitle),
                ViewLookup.<AppCompatTextView>require(view, R.id.tvDesc));
    }
}
