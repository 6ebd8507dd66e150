/*
 * Gives typed access to the service process tab, whose root is a NestedScrollView. inflate builds
 * R.layout.fragment_service_process against the parent and attaches it only when asked. bind then
 * fetches the six step images and the three tile images by id through ViewLookup.require.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.garnevan.dkyqcl.R;

/**
 * Holds the service process tab views: the six step images and the three entry tiles.
 */
public final class FragmentServiceProcessBinding implements ViewBinding {
    public final NestedScrollView rootLayout;
    public final AppCompatImageView ivStep1;
    public final AppCompatImageView ivStep2;
    public final AppCompatImageView ivStep3;
    public final AppCompatImageView ivStep4;
    public final AppCompatImageView ivStep5;
    public final AppCompatImageView ivStep6;
    public final AppCompatImageView icImg1;
    public final AppCompatImageView icImg2;
    /**
     * Field names follow the layout ids used in bind, so icImg1 and icImg2 keep their prefix while
     * the third tile is ivImg3.
     */
    public final AppCompatImageView ivImg3;

    public FragmentServiceProcessBinding(NestedScrollView rootLayout, AppCompatImageView ivStep1, AppCompatImageView ivStep2, AppCompatImageView ivStep3, AppCompatImageView ivStep4, AppCompatImageView ivStep5, AppCompatImageView ivStep6, AppCompatImageView icImg1, AppCompatImageView icImg2, AppCompatImageView ivImg3) {
        this.rootLayout = rootLayout;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.ivStep6 = ivStep6;
        this.icImg1 = icImg1;
        this.icImg2 = icImg2;
        this.ivImg3 = ivImg3;
    }

    /**
     * With attachToParent true the root is added after the parent's existing children, so parent
     * must then be non-null. With false, the parent only supplies layout params.
     */
    public static FragmentServiceProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentServiceProcessBinding bind(View rootView) {
        // All nine lookups take their types from the constructor slots, so each id must sit in the
        // argument position of its field. Java evaluates the cast and the lookups left to right.
        return new FragmentServiceProcessBinding((NestedScrollView) rootView,
                ViewLookup.require(rootView, R.id.ivStep1), ViewLookup.require(rootView, R.id.ivStep2),
                ViewLookup.require(rootView, R.id.ivStep3), ViewLookup.require(rootView, R.id.ivStep4),
                ViewLookup.require(rootView, R.id.ivStep5), ViewLookup.require(rootView, R.id.ivStep6),
                ViewLookup.require(rootView, R.id.icImg1), ViewLookup.require(rootView, R.id.icImg2),
                ViewLookup.require(rootView, R.id.ivImg3));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
