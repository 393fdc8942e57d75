/*
 * Caps the length of an EditText and shows a short toast whenever typed or pasted text gets cut.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 限制输入长度, 超出时提示 tip
 */
public class AddLengthFilter {

    public static void lengthFilter(final Context context, EditText editText, final int maxLength, final String tip) {
        // This replaces any filters the EditText already had rather than adding to them.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                // LengthFilter returns null when input fits unchanged, so the tip appears only on
                // a cut. For example, with maxLength 5 and "abcd" present, typing "ef" keeps "e"
                // and shows the toast.
                if (result != null) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                return result;
            }
        }});
    }
}
