package com.garnevan.dkyqcl.utils;

import oaid.OaidHelper;

public final class OaidHelperCache {
    /**
     * The OAID helper chosen on the first request (WelcomeActivity), kept for later ones.
     */
    public static OaidHelper helper;
}
