/*
 * Builds colored SpannableStrings for labels and reads EditText input. The resource overloads load
 * a string by id and delegate to getSpannableString(String, ...), which joins it with a second
 * string. The ForC variants split one string at an index and color the second part, and ForTarget
 * colors a given range. When no color is given, grey #8c8c8c is used.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * 字符串工具类
 */
public final class TextUtils {

    public static String getString(EditText edit) {
        if (edit == null)
            return null;
        String msg = edit.getText().toString();
        // Whitespace-only text becomes null, but non-blank text is returned untrimmed.
        if (msg.trim().length() == 0)
            msg = null;
        return msg;
    }

    public static SpannableString getSpannableString(Context ctx, int type, String styString) {
        return getSpannableString(ctx, type, styString, null, false);
    }

    /**
     * The N variant puts a line break between the two parts.
     */
    public static SpannableString getSpannableStringN(Context ctx, int type, String styString) {
        return getSpannableString(ctx, type, styString, null, true);
    }

    public static SpannableString getSpannableString(Context ctx, int type, String styString, boolean nexline) {
        return getSpannableString(ctx, type, styString, null, nexline);
    }

    public static SpannableString getSpannableString(Context ctx, int type, String styString, String color, boolean nexline) {
        String str = ctx.getString(type);
        return getSpannableString(str, styString, color, nexline);
    }

    public static SpannableString getSpannableString(String str, String styString, String color, boolean nexline) {
        SpannableString ss = new SpannableString(new StringBuilder().append(str).append(nexline ? "\n" : "").append(styString).toString());
        ForegroundColorSpan span = color == null ? new ForegroundColorSpan(Color.parseColor("#8c8c8c")) : new ForegroundColorSpan(Color.parseColor(color));
        // Only the first part, str, is colored; the optional line break and styString keep the
        // default color. For example, "Name:" and "Tom" give "Name:Tom" with characters 0 to 5
        // colored.
        ss.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForC(String str,
                                                         int count, String color, boolean newlien) {
        String left = str.substring(0, count);
        String right = str.substring(count, str.length());
        SpannableString ss = new SpannableString(new StringBuilder().append(left).append(newlien ? "\n" : "").append(right).toString());
        ForegroundColorSpan span = color == null ? new ForegroundColorSpan(Color.parseColor("#8c8c8c")) : new ForegroundColorSpan(Color.parseColor(color));
        // With a newline the span starts after it: str "Total99" with count 5 gives "Total\n99"
        // and colors positions 6 to 8. count must lie between 0 and str.length(), or substring
        // throws.
        ss.setSpan(span, newlien ? count + 1 : count, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForC(String str,
                                                         int count, int color, boolean newlien) {
        String left = str.substring(0, count);
        String right = str.substring(count, str.length());
        SpannableString ss = new SpannableString(new StringBuilder().append(left).append(newlien ? "\n" : "").append(right).toString());
        // Same split as the String variant, but color is an ARGB int used as is, with no grey
        // fallback.
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, newlien ? count + 1 : count, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForTarget(String str,
                                                              int start, int end, int color) {
        SpannableString ss = new SpannableString(str);
        // 0 selects the grey default, so a fully transparent color cannot be passed through.
        ForegroundColorSpan span = color == 0 ? new ForegroundColorSpan(Color.parseColor("#8c8c8c")) : new ForegroundColorSpan(color);
        ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
