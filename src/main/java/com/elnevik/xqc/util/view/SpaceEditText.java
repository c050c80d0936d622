/*
 * An EditText that rewrites its own content after every change, so the characters come in groups
 * of four separated by single spaces. The watcher strips every space, rebuilds the grouping, and
 * writes it back only if the result differs. The formatting flag makes the change event caused by
 * that write-back return at once. Characters other than spaces are kept as typed.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 卡号输入框：每 4 位插入一个空格
 */
public class SpaceEditText extends EditText {
    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the look and behaviour of a plain
        // EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires afterTextChanged again on this same watcher; the flag ends
                // that nested call so it does not reformat recursively.
                if (formatting) {
                    return;
                }
                formatting = true;
                String digits = s.toString().replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // "123456789" becomes "1234 5678 9": a space goes before positions 4, 8 and so
                    // on, never at the start or end.
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // Leaving an unchanged text alone avoids a needless replace and the change events
                // it would fire.
                if (!sb.toString().equals(s.toString())) {
                    s.replace(0, s.length(), sb);
                }
                formatting = false;
            }
        });
    }
}
