package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for com.github.JackTuoTuo:VerificationCodeView (JitPack only, not served here; the
 * app uses a variant that also takes characters from outside and reports taps): a row of six
 * boxes, built in code, each holding one typed character. Characters come from the hidden
 * EditText or from {@link #setText(String)}; {@link #onKeyDelete()} removes the last one.
 * {@link InputCompleteListener#inputComplete()} runs once every box is filled.
 */
public class VerificationCodeView extends RelativeLayout {

    private static final int DEFAULT_NUMBER = 6;

    private final EditText et;
    private final LinearLayout containerEt;
    private final TextView[] mTextViews;
    private InputCompleteListener inputCompleteListener;
    private OnTextInputListener onTextInputListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to RelativeLayout: the library reads the box count, size, text
     * colour and the normal and focused box backgrounds from XML attributes, while this stub
     * always builds six identical outlined boxes and never marks a box as focused.
     */
    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;

        containerEt = new LinearLayout(context);
        containerEt.setOrientation(LinearLayout.HORIZONTAL);
        containerEt.setGravity(Gravity.CENTER);
        addView(containerEt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTextViews = new TextView[DEFAULT_NUMBER];
        int boxSize = (int) (42 * density);
        for (int i = 0; i < DEFAULT_NUMBER; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(Color.BLACK);
            GradientDrawable box = new GradientDrawable();
            box.setStroke((int) Math.max(1, density), 0xFFCCCCCC);
            textView.setBackground(box);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            if (i > 0) {
                lp.leftMargin = (int) (6 * density);
            }
            mTextViews[i] = textView;
            containerEt.addView(textView, lp);
        }

        et = new EditText(context);
        et.setBackground(null);
        et.setCursorVisible(false);
        et.setTextColor(Color.TRANSPARENT);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_NUMBER)});
        addView(et, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                if (!TextUtils.isEmpty(input)) {
                    et.setText("");
                    for (int i = 0; i < input.length(); i++) {
                        setText(String.valueOf(input.charAt(i)));
                    }
                }
            }
        });
        et.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDelete();
                    return true;
                }
                return false;
            }
        });
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextInputListener != null) {
                    onTextInputListener.onTextInputClick();
                }
            }
        };
        et.setOnClickListener(click);
        setOnClickListener(click);
    }

    /** Puts {@code inputContent} into the first empty box. */
    public void setText(String inputContent) {
        for (int i = 0; i < mTextViews.length; i++) {
            TextView tv = mTextViews[i];
            if (tv.getText().toString().trim().isEmpty()) {
                tv.setText(inputContent);
                if (onTextInputListener != null) {
                    onTextInputListener.onTextInput(getInputContent());
                }
                if (i == mTextViews.length - 1 && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete();
                }
                break;
            }
        }
    }

    /** Removes the last typed character. */
    public void onKeyDelete() {
        for (int i = mTextViews.length - 1; i >= 0; i--) {
            TextView tv = mTextViews[i];
            if (!tv.getText().toString().trim().isEmpty()) {
                tv.setText("");
                if (inputCompleteListener != null) {
                    inputCompleteListener.deleteContent();
                }
                break;
            }
        }
    }

    public String getInputContent() {
        StringBuilder buffer = new StringBuilder();
        for (TextView tv : mTextViews) {
            buffer.append(tv.getText().toString().trim());
        }
        return buffer.toString();
    }

    /** The hidden field that takes the soft keyboard's input. */
    public EditText getEditText() {
        return et;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    public interface InputCompleteListener {
        /** Every box is filled. */
        void inputComplete();

        /** A character was removed. */
        void deleteContent();
    }

    public interface OnTextInputListener {
        /** A character was added; {@code text} is the whole code so far. */
        void onTextInput(String text);

        /** The boxes were tapped, to start entering the code. */
        void onTextInputClick();
    }
}
