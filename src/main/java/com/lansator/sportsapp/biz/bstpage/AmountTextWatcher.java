package com.lansator.sportsapp.biz.bstpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.ToastUtil;

/**
 * Checks the typed amount against activity.rural and writes a derived value into another TextView.
 */
class AmountTextWatcher implements TextWatcher {

    final CattleManProductInfoActivity activity;
    final TextView view;

    AmountTextWatcher(CattleManProductInfoActivity cattlemanproductinfoactivity, TextView textview) {
        activity = cattlemanproductinfoactivity;
        view = textview;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if (!AbStrUtil.isEmpty(s)) {
            // Input must be at most rural. The shown value is the input divided by 10, so
            // 25 gives 2.5. Larger input shows a toast and resets to "0". Non-numeric
            // text, such as a lone "." or "-", also shows "0".
            double value;
            try {
                value = Double.valueOf(s).doubleValue();
            } catch (NumberFormatException e) {
                view.setText("0");
                return;
            }
            if (activity.rural >= value) {
                view.setText((new StringBuilder()).append(value / 10D).toString());
            } else {
                ToastUtil.makeText(activity, "你没有那么多亩数", Toast.LENGTH_SHORT).show();
                view.setText("0");
            }
        } else {
            // Empty input also shows "0".
            view.setText("0");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
