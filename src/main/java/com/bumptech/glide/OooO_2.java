package com.bumptech.glide;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class OooO_2 {
    public static int OooOOOO(int colorRes, View view) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /**
     * Rejects a negative value, naming it in the message.
     */
    public static int OooO0o0(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
