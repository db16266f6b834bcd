/*
 * Shows a match header (teams, scores, support counts, follow state) above two rows of tabs whose
 * selection swaps child fragments in a container. A presenter built in onCreate from the arguments
 * does the loading; its results return through showMatchScoreInfo and onTabInfoLoaded, and
 * bindTabs proceeds only after both have set their flags, so the two responses may arrive in
 * either order. onLazyLoad creates the tab adapters and delegates before asking the presenter for
 * data. EventBus handlers apply pushed scores and reload after login, and clicks on team or follow
 * icons pass a login check before reaching the presenter.
 */
package com.lansator.course.biz.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.match.MatchInfoTab1ItemDelegate;
import com.lansator.bst.biz.match.MatchInfoTab2ItemDelegate;
import com.lansator.bst.biz.match.TabClickListener;
import com.lansator.course.biz.match.params.MatchParamsFragment;
import com.lansator.course.biz.push.MessageEvent;
import com.lansator.course.biz.score.MatchResultAnalysisFragment;
import com.lansator.course.biz.score.MatchResultFragment;
import com.lansator.course.biz.score.detail.index.MatchOddsFragment;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.model.push.MatchScorePushData;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事详情
 */
public class MatchInfoFragment extends BaseFragment implements LoadingHelper.StateViewListener, MatchInfoContract.View, TabClickListener, MatchResultAnalysisFragment.TitleClickListener {


    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_MATCH_ID = "matchId";
    public static final String ARG_TAB_ID = "tabId";
    public static final String ARG_IS_FREE = "isFree";
    public static final String ARG_SIMPLE = "simple";
    public static final String ARG_AI_TYPE = "ai_type";
    /**
     * Set by the two load callbacks and never reset here, so on a reload after login or retry each
     * callback rebinds at once using whatever the other last stored.
     */
    public boolean scoreLoaded = false;
    public boolean tabLoaded = false;
    /**
     * Taken from the arguments and handed to the presenter.
     */
    public boolean simple;
    @BindView(R.id.container_layout)
    FrameLayout mContainerLayout;
    @BindView(R.id.match_info_layout)
    FrameLayout mMatchInfoLayout;
    @BindView(R.id.host_icon_iv)
    ImageView mHostIconIv;
    @BindView(R.id.host_name_tv)
    TextView mHostNameTv;
    @BindView(R.id.host_score_tv)
    TextView mHostScoreTv;
    @BindView(R.id.host_like_tv)
    TextView mHostLikeTv;
    @BindView(R.id.host_like_weight_view)
    View mHostLikeWeightView;
    @BindView(R.id.against_like_weight_view)
    View mAgainstLikeWeightView;
    @BindView(R.id.against_icon_iv)
    ImageView mAgainstIconIv;
    @BindView(R.id.against_name_tv)
    TextView mAgainstNameTv;
    @BindView(R.id.against_score_tv)
    TextView mAgainstScoreTv;
    @BindView(R.id.against_like_tv)
    TextView mAgainstLikeTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.league_tv)
    TextView mLeagueTv;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.live_tv)
    TextView mLiveTv;
    @BindView(R.id.tab_top_rv)
    RecyclerView mTabTopRv;
    @BindView(R.id.tab_bottom_rv)
    RecyclerView mTabBottomRv;
    @BindView(R.id.tab_layout)
    LinearLayout mTabLayout;

    private MatchInfoContract.Presenter presenter;
    private LoadingHelper loadingHelper;
    private String matchId;
    private MultiTypeAdapter tab1Adapter;
    private MultiTypeAdapter tab2Adapter;
    private MatchInfoTab1ItemDelegate tab1Delegate;
    private MatchInfoTab2ItemDelegate tab2Delegate;
    private FragmentSwitcher fragmentSwitcher;
    private String currentTabId;
    private MatchScoreInfo matchScoreInfo;
    private MatchInfoTab matchInfoTab;
    private LoadingDialog loadingDialog;
    private OnTitleChangeListener titleListener;

    /**
     * Defaults: not free, simple true, AI type "0".
     */
    public static MatchInfoFragment newInstance(String matchId, String tabId) {
        return newInstance(matchId, tabId, false, true, "0");
    }

    public static MatchInfoFragment newInstance(String matchId, String tabId, boolean isFree, boolean simple, String aiType) {
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        args.putString(ARG_TAB_ID, tabId);
        args.putBoolean(ARG_IS_FREE, isFree);
        args.putBoolean(ARG_SIMPLE, simple);
        args.putString(ARG_AI_TYPE, aiType);
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing ids become "", so the presenter never receives null from a bundle lacking the
        // key.
        matchId = args.getString(ARG_MATCH_ID, "");
        String tabId = args.getString(ARG_TAB_ID, "");
        args.getBoolean(ARG_IS_FREE, false);
        simple = args.getBoolean(ARG_SIMPLE, true);
        presenter = new MatchInfoPresenter(this, matchId, tabId, simple);
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
        // Child fragments go into container_layout inside this fragment's own layout, managed by
        // the child fragment manager.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Loading and error states cover the header layout.
        loadingHelper.bindView(mMatchInfoLayout);
        // Adapters and delegates must exist before presenter.loadData(), because bindTabs and
        // onTabClick use them as soon as data arrives.
        tab1Adapter = new MultiTypeAdapter(false, null);
        tab2Adapter = new MultiTypeAdapter(false, null);
        tab1Delegate = new MatchInfoTab1ItemDelegate();
        tab2Delegate = new MatchInfoTab2ItemDelegate();
        tab1Delegate.setListener(this);
        tab2Delegate.setListener(this);
        tab1Adapter.delegateManager.addDelegate(tab1Delegate);
        tab2Adapter.delegateManager.addDelegate(tab2Delegate);
        presenter.loadData();
    }

    @Override
    public void setPresenter(MatchInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.host_icon_iv, R.id.attention_iv, R.id.against_icon_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.host_icon_iv:
                // Team ids come from matchScoreInfo, so support clicks before the score info has
                // loaded are ignored; a failed login check also stops the click.
                if (matchScoreInfo == null) {
                    return;
                }
                if (!LoginChecker.check(getActivity())) {
                    return;
                }
                presenter.supportTeam(matchId, matchScoreInfo.gethTeamId());
                break;
            case R.id.attention_iv:
                if (!LoginChecker.check(getActivity())) {
                    return;
                }
                // Requests the opposite of the icon's current state; the icon itself changes only
                // when onAttentionResult reports success.
                presenter.toggleAttention(!mAttentionIv.isSelected(), matchId);
                break;
            case R.id.against_icon_iv:
                if (matchScoreInfo == null) {
                    return;
                }
                if (!LoginChecker.check(getActivity())) {
                    return;
                }
                presenter.supportTeam(matchId, matchScoreInfo.getaTeamId());
                break;
        }
    }

    @Override
    public void showMatchScoreInfo(MatchScoreInfo scoreInfo) {
        scoreLoaded = true;
        this.matchScoreInfo = scoreInfo;
        // Both icons fall back to the small default header drawable.
        ImageLoader.load(getContext(), scoreInfo.getHImg(), mHostIconIv, R.drawable.bg_default_header_small);
        ImageLoader.load(getContext(), scoreInfo.getAimg(), mAgainstIconIv, R.drawable.bg_default_header_small);
        mHostNameTv.setText(scoreInfo.getHname());
        mAgainstNameTv.setText(scoreInfo.getAname());
        mDateTv.setText(scoreInfo.getMatchTime());
        mLeagueTv.setText(scoreInfo.getLeagueName());
        mAttentionIv.setSelected(scoreInfo.isAttention());
        // Scores are cleared when the info says not to show them; a later score push can still
        // fill them in.
        if (scoreInfo.isShowScore()) {
            mHostScoreTv.setText(scoreInfo.getHScore());
            mAgainstScoreTv.setText(scoreInfo.getAScore());
        } else {
            mHostScoreTv.setText("");
            mAgainstScoreTv.setText("");
        }
        mLiveTv.setVisibility(scoreInfo.hasLive() ? View.VISIBLE : View.GONE);
        if (titleListener != null) {
            // E.g. names "A" and "B" give the title "A VS B", shown by the hosting activity's
            // toolbar.
            titleListener.onTitleChanged(String.format("%s VS %s", scoreInfo.getHname(), scoreInfo.getAname()));
        }

        updateLikeWeights(scoreInfo.getHLike(), scoreInfo.getALike());
        bindTabs();
    }

    /**
     * Labels show the real counts, while the counts also become layout weights of the two bars; 30
     * and 10 split the space 3:1.
     */
    private void updateLikeWeights(int teamOneLike, int teamTwoLike) {
        mHostLikeTv.setText(String.valueOf(teamOneLike));
        mAgainstLikeTv.setText(String.valueOf(teamTwoLike));
        // Both zero would leave both weights at 0, so 0 and 0 are drawn as 1 and 1, an even split,
        // while the labels still read 0.
        if (teamOneLike == 0 && teamTwoLike == 0) {
            teamOneLike = 1;
            teamTwoLike = 1;
        }
        LinearLayout.LayoutParams mHostLikeParams = (LinearLayout.LayoutParams) mHostLikeWeightView.getLayoutParams();
        mHostLikeParams.weight = teamOneLike;
        mHostLikeWeightView.setLayoutParams(mHostLikeParams);
        LinearLayout.LayoutParams mAgainstLikeParams = (LinearLayout.LayoutParams) mAgainstLikeWeightView.getLayoutParams();
        mAgainstLikeParams.weight = teamTwoLike;
        mAgainstLikeWeightView.setLayoutParams(mAgainstLikeParams);
    }

    @Override
    public void onTabInfoLoaded(MatchInfoTab matchInfoTab) {
        tabLoaded = true;
        this.matchInfoTab = matchInfoTab;
        bindTabs();
    }

    /**
     * Needs both the score info and the tab data; the first of the two callbacks returns here.
     */
    private void bindTabs() {
        if (!(tabLoaded && scoreLoaded)) {
            return;
        }
        loadingHelper.showContent();
        List<MatchInfoTab.TabEntity> tab1 = matchInfoTab.getTab1();
        List<MatchInfoTab.TabEntity> tab2 = matchInfoTab.getTab2();
        // A null or empty row is hidden; the grid span equals the tab count so each row fits on
        // one line.
        if (tab1 == null || tab1.size() == 0) {
            mTabTopRv.setVisibility(View.GONE);
        } else {
            mTabTopRv.setVisibility(View.VISIBLE);
            mTabTopRv.setLayoutManager(new GridLayoutManager(getContext(), tab1.size()));
            mTabTopRv.setAdapter(tab1Adapter);
            tab1Adapter.setItems(tab1);
            // Every default tab triggers onTabClick; since the bottom row is processed after the
            // top, a default there decides the final selection.
            for (MatchInfoTab.TabEntity entity : tab1) {
                if (entity.isDefault()) {
                    onTabClick(entity);
                }
            }
        }
        if (tab2 == null || tab2.size() == 0) {
            mTabBottomRv.setVisibility(View.GONE);
        } else {
            mTabBottomRv.setVisibility(View.VISIBLE);
            mTabBottomRv.setLayoutManager(new GridLayoutManager(getContext(), tab2.size()));
            mTabBottomRv.setAdapter(tab2Adapter);
            tab2Adapter.setItems(tab2);
            for (MatchInfoTab.TabEntity entity : tab2) {
                if (entity.isDefault()) {
                    onTabClick(entity);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorePush(MessageEvent event) {
        // Only "ChangeScore" messages matter; the payload is parsed as a list and entries for
        // other matches are skipped.
        if (!TextUtils.equals(event.getAction(), "ChangeScore")) {
            return;
        }
        List<MatchScorePushData> data = JsonParser2.parseList(event.getData(), MatchScorePushData.class);
        for (MatchScorePushData teamData : data) {
            if (!TextUtils.equals(matchId, teamData.getMid())) {
                continue;
            }
            // Forces the score views visible even where showMatchScoreInfo had cleared them.
            mHostScoreTv.setVisibility(View.VISIBLE);
            mAgainstScoreTv.setVisibility(View.VISIBLE);
            mHostScoreTv.setText(teamData.getH());
            mAgainstScoreTv.setText(teamData.getA());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Reloads so login-dependent data such as the follow state is fetched again.
        presenter.loadData();
    }

    @Override
    public void onLoadError(String msg) {
        loadingHelper.showError();
    }

    @Override
    public void onAttentionResult(boolean isAttention, boolean success, String msg) {
        if (success) {
            ToastHelper.getInstance(getContext()).show(isAttention ? "关注成功" : "取消成功");
            mAttentionIv.setSelected(isAttention);
        } else {
            ToastHelper.getInstance(getContext()).show(msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes, so later results are not sent to a view that
        // no longer exists.
        presenter.detach();
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    /**
     * Both delegates get the same selected id, so at most one tab across the two rows is
     * highlighted.
     */
    @Override
    public void onTabClick(MatchInfoTab.TabEntity entity) {
        tab1Delegate.setSelectedId(entity.getId());
        tab2Delegate.setSelectedId(entity.getId());
        tab1Adapter.notifyDataSetChanged();
        tab2Adapter.notifyDataSetChanged();
        switchTabFragment(entity.getId());
        // For tab "4" this logs event "8004" with params "赛事详细-4".
        String statisticsId = "800" + entity.getId();
        String params = "赛事详细-" + entity.getId();
        StatisticsManager.logEvent(getActivity(), statisticsId, params);
    }

    private void switchTabFragment(String tabId) {
        // Re-selecting the current tab does not replace the fragment.
        if (TextUtils.equals(tabId, currentTabId)) {
            return;
        }
        Class<? extends Fragment> clazz = null;
        Bundle args = new Bundle();
        // Maps tab ids 3, 4, 5 and 8 to fragments, each with its own argument key for the match
        // id; other ids leave the container as it is but are still recorded as current.
        switch (tabId) {
            case "3":
                clazz = MatchOddsFragment.class;
                args.putString("params_match_id", matchId);
                break;
            case "4":
                clazz = MatchResultFragment.class;
                args.putString("game_id", matchId);
                break;
            case "5":
                clazz = MatchParamsFragment.class;
                args.putString("params_id", matchId);
                break;
            case "8":
                clazz = MatchResultAnalysisFragment.class;
                args.putString("game_id", matchId);
                break;
        }
        if (clazz != null) {
            // The tag combines class name and match id, so the switcher can find the fragment for
            // this match again.
            String tag = clazz.getName() + matchId;
            Fragment fragment = fragmentSwitcher.replaceFragment(clazz, tag, args);
            // The analysis fragment gets this as its title listener and, if available, the current
            // score info.
            if (fragment instanceof MatchResultAnalysisFragment) {
                MatchResultAnalysisFragment resultAnalysisFragment = (MatchResultAnalysisFragment) fragment;
                resultAnalysisFragment.setTitleClickListener(this);
                if (matchScoreInfo != null) {
                    resultAnalysisFragment.showMatchInfo(matchScoreInfo);
                }
            }
        }
        currentTabId = tabId;
    }

    @Override
    public void showLoading() {
        // One dialog instance is reused; it is shown again if already added, otherwise added under
        // the tag "loading".
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        // Allowing state loss avoids an exception when a load starts after the state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        // Hiding may be requested before any show has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSupportResult(boolean success, TeamSupportResult teamSupportResult, String msg) {
        // A successful support vote redraws the bars from the counts returned by the server.
        if (success) {
            updateLikeWeights(teamSupportResult.getHLike(), teamSupportResult.getALike());
        } else {
            ToastHelper.getInstance(getContext()).show(msg);
        }
    }

    public void setTitleChangeListener(OnTitleChangeListener titleListener) {
        this.titleListener = titleListener;
    }

    public interface OnTitleChangeListener {
        void onTitleChanged(String title);
    }

    /**
     * Builds a tab entity with id "5" and routes it through onTabClick, so the params tab is
     * selected and logged exactly like a real tab click.
     */
    @Override
    public void onTitleClick() {
        MatchInfoTab.TabEntity entity = new MatchInfoTab.TabEntity();
        entity.setId(MatchInfoActivity.TAB_TYPE_5);
        onTabClick(entity);
    }
}
