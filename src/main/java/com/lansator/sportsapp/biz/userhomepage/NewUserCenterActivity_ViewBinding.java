/*
 * Looks up every view this screen needs in a given root view, stores most of them in fields of the
 * target activity, and attaches click listeners that all forward to the activity's single onClick
 * method. Constructing the binding must happen on the UI thread after the activity's layout is
 * inflated, because each lookup is required and fails at once if an id is absent. The binding
 * keeps its own references to every clickable view so that unbind can later detach the listeners
 * and clear the activity's fields, after which the binding cannot be used again.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class NewUserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, and that null is also how a
     * second unbind call is detected.
     */
    private NewUserCenterActivity target;

    /**
     * References to the ten views that received click listeners, held only so unbind can remove
     * those listeners; three of them (post_promotion, changeScore, gomeny) have no matching field
     * on the activity.
     */
    private View allTvView;
    private View competitionTvView;
    private View ballTvView;
    private View asianPlateTvView;
    private View menuTvView;
    private View userAchievementTvView;
    private View storeTvView;
    private View postPromotionView;
    private View changeScoreView;
    private View gomenyView;

    @UiThread
    public NewUserCenterActivity_ViewBinding(NewUserCenterActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or every required lookup below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewUserCenterActivity_ViewBinding(final NewUserCenterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same View object can be cast into a field,
        // remembered here and given a listener.
        View view;
        // Required lookups throw IllegalStateException when the id is missing or the view is not
        // of the requested class, and the quoted string names the field in that message.
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.user_center_haed, "field 'mCircleImageView'", CircleImageView.class);
        target.mUserCenterName = Utils.findRequiredViewAsType(source, R.id.user_center_name, "field 'mUserCenterName'", TextView.class);
        target.mUserCenterMoneyNumber = Utils.findRequiredViewAsType(source, R.id.user_center_money_number_tv, "field 'mUserCenterMoneyNumber'", TextView.class);
        target.mUserCenterIncome = Utils.findRequiredViewAsType(source, R.id.user_center_income_tv, "field 'mUserCenterIncome'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
        target.menu_ll = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menu_ll'", LinearLayout.class);
        target.mUserCenterMonthRanking = Utils.findRequiredViewAsType(source, R.id.user_center_month_ranking_tv, "field 'mUserCenterMonthRanking'", TextView.class);
        // Found and cast in two steps rather than one because this view is needed both as a typed
        // field and as a plain View for the listener and for later cleanup.
        view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'onClick'");
        target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
        allTvView = view;
        // DebouncingOnClickListener swallows a click that arrives while an earlier click is still
        // pending, so quick repeated taps reach onClick once; every listener in this constructor
        // goes to the same target.onClick, which has to tell views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Captures the final target parameter, so the listener keeps the activity
                // reachable until unbind removes it.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.competition_tv, "field 'competition_tv' and method 'onClick'");
        target.competition_tv = Utils.castView(view, R.id.competition_tv, "field 'competition_tv'", TextView.class);
        competitionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ball_tv, "field 'ball_tv' and method 'onClick'");
        target.ball_tv = Utils.castView(view, R.id.ball_tv, "field 'ball_tv'", TextView.class);
        ballTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.asian_plate_tv, "field 'asian_plate_tv' and method 'onClick'");
        target.asian_plate_tv = Utils.castView(view, R.id.asian_plate_tv, "field 'asian_plate_tv'", TextView.class);
        asianPlateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_tv, "field 'menu_tv' and method 'onClick'");
        target.menu_tv = Utils.castView(view, R.id.menu_tv, "field 'menu_tv'", TextView.class);
        menuTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views from here to ProfitWeek_tv are only stored, with no listener, and so have no entry
        // in the cleanup list.
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.Win10Log = Utils.findRequiredViewAsType(source, R.id.Win10Log, "field 'Win10Log'", TextView.class);
        target.ball_king_bar_layout = Utils.findRequiredViewAsType(source, R.id.ball_king_bar_layout, "field 'ball_king_bar_layout'", AppBarLayout.class);
        target.ButMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.ButMultipleStatusView, "field 'ButMultipleStatusView'", MultipleStatusView.class);
        target.start_ll = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'start_ll'", LinearLayout.class);
        target.profit_tv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
        target.ProfitWeek_tv = Utils.findRequiredViewAsType(source, R.id.ProfitWeek_tv, "field 'ProfitWeek_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_achievement_tv, "field 'user_achievement_tv' and method 'onClick'");
        target.user_achievement_tv = Utils.castView(view, R.id.user_achievement_tv, "field 'user_achievement_tv'", TextView.class);
        userAchievementTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The quoted name is storeTv, matching the activity field rather than the id store_tv, so
        // an error message points to the field.
        view = Utils.findRequiredView(source, R.id.store_tv, "field 'storeTv' and method 'onClick'");
        target.storeTv = Utils.castView(view, R.id.store_tv, "field 'storeTv'", TextView.class);
        storeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.LevelImg = Utils.findRequiredViewAsType(source, R.id.LevelImg, "field 'LevelImg'", ImageView.class);
        // Looked up only to receive a click listener; nothing is stored on the activity, which is
        // why the description mentions the method alone.
        view = Utils.findRequiredView(source, R.id.post_promotion, "method 'onClick'");
        postPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.changeScore, "method 'onClick'");
        changeScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last clickable view; any new clickable view added here also needs a field above and a
        // matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.gomeny, "method 'onClick'");
        gomenyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the null check so the activity can still be cleared after
        // this.target is set to null.
        NewUserCenterActivity target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so if any later step throws, the binding is still marked as unbound.
        this.target = null;

        // Nulling each field lets the views be released with the layout; code in the activity that
        // runs after unbind must not rely on these fields.
        target.mCircleImageView = null;
        target.mUserCenterName = null;
        target.mUserCenterMoneyNumber = null;
        target.mUserCenterIncome = null;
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
        target.start_ll = null;
        target.profit_tv = null;
        target.ProfitWeek_tv = null;
        target.user_achievement_tv = null;
        target.storeTv = null;
        target.mRefreshLayout = null;
        target.LevelImg = null;

        // Removing the listener breaks the link from each view back to the activity that the
        // anonymous listener holds, so a view that outlives the screen does not keep the activity
        // alive.
        allTvView.setOnClickListener(null);
        allTvView = null;
        competitionTvView.setOnClickListener(null);
        competitionTvView = null;
        ballTvView.setOnClickListener(null);
        ballTvView = null;
        asianPlateTvView.setOnClickListener(null);
        asianPlateTvView = null;
        menuTvView.setOnClickListener(null);
        menuTvView = null;
        userAchievementTvView.setOnClickListener(null);
        userAchievementTvView = null;
        storeTvView.setOnClickListener(null);
        storeTvView = null;
        // The three views that have no activity field still need their listeners removed, because
        // they hold the same captured target.
        postPromotionView.setOnClickListener(null);
        postPromotionView = null;
        changeScoreView.setOnClickListener(null);
        changeScoreView = null;
        gomenyView.setOnClickListener(null);
        gomenyView = null;
    }
}
