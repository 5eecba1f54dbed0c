/*
 * Static helpers used across the app: placing a phone call, checking and masking strings, and
 * styling TextView content with spans. They also convert between second-based timestamps and
 * dates, format money and prices, and turn an image file into compressed Base64. The only shared
 * state is lastClickTime, which isFastClick reads and overwrites on every call. Each span helper
 * builds a new SpannableString and replaces the TextView's whole text, so applying two helpers to
 * one view keeps only the last one's styling.
 */
package com.fenvoro.provider.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.widget.TextView;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ShowUtils {

    /**
     * Milliseconds.
     */
    private static final int REQUEST_INTERVAL = 1000;//两次点击的最小间隔
    private static long lastClickTime = 0;//最后一次点击的时间

    /**
     * Below API 23, CALL_PHONE is granted at install, so dialing starts at once. From 23 on, Acp
     * asks for it at runtime and dials only on grant; a denial does nothing.
     */
    public static void callPhone(Context context, String phone) {
        int callPhone = Build.VERSION.SDK_INT;
        if (callPhone < 23) {
            dialPhone(context, phone);
        } else {
            Acp.getInstance(context).request(
                    new AcpOptions.Builder().setPermissions(new String[]{Manifest.permission.CALL_PHONE}).build(),
                    new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {

                        }

                        @Override
                        public void onGranted() {
                            dialPhone(context, phone);
                        }
                    });

        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why CALL_PHONE
     * must be held; FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
     */
    private static void dialPhone(Context context, String phone) {
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_CALL);
        mIntent.setData(Uri.parse("tel:" + phone));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }


    /**
     * 判断状态值是否为1、1.1、2、3、4之一
     *
     * @param status
     */
    public static boolean isSupportedStatus(String status) {

        // Exact string comparison, so "1.0", " 1" or null all return false.
        return "1".equals(status) || "1.1".equals(status) || "2".equals(status) || "3".equals(status) || "4".equals(status);
    }

    /**
     * 只显示手机或银行卡的前6位和后4位，中间用*填充
     *
     * @param phone
     */
    public static String maskMiddleDigits(String phone) {

        // Replaces each digit that has six digits before it and four after. Lookbehind reads the
        // original input, so earlier replacements don't block later ones. Example: "13812345678"
        // becomes "138123*5678"; a run of ten digits or fewer is returned unchanged.
        return phone.replaceAll("(?<=[\\d]{6})\\d(?=[\\d]{4})", "*");
    }

    /**
     * 文字高亮
     *
     * @param content  哪段文字
     * @param text
     * @param colorStr 颜色
     */
    public static void highlightMarkedText(String content, TextView text, String colorStr) {
        // a and b bracket the first highlighted run, and c and d an optional second; their
        // positions are taken before the markers are stripped.
        int start = content.indexOf("a");
        int end = content.indexOf("b");
        int start1 = content.indexOf("c");
        int end1 = content.indexOf("d");
        if (start!=-1&&end!=-1){

        }else {
            // Without both a and b, the TextView is left untouched.
            return;
        }
        content = content.replace("a", "");
        content = content.replace("b", "");
        content = content.replace("c", "");
        content = content.replace("d", "");
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        // Removing a shifts b one place left, so end - 1 is b's new index and the exclusive span
        // end. Example: "xaYYbz" gives start 1 and end 4; the text becomes "xYYz" and span [1,3)
        // covers "YY".
        builder.setSpan(redSpan, start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second run shifts left by the two markers before c and the three before d; c absent
        // or at index 0 skips it.
        if (start1 > 0)
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start1 - 2, end1 - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(builder);

    }

    /**
     * start and end must lie within content, or setSpan throws IndexOutOfBoundsException.
     */
    public static void setColorSpan(String content, TextView text, String colorStr, int start, int end) {
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.NORMAL);
        builder.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(builder);

    }

    public static void setTwoColorSpan(String content, TextView text, String colorStr1, String colorStr2, int start1, int end1, int end2) {
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr1));
        builder.setSpan(redSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        builder.setSpan(style, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Text from end1 to end2 gets only the second color, without bold.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr2)), end1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(builder);

    }

    public static void setBoldLargeSpan(String content, TextView text, String colorStr, int start, int end) {
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        builder.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 18 a dp value, scaled by screen density.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(18, true);
        builder.setSpan(size, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(builder);

    }

    public static void setColorOnly(String content, TextView text, String colorStr, int start, int end) {
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setText(builder);

    }

    public static void setBoldSizeSpan(String content, TextView text, String colorStr, int start, int end, int size) {
        SpannableString builder = new SpannableString(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(colorStr));
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        builder.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan size1 = new AbsoluteSizeSpan(size, true);
        builder.setSpan(size1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The one character right after end is drawn five dp smaller, so end + 1 must not exceed
        // content's length.
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(size - 5, true);
        builder.setSpan(size2, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(builder);

    }


    /**
     * 格式化时间戳
     *
     * @param timeStamp
     * @param pattern   格式
     * @return
     */
    public static String formatTimestamp(String timeStamp, String pattern) {
        // The literal string "null" is treated as missing.
        if (timeStamp == null || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // Formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        // Appending "000" turns seconds into milliseconds, so "1234" becomes 1234000 ms. A
        // non-numeric string throws NumberFormatException.
        return sdf.format(new Date(Long.valueOf(timeStamp + "000")));

    }

    /**
     * 日期转时间戳（秒）
     *
     * @param date
     * @param pattern 格式
     * @return
     */
    public static String parseTimestamp(String date, String pattern) {

        // The result is in whole seconds. Any failure, including an unparseable date or a null
        // pattern, is caught and returns "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            long time = sdf.parse(date).getTime();
            return String.valueOf(time / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 判断是否全是中文
     *
     * @param str
     * @return
     */
    public static boolean isChinese(String str) {
        boolean result = true;
        // An empty string returns true. The upper bound is exclusive, so U+9FA5 itself counts as
        // non-Chinese.
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (!(str.charAt(i) >= '\u4E00' && str.charAt(i) < '\u9FA5')) {   //判断字符是否属于中文

                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * 判断是否为手机号码
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNumber(String mobiles) {

        // The regex requires a leading 1, a second digit from 3 to 9, then nine more digits.
        if (com.nanchen.compresshelper.StringUtil.isEmpty(mobiles) || mobiles.length() != 11) {

            return false;
        } else {

            Pattern p = Pattern
                    .compile("^((13[0-9])|(14[0-9])|(15([0-9]))|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");

            Matcher m = p.matcher(mobiles);

            return m.matches();

        }

    }

    /**
     * 防止快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        // lastClickTime is updated on every call, even on rejected ones, so calls arriving 800 ms
        // apart keep returning true: each gap is measured from the previous call, not the last
        // accepted one.
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < REQUEST_INTERVAL;
        lastClickTime = time;
        return flag;
    }

    /**
     * 去除特殊字符
     *
     * @param input
     * @return
     * @throws PatternSyntaxException
     */
    public static String removeSpecialChars(String input) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        // Keeps only ASCII letters, digits and CJK characters U+4E00 to U+9FA5; spaces and
        // punctuation are removed.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(input);
        return m.replaceAll("").trim();
    }

    public static String formatMoney(double money) {

        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12" and 2.5 gives "2.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(money);

    }

    /**
     * Pads a price string to two decimals: "12" becomes "12.00", "12.5" becomes "12.50", and
     * "12.34" or "12.345" stay as they are. A leading dot gives "0.00", and an empty string throws
     * from substring.
     */
    public static String formatPrice(String price) {
        if (price.substring(0, 1).equals(".")) {
            price = "0.00";
        } else {
            int loc = price.indexOf(".");
            if (loc > 0) {
                String substring = price.substring(loc + 1);
                if ("0".equals(substring)) {
                    price = price + "0";
                } else if (substring.length() == 1) {
                    price = price + "0";
                }
            } else {
                price = price + ".00";
            }
        }
        return price;
    }

    /**
     * 使用CompressHelper压缩图片后转为Base64
     * @param context
     * @param path
     * @return
     * @throws Exception
     */
    public static String compressToBase64(Context context, String path) throws Exception {
        File file = new File(path);
        // The compressed copy is what gets encoded, not the original file.
        File file1 = CompressHelper.getDefault(context).compressToFile(file);

        FileInputStream mFileInputStream = new FileInputStream(file1);
        byte[] bytes = new byte[(int) file1.length()];
        mFileInputStream.read(bytes);
        mFileInputStream.close();
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output.
        return Base64.encodeToString(bytes, 0);
    }

    /** Whether str holds any character outside ASCII (Chinese and other wide characters). */
    public static boolean hasWideChars(String str) {
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                // Any char above 0x7F counts, including accented Latin letters; null returns
                // false.
                if (str.charAt(i) > 0x7F) {
                    return true;
                }
            }
        }
        return false;
    }

    /** str without emoji: characters outside the Basic Multilingual Plane and the dingbat/symbol blocks. */
    public static String filterEmoji(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); ) {
            // Walks by code point, so a surrogate pair is tested and kept or dropped as one unit.
            int cp = str.codePointAt(i);
            // Besides supplementary characters, drops the U+2600 to U+27BF symbols, variation
            // selector U+FE0F and zero-width joiner U+200D, which restyle or join emoji sequences.
            boolean emoji = Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)
                    || cp == 0xFE0F || cp == 0x200D;
            if (!emoji) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /** An ID card number with all but its first and last four characters masked: "1101**********1234". */
    public static String formatIdCard(String idCard) {
        // Null or eight characters or fewer are returned unchanged, since nothing would remain
        // between the kept ends.
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // An 18-character number keeps four characters at each end, with 10 stars in between.
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
