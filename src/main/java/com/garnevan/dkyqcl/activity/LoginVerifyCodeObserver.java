package com.garnevan.dkyqcl.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.garnevan.dkyqcl.utils.LoginViewModel2;

import app.util.GlideHelper;

public final class LoginVerifyCodeObserver implements Observer {
    public final LoginActivity activity;

    public LoginVerifyCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored: any change counts as a sent code. The countdown runs in the
     * activity's lifecycle scope and ends with it.
     */
    @Override
    public final void onChanged(Object o) {
        LoginActivity loginActivity = this.activity;
        GlideHelper.showToast("验证码发送成功!");
        ((LoginViewModel2) loginActivity.countDownHelper.getValue())
                .startCountDown(LifecycleOwnerKt.getLifecycleScope(loginActivity),
                new LoginActivity$sendVerifyCodeSuccess$1(loginActivity),
                new LoginActivity$sendVerifyCodeSuccess$2(loginActivity),
                new LoginActivity$sendVerifyCodeSuccess$3(loginActivity));
    }
}
