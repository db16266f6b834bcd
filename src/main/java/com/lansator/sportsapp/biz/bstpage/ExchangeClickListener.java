/*
 * Handles the exchange button: it checks the numeric text shown in a TextView, then either warns
 * and focuses the EditText, or passes the typed amount to the activity's submitRural.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.ToastUtil;

class ExchangeClickListener
        implements View.OnClickListener {
    final CattleManProductInfoActivity activity;
    final TextView view;
    final EditText input;

    ExchangeClickListener(CattleManProductInfoActivity activity, TextView view, EditText input) {
        this.activity = activity;
        this.view = view;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Empty or zero text stops here. Non-numeric text makes Double.valueOf throw
        // NumberFormatException, because no format check comes first.
        if ((AbStrUtil.isEmpty(view.getText().toString().trim())) || (Double.valueOf(view.getText().toString().trim()).doubleValue() == 0.0D)) {
            ToastUtil.showToast(activity, "可兑换币为空", 0).show();
            input.requestFocus();
            return;
        }
        // A negative value such as "-3" passes the first check but fails this one, so the click
        // does nothing.
        if (Double.valueOf(view.getText().toString().trim()).doubleValue() > 0.0D) {
            // The amount sent is the EditText's text, not the value shown in view.
            activity.submitRural(input.getText().toString().trim());
        }
    }
}
