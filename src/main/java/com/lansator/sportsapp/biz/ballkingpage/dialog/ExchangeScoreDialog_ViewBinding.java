/*
 * Binds ExchangeScoreDialog's four input and text views by id and wires its three click targets to
 * listeners built with this binding and the dialog. The clickable views are kept so unbind can
 * detach their listeners. unbind also nulls the dialog's view fields so they don't outlive the
 * layout.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ExchangeScoreDialog_ViewBinding implements Unbinder {
    private ExchangeScoreDialog target;
    private View negativeButton;
    private View positiveButton;
    private View rechargeView;

    @UiThread
    public ExchangeScoreDialog_ViewBinding(ExchangeScoreDialog target, View source) {
        this.target = target;
        target.mRemainTv = Utils.findRequiredViewAsType(source, R.id.exchange_score_remain_tv, "field 'mRemainTv'",
                TextView.class);
        target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.exchange_score_input_edt, "field 'mInputEdt'",
                EditText.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.exchange_score_tips_tv, "field 'mTipsTv'",
                TextView.class);
        target.mRatioTv = Utils.findRequiredViewAsType(source, R.id.ratio_tv, "field 'mRatioTv'",
                TextView.class);
        this.negativeButton = Utils.findRequiredView(source, R.id.exchange_score_negative_btn, "method 'onClick'");
        this.negativeButton.setOnClickListener(new ExchangeScoreClickListenerA(this, target));
        this.positiveButton = Utils.findRequiredView(source, R.id.exchange_score_positive_btn, "method 'onClick'");
        this.positiveButton.setOnClickListener(new ExchangeScoreClickListenerB(this, target));
        this.rechargeView = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onClick'");
        this.rechargeView.setOnClickListener(new ExchangeScoreClickListenerC(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeScoreDialog target = this.target;
        // A second unbind throws rather than doing nothing, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRemainTv = null;
            target.mInputEdt = null;
            target.mTipsTv = null;
            target.mRatioTv = null;
            this.negativeButton.setOnClickListener(null);
            this.negativeButton = null;
            this.positiveButton.setOnClickListener(null);
            this.positiveButton = null;
            this.rechargeView.setOnClickListener(null);
            this.rechargeView = null;
        }
    }
}
