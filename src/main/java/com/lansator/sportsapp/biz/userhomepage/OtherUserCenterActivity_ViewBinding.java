/*
 * Connects OtherUserCenterActivity's annotated fields to their views and wires its click handler.
 * The constructor finds each required view in the source view and assigns it to the matching
 * target field. For the seven clickable views it also installs a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps those views in private fields so unbind can remove the
 * listeners later. unbind clears the target reference and every bound field, and it can succeed
 * only once.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 【个人主页】
 */
public class OtherUserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null in unbind, which is how a second unbind is detected.
     */
    private OtherUserCenterActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them. post_promotion has no
     * target field, so this is the only reference to it.
     */
    private View viewPostPromotion;
    private View viewBallTv;
    private View viewCompetitionTv;
    private View viewAllTv;
    private View viewAsianPlateTv;
    private View viewMenuTv;
    private View viewActionRl;

    @UiThread
    public OtherUserCenterActivity_ViewBinding(OtherUserCenterActivity target) {
        // Binds against the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherUserCenterActivity_ViewBinding(final OtherUserCenterActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing from source, and the error quotes the
        // description string naming the field or method. A layout change therefore fails at bind
        // time rather than at first use.
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.user_center_haed, "field 'mCircleImageView'", CircleImageView.class);
        target.mUserCenterName = Utils.findRequiredViewAsType(source, R.id.user_center_name, "field 'mUserCenterName'", TextView.class);
        target.mUserCenterMoneyNumber = Utils.findRequiredViewAsType(source, R.id.user_center_money_number_tv, "field 'mUserCenterMoneyNumber'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.menu_ll = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menu_ll'", LinearLayout.class);
        target.mUserCenterMonthRanking = Utils.findRequiredViewAsType(source, R.id.user_center_month_ranking_tv, "field 'mUserCenterMonthRanking'", TextView.class);
        // Views that are both fields and click targets are found once with findRequiredView, cast
        // with castView and then given a listener.
        view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'onClick'");
        target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
        viewAllTv = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables after the
        // previous one. All seven listeners forward to the same onClick, which dispatches on view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.competition_tv, "field 'competition_tv' and method 'onClick'");
        target.competition_tv = Utils.castView(view, R.id.competition_tv, "field 'competition_tv'", TextView.class);
        viewCompetitionTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ball_tv, "field 'ball_tv' and method 'onClick'");
        target.ball_tv = Utils.castView(view, R.id.ball_tv, "field 'ball_tv'", TextView.class);
        viewBallTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.asian_plate_tv, "field 'asian_plate_tv' and method 'onClick'");
        target.asian_plate_tv = Utils.castView(view, R.id.asian_plate_tv, "field 'asian_plate_tv'", TextView.class);
        viewAsianPlateTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_tv, "field 'menu_tv' and method 'onClick'");
        target.menu_tv = Utils.castView(view, R.id.menu_tv, "field 'menu_tv'", TextView.class);
        viewMenuTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.Win10Log = Utils.findRequiredViewAsType(source, R.id.Win10Log, "field 'Win10Log'", TextView.class);
        target.ball_king_bar_layout = Utils.findRequiredViewAsType(source, R.id.ball_king_bar_layout, "field 'ball_king_bar_layout'", AppBarLayout.class);
        target.ButMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.ButMultipleStatusView, "field 'ButMultipleStatusView'", MultipleStatusView.class);
        target.LevelImg = Utils.findRequiredViewAsType(source, R.id.LevelImg, "field 'LevelImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.action_rl, "field 'mAction_rl' and method 'onClick'");
        target.mAction_rl = Utils.castView(view, R.id.action_rl, "field 'mAction_rl'", RelativeLayout.class);
        viewActionRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.action_tv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'action_tv'", TextView.class);
        target.start_ll = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'start_ll'", LinearLayout.class);
        target.profit_tv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
        target.ProfitWeek_tv = Utils.findRequiredViewAsType(source, R.id.ProfitWeek_tv, "field 'ProfitWeek_tv'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.action_imge = Utils.findRequiredViewAsType(source, R.id.action_imge, "field 'action_imge'", ImageView.class);
        // Bound only for its click, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.post_promotion, "method 'onClick'");
        viewPostPromotion = view;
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
        // A second call finds target null and throws, so unbind must run at most once. target is
        // cleared first, then each field is set to null so the activity no longer holds its views.
        OtherUserCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCircleImageView = null;
        target.mUserCenterName = null;
        target.mUserCenterMoneyNumber = null;
        target.mRecyclerView = null;
        target.menu_ll = null;
        target.mUserCenterMonthRanking = null;
        target.all_tv = null;
        target.competition_tv = null;
        target.ball_tv = null;
        target.asian_plate_tv = null;
        target.menu_tv = null;
        target.mMultipleStatusView = null;
        target.Win10Log = null;
        target.ball_king_bar_layout = null;
        target.ButMultipleStatusView = null;
        target.LevelImg = null;
        target.mAction_rl = null;
        target.action_tv = null;
        target.start_ll = null;
        target.profit_tv = null;
        target.ProfitWeek_tv = null;
        target.mRefreshLayout = null;
        target.action_imge = null;

        // Each saved view drops its anonymous listener; otherwise the view would keep the listener
        // alive, and the listener still references the activity.
        viewAllTv.setOnClickListener(null);
        viewAllTv = null;
        viewCompetitionTv.setOnClickListener(null);
        viewCompetitionTv = null;
        viewBallTv.setOnClickListener(null);
        viewBallTv = null;
        viewAsianPlateTv.setOnClickListener(null);
        viewAsianPlateTv = null;
        viewMenuTv.setOnClickListener(null);
        viewMenuTv = null;
        viewActionRl.setOnClickListener(null);
        viewActionRl = null;
        viewPostPromotion.setOnClickListener(null);
        viewPostPromotion = null;
    }
}
