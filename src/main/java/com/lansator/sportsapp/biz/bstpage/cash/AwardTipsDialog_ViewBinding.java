/*
 * Connects an AwardTipsDialog to its inflated layout. The constructor looks up each view by id,
 * stores it in the dialog's fields and attaches a debouncing listener that forwards clicks to the
 * dialog's onClick. unbind reverses this by nulling the dialog's fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class AwardTipsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private AwardTipsDialog target;

    /**
     * The five clickable views are kept so that unbind can still remove their listeners after the
     * dialog's fields have been nulled.
     */
    private View viewNegative;
    private View viewPositive;
    private View viewAmount1;
    private View viewAmount2;
    private View viewAmount3;

    /**
     * Must run on the UI thread. Each required lookup throws IllegalStateException if the id is
     * missing from source, and castView fails if the view has an unexpected type, so a layout
     * mismatch fails here and not later.
     */
    @UiThread
    public AwardTipsDialog_ViewBinding(final AwardTipsDialog target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.award_tips_title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.award_tips_content_tv, "field 'mContentTv'", TextView.class);
            // The shared view variable is reused for each clickable view. Each view must be cast,
            // saved and given its listener before the next lookup overwrites the variable.
            view = Utils.findRequiredView(source, R.id.award_tips_amount1_tv, "field 'mAmount1Tv' and method 'onClick'");
        target.mAmount1Tv = Utils.castView(view, R.id.award_tips_amount1_tv, "field 'mAmount1Tv'", TextView.class);
        viewAmount1 = view;
        view.setOnClickListener(new AwardTipsAmount1ClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.award_tips_amount2_tv, "field 'mAmount2Tv' and method 'onClick'");
        target.mAmount2Tv = Utils.castView(view, R.id.award_tips_amount2_tv, "field 'mAmount2Tv'", TextView.class);
        viewAmount2 = view;
        view.setOnClickListener(new AwardTipsAmount2ClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.award_tips_amount3_tv, "field 'mAmount3Tv' and method 'onClick'");
        target.mAmount3Tv = Utils.castView(view, R.id.award_tips_amount3_tv, "field 'mAmount3Tv'", TextView.class);
        viewAmount3 = view;
        view.setOnClickListener(new AwardTipsAmount3ClickListener(this, target));
        target.mAmountLayout = Utils.findRequiredViewAsType(source, R.id.award_tips_amount_layout, "field 'mAmountLayout'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.award_tips_negative_btn, "field 'mNegativeBtn' and method 'onClick'");
        target.mNegativeBtn = Utils.castView(view, R.id.award_tips_negative_btn, "field 'mNegativeBtn'", Button.class);
        viewNegative = view;
        view.setOnClickListener(new AwardTipsNegativeClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.award_tips_positive_btn, "field 'mPositiveBtn' and method 'onClick'");
        target.mPositiveBtn = Utils.castView(view, R.id.award_tips_positive_btn, "field 'mPositiveBtn'", Button.class);
        viewPositive = view;
        view.setOnClickListener(new AwardTipsPositiveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AwardTipsDialog target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;
        target.mAmount1Tv = null;
        target.mAmount2Tv = null;
        target.mAmount3Tv = null;
        target.mAmountLayout = null;
        target.mNegativeBtn = null;
        target.mPositiveBtn = null;

        // Removing the listeners drops each view's reference, held through its listener, to the
        // dialog and to this binding.
        viewAmount1.setOnClickListener(null);
        viewAmount1 = null;
        viewAmount2.setOnClickListener(null);
        viewAmount2 = null;
        viewAmount3.setOnClickListener(null);
        viewAmount3 = null;
        viewNegative.setOnClickListener(null);
        viewNegative = null;
        viewPositive.setOnClickListener(null);
        viewPositive = null;
    }
}
