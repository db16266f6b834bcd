/*
 * Copies the expert detail screen's views into the activity's package-visible fields by resource
 * id, wires the follow button's click listener, and clears all of them in unbind. The constructor
 * needs the layout already set, since each lookup is required and fails when its view is missing.
 * unbind works once: it nulls the activity reference first, so a second call throws.
 */
package com.lansator.bst.biz.expert.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ExpertDetailActivity_ViewBinding implements Unbinder {

    private ExpertDetailActivity activity;
    private View attentionView;

    @UiThread
    public ExpertDetailActivity_ViewBinding(ExpertDetailActivity activity) {
        // The one-argument form looks the views up under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExpertDetailActivity_ViewBinding(ExpertDetailActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws when the id is missing or the view has the wrong type; the quoted
        // text names the field in that error.
        activity.mBigImgIv = Utils.findRequiredViewAsType(source, R.id.big_img_iv, "field 'mBigImgIv'", ImageView.class);
        activity.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        activity.mWinMonthTv = Utils.findRequiredViewAsType(source, R.id.win_month_tv, "field 'mWinMonthTv'", TextView.class);
        activity.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
        // The follow button is kept as a plain View so that the same reference can get the click
        // listener here and lose it in unbind.
        attentionView = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onViewClicked'");
        activity.mAttentionTv = Utils.castView(attentionView, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
        // Clicks pass through a debouncing listener that calls the activity's onViewClicked.
        attentionView.setOnClickListener(new AttentionClickListener(this, activity));
        activity.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        activity.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
        activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        activity.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", PagerSlidingTabStrip.class);
        activity.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        activity.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);
        activity.mBottomFl = Utils.findRequiredViewAsType(source, R.id.bottom_fl, "field 'mBottomFl'", FrameLayout.class);
        activity.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertDetailActivity target = activity;
        // The activity reference is nulled right after this check, which is what makes a second
        // unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.mBigImgIv = null;
        target.mNameTv = null;
        target.mWinMonthTv = null;
        target.mSummaryTv = null;
        target.mAttentionTv = null;
        target.mDescTv = null;
        target.mHeaderFl = null;
        target.mToolBar = null;
        target.mAppBarLayout = null;
        target.mGroupRv = null;
        target.mRefreshLayout = null;
        target.mTabStrip = null;
        target.mContentVp = null;
        target.mContainerFl = null;
        target.mBottomFl = null;
        target.mBottomLl = null;

        // Detaching the listener stops the button from keeping the binding and the activity
        // reachable.
        attentionView.setOnClickListener(null);
        attentionView = null;

    }
}
