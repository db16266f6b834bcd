/*
 * Checks the amount typed into the exchange dialog after each edit and stores the outcome in
 * GameCenterFragment.canExchange. When the amount is valid, it also writes it with a suffix into
 * the result view passed in.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ToastUtil;

class ExchangeTextWatcher implements TextWatcher {
    final TextView amountView;
    final GameCenterFragment fragment;

    ExchangeTextWatcher(GameCenterFragment fragment, TextView amountView) {
        this.fragment = fragment;
        this.amountView = amountView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        AppLog.logInfo("aaaaa", editable.toString());
        // Empty text is skipped entirely, so canExchange keeps whatever the previous edit left.
        if (!"".equals(editable.toString())) {
            Double val;
            try {
                val = Double.parseDouble(editable.toString());
            } catch (NumberFormatException e) {
                // Text that does not parse, such as ".", clears the flag without showing a toast.
                fragment.canExchange = false;
                return;
            }
            if (val.doubleValue() == 0) {
                ToastUtil.show(fragment.getActivity(), "0V币不可兑换");
                fragment.canExchange = false;
            } else if (val <= Double.parseDouble(AppState.user.getOverage()) && val > 0) {
                fragment.canExchange = true;
                amountView.setText(editable.toString() + "W 金币");
            } else {
                fragment.canExchange = false;
                ToastUtil.show(fragment.getActivity(), "您的V币不足");
            }
        }
    }
}
