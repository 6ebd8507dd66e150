/*
 * An Android activity whose onCreate only runs the superclass setup and inflates one layout. The
 * other methods use no fields and share no state, so they can be called in any order. They repeat
 * five bodies under numbered names: wrapping a checked exception in an unchecked one, printing a
 * fixed greeting, an empty counting loop, returning the current Date, and comparing successive
 * wall-clock readings. onCreate calls none of these helpers, and they do not call one another.
 */
package com.garledor.yqzwb.timeprobe;

import app.ids.LayoutIds;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimeProbeActivity extends Activity {
    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as a RuntimeException whose getCause() is that exception, so callers need no throws
     * clause but must expect the unchecked throw.
     */
    public void throwFailed0() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, so null and an empty array behave the same; each call writes one line, Hello,
     * to standard output.
     */
    public static void printHello1(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public void throwFailed2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock three separate times: the if tests the second read against the first, but
     * the message in the else branch compares a third read with the first. Because
     * currentTimeMillis follows the wall clock, a backward adjustment between the first two reads
     * takes the first branch. Example: reads of 1000, 1000, 1000 print the stood-still message,
     * while 1000, 1000, 1001 print the moving-forward one.
     */
    public void checkTime3() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body; it changes no state and returns
     * nothing.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on every call, holding the current time to the millisecond, so a caller
     * can modify its object without affecting other callers.
     */
    public Date currentDate8() {
        return new Date();
    }

    public void emptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate11() {
        return new Date();
    }

    public void throwFailed12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed14() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed15() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHello13(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        java.lang.System.out.println("Hello");
    }
    public void emptyLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello21(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public void checkTime22() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public void throwFailed23() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailed24() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello25(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public Date currentDate26() {
        return new Date();
    }
    public void checkTime27() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public void checkTime28() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public static void printHello30(String[] args) {
        java.lang.System.out.println("Hello");
    }
    public void throwFailed29() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call and fails the launch with an exception if it is
        // skipped; the layout is then inflated from a generated resource id and becomes the
        // screen's content.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_zlobec2);
    }

    public void checkTime31() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
