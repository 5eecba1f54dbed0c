/*
 * Rewrites its own text after every edit: afterTextChanged strips all but the characters 0 to 9,
 * cuts them to MAX_DIGITS and puts a space before every fourth digit, then writes the result back.
 * The formatting flag keeps that write-back from running the watcher again. The cursor is kept by
 * counting the digits in front of it, then finding the place after the same count in the new text.
 * Every selection move also reports the bare digits to an optional listener.
 */
package com.common.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A card number field: it keeps digits only and shows them in groups of four ("6222 0212 3456
 * 7890 123"). {@link #getTextWithoutSpace()} gives the bare digits.
 */
public class BankCardNumEditText extends AppCompatEditText {

    /** Told the bare digits whenever the cursor or selection moves. */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    /**
     * With 19, the length filter in init allows 19 + 18 / 4 = 19 + 4 = 23 characters, since
     * integer division drops the remainder.
     */
    private static final int MAX_DIGITS = 19;

    private OnSelectListener onSelectListener;
    /**
     * True only while afterTextChanged replaces the text. The replace fires the watcher again, and
     * this flag makes that nested call return at once.
     */
    private boolean formatting;

    public BankCardNumEditText(Context context) {
        this(context, null);
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BankCardNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This only picks the keyboard; pasted text can still hold other characters, and group
        // strips them.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 19 digits and the spaces between their groups.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + (MAX_DIGITS - 1) / 4)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String grouped = group(s.toString());
                // When the text is already grouped nothing is written, so the cursor is left alone
                // and the watcher calls stop here.
                if (!grouped.equals(s.toString())) {
                    // Keep the cursor after the same number of digits as before.
                    int cursor = getSelectionEnd();
                    // The cursor is clamped into 0..length before slicing. For example, typing 5
                    // after "1234" gives s = "12345" with the cursor at 5, so digitsBefore = 5;
                    // grouped is "1234 5" and the cursor goes to 6.
                    int digitsBefore = digits(s.subSequence(0, Math.max(0, Math.min(cursor, s.length()))).toString()).length();
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                    setSelection(positionAfterDigits(grouped, digitsBefore));
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /** The typed digits without the group spaces. */
    public String getTextWithoutSpace() {
        // Gives "" rather than null when there is no text.
        return getText() == null ? "" : digits(getText().toString());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The listener is null until setOnSelectListener is called, and nothing is reported until
        // then. After a reformat, the setSelection in the watcher brings a report of the new
        // digits.
        if (onSelectListener != null) {
            onSelectListener.onSelect(getTextWithoutSpace());
        }
    }

    /**
     * Returns "" for "" and for text with no digits.
     */
    private static String digits(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * For example, 20 digits "12345678901234567890" are cut to 19 and come out as "1234 5678 9012
     * 3456 789".
     */
    private static String group(String s) {
        String d = digits(s);
        if (d.length() > MAX_DIGITS) {
            d = d.substring(0, MAX_DIGITS);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < d.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(d.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Returns the index just past the digitCount-th non-space character. It returns 0 for a count
     * of 0 or less, and the full length when the text has fewer digits than that. For example, in
     * "1234 5" a count of 5 is reached at index 5, which gives 6.
     */
    private static int positionAfterDigits(String grouped, int digitCount) {
        if (digitCount <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < grouped.length(); i++) {
            if (grouped.charAt(i) != ' ' && ++seen == digitCount) {
                return i + 1;
            }
        }
        return grouped.length();
    }
}
