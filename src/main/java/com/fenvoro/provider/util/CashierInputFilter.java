/*
 * Input filter for money amounts. It admits only digits and dots and allows one decimal point. It
 * blocks insertions at or after an existing point and a point typed into an empty field. After a
 * lone 0 it accepts only a point, and it keeps the parsed value at or below 2147483647.
 */
package com.fenvoro.provider.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入金额的基本控制
 */
public class CashierInputFilter implements InputFilter {

    /**
     * The whole incoming text must match, so a paste such as 1a2 is rejected entirely rather than
     * trimmed.
     */
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * 重写filter方法
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        //要输入的字符
        String sourceText = source.toString();
        //已有的字符
        String destText = dest.toString();
        //删除时不改变
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning empty lets that deletion stand.
            return "";
        }
        Matcher matcher = numberPattern.matcher(source);

        //已有小数点
        if (destText.contains(decimalPoint)) {
            if (!matcher.matches()) {
                return "";
            }else {
                if (decimalPoint.equals(sourceText)) { //不能再输入小数点
                    return "";
                }
                //小数点之后不接受输入
                int index = destText.indexOf(decimalPoint);
                // With dest 12.3 the point is at index 2. An insert at 4 gives 4-2=2 and is
                // blocked, while an insert at 1 gives -1 and goes on.
                int length = dend - index;
                if (length > 0) {
                    // Returning the range being replaced leaves dest unchanged. For a plain insert
                    // that range is empty, so nothing is added.
                    return dest.subSequence(dstart, dend);
                }

            }
        } else {
            if (!matcher.matches()){
                return "";
            } else {
                if (decimalPoint.equals(sourceText)) { //不能以小数点开头
                    if (TextUtils.isEmpty(destText)) {
                        return "";
                    }
                }
                if (zeroDigit.equals(destText)) { //以0开头时只能接着输入小数点
                    if (!decimalPoint.equals(sourceText)) {
                        return "";
                    }
                }
            }
        }
        double sumText;
        try {
            // The source is appended to the end of dest wherever the cursor is, so 9 typed before
            // 12 is tested as 129, not 912.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > maxValue) { //控制最大范围
            return dest.subSequence(dstart, dend);
        }
        // For a plain insert the prefix is empty, so the result is just the typed text.
        return dest.subSequence(dstart, dend) + sourceText;

    }

    private static final String decimalPoint = ".";
    private static final String zeroDigit = "0";
    private static final int maxValue = 2147483647;
    private static final int minValue = 0;

}
