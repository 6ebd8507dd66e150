/*
 * Static helpers that gate navigation on login: a block runs when a token is stored, and otherwise
 * the login screen opens.
 */
package com.garnevan.dkyqcl.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import store.AppStore;

import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.base.BaseActivity;

public abstract class CommonExtKt {

    /**
     * 有登录 token 时执行 jumpBlock，否则打开登录页；toTop 为 true 时同时关闭当前页
     */
    public static final boolean runIfLoggedIn(BaseActivity activity, boolean toTop,  Function0<Unit> jumpBlock) {
        boolean result = false;
        // Any non-empty token counts as logged in; AppStore.token is dereferenced, so it must not
        // be null.
        if (AppStore.token.length() > 0) {
            jumpBlock.invoke();
            result = true;
        } else {
            // The block is skipped and the login screen opens instead; toTop decides whether the
            // current page also closes.
            LoginActivity.Companion.start(activity);
            if (toTop) {
                activity.finish();
            }
        }
        // True only when jumpBlock ran.
        return result;
    }

    public static boolean runIfLoggedIn(BaseActivity activity,  Function0<Unit> jumpBlock) {
        return runIfLoggedIn(activity, false, jumpBlock);
    }

    public static final void jumpToCustomServicePage(BaseActivity activity, Integer serviceType) {
        // The page opener runs only when logged in, and the current page stays open otherwise.
        runIfLoggedIn(activity, false, new CustomServicePageOpener(activity, serviceType));
    }
}
