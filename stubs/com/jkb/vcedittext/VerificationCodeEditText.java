/*
 * Stand-in for VerificationCodeEditText (com.jkb.vcedittext), written for this project, with only
 * the members its code calls: an EditText for a numeric verification code of app:figures digits
 * (4 when not set).
 */
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_FIGURES = 4;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int figures = attrs == null ? DEFAULT_FIGURES : attrs.getAttributeIntValue(APP_NS, "figures", DEFAULT_FIGURES);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }
}
