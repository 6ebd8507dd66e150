/*
 * Reacts to a verification code being sent. On each emitted value, whatever it is, it shows a
 * success toast and then tells the LoginActivity to continue.
 */
package com.garnevan.dkyqcl.activity;

import androidx.lifecycle.Observer;

import app.util.GlideHelper;

public final class LoginVerifyCodeObserver implements Observer {
    public final LoginActivity activity;

    public LoginVerifyCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoginActivity loginActivity = this.activity;
        GlideHelper.showToast("验证码发送成功!");
        loginActivity.sendVerifyCodeSuccess();
    }
}
