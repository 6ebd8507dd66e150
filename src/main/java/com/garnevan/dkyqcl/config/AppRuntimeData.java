package com.garnevan.dkyqcl.config;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.bean.AgreementResponse;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import account.AccountStore;

import app.permission.AppPermissions;

import callback.ListCallback;

import coroutine.CoroutineLauncher;

/**
 * Process-wide static caches filled by the loaders below. INSTANCE exists only to reach
 * obtainAgreementResponse and obtainPersonalInfoStatementResponse.
 */
public final class AppRuntimeData {
    public static String configString = "";
    public static AgreementResponse agreementResponse = null;
    public static PersonalInfoStatementResponse personalInfoStatement = null;
    public static InitConfigResponse.InitConfig initConfig = null;
    public static List gatherInfoList = null;
    public static HomeDataResponse.ApplyInfo applyInfo = null;
    public static final AppRuntimeData INSTANCE = new AppRuntimeData();

    /**
     * Work runs in the activity's lifecycle scope, so it is cancelled once the activity is
     * destroyed and the callback may then never run.
     */
    public static void getLandingPageList(BaseActivity activity, ListCallback listCallback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                new AppRuntimeData$getLandingPageList$1(activity, false, listCallback, null), 3);
    }

    public final void obtainAgreementResponse(LifecycleOwner activity, ListCallback listCallback) {
        // A cached response is delivered synchronously on the caller's thread. Otherwise delivery
        // is left to the launched coroutine.
        AgreementResponse agreementResponse2 = agreementResponse;
        if (agreementResponse2 != null) {
            listCallback.invoke(agreementResponse2);
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                    new AppRuntimeData$obtainAgreementResponse$1(activity, this, listCallback, null), 3);
        }
    }

    /**
     * Same cache-or-fetch rule as obtainAgreementResponse, keyed on personalInfoStatement.
     */
    public final void obtainPersonalInfoStatementResponse(BaseActivity activity, ListCallback listCallback) {
        PersonalInfoStatementResponse personalInfoStatementResponse = personalInfoStatement;
        if (personalInfoStatementResponse != null) {
            listCallback.invoke(personalInfoStatementResponse);
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                    new AppRuntimeData$obtainPersonalInfoStatementResponse$1(activity, this, listCallback, null), 3);
        }
    }

    public static void updateUserInfo(LandingPageActivity activity, Map map, ListCallback listCallback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                new AppRuntimeData$updateUserInfo$1(activity, true, map, listCallback, null), 3);
    }

    /**
     * Without a token the callback gets null at once. With a token it gets the account's non-empty
     * list, or else waits for a refetch.
     */
    public static void obtainGatherInfoList(BaseActivity activity, ListCallback listCallback) {
        Collection gatherInfoList2 = null;
        AccountStore store = AppPermissions.defaultStore;
        // An empty token is treated as logged out, so no refetch is tried.
        if (store.token.length() > 0) {
            AccountResponse accountResponse = store.account;
            if (accountResponse != null) {
                gatherInfoList2 = accountResponse.getGatherInfoList();
            }
            // Refetch the user info when the account has no gather info yet
            if (gatherInfoList2 == null || gatherInfoList2.isEmpty()) {
                obtainUserInfo(activity, true, new AppRuntimeData$obtainGatherInfoList$1(listCallback));
                return;
            }
        }
        listCallback.invoke(gatherInfoList2);
    }

    /**
     * Same lifecycle-scoped launch as getLandingPageList. showLoading is passed through unchanged.
     */
    public static void obtainUserInfo(BaseActivity activity, boolean showLoading, ListCallback listCallback) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                new AppRuntimeData$obtainUserInfo$1(activity, showLoading, listCallback, null), 3);
    }
}
