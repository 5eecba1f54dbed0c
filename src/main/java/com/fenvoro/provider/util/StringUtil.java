/*
 * Static text helpers: converting an int to Chinese numerals, blank and emptiness checks,
 * dp-to-pixel conversion, time-plus-random ID strings, file-size and date formatting, clipboard
 * copy, and building SpannableStrings with color, bold, size, image and clickable spans. Most span
 * builders wrap the message in a new SpannableString. The set* variants instead add spans to the
 * SpannableString the caller passes and return that same object, so calls can be chained. The
 * price and image helpers resolve resources through App.getInstance(), so that call must succeed
 * when they run. Every clickable overload ends in the seven-argument setClickableSpan.
 */
package com.fenvoro.provider.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.fenvoro.provider.app.App;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {
    public static final String ENCODING = "utf-8";

    /**
     * Builds the numeral left to right from the decimal digits of num. Each non-zero digit except
     * the last gets its digit character followed by the place unit SUB_UNIT[length - 2 - i], where
     * index 0 is tens. Zeros and the last digit get only the digit character. Example 105: "一百",
     * then "零", then "五", giving "一百零五".
     */
    public static String toChineseNumber(int num) {
        String[] STR = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] SUB_UNIT = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int length = String.valueOf(num).length();
        int index;
        for (int i = 0; i < length; i++) {
            // Subtracting 48, the code of '0', turns the digit character into its value 0 to 9,
            // which indexes STR.
            index = String.valueOf(num).charAt(i) - 48;
            // Zero digits get no unit, so 1005 first builds "一千零零五" and the merge below turns it
            // into "一千零五".
            if (i != length - 1 && index != 0) {
                result += STR[index] + SUB_UNIT[length - 2 - i];
            } else {
                result += STR[index];
            }
        }
        // Runs of "零" become one and a trailing "零" is removed, e.g. 20 builds "二十零" and becomes
        // "二十".
        result = result.replaceAll("零+", "零");
        index = result.lastIndexOf("零");
        if (result.contains("零") && index == result.length() - 1) {
            result = result.substring(0, index);
        }
        // num 10 arrives here as "一十" once the trailing zero is gone. Only that exact result is
        // shortened, so 12 stays "一十二".
        if ("一十".equals(result)) {
            result = "十";
        }
        return result;
    }

    /**
     * True for null, for text that is empty after trim(), and for the word "null" in any case with
     * surrounding whitespace, so " NULL " counts as empty. isBlank does not treat "null" that way.
     */
    public static boolean isEmptyOrNull(String str) {
        if (str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Uses the system display density, not an Activity's. Adding 0.5 before the int cast rounds to
     * the nearest pixel for non-negative input, e.g. 10 dip at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dipToPx(float dip) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * True for null, for empty text, and for text made only of characters Character.isWhitespace
     * accepts. It returns false at the first other character.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        for (int length = str.length(), i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static final long RANDOM_BASE = 100000000;
    /**
     * Shared monitor that serializes the random draw in generateId.
     */
    private static byte[] LOCK = new byte[0];

    /**
     * Returns the current time in milliseconds followed by eight random digits. With Math.random()
     * in [0, 1), RANDOM_BASE * (random + 1) is always a nine-digit number starting with 1.
     * substring(1) drops that 1 so leading zeros survive: random 0.0123456789 gives 101234567 and
     * the suffix "01234567".
     */
    public static String generateId() {
        long random;
        synchronized (LOCK) {
            random = (long) (RANDOM_BASE * (Math.random() + 1));
        }
        return System.currentTimeMillis() + String.valueOf(random).substring(1);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Compares each argument with the one before it using equalsIgnoreCase and stops at the first
     * mismatch. Any argument that isEmptyOrNull accepts, including "null", makes the result false.
     * No arguments, or a single valid one, gives true. ("Ab", "aB", "AB") is true; ("Ab", null) is
     * false.
     */
    public static boolean areAllSameIgnoreCase(String... str) {
        String temp = null;
        for (String string : str) {
            if (isEmptyOrNull(string)) {
                return false;
            }
            if (temp == null) {
                temp = string;
                continue;
            }
            if (!string.equalsIgnoreCase(temp)) {
                return false;
            }
            temp = string;
        }
        return true;
    }

    /**
     * Returns "", a plain String, for null or empty msg. A start below 0 is raised to 0 and an end
     * past the length is cut to the length, so "abc" with -2..10 colors 0..3. The clamping does
     * not reorder a start that lies past end.
     */
    public static CharSequence colorSpan(String msg, int color, int start, int end) {
        if (TextUtils.isEmpty(msg)) return "";
        start = start < 0 ? 0 : start;
        end = end > msg.length() ? msg.length() : end;
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Same empty-message handling and range clamping as colorSpan, with a bold StyleSpan instead
     * of a color.
     */
    public static CharSequence boldSpan(String msg, int start, int end) {
        if (TextUtils.isEmpty(msg)) return "";
        start = start < 0 ? 0 : start;
        end = end > msg.length() ? msg.length() : end;
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Delegates with isInteger false, so MB values below 100 MB come from float-to-string
     * conversion, e.g. "1.0MB" rather than "1.00MB".
     */
    public static String formatFileSize(long fileS) {
        return formatFileSize(fileS, false);
    }

    /**
     * 按大小自动选择单位(B/KB/MB/GB)格式化文件大小
     *
     * @param fileS
     * @param isInteger
     *            为true时MB的数值用DecimalFormat格式化
     * @return
     */
    public static String formatFileSize(long fileS, boolean isInteger) {
        DecimalFormat df2 = new DecimalFormat("#.00");
        DecimalFormat df = new DecimalFormat("#.0");
        String fileSizeString = "";
        // Each branch scales by 100 or 10 in long arithmetic before dividing by 1024, so values
        // are truncated, not rounded, and fewer decimals are kept as sizes grow. 1536 gives 153600
        // / 1024 = 150, then "1.5KB"; 20000 gives 195, then "19.5KB"; 500000 gives "488KB".
        if (fileS < 1024) {
            fileSizeString = (fileS) + "B";
        } else if (fileS < 10240) {
            fileSizeString = (fileS * 100 / 1024 / 100F) + "KB";
        } else if (fileS < 102400) {
            fileSizeString = (fileS * 10 / 1024 / 10F) + "KB";
        } else if (fileS < 1048576) {
            fileSizeString = (fileS / 1024) + "KB";
        } else if (fileS < 10485760) {
            // With isInteger, "#.00" always prints two decimals in the default locale's format, so
            // 1048576 gives "1.00MB" instead of "1.0MB". At the next tier "#.0" likewise forces
            // one decimal.
            fileSizeString = isInteger ? df2.format(fileS * 100 / 1024 / 1024 / 100F) + "MB" : (fileS * 100 / 1024 / 1024 / 100F) + "MB";
        } else if (fileS < 104857600) {
            fileSizeString = isInteger ? df.format(fileS * 10 / 1024 / 1024 / 10F) + "MB" : (fileS * 10 / 1024 / 1024 / 10F) + "MB";
        } else if (fileS < 1073741824) {
            fileSizeString = (fileS / 1024 / 1024) + "MB";
        } else {
            // From 1073741824 bytes up, the value uses the same two-decimal truncation in GB, e.g.
            // 1610612736 gives 150 / 100F = "1.5GB".
            fileSizeString = (fileS * 100 / 1024 / 1024 / 1024 / 100F) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Expects msg to begin with a one-character symbol. Char 0 gets size, the characters after it
     * up to and including the first "." get size_small, and the rest gets size again; both ints
     * are dimension resource ids. For "$12.50" the index is 3, so "12." is small. Without a dot,
     * everything after the symbol uses size_small and the last span is empty.
     */
    public static SpannableString priceSpanWithSymbol(String msg, int size, int size_small) {
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new AbsoluteSizeSpan(App.getInstance().getResources().getDimensionPixelSize(size)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index = msg.indexOf(".");
        if (index < 0) {
            index = msg.length() - 1;
        }
        ss.setSpan(new AbsoluteSizeSpan(App.getInstance().getResources().getDimensionPixelSize(size_small)), 1, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(App.getInstance().getResources().getDimensionPixelSize(size)), index + 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Characters through the first "." use size_small and the rest use size, so "12.50" puts "12."
     * in size_small and "50" in size. With no dot, indexOf returns -1, the first span is empty and
     * the whole text uses size.
     */
    public static SpannableString priceSpan(String msg, int size, int size_small) {
        SpannableString ss = new SpannableString(msg);
        int index = msg.indexOf(".");
        ss.setSpan(new AbsoluteSizeSpan(App.getInstance().getResources().getDimensionPixelSize(size_small)), 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(App.getInstance().getResources().getDimensionPixelSize(size)), index + 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static String formatDateTime(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A new SimpleDateFormat per call avoids sharing an instance of that non-thread-safe class. It
     * formats epoch milliseconds in the default locale and time zone.
     */
    public static String formatDate(long time, String format) {
        SimpleDateFormat format_date = new SimpleDateFormat(format);
        return format_date.format(new Date(time));
    }

    /**
     * size is in raw pixels, as AbsoluteSizeSpan(int) takes pixels, unlike the price helpers,
     * which take dimension resource ids. The range is not clamped.
     */
    public static SpannableString sizeSpan(String msg, int start, int end, int size) {
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Adds to the caller's SpannableString in place and returns the same object, so calls can be
     * chained.
     */
    public static SpannableString setSizeSpan(SpannableString ss, int start, int end, int size) {
        ss.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Colors start..end with highlight and the text before and after it with normal; for "abcdef"
     * with 2, 4, "cd" is highlighted. Returns null, not an empty span, when isEmptyOrNull(msg)
     * holds or end exceeds the length, so callers must handle null. start is not checked.
     */
    public static SpannableString highlightSpan(String msg, int start, int end, int highlight, int normal) {
        SpannableString ss = null;
        if (!isEmptyOrNull(msg) && end <= msg.length()) {
            ss = new SpannableString(msg);
            ss.setSpan(new ForegroundColorSpan(highlight), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Skipped when start is 0, because the leading span would cover no text.
            if (start > 0) {
                ss.setSpan(new ForegroundColorSpan(normal), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new ForegroundColorSpan(normal), end, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Like the one-range version, with a second highlight at start_2..end_2. The normal span
     * between the ranges runs end..start_2, so the ranges must satisfy start <= end <= start_2 <=
     * end_2, and only end is checked against the length. For "abcdefgh" with 1, 3, 5, 7, "a", "de"
     * and "h" are normal.
     */
    public static SpannableString highlightSpan(String msg, int start, int end, int start_2, int end_2, int highlight, int normal) {
        SpannableString ss = null;
        if (!isEmptyOrNull(msg) && end <= msg.length()) {
            ss = new SpannableString(msg);
            ss.setSpan(new ForegroundColorSpan(highlight), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(highlight), start_2, end_2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (start > 0) {
                ss.setSpan(new ForegroundColorSpan(normal), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new ForegroundColorSpan(normal), end, start_2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(normal), end_2, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Applies the highlight and normal split of highlightSpan to an existing SpannableString and
     * returns it. Ranges are not validated, and spans already present are not removed.
     */
    public static SpannableString setColorSpan(SpannableString ss, int start, int end, int highlight, int normal) {
        ss.setSpan(new ForegroundColorSpan(highlight), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (start > 0) {
            ss.setSpan(new ForegroundColorSpan(normal), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ss.setSpan(new ForegroundColorSpan(normal), end, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Draws drawable resId over character 0 of places, so places must start with a placeholder
     * character. It then colors start..end with highlight and the rest with normal. Here highlight
     * and normal are color resource ids resolved with getColor, not color ints as in the other
     * color helpers.
     */
    public static SpannableString imageSpan(int resId, String places, int highlight, int normal, int start, int end) {
        SpannableString spannableString = new SpannableString(places);
        Drawable drawable = App.getInstance().getResources()
                .getDrawable(resId);
        // A drawable whose bounds are never set has zero size and draws nothing. Its intrinsic
        // width and height show it at its natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        HotelListImageSpan imageSpan = new HotelListImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(highlight)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (start > 0) {
            spannableString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(normal)), 0, start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(normal)), end, places.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Replaces the primary clip with content as plain text under the fixed label "Label".
     */
    public static void copyToClipboard(Context mContext, String content) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    /*
     * 设置ClickableSpan并返回，同时设置颜色，是否有下划线，背景颜色等
     */
    public static SpannableString setClickableSpan(SpannableString spannableString, int start, int end, int color,
                                                   int bgColor, boolean isUnderLine, CustomOnclick onclick) {
        // Adds one ClickableSpan over start..end; a tap runs onclick when it is not null. Taps
        // reach onClick only when the TextView uses a movement method such as LinkMovementMethod.
        // A bgColor of -1 means no background, and any other value colors the whole string, not
        // just the clickable range. Opaque white as an ARGB int equals -1, so white also gives no
        // background.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline first; the next two lines
                // override both with color and isUnderLine.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(isUnderLine);
            }

            @Override
            public void onClick(View view) {
                if (onclick != null) {
                    onclick.onClick();
                }
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (bgColor != -1) {// 设置背景颜色
            spannableString.setSpan(new BackgroundColorSpan(bgColor), 0, spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /*
     * 设置ClickableSpan并返回，无下划线、无背景颜色、无点击回调
     */
    public static SpannableString setClickableSpanNoUnderline(SpannableString spannableString, int start, int end,
                                                              int color) {
        // Passes a null callback, no underline and no background, so a tap on the span does
        // nothing.
        spannableString = setClickableSpan(spannableString, start, end, color, -1, false, null);
        return spannableString;

    }

    /*
     * 设置ClickableSpan并返回，同时不设置背景颜色
     */
    public static SpannableString setClickableSpan(SpannableString spannableString, int start, int end, int color,
                                                   boolean isUnderLine, CustomOnclick onclick) {
        // Fixes bgColor at -1, so no background span is added.
        spannableString = setClickableSpan(spannableString, start, end, color, -1, isUnderLine, onclick);
        return spannableString;
    }

    /*
     * 设置ClickableSpan并返回，无下划线
     */
    public static SpannableString setClickableSpan(SpannableString spannableString, int start, int end, int color,
                                                   CustomOnclick onclick){
        // Fixes isUnderLine at false and goes through the six-argument overload, which in turn
        // fixes bgColor at -1.
        spannableString = setClickableSpan(spannableString, start, end, color, false, onclick);
        return spannableString;
    }
}
