/*
 * Gives typed access to the mine tab layout. inflate builds R.layout.fragment_mine against the
 * given parent, attaches it only when asked, and passes the tree to bind. bind casts the root to
 * LinearLayout and fetches the nine child views by id through ViewLookup.require, storing each in
 * a public final field.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the mine tab views: the account head and name, the settings and entry icons and the entry rows.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ShapeableImageView ivHead;
    public final AppCompatTextView tvName;
    public final AppCompatImageView ivSetting;
    public final AppCompatImageView ivIcon1;
    public final AppCompatImageView ivIcon2;
    public final AppCompatTextView tvContractUs;
    public final AppCompatTextView tvAboutUs;
    public final AppCompatTextView tvUserAgreement;
    public final AppCompatTextView tvPrivacyAgreement;

    public FragmentMineBinding(LinearLayout rootLayout, ShapeableImageView ivHead, AppCompatTextView tvName, AppCompatImageView ivSetting, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatTextView tvContractUs, AppCompatTextView tvAboutUs, AppCompatTextView tvUserAgreement, AppCompatTextView tvPrivacyAgreement) {
        this.rootLayout = rootLayout;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.ivSetting = ivSetting;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.tvContractUs = tvContractUs;
        this.tvAboutUs = tvAboutUs;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
    }

    /**
     * The parent goes to inflate with attach set to false, so the root still gets layout params
     * generated by that parent. The root is then added by hand only when attachToParent is true.
     * In that case parent must be non-null, or addView throws NullPointerException. With a null
     * parent and false, the root gets no layout params here.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineBinding bind(View rootView) {
        // ViewLookup.require has no type argument here, so Java infers each type from the matching
        // constructor parameter. The ids must therefore line up with the constructor's order. For
        // example, the first lookup feeds ShapeableImageView ivHead and the second feeds
        // AppCompatTextView tvName.
        return new FragmentMineBinding((LinearLayout) rootView, ViewLookup.require(rootView, R.id.ivHead),
                ViewLookup.require(rootView, R.id.tvName), ViewLookup.require(rootView, R.id.ivSetting),
                ViewLookup.require(rootView, R.id.ivIcon1), ViewLookup.require(rootView, R.id.ivIcon2),
                ViewLookup.require(rootView, R.id.tvContractUs),
                ViewLookup.require(rootView, R.id.tvAboutUs),
                ViewLookup.require(rootView, R.id.tvUserAgreement),
                ViewLookup.require(rootView, R.id.tvPrivacyAgreement));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
