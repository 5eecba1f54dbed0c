/*
 * Puts a fixed login agreement notice on a TextView and colors its last nine characters red.
 */
package com.fenvoro.provider.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 颜色显示文本
 *
 */

public class SpannableUtils {

    public static void setAgreementText(TextView textView){
        String content = "若手机号未注册，登录将自动创建青禾园账号且表示您已同意《青禾园用户协议与隐私政策》";
        SpannableString spannableString = new SpannableString(content);//定义spanableinfo这个操作字符串的对象
        ForegroundColorSpan span = new ForegroundColorSpan(0xffef4034);
        //textview的内容必须是一个类型为spanable的实体类进行setText才会起效果
        spannableString.setSpan(span, content.length()-9, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

}
