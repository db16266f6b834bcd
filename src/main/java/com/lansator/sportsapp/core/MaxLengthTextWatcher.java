package com.lansator.sportsapp.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an edit text to at most {@code maxLength} characters (typing past it is cut off) and
 * tells the listener how many characters are left after each change.
 */
public class MaxLengthTextWatcher implements TextWatcher {

    /** Hears the characters left. */
    public interface MaxLengthListener {
        void onRemainChanged(int remain);
    }

    private final EditText editText;
    private final int maxLength;
    private final MaxLengthListener listener;

    public MaxLengthTextWatcher(EditText editText, int maxLength, MaxLengthListener listener) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            int cursor = editText.getSelectionEnd();
            s.delete(maxLength, s.length());
            editText.setSelection(Math.min(cursor, s.length()));
        }
        if (listener != null) {
            listener.onRemainChanged(maxLength - s.length());
        }
    }
}
