/*
 * Shows one match: a header with teams, logos, score, status and a follow icon sits above four
 * tabbed fragments that all get the same match id. onCreate binds the views, wraps the header in a
 * LoadingHelper and calls setupTabs, which reads the match id, starts the presenter and builds the
 * pager. The presenter reports back through onMatchInfoLoaded or onLoadError. The first fills the
 * header through updateHeader, and the second shows an error state whose retry reloads. Score
 * pushes arrive through EventBus between registration in onCreate and unregistration in onDestroy,
 * and they overwrite the header score for the matching id.
 */
package com.lansator.course.biz.score.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.push.MessageEvent;
import com.lansator.course.biz.score.MatchResultAnalysisFragment;
import com.lansator.course.biz.score.MatchResultFragment;
import com.lansator.course.biz.score.detail.index.MatchOddsFragment;
import com.lansator.course.biz.score.expert.ExpertPromotionFragment;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.model.push.MatchScorePushData;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.widget.adapter.TabPagerAdapter;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchScoreActivity extends BaseActivity implements LoadingHelper.StateViewListener, MatchScoreContract.ScoreView {

    private static final String KEY_TAB_INDEX = "tabIndex";
    /**
     * Names the match id inside IntentExtras parameters.
     */
    private static final String KEY_MATCH_ID = "matchId";
    /**
     * Holds the initial tab index, which is read in setupTabs and again on every header update.
     */
    private static final String EXTRA_TAB = "params_tab";

    /**
     * These indexes follow the order in which setupTabs adds the fragments: result, odds,
     * analysis, expert. Changing that order without changing these values selects the wrong tab.
     */
    public static final int TAB_RESULT = 0;
    public static final int TAB_ODDS = 1;
    public static final int TAB_ANALYSIS = 2;
    public static final int TAB_EXPERT = 3;

    @BindView(R.id.match_score_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.match_score_content_vp)
    ViewPager mContentVp;
    @BindView(R.id.match_score_title_tv)
    TextView mTitleTv;
    @BindView(R.id.match_score_attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.match_score_left_team_iv)
    ImageView mLeftTeamIv;
    @BindView(R.id.match_score_left_team_tv)
    TextView mLeftTeamTv;
    @BindView(R.id.match_score_left_score_tv)
    TextView mLeftScoreTv;
    @BindView(R.id.match_score_game_status_tv)
    TextView mGameStatusTv;
    @BindView(R.id.match_score_live_tv)
    TextView mLiveTv;
    @BindView(R.id.match_score_colon_tv)
    TextView mColonTv;
    @BindView(R.id.match_score_right_score_tv)
    TextView mRightScoreTv;
    @BindView(R.id.match_score_right_team_iv)
    ImageView mRightTeamIv;
    @BindView(R.id.match_score_right_team_tv)
    TextView mRightTeamTv;
    @BindView(R.id.match_score_half_score_tv)
    TextView mHalfScoreTv;
    @BindView(R.id.match_score_header_layout)
    View mHeaderLayout;

    /**
     * The last loaded match info; null until onMatchInfoLoaded runs, and onAttentionChanged
     * dereferences it.
     */
    private MatchScoreInfo matchInfo;

    private String matchId;
    private LoadingHelper headerPresenter;
    private MatchScoreContract.Presenter scorePresenter;


    @Deprecated
    public static Intent createIntent(Context context, int matchId) {
        // Turns the numeric id into its string form, so 1024 becomes "1024", and opens the
        // analysis tab.
        return createIntent(context, String.valueOf(matchId));
    }

    public static Intent createIntent(Context context, String matchId) {
        // Defaults to the analysis tab; the four-argument form also takes the lottery code that
        // MatchOddsFragment receives.
        return createIntent(context, matchId, TAB_ANALYSIS);
    }

    public static Intent createIntent(Context context, String matchId, int tabIndex) {
        return createIntent(context, matchId, tabIndex, "an");
    }

    public static Intent createIntent(Context context, String matchId, int tabIndex, String lottery) {
        // setupTabs reads these same extra keys back.
        Intent intent = new Intent(context, MatchScoreActivity.class);
        intent.putExtra("params_match_id", matchId);
        intent.putExtra(EXTRA_TAB, tabIndex);
        intent.putExtra("params_lottery", lottery);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_score);
        ButterKnife.bind(this);

        // The helper switches mHeaderLayout between its loading, content and error states, and it
        // calls onRetry from the error state.
        headerPresenter = new LoadingHelper.Builder(this).build();
        headerPresenter.setStateViewListener(this);
        headerPresenter.bindView(mHeaderLayout);

        setupTabs();

        // Pairs with the unregister in onDestroy; onPushEvent receives pushes only between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    private void setupTabs() {
        matchId = getIntent().getStringExtra("params_match_id");
        String lottery = getIntent().getStringExtra("params_lottery");

        IntentExtras bundle = new IntentExtras(getIntent());
        // When the intent carries IntentExtras parameters, their match id replaces the plain
        // extra; if the key is absent, it falls back to "0".
        if (bundle.hasParams()) {
            matchId = bundle.getString(KEY_MATCH_ID, "0");
        }

        // The presenter is built and started before the fragments and uses the same match id they
        // receive.
        scorePresenter = new MatchScorePresenter(this, matchId);
        scorePresenter.start();

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MatchResultFragment.newInstance(matchId), "赛况");
        adapter.addFragment(MatchOddsFragment.newInstance(matchId, lottery), "指数");
        adapter.addFragment(MatchResultAnalysisFragment.newInstance(matchId), "分析");
        adapter.addFragment(ExpertPromotionFragment.newInstance(matchId), "推介");
        mContentVp.setAdapter(adapter);
        // A limit equal to the page count, four here, keeps every fragment alive while the user
        // switches tabs.
        mContentVp.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mContentVp);
        mContentVp.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, TAB_ANALYSIS));

    }

    @Override
    public void onRetry() {
        // The header LoadingHelper calls this from its error state; the result comes back again
        // through onMatchInfoLoaded or onLoadError.
        scorePresenter.loadMatchInfo();
    }

    @Override
    public void setPresenter(MatchScoreContract.Presenter presenter) {
        scorePresenter = presenter;
    }

    @Override
    public void onMatchInfoLoaded(MatchScoreInfo info) {
        matchInfo = info;
        updateHeader();
        headerPresenter.showContent();
    }

    @Override
    public void onLoadError() {
        headerPresenter.showError("加载失败，请点击重试");
    }

    @Override
    public void onAttentionChanged(boolean isAttention) {
        // The icon and the stored model both take the inverse of the flag passed in, and matchInfo
        // must already be loaded when this runs.
        mAttentionIv.setSelected(!isAttention);
        matchInfo.setAttention(!isAttention);
    }

    @OnClick({R.id.match_score_back_iv, R.id.match_score_attention_iv, R.id.match_score_live_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.match_score_back_iv:
                onBackPressed();
                break;
            case R.id.match_score_attention_iv:
                toggleAttention();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(MessageEvent event) {
        // Only ChangeScore events are handled. The payload is parsed as a JSON list, and entries
        // whose id differs from matchId are ignored.
        if (!TextUtils.equals(event.getAction(), "ChangeScore")) return;

        List<MatchScorePushData> list = JsonParser2.parseList(event.getData(), MatchScorePushData.class);

        for (MatchScorePushData pushData : list) {
            if (TextUtils.equals(matchId, pushData.getMid())) {
                // The scores become visible even if updateHeader had hidden them. Only the
                // full-time numbers are rewritten, so the half-time text keeps its previous value.
                mLeftScoreTv.setVisibility(View.VISIBLE);
                mRightScoreTv.setVisibility(View.VISIBLE);
                mHalfScoreTv.setVisibility(View.VISIBLE);
                mColonTv.setVisibility(View.VISIBLE);
                mLeftScoreTv.setText(pushData.getH());
                mRightScoreTv.setText(pushData.getA());
            }
        }
    }

    private void toggleAttention() {
        // Sends the current selected state; the presenter's answer comes back through
        // onAttentionChanged.
        scorePresenter.changeAttention(mAttentionIv.isSelected());
    }

    private void updateHeader() {
        if (matchInfo == null) return;

        mTitleTv.setText(matchInfo.getMatchTime() + " " + matchInfo.getLeagueName());
        mAttentionIv.setSelected(matchInfo.isAttention());
        loadImage(matchInfo.getHImg(), mLeftTeamIv);
        loadImage(matchInfo.getAimg(), mRightTeamIv);
        mLeftTeamTv.setText(matchInfo.getHname());
        mRightTeamTv.setText(matchInfo.getAname());
        mGameStatusTv.setText(matchInfo.getShowStatus());
        boolean hasLive = matchInfo.hasLive();
        mLiveTv.setVisibility(hasLive ? View.VISIBLE : View.GONE);

        if (matchInfo.isShowScore()) {
            mLeftScoreTv.setVisibility(View.VISIBLE);
            mRightScoreTv.setVisibility(View.VISIBLE);
            mHalfScoreTv.setVisibility(View.VISIBLE);
            mColonTv.setVisibility(View.VISIBLE);

            mLeftScoreTv.setText(matchInfo.getHScore());
            mRightScoreTv.setText(matchInfo.getAScore());

            // Example: half-time scores "1" and "0" give "(半场 1 : 0)".
            String halfScore = String.format(Locale.getDefault(), "(半场 %s : %s)", matchInfo.getHHalfScore(), matchInfo.getAHalfScore());
            mHalfScoreTv.setText(halfScore);
        } else {
            mLeftScoreTv.setVisibility(View.GONE);
            mRightScoreTv.setVisibility(View.GONE);
            mHalfScoreTv.setVisibility(View.GONE);
            mColonTv.setVisibility(View.GONE);
        }

        // Each load moves the pager: to the tab requested through EXTRA_TAB when it is not the
        // analysis tab; otherwise to the expert tab when analysis exists, else to the analysis
        // tab, replacing any tab chosen earlier.
        int requestedTab = getIntent().getIntExtra(EXTRA_TAB, TAB_ANALYSIS);
        if (requestedTab != TAB_ANALYSIS) {
            mContentVp.setCurrentItem(requestedTab);
        } else if (matchInfo.hasAnalysis()) {
            mContentVp.setCurrentItem(TAB_EXPERT);
        } else {
            mContentVp.setCurrentItem(TAB_ANALYSIS);
        }
    }

    private void loadImage(String url, ImageView iv) {
        // Skips Glide once the activity is finishing. The same drawable serves as both placeholder
        // and error image.
        if (isFinishing()) return;
        Glide.with(this)
                .load(url)
                .crossFade()
                .placeholder(R.drawable.bg_default_header_small)
                .error(R.drawable.bg_default_header_small)
                .into(iv);
    }

    @Override
    public Context getContext() {
        // Gives the presenter, which reaches this screen only through the contract, a Context.
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, no push reaches the views; the presenter is then detached.
        EventBus.getDefault().unregister(this);

        scorePresenter.detach();
    }
}
