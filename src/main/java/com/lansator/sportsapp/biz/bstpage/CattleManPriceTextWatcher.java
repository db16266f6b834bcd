package com.lansator.sportsapp.biz.bstpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.ToastUtil;

/**
 * Recomputes the price view on every edit of the amount field.
 */
class CattleManPriceTextWatcher implements TextWatcher {

    final MyCattleManProductInfoActivity activity;
    final TextView priceView;

    CattleManPriceTextWatcher(MyCattleManProductInfoActivity myCattleManProductInfoActivity, TextView textView) {
        activity = myCattleManProductInfoActivity;
        priceView = textView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String editable = s.toString();
        if (!AbStrUtil.isEmpty(editable)) {
            double value;
            try {
                value = Double.valueOf(editable);
            } catch (NumberFormatException e) {
                // Text that is not yet a number, such as a lone "." or "-", sets the price to "0".
                priceView.setText("0");
                return;
            }
            if (activity.ruralValue >= value) {
                // Amounts up to ruralValue show a tenth of the input, e.g. 25 shows "2.5". An
                // amount above ruralValue is refused and the price is set to "0".
                priceView.setText("" + value / 10.0);
            } else {
                ToastUtil.showToast(activity, "你没有那么多亩数", 0).show();
                priceView.setText("0");
            }
        } else {
            // An empty field resets the price to "0".
            priceView.setText("0");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int end, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
