/*
 * Keeps one Retrofit instance and one ApiService proxy for the process, both built lazily.
 * apiServiceLazy reads instanceLazy, so the first getApiService call builds the client and then
 * the service, and later calls reuse both.
 */
package com.garnevan.dkyqcl.net;

import android.content.Context;
import android.content.pm.PackageManager;

import app.media.GsonHolder;

import app.network.ApiService;
import app.network.SignatureInterceptor;

import com.garnevan.dkyqcl.config.AppConfigurator;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitServices {
    /**
     * createRetrofit runs once, on first access, and configuration changes made after that have no
     * effect.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(RetrofitServices::createRetrofit);

    public static final Lazy apiServiceLazy = LazyKt.lazy(() -> ((Retrofit) instanceLazy.getValue()).create(ApiService.class));

    public static ApiService getApiService() {
        Object value = apiServiceLazy.getValue();
        return (ApiService) value;
    }

    /**
     * Retrofit on OkHttp (every request signed by SignatureInterceptor) with Gson. The base URL is
     * the "baseUrl" configuration when one is set (tests, the start command), else the manifest
     * meta-data BASE_URL.
     */
    private static Retrofit createRetrofit() {
        // An explicit "baseUrl" configuration entry takes priority over the manifest value.
        Object baseUrl = AppConfigurator.configurations.getValue().get("baseUrl");
        if (baseUrl == null) {
            // The application context must already be registered under "application" for the
            // manifest lookup.
            Context context = AppConfigurator.getConfiguration("application");
            try {
                baseUrl = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                // Failing to find this app's own package info is turned into an unchecked
                // exception, so the lazy initialisation fails.
                throw new IllegalStateException(e);
            }
        }
        // Every request made through this client passes through SignatureInterceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignatureInterceptor()).build();
        return new Retrofit.Builder()
                .baseUrl((String) baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
                .build();
    }
}
