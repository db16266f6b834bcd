/*
 * Wires the lottery fragment's views to its fields and click handlers from an inflated layout, and
 * later undoes that wiring. The constructor looks up each view by id in source and stores it on
 * the target. Seven of those views get a click listener built from this binding and the target,
 * and they are kept in fields so unbind can detach the listeners. unbind must follow the
 * constructor and may run only once per binding.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.BuyDataActuaryLayout;
import com.lansator.sportsapp.widget.chart.ScoreLineChartView;

public class MatchLotteryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null afterwards marks the binding
     * as spent, and unbind checks this to reject a second call.
     */
    private MatchLotteryFragment target;

    /**
     * Views that received a click listener are held here because unbind must clear the listeners
     * on exactly these views; moreView is held only for that, with no matching field on the
     * target.
     */
    private View option1View;

    private View option2View;

    private View option3View;

    private View topOption1View;

    private View topOption2View;

    private View loadingView;

    private View moreView;

    @UiThread
    public MatchLotteryFragment_ViewBinding(final MatchLotteryFragment target, View source) {
        this.target = target;

        // One local is reused: each clickable view is looked up, cast into its target field, saved
        // in its holder field and then given its listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.match_lottery_option1_tv, "field 'mOption1Tv' and method 'onClick'");
        target.mOption1Tv = Utils.castView(view, R.id.match_lottery_option1_tv, "field 'mOption1Tv'", TextView.class);
        option1View = view;
        view.setOnClickListener(new DebouncedLotteryClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.match_lottery_option2_tv, "field 'mOption2Tv' and method 'onClick'");
        target.mOption2Tv = Utils.castView(view, R.id.match_lottery_option2_tv, "field 'mOption2Tv'", TextView.class);
        option2View = view;
        view.setOnClickListener(new DebouncedLotteryClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.match_lottery_option3_tv, "field 'mOption3Tv' and method 'onClick'");
        target.mOption3Tv = Utils.castView(view, R.id.match_lottery_option3_tv, "field 'mOption3Tv'", TextView.class);
        option3View = view;
        view.setOnClickListener(new DebouncedLotteryClickThree(this, target));
        // Views with no click handler are looked up and cast in one step.
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.match_lottery_chart_view, "field 'mChartView'", ScoreLineChartView.class);
        target.mOdds1Tv = Utils.findRequiredViewAsType(source, R.id.match_lottery_odds1_tv, "field 'mOdds1Tv'", TextView.class);
        target.mOdds2Tv = Utils.findRequiredViewAsType(source, R.id.match_lottery_odds2_tv, "field 'mOdds2Tv'", TextView.class);
        target.mOdds3Tv = Utils.findRequiredViewAsType(source, R.id.match_lottery_odds3_tv, "field 'mOdds3Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.odds_trend_top_option1_tv, "field 'mTopOption1Tv' and method 'onClick'");
        target.mTopOption1Tv = Utils.castView(view, R.id.odds_trend_top_option1_tv, "field 'mTopOption1Tv'", TextView.class);
        topOption1View = view;
        view.setOnClickListener(new DebouncedLotteryClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.odds_trend_top_option2_tv, "field 'mTopOption2Tv' and method 'onClick'");
        target.mTopOption2Tv = Utils.castView(view, R.id.odds_trend_top_option2_tv, "field 'mTopOption2Tv'", TextView.class);
        topOption2View = view;
        view.setOnClickListener(new DebouncedLotteryClickFive(this, target));
        target.mTopTypeNameTv = Utils.findRequiredViewAsType(source, R.id.odds_trend_top_type_name_tv, "field 'mTopTypeNameTv'", TextView.class);
        target.mTopColumn1Tv = Utils.findRequiredViewAsType(source, R.id.odds_trend_top_column1_tv, "field 'mTopColumn1Tv'", TextView.class);
        target.mTopColumn2Tv = Utils.findRequiredViewAsType(source, R.id.odds_trend_top_column2_tv, "field 'mTopColumn2Tv'", TextView.class);
        target.mTopColumn3Tv = Utils.findRequiredViewAsType(source, R.id.odds_trend_top_column3_tv, "field 'mTopColumn3Tv'", TextView.class);
        target.mTopOptionLayout = Utils.findRequiredViewAsType(source, R.id.odds_trend_top_option_layout, "field 'mTopOptionLayout'", LinearLayout.class);
        target.mTopTableLayout = Utils.findRequiredViewAsType(source, R.id.odds_trend_table_layout, "field 'mTopTableLayout'", LinearLayout.class);
        target.mShowDataLayout = Utils.findRequiredViewAsType(source, R.id.match_lottery_show_data_layout, "field 'mShowDataLayout'", LinearLayout.class);
        target.mBuyDataActuaryLayout = Utils.findRequiredViewAsType(source, R.id.match_lottery_buy_layout, "field 'mBuyDataActuaryLayout'", BuyDataActuaryLayout.class);
        view = Utils.findRequiredView(source, R.id.match_lottery_loading_tv, "field 'mLoadingTv' and method 'onClick'");
        target.mLoadingTv = Utils.castView(view, R.id.match_lottery_loading_tv, "field 'mLoadingTv'", TextView.class);
        loadingView = view;
        view.setOnClickListener(new DebouncedLotteryClickSix(this, target));
        // Only a click handler is bound for this id; the target gets no field for it, so the view
        // is reached only through moreView.
        view = Utils.findRequiredView(source, R.id.match_lottery_more_layout, "method 'onClick'");
        moreView = view;
        view.setOnClickListener(new DebouncedLotteryClickSeven(this, target));
    }

    /**
     * Subclasses that override this must call it. The target is read once into a local and
     * checked, so a second call throws instead of dereferencing cleared holders.
     */
    @CallSuper
    @Override
    public void unbind() {
        MatchLotteryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields lets the fragment drop its view references once its view is
        // gone.
        target.mOption1Tv = null;
        target.mOption2Tv = null;
        target.mOption3Tv = null;
        target.mChartView = null;
        target.mOdds1Tv = null;
        target.mOdds2Tv = null;
        target.mOdds3Tv = null;
        target.mTopOption1Tv = null;
        target.mTopOption2Tv = null;
        target.mTopTypeNameTv = null;
        target.mTopColumn1Tv = null;
        target.mTopColumn2Tv = null;
        target.mTopColumn3Tv = null;
        target.mTopOptionLayout = null;
        target.mTopTableLayout = null;
        target.mShowDataLayout = null;
        target.mBuyDataActuaryLayout = null;
        target.mLoadingTv = null;

        // Each listener is removed before its holder is nulled; the listeners were built with this
        // binding and the target, so detaching them releases those references from the views.
        option1View.setOnClickListener(null);
        option1View = null;
        option2View.setOnClickListener(null);
        option2View = null;
        option3View.setOnClickListener(null);
        option3View = null;
        topOption1View.setOnClickListener(null);
        topOption1View = null;
        topOption2View.setOnClickListener(null);
        topOption2View = null;
        loadingView.setOnClickListener(null);
        loadingView = null;
        moreView.setOnClickListener(null);
        moreView = null;

        // Nulling target last is what makes any later unbind call fail the check at the top.
        this.target = null;
    }
}
