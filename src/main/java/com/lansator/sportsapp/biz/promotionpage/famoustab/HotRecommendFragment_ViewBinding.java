/*
 * Connects a HotRecommendFragment to its inflated layout. The constructor finds each required view
 * by id, casts it, stores it in the fragment's field and attaches debounced click listeners that
 * forward to the fragment's onClick. It keeps its own references to the four clickable views so
 * that unbind can remove their listeners. unbind clears every field and listener and works only
 * once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ab.view.sliding.AbSlidingPlayView;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

public class HotRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HotRecommendFragment target;

    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View view2131429188;
    private View view2131429189;
    private View view2131429183;
    private View view2131429182;

    @UiThread
    public HotRecommendFragment_ViewBinding(final HotRecommendFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws, and the quoted field description goes
        // into the error message.
        target.mThreeRedTimeTv = Utils.findRequiredViewAsType(source, R.id.hot_recommend_three_red_time_tv, "field 'mThreeRedTimeTv'", TextView.class);
        // The red-packet layout is both a field and a click target, so it is looked up once, then
        // cast and stored.
        view = Utils.findRequiredView(source, R.id.hot_recommend_red_packet_layout, "field 'mRedPacketLayout' and method 'onClick'");
        target.mRedPacketLayout = Utils.castView(view, R.id.hot_recommend_red_packet_layout, "field 'mRedPacketLayout'", LinearLayout.class);
        view2131429188 = view;
        // The debouncing listener drops rapid repeat clicks before they reach the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.recommend_ptr_layout, "field 'mPtrLayout'", MyPtrFrameLayout.class);
        target.mPlayView = Utils.findRequiredViewAsType(source, R.id.recommend_play_view, "field 'mPlayView'", AbSlidingPlayView.class);
        target.mExpertRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_expert_recycler_view, "field 'mExpertRecyclerView'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recommend_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.recommend_bar_layout, "field 'mBarLayout'", AppBarLayout.class);
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.recommend_content_pager, "field 'mContentPager'", CustomViewPager.class);
        target.mPacketLayout = Utils.findRequiredViewAsType(source, R.id.recommend_packet_layout, "field 'mPacketLayout'", LinearLayout.class);
        // The remaining three layouts are click targets only and have no field in the fragment.
        view = Utils.findRequiredView(source, R.id.hot_recommend_day_three_layout, "method 'onClick'");
        view2131429183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_recommend_day_six_layout, "method 'onClick'");
        view2131429182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_recommend_red_three_layout, "method 'onClick'");
        view2131429189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotRecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.mThreeRedTimeTv = null;
        target.mRedPacketLayout = null;
        target.mPtrLayout = null;
        target.mPlayView = null;
        target.mExpertRecyclerView = null;
        target.mTabLayout = null;
        target.mBarLayout = null;
        target.mContentPager = null;
        target.mPacketLayout = null;

        // Removing the listeners releases the anonymous listener objects, each of which holds a
        // reference to the fragment.
        view2131429188.setOnClickListener(null);
        view2131429188 = null;
        view2131429183.setOnClickListener(null);
        view2131429183 = null;
        view2131429182.setOnClickListener(null);
        view2131429182 = null;
        view2131429189.setOnClickListener(null);
        view2131429189 = null;
    }
}
