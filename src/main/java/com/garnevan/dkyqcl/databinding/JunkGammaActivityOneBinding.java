/*
 * Binding without fields; getRoot always returns null, providing no root view.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkGammaActivityOneBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
