package com.garnevan.dkyqcl.utils;

import java.util.regex.Pattern;

public final class PhoneNumbers {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
