/*
 * Binds the game fragment to its layout: the constructor looks up every required view by id, casts
 * it to the field's type and assigns it to the fragment, and it loads the tab-title array from
 * resources. Each clickable view also gets its own listener object built from this binding and the
 * fragment, and the view is kept in a private field. unbind reverses this: it clears every
 * fragment field and removes each stored listener. It must be called at most once per binding.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class BallKingGameFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private BallKingGameFragment target;

    @UiThread
    public BallKingGameFragment_ViewBinding(final BallKingGameFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails fast when the id is missing or the view has a different
        // type; the quoted text names the field in that error.
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        target.bannerFl = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'bannerFl'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.pineappleTv = Utils.findRequiredViewAsType(source, R.id.pineapple_tv, "field 'pineappleTv'", TextView.class);
        // One local reused for each clickable view: it is found, cast into the fragment field,
        // stored for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'onClick'");
        target.ruleTv = Utils.castView(view, R.id.rule_tv, "field 'ruleTv'", TextView.class);
        // Kept here because unbind needs the view after the fragment's own field has been cleared.
        ruleView = view;
        view.setOnClickListener(new GameClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.task_tv, "field 'taskTv' and method 'onClick'");
        target.taskTv = Utils.castView(view, R.id.task_tv, "field 'taskTv'", TextView.class);
        taskView = view;
        view.setOnClickListener(new GameClickListenerFive(this, target));
        view = Utils.findRequiredView(source, R.id.self_tv, "field 'selfTv' and method 'onClick'");
        target.selfTv = Utils.castView(view, R.id.self_tv, "field 'selfTv'", TextView.class);
        selfView = view;
        view.setOnClickListener(new GameClickListenerSix(this, target));
        target.bannerRv = Utils.findRequiredViewAsType(source, R.id.banner_recycler_view, "field 'bannerRv'", LooperPageRecyclerView.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", RecyclerViewCircleIndicator.class);
        target.kingRecyclerView = Utils.findRequiredViewAsType(source, R.id.king_recycler_view, "field 'kingRecyclerView'", LooperPageRecyclerView.class);
        target.playerRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_recycler_view, "field 'playerRecyclerView'", LooperPageRecyclerView.class);
        target.playerIndicator = Utils.findRequiredViewAsType(source, R.id.player_indicator, "field 'playerIndicator'", RecyclerViewCircleIndicator.class);
        view = Utils.findRequiredView(source, R.id.prize_mall_tv, "field 'prizeMallTv' and method 'onClick'");
        target.prizeMallTv = Utils.castView(view, R.id.prize_mall_tv, "field 'prizeMallTv'", TextView.class);
        prizeMallView = view;
        view.setOnClickListener(new GameClickListenerSeven(this, target));
        view = Utils.findRequiredView(source, R.id.guess_tv, "field 'guessTv' and method 'onClick'");
        target.guessTv = Utils.castView(view, R.id.guess_tv, "field 'guessTv'", TextView.class);
        guessView = view;
        view.setOnClickListener(new GameClickListenerEight(this, target));
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", PagerSlidingTabStrip.class);
        view = Utils.findRequiredView(source, R.id.rank_tv, "field 'rankTv' and method 'onClick'");
        target.rankTv = Utils.castView(view, R.id.rank_tv, "field 'rankTv'", TextView.class);
        rankView = view;
        view.setOnClickListener(new GameClickListenerNine(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.playerRankLl = Utils.findRequiredViewAsType(source, R.id.player_rank_ll, "field 'playerRankLl'", LinearLayout.class);
        // The change-score view has no fragment field; it is bound only for its click listener and
        // kept in changeScoreView.
        view = Utils.findRequiredView(source, R.id.change_score_ll, "method 'onClick'");
        changeScoreView = view;
        view.setOnClickListener(new GameClickListenerTen(this, target));

        // Reads the title array from the bound view's context resources, which gives the pager its
        // page count and titles.
        Resources res = source.getContext().getResources();
        target.gameTitleList = res.getStringArray(R.array.ball_king_game_list_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        BallKingGameFragment target = this.target;
        // Nulling target before the fields means a repeated unbind throws instead of running on a
        // released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootFl = null;
        target.bannerFl = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.pineappleTv = null;
        target.ruleTv = null;
        target.taskTv = null;
        target.selfTv = null;
        target.bannerRv = null;
        target.bannerIndicator = null;
        target.kingRecyclerView = null;
        target.playerRecyclerView = null;
        target.playerIndicator = null;
        target.prizeMallTv = null;
        target.guessTv = null;
        target.pagerIndicator = null;
        target.rankTv = null;
        target.viewPager = null;
        target.playerRankLl = null;

        // Removing each listener drops the listener's references to this binding and the fragment
        // from views that may outlive the binding.
        ruleView.setOnClickListener(null);
        ruleView = null;
        taskView.setOnClickListener(null);
        taskView = null;
        selfView.setOnClickListener(null);
        selfView = null;
        prizeMallView.setOnClickListener(null);
        prizeMallView = null;
        guessView.setOnClickListener(null);
        guessView = null;
        rankView.setOnClickListener(null);
        rankView = null;
        changeScoreView.setOnClickListener(null);
        changeScoreView = null;
    }

    /**
     * Views with click listeners, held only so unbind can remove them; each is null after unbind.
     */
    private View ruleView;
    private View taskView;
    private View selfView;
    private View prizeMallView;
    private View guessView;
    private View rankView;
    private View changeScoreView;
}
