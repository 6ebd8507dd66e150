/*
 * A plain class with no fields and no Android dependencies, holding the same five kinds of
 * standalone method found in the timeprobe activity: returning the current Date, printing Hello,
 * an empty ten-step loop, wrapping a checked exception in an unchecked one, and comparing
 * wall-clock readings. No member keeps state, so instances are interchangeable and the methods can
 * run in any order.
 */
package com.garledor.yqzwb.timeprobe;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * Builds a fresh Date from the current system time on each call; two calls in the same
     * millisecond give equal but distinct objects.
     */
    public Date currentDate0() {
        return new Date();
    }

    /**
     * The args parameter is never read; the only effect is one Hello line on standard output.
     */
    public static void printHello1(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Loops i over 0 through 9 with nothing in the body, leaving no trace once it returns.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * The if compares a second clock read with the first, but the message printed in the else
     * branch depends on a third read compared with the first, so the branch and the message can
     * reflect different instants. Example: a first read of 500 and a second of 500 lead to the
     * else branch, where a third read of 500 prints that time stood still and 501 prints that it
     * moved forward.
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


    public static void printHello18(String[] args) {
        java.lang.System.out.println("Hello");
    }
    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying the
     * message Failed, which is what getCause returns to whoever catches it.
     */
    public void throwFailed8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello11(String[] args) {
        java.lang.System.out.println("Hello");
    }
    public void emptyLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailed13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello14(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public void emptyLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwFailed16() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTime17() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }


    public void emptyLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkTime20() {
        long time1 = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < time1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            java.lang.System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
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

    public void emptyLoop23() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop24() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello25(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public void emptyLoop27() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello28(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public void throwFailed29() {
        try{
            throw new Exception("Failed");
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate30(){
        return new Date();
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop31() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
