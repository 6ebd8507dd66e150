/*
 * Application startup that sets up global holders before any activity runs. It creates the
 * preferences singleton, puts the context and a main-thread Handler into the shared configuration
 * map, and builds the app state with activity lifecycle callbacks. It then restores the saved
 * token and account from preferences into the global store.
 */
package com.garnevan.dkyqcl;

import store.AppStore;

import app.prefs.AppPrefs;

import app.media.GsonHolder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.config.AppConfigurator;

import core.ActivityCallbacks;
import core.AppHolder;
import core.AppState;

import base.AppStateBase;

import data.AppData;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // touching the holder makes sure it is initialized
        AppPrefs.instance = new AppPrefs(this);
        // 先要初始化Configurator配置
        ((ArrayMap) AppConfigurator.configurations.getValue()).put("application", getApplicationContext());
        ((ArrayMap) AppConfigurator.configurations.getValue()).put("handler", new Handler(Looper.getMainLooper()));
        AppData data = AppHolder.data;
        AppHolder.application = this;
        AppState state = new AppState();
        AppHolder.state = state;
        Application application = state.application = AppHolder.application;
        ActivityCallbacks callbacks = new ActivityCallbacks();
        application.registerActivityLifecycleCallbacks(callbacks);
        state.callbacks = callbacks;
        if (data == null) {
            data = new AppData();
        }
        AppHolder.data = data;
        AppStateBase currentState = AppHolder.state;
        ((AppState) currentState).data = data;
        // Together with the next line, this leaves the holder and the state sharing one newly
        // created AppData, replacing the one set just above.
        AppData freshData = AppHolder.data = new AppData();
        ((AppState) currentState).data = freshData;
        // restore the stored values from preferences
        AppStore store = AppStore.INSTANCE;
        // getInstance relies on the instance assigned at the top of onCreate, so this restore must
        // stay after that assignment.
        AppPrefs prefs = AppPrefs.getInstance();
        store.token = prefs.getTokenInfo();
        String json = prefs.getUserInfo();
        Object account;
        try {
            // Malformed JSON makes Gson throw; the catch below handles it and leaves the account
            // null, so a corrupt saved profile does not stop startup.
            account = GsonHolder.gson.fromJson(json, AccountResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            account = null;
        }
        store.account = (AccountResponse) account;
    }
}
