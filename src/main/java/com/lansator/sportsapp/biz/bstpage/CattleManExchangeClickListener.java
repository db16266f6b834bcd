/*
 * Checks the available-coin text, then asks the activity to exchange the amount typed in
 * coinInput.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.ToastUtil;

class CattleManExchangeClickListener implements View.OnClickListener {
    final MyCattleManProductInfoActivity activity;
    final TextView coinView;
    final EditText coinInput;
    CattleManExchangeClickListener(MyCattleManProductInfoActivity myCattleManProductInfoActivity, TextView textView, EditText editText) {
        activity = myCattleManProductInfoActivity;
        coinView = textView;
        coinInput = editText;
    }

    @Override
    public void onClick(View v) {
        // Empty text or a value of 0 toasts and focuses the input; Double.valueOf throws
        // NumberFormatException for text such as "abc".
        if (AbStrUtil.isEmpty(coinView.getText().toString().trim()) || Double.valueOf(coinView.getText().toString().trim()) == 0) {
            ToastUtil.showToast(activity, "可兑换币为空", 0).show();
            coinInput.requestFocus();
            return;
        }
        // A negative coin value, e.g. -1, passes the first check but fails this one, so nothing
        // happens.
        if (Double.valueOf(coinView.getText().toString().trim()) > 0)
            activity.requestRuralExchange(coinInput.getText().toString().trim());
    }
}
