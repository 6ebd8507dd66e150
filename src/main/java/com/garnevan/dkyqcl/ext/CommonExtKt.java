package com.garnevan.dkyqcl.ext;

import androidx.lifecycle.MutableLiveData;

import app.callback.Callback;

import app.permission.AppPermissions;

import com.garnevan.dkyqcl.activity.LoginActivity;
import com.garnevan.dkyqcl.base.BaseActivity;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

public abstract class CommonExtKt {

    /**
     * 有登录 token 时执行 jumpBlock，否则打开登录页；toTop 为 true 时同时关闭当前页
     */
    public static final boolean runIfLoggedIn(BaseActivity $this$runIfLoggedIn, boolean toTop,  Callback jumpBlock) {
        boolean result = false;
        // Any non-empty token counts as logged in. Returns true only when jumpBlock ran.
        if (AppPermissions.INSTANCE.token.length() > 0) {
            jumpBlock.invoke();
            result = true;
        } else {
            LoginActivity.Companion.start($this$runIfLoggedIn);
            // With toTop, the current page is finished after the login page is started.
            if (toTop) {
                $this$runIfLoggedIn.finish();
            }
        }
        return result;
    }

    /**
     * Same as the three-argument form with toTop false.
     */
    public static boolean runIfLoggedIn(BaseActivity $this$runIfLoggedIn,  Callback jumpBlock) {
        return runIfLoggedIn($this$runIfLoggedIn, false, jumpBlock);
    }

    public static final void jumpToCustomServicePage(BaseActivity $this$jumpToCustomServicePage, Integer serviceType) {
        // serviceType may be null and is passed on unchanged. If the user is not logged in, the
        // login page opens and the current page stays.
        runIfLoggedIn($this$jumpToCustomServicePage, false, new Account_ExtensionKt$jumpToCustomServicePage$1($this$jumpToCustomServicePage, serviceType));
    }

    /**
     * 用 liveData 的两个回调包装 flow，用于更新加载状态
     */
    public static final OooOO0_2 loadingFlow(
            Oooo0_2 $this$loadingFlow, MutableLiveData liveData) {
        // liveData may be null, since sendRequest passes null when no loading state is wanted.
        Flow_ExtensionKt$loadingFlow$1 firstBlock = new Flow_ExtensionKt$loadingFlow$1(liveData, null);
        OooOO0O_2 wrapped = new OooOO0O_2(firstBlock, $this$loadingFlow);
        Flow_ExtensionKt$loadingFlow$2 secondBlock = new Flow_ExtensionKt$loadingFlow$2(liveData, null);
        return new OooOO0_2(wrapped, secondBlock);
    }
}
