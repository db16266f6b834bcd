/*
 * Rebuilds the hint line under the exchange amount field after each edit. The typed amount is
 * multiplied by the dialog's exchange ratio and written into a coloured tip string. Amounts above
 * exchangeRatioBalance only raise a toast, and the previous tip stays on screen.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;

import java.text.DecimalFormat;

class ExchangeScoreTextWatcher implements TextWatcher {
    final ExchangeScoreDialog dialog;

    ExchangeScoreTextWatcher(ExchangeScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (Double.valueOf(NumberUtil.normalize(str)) > dialog.exchangeRatioBalance) {
            dialog.showToast("可兑换的V币不足");
            return;
        }

        // An empty field is treated as "0", and the tip is then shown as "0" with no calculation.
        String tips = "0";
        if (TextUtils.isEmpty(str)) {
            str = tips;
        }

        if (!tips.equals(str)) {
            int ratio = NumberUtil.parseInt(dialog.defaultAmount);
            // Example: with input "3" and ratio "500", money is 1500.0. That is over 999, so the
            // tip becomes "1.5K"; an input of "1" gives "500.0".
            double money = NumberUtil.parseInt(str) * ratio;
            if (money > 999) {
                tips = new DecimalFormat("#.#").format(money / 1000) + "K";
            } else {
                tips = String.valueOf(money);
            }
        }
        Spanned text = SpanUtil.colorize(dialog.getString(R.string.game_money_exchange_tips, tips),
                new int[]{ContextCompat.getColor(dialog.getActivity(), R.color.text_color_2)});
        dialog.mTipsTv.setText(text);

    }
}
