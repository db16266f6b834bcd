package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binds the screen's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class MatchGuessActivity_ViewBinding implements Unbinder {
  private MatchGuessActivity target;

  private View matchGuessBackBtnView;

  private View matchGuessHelpBtnView;

  private View matchGuessLotteryTvView;

  private View matchGuessLeagueTvView;

  private View matchGuessBetScore1TvView;

  private View matchGuessBetScore2TvView;

  private View matchGuessBetScore3TvView;

  private View matchGuessBetCommitBtnView;

  private View matchGuessScoreLayoutView;

  private View matchGuessFilterBtnView;

  private View matchGuessBetSureBtnView;

  private View nextTvView;

  private View matchGuessBetOtherTvView;

  @UiThread
  public MatchGuessActivity_ViewBinding(MatchGuessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchGuessActivity_ViewBinding(final MatchGuessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.match_guess_back_btn, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = Utils.castView(view, R.id.match_guess_back_btn, "field 'mBackBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.match_guess_help_btn, "field 'mHelpBtn' and method 'onClick'");
    target.mHelpBtn = Utils.castView(view, R.id.match_guess_help_btn, "field 'mHelpBtn'", ImageView.class);
    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_top_bar_layout, "field 'mTopBarLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_guess_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_lottery_tv, "field 'mLotteryTv' and method 'onClick'");
    target.mLotteryTv = Utils.castView(view, R.id.match_guess_lottery_tv, "field 'mLotteryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_league_tv, "field 'mLeagueTv' and method 'onClick'");
    target.mLeagueTv = Utils.castView(view, R.id.match_guess_league_tv, "field 'mLeagueTv'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.match_guess_divider_view, "field 'mDividerView'");
    target.mListTitleTv = Utils.findRequiredViewAsType(source, R.id.match_guess_list_title_tv, "field 'mListTitleTv'", TextView.class);
    target.mListTitleLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_list_title_layout, "field 'mListTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "field 'mBetScore1Tv' and method 'onClick'");
    target.mBetScore1Tv = Utils.castView(view, R.id.match_guess_bet_score1_tv, "field 'mBetScore1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "field 'mBetScore2Tv' and method 'onClick'");
    target.mBetScore2Tv = Utils.castView(view, R.id.match_guess_bet_score2_tv, "field 'mBetScore2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "field 'mBetScore3Tv' and method 'onClick'");
    target.mBetScore3Tv = Utils.castView(view, R.id.match_guess_bet_score3_tv, "field 'mBetScore3Tv'", TextView.class);
    target.mBetScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_tv, "field 'mBetScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_bet_other_tv, "field 'mBetOtherTv' and method 'onClick'");
    target.mBetOtherTv = Utils.castView(view, R.id.match_guess_bet_other_tv, "field 'mBetOtherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "field 'mBetCommitBtn' and method 'onClick'");
    target.mBetCommitBtn = Utils.castView(view, R.id.match_guess_bet_commit_btn, "field 'mBetCommitBtn'", Button.class);
    target.mBottomPlaceView = Utils.findRequiredView(source, R.id.match_guess_bottom_place_view, "field 'mBottomPlaceView'");
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_layout, "field 'mInputLayout'", LinearLayout.class);
    target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_edt, "field 'mInputEdt'", EditText.class);
    target.mBetScoreLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_layout, "field 'mBetScoreLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.match_guess_filter_btn, "field 'mFilterBtn' and method 'onClick'");
    target.mFilterBtn = Utils.castView(view, R.id.match_guess_filter_btn, "field 'mFilterBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.match_guess_score_layout, "field 'mScoreLayout' and method 'onClick'");
    target.mScoreLayout = Utils.castView(view, R.id.match_guess_score_layout, "field 'mScoreLayout'", LinearLayout.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_score_tv, "field 'mScoreTv'", TextView.class);
    target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.match_guess_level_iv, "field 'mLevelIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.match_guess_price_tv, "field 'mPriceTv'", TextView.class);
    target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'mMatchTv'", TextView.class);
    target.mSelectionListLl = Utils.findRequiredViewAsType(source, R.id.ll_selection_list, "field 'mSelectionListLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.match_guess_back_btn, "method 'onClick'");
    matchGuessBackBtnView = view;
    view.setOnClickListener(new MatchGuessBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_help_btn, "method 'onClick'");
    matchGuessHelpBtnView = view;
    view.setOnClickListener(new MatchGuessClick1(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_lottery_tv, "method 'onClick'");
    matchGuessLotteryTvView = view;
    view.setOnClickListener(new MatchGuessClick2(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_league_tv, "method 'onClick'");
    matchGuessLeagueTvView = view;
    view.setOnClickListener(new MatchGuessClick3(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "method 'onClick'");
    matchGuessBetScore1TvView = view;
    view.setOnClickListener(new MatchGuessClick4(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "method 'onClick'");
    matchGuessBetScore2TvView = view;
    view.setOnClickListener(new MatchGuessClick5(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "method 'onClick'");
    matchGuessBetScore3TvView = view;
    view.setOnClickListener(new MatchGuessClick6(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "method 'onClick'");
    matchGuessBetCommitBtnView = view;
    view.setOnClickListener(new MatchGuessClick7(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_score_layout, "method 'onClick'");
    matchGuessScoreLayoutView = view;
    view.setOnClickListener(new MatchGuessClick8(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_filter_btn, "method 'onClick'");
    matchGuessFilterBtnView = view;
    view.setOnClickListener(new MatchGuessClick9(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_bet_sure_btn, "method 'onClick'");
    matchGuessBetSureBtnView = view;
    view.setOnClickListener(new MatchGuessClick10(this, target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_guess_bet_other_tv, "method 'onClick'");
    matchGuessBetOtherTvView = view;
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
    MatchGuessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mHelpBtn = null;
    target.mTopBarLayout = null;
    target.mRecyclerView = null;
    target.mLotteryTv = null;
    target.mLeagueTv = null;
    target.mDividerView = null;
    target.mListTitleTv = null;
    target.mListTitleLayout = null;
    target.mBetScore1Tv = null;
    target.mBetScore2Tv = null;
    target.mBetScore3Tv = null;
    target.mBetScoreTv = null;
    target.mBetOtherTv = null;
    target.mBetCommitBtn = null;
    target.mBottomPlaceView = null;
    target.mInputLayout = null;
    target.mInputEdt = null;
    target.mBetScoreLayout = null;
    target.mFilterBtn = null;
    target.mScoreLayout = null;
    target.mScoreTv = null;
    target.mLevelIv = null;
    target.mPriceTv = null;
    target.mMatchTv = null;
    target.mSelectionListLl = null;
    matchGuessBackBtnView.setOnClickListener(null);
    matchGuessBackBtnView = null;
    matchGuessHelpBtnView.setOnClickListener(null);
    matchGuessHelpBtnView = null;
    matchGuessLotteryTvView.setOnClickListener(null);
    matchGuessLotteryTvView = null;
    matchGuessLeagueTvView.setOnClickListener(null);
    matchGuessLeagueTvView = null;
    matchGuessBetScore1TvView.setOnClickListener(null);
    matchGuessBetScore1TvView = null;
    matchGuessBetScore2TvView.setOnClickListener(null);
    matchGuessBetScore2TvView = null;
    matchGuessBetScore3TvView.setOnClickListener(null);
    matchGuessBetScore3TvView = null;
    matchGuessBetCommitBtnView.setOnClickListener(null);
    matchGuessBetCommitBtnView = null;
    matchGuessScoreLayoutView.setOnClickListener(null);
    matchGuessScoreLayoutView = null;
    matchGuessFilterBtnView.setOnClickListener(null);
    matchGuessFilterBtnView = null;
    matchGuessBetSureBtnView.setOnClickListener(null);
    matchGuessBetSureBtnView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    matchGuessBetOtherTvView.setOnClickListener(null);
    matchGuessBetOtherTvView = null;
  }
}
