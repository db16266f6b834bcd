package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * Binds HomeGameFragment's view fields from the inflated layout and attaches click listeners to
 * eight views. Each listener is a numbered class built with this binding and the fragment. The
 * constructor looks up every view as required, so a missing id or a wrong type fails at bind time
 * and names the quoted field. Each clickable view is kept in its own field so that unbind can
 * detach its listener. unbind clears the fragment's fields and all listeners, and a second call
 * throws IllegalStateException.
 */
public class HomeGameFragment_ViewBinding implements Unbinder {
  private HomeGameFragment target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View view2131429084;

  private View view2131429086;

  private View view2131429088;

  private View view2131429087;

  private View view2131429089;

  private View view2131429083;

  private View view2131429082;

  private View view2131428198;

  @UiThread
  public HomeGameFragment_ViewBinding(HomeGameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it, throwing with the quoted description if
    // the view is absent or of another type.
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.home_game_score_tv, "field 'mScoreTv'", TextView.class);
    View view;
    // Views that are both fields and click targets are found first and cast afterwards, so the
    // same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.home_game_score_layout, "field 'mScoreLayout' and method 'onClick'");
    target.mScoreLayout = Utils.castView(view, R.id.home_game_score_layout, "field 'mScoreLayout'", LinearLayout.class);
    view2131429084 = view;
    view.setOnClickListener(new HomeGameClickListener1(this, target));
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.home_game_play_view, "field 'mPlayView'", AbSlidingPlayView.class);
    target.mNewsLv = Utils.findRequiredViewAsType(source, R.id.home_game_news_lv, "field 'mNewsLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.home_game_tab_bk_iv, "field 'mTabBkIv' and method 'onClick'");
    target.mTabBkIv = Utils.castView(view, R.id.home_game_tab_bk_iv, "field 'mTabBkIv'", ImageView.class);
    view2131429086 = view;
    view.setOnClickListener(new HomeGameClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.home_game_tab_lnqw_iv, "field 'mTabLnqwIv' and method 'onClick'");
    target.mTabLnqwIv = Utils.castView(view, R.id.home_game_tab_lnqw_iv, "field 'mTabLnqwIv'", ImageView.class);
    view2131429088 = view;
    view.setOnClickListener(new HomeGameClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.home_game_tab_crazy_iv, "field 'mTabCrazyIv' and method 'onClick'");
    target.mTabCrazyIv = Utils.castView(view, R.id.home_game_tab_crazy_iv, "field 'mTabCrazyIv'", ImageView.class);
    view2131429087 = view;
    view.setOnClickListener(new HomeGameClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.home_game_tab_prize_iv, "field 'mTabPrizeIv' and method 'onClick'");
    target.mTabPrizeIv = Utils.castView(view, R.id.home_game_tab_prize_iv, "field 'mTabPrizeIv'", ImageView.class);
    view2131429089 = view;
    view.setOnClickListener(new HomeGameClickListener5(this, target));
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.home_game_container_layout, "field 'mContainerLayout'", FrameLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.ball_king_bar_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // These three views are click targets only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.home_game_red_pool_iv, "method 'onClick'");
    view2131429083 = view;
    view.setOnClickListener(new HomeGameClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.home_game_red_menu_iv, "method 'onClick'");
    view2131429082 = view;
    view.setOnClickListener(new HomeGameClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.customer_service_image, "method 'onClick'");
    view2131428198 = view;
    view.setOnClickListener(new HomeGameClickListener8(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGameFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.mScoreTv = null;
    target.mScoreLayout = null;
    target.mPlayView = null;
    target.mNewsLv = null;
    target.mTabBkIv = null;
    target.mTabLnqwIv = null;
    target.mTabCrazyIv = null;
    target.mTabPrizeIv = null;
    target.mContainerLayout = null;
    target.mBarLayout = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the references it holds to this binding and the fragment.
    view2131429084.setOnClickListener(null);
    view2131429084 = null;
    view2131429086.setOnClickListener(null);
    view2131429086 = null;
    view2131429088.setOnClickListener(null);
    view2131429088 = null;
    view2131429087.setOnClickListener(null);
    view2131429087 = null;
    view2131429089.setOnClickListener(null);
    view2131429089 = null;
    view2131429083.setOnClickListener(null);
    view2131429083 = null;
    view2131429082.setOnClickListener(null);
    view2131429082 = null;
    view2131428198.setOnClickListener(null);
    view2131428198 = null;
  }
}
