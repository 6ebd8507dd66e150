package com.garnevan.dkyqcl.net;

import app.lang.Lazy;

import app.network.ApiService;

public abstract class RetrofitServices {
    public static final Lazy instanceLazy = kotlin.OooO00o_2.OooO0Oo(RetrofitClient$instance$2.INSTANCE);

    public static final Lazy apiServiceLazy = kotlin.OooO00o_2.OooO0Oo(RetrofitClient$apiService$2.INSTANCE);

    /**
     * Returns the value from apiServiceLazy cast to ApiService. No null check is made.
     */
    public static ApiService getApiService() {
        Object value = apiServiceLazy.getValue();
        return (ApiService) value;
    }

}
