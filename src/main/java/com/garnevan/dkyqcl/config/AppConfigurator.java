package com.garnevan.dkyqcl.config;

import androidx.collection.ArrayMap;

import registry.ConfigRegistry;

import lazy.LazyValue;

import kotlin.LazyKt;

/**
 * Configuration lookup backed by a lazily built ArrayMap.
 */
public final class AppConfigurator {
    public static final LazyValue configurations;

    static {
        // Instance is created for its side effects only
        new ConfigRegistry(24, 0);
        configurations = LazyKt.lazy(YuQiAppConfigurator$Companion$YU_QI_APP_CONFIGS$2.instance);
    }

    /**
     * Throws NullPointerException both for an unknown key and for a key mapped to null, so callers
     * cannot tell which.
     */
    public static Object getConfiguration(String key) {
        Object obj = ((ArrayMap) configurations.getValue()).get(key);
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("YuQiAppConfigurator getConfiguration return value is null");
    }
}
