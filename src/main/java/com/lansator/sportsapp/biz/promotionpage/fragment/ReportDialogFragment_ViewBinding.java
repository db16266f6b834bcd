/*
 * Binds ReportDialogFragment's seven view fields by id, attaches click listeners to the close and
 * offer buttons, and reverses this once in unbind. Each button is looked up a single time, cast
 * into its field and also kept here so that unbind can remove its listener.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ReportDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null means the bindings are already released, and a second unbind throws.
     */
    private ReportDialogFragment target;

    private View closeButtonView;
    private View offerButtonView;

    @UiThread
    public ReportDialogFragment_ViewBinding(final ReportDialogFragment target, View source) {
        this.target = target;

        View view;
        // The same view serves as both the mCloseBtn field and the click source; castView fails if
        // it is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.report_dialog_close_btn, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(view, R.id.report_dialog_close_btn, "field 'mCloseBtn'", ImageButton.class);
        closeButtonView = view;
        view.setOnClickListener(new ReportDialogClickOne(this, target));
        target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.report_dialog_win_rate_tv, "field 'mWinRateTv'", TextView.class);
        target.mWinCountTv = Utils.findRequiredViewAsType(source, R.id.report_dialog_win_count_tv, "field 'mWinCountTv'", TextView.class);
        // Kept as a plain View without a cast; the fragment only toggles its visibility.
        target.mWinCountDivider = Utils.findRequiredView(source, R.id.report_dialog_win_count_divider, "field 'mWinCountDivider'");
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.report_dialog_score_tv, "field 'mScoreTv'", TextView.class);
        // Same pattern as the close button, with a Button cast.
        view = Utils.findRequiredView(source, R.id.report_dialog_offer_btn, "field 'mOfferBtn' and method 'onClick'");
        target.mOfferBtn = Utils.castView(view, R.id.report_dialog_offer_btn, "field 'mOfferBtn'", Button.class);
        offerButtonView = view;
        view.setOnClickListener(new ReportDialogClickTwo(this, target));
        target.mWinCountLayout = Utils.findRequiredViewAsType(source, R.id.report_dialog_win_count_layout, "field 'mWinCountLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseBtn = null;
        target.mWinRateTv = null;
        target.mWinCountTv = null;
        target.mWinCountDivider = null;
        target.mScoreTv = null;
        target.mOfferBtn = null;
        target.mWinCountLayout = null;

        // The fragment's fields are cleared first, then the listeners are removed through the
        // views held here, which the fragment no longer references.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        offerButtonView.setOnClickListener(null);
        offerButtonView = null;
    }
}
