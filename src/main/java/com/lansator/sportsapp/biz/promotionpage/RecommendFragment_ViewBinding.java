/*
 * Connects RecommendFragment's ButterKnife fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id, casts it into the matching fragment field and
 * attaches a click listener to the six clickable icons, keeping those views so unbind can detach
 * them later. unbind clears every bound field and listener and may run once; a second call throws
 * IllegalStateException. mRedView and the top service icon are looked up without a cast, and that
 * icon is kept only for its click listener.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeat call.
     */
    private RecommendFragment target;

    /**
     * Views that carry click listeners, held only so unbind can clear those listeners; plain
     * fields such as mTabLayout are not kept here.
     */
    private View freeIconView;
    private View menuIconView;
    private View winIconView;
    private View lotteryIconView;
    private View serviceIconView;
    private View serviceTopIconView;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is missing from the source view, so every id here
        // must exist in the inflated layout; the description string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.main_recommend_top_free_iv, "field 'mTopFreeIv' and method 'onClick'");
        target.mTopFreeIv = Utils.castView(view, R.id.main_recommend_top_free_iv, "field 'mTopFreeIv'", ImageView.class);
        freeIconView = view;
        view.setOnClickListener(new RecommendClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.main_recommend_top_menu_iv, "field 'mTopMenuIv' and method 'onClick'");
        target.mTopMenuIv = Utils.castView(view, R.id.main_recommend_top_menu_iv, "field 'mTopMenuIv'", ImageView.class);
        menuIconView = view;
        view.setOnClickListener(new RecommendClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.main_recommend_top_win_iv, "field 'mTopWinIv' and method 'onClick'");
        target.mTopWinIv = Utils.castView(view, R.id.main_recommend_top_win_iv, "field 'mTopWinIv'", ImageView.class);
        winIconView = view;
        view.setOnClickListener(new RecommendClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.main_recommend_top_lottery_iv, "field 'mLotteryIv' and method 'onClick'");
        target.mLotteryIv = Utils.castView(view, R.id.main_recommend_top_lottery_iv, "field 'mLotteryIv'", ImageView.class);
        lotteryIconView = view;
        view.setOnClickListener(new RecommendClickListener4(this, target));

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recommend_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.recommend_content_pager, "field 'mContentPager'", ViewPager.class);
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.recommend_container_layout, "field 'mContainerLayout'", FrameLayout.class);

        target.mRedView = Utils.findRequiredView(source, R.id.recommend_red_packet_layout, "field 'mRedView'");
        view = Utils.findRequiredView(source, R.id.customer_service_iv, "field 'mServiceIv' and method 'onClick'");
        target.mServiceIv = Utils.castView(view, R.id.customer_service_iv, "field 'mServiceIv'", ImageView.class);
        serviceIconView = view;
        view.setOnClickListener(new RecommendClickListener5(this, target));

        target.mNewsCountTv = Utils.findRequiredViewAsType(source, R.id.news_count_tv, "field 'mNewsCountTv'", TextView.class);
        // This id has no field on the fragment, so only the click binding is made.
        serviceTopIconView = view = Utils.findRequiredView(source, R.id.main_recommend_top_service_iv, "method 'onClick'");
        view.setOnClickListener(new RecommendClickListener6(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind hits the check above.
        this.target = null;

        target.mTopFreeIv = null;
        target.mTopMenuIv = null;
        target.mTopWinIv = null;
        target.mLotteryIv = null;
        target.mTabLayout = null;
        target.mContentPager = null;
        target.mContainerLayout = null;
        target.mRedView = null;
        target.mServiceIv = null;
        target.mNewsCountTv = null;

        // Detaching listeners stops taps on these views from reaching the fragment after unbind.
        freeIconView.setOnClickListener(null);
        freeIconView = null;
        menuIconView.setOnClickListener(null);
        menuIconView = null;
        winIconView.setOnClickListener(null);
        winIconView = null;
        lotteryIconView.setOnClickListener(null);
        lotteryIconView = null;
        serviceIconView.setOnClickListener(null);
        serviceIconView = null;
        serviceTopIconView.setOnClickListener(null);
        serviceTopIconView = null;
    }
}
