/*
 * Input filter that caps text length. It uses wideLimit when the current or incoming text is
 * reported by ShowUtils.hasWideChars, and narrowLimit otherwise. Insertions that would pass the
 * cap are trimmed or dropped.
 */
package com.fenvoro.provider.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public class AdnNameLengthFilter implements InputFilter {

    private int currentLimit;
    public int wideLimit = 16;
    public int narrowLimit = 32;

    /**
     * 构造方法
     * @param wideLimit 含宽字符时的最大长度
     * @param narrowLimit 不含宽字符时的最大长度
     */
    public AdnNameLengthFilter(int wideLimit, int narrowLimit) {
        this.wideLimit = wideLimit;
        this.narrowLimit = narrowLimit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.w("Android_12",
                "source("  + start + "," + end + ")=" + source
                        + ",dest(" + dstart + "," + dend +")=" + dest);

        // The cap is chosen again on every edit, so typing one wide character into narrow text
        // switches the whole field to wideLimit.
        if (ShowUtils.hasWideChars(dest.toString()) || ShowUtils.hasWideChars(source.toString())) {
            currentLimit = wideLimit;
        } else {
            currentLimit = narrowLimit;
        }

        // keep is the room left once the replaced range is removed. With limit 16, dest length 10
        // and 2 chars replaced, keep is 16-8=8. A 5-char insert then passes unchanged (null), and
        // a 12-char insert is cut to its first 8.
        int keep = currentLimit - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // 允许该编辑
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
