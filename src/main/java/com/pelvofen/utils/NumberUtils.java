/*
 * Parses text to a double or int, returning a default (0 unless one is given) when the text is
 * null or malformed. m scales a double by one million into an int.
 */
package com.pelvofen.utils;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static double d(String txt) {
        return d(txt, 0);
    }

    public static double d(String txt, double d) {
        double v = d;
        try {
            v = Double.parseDouble(txt);
        } catch (Exception e) {
        }
        return v;
    }

    public static int i(String txt) {
        return i(txt, 0);
    }

    public static int i(String txt, int d) {
        int v = d;
        try {
            v = Integer.parseInt(txt);
        } catch (Exception e) {
        }
        return v;
    }

    public static int m(double d) {
        // For example, 1.5 gives 1,500,000; the cast truncates toward zero.
        return (int) (d * (1 * 1000 * 1000));
    }

}
