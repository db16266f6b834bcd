/*
 * Shows one match's header (teams, scores, likes, follow state) and up to two rows of tabs, where
 * each tab swaps a child fragment into the container. onCreate reads the arguments and builds the
 * presenter, and onLazyLoad sets up the tab adapters and starts it. The presenter answers through
 * showScore and showTabs, and refreshTabs draws the tabs only after both have arrived. Row clicks,
 * the guess button and child-fragment callbacks all go through onTabClick to switchTab. EventBus
 * score pushes update the header scores in place, and login events restart the presenter.
 */
package com.lansator.bst.biz.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import butterknife.Unbinder;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.news.BallPassFragment;
import com.lansator.bst.biz.homescore.chat.MatchScoreChatFragment;
import com.lansator.bst.biz.match.tj.TjListFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.GuessDetailFragment;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.biz.matchscorepage.actuary.MatchActuaryAnalyzeFragment;
import com.lansator.sportsapp.biz.matchscorepage.analysis.MatchResultAnalysisFragment;
import com.lansator.sportsapp.biz.matchscorepage.matchodds.MatchOddsFragment;
import com.lansator.sportsapp.biz.matchscorepage.matchresult.MatchResultFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.push.JPushExtraData;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.model.score.MatchScoreInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事详情
 */
public class MatchInfoFragment extends BaseFragment implements MatchInfoContract.View2,
        LoadingStateView.OnRetryListener, TabClickListener, MatchScoreChatFragment.GuessChatListener,
        DKChatEditorManager.OverlayChecker, MatchResultAnalysisFragment.OnTitleClickListener {

    public static final String ARG_MATCH_ID = "matchId";
    public static final String ARG_TAB_ID = "tabId";
    public static final String ARG_IS_FREE = "isFree";
    public static final String ARG_SIMPLE = "simple";
    public static final String ARG_AI_TYPE = "ai_type";

    Unbinder unbinder;

    /**
     * Created in onCreate from the arguments; setPresenter can replace it.
     */
    private MatchInfoContract.Presenter presenter;

    private LoadingStateView statusView;

    private String matchId;

    private MultiTypeAdapter topAdapter, bottomAdapter;
    private MatchInfoTab1ItemDelegate tab1Delegate;
    private MatchInfoTab2ItemDelegate tab2Delegate;
    private FragmentSwitcher fragmentSwitcher;
    /**
     * Id of the tab last passed to switchTab; starts null, so the first real tab is never treated
     * as a repeat.
     */
    private String currentTab;
    private MatchScoreInfo.DataEntity matchInfo;
    private MatchInfoTab tabInfo;
    /**
     * 是否获取赛事
     */
    public boolean hasMatchInfo = false;
    /**
     * 是否获取tab
     */
    public boolean hasTabInfo = false;
    /**
     * 精算分析的免费类型
     */
    public int actuaryType = 0; // not free; DEFAULT_FREE_VALUE (1) is free
    /**
     * Read from arguments with a default of true and passed to the presenter.
     */
    public boolean simple;
    private boolean isFree;
    /**
     * Ai类型
     */
    private String aiType;
    private LoadingDialog2 loadingDialog;
    /**
     * Notified from showScore with the "home VS away" title.
     */
    private MatchInfoFragment.TitleListener titleListener;
    /**
     * 聊天室信息
     */
    private MatchChatInfo chatInfo;

    private DKChatEditorManager chatEditorManager;

    @BindView(R.id.match_info_layout)
    FrameLayout mMatchInfoLayout;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.host_icon_iv)
    ImageView mHostIconIv;
    @BindView(R.id.host_like_tv)
    TextView mHostLikeTv;
    @BindView(R.id.host_like_weight_view)
    View mHostLikeWeightView;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.league_tv)
    TextView mLeagueTv;
    @BindView(R.id.live_tv)
    TextView mLiveTv;
    @BindView(R.id.host_name_tv)
    TextView mHostNameTv;
    @BindView(R.id.host_score_tv)
    TextView mHostScoreTv;
    @BindView(R.id.against_score_tv)
    TextView mAgainstScoreTv;
    @BindView(R.id.against_name_tv)
    TextView mAgainstNameTv;
    @BindView(R.id.against_icon_iv)
    ImageView mAgainstIconIv;
    @BindView(R.id.against_like_tv)
    TextView mAgainstLikeTv;
    @BindView(R.id.against_like_weight_view)
    View mAgainstLikeWeightView;
    @BindView(R.id.tab_top_rv)
    RecyclerView mTabTopRv;
    @BindView(R.id.tab_bottom_rv)
    RecyclerView mTabBottomRv;
    @BindView(R.id.tab_layout)
    LinearLayout mTabLayout;
    @BindView(R.id.container_layout)
    FrameLayout mContainerLayout;
    @BindView(R.id.chat_input_layout)
    FrameLayout mChatInputLayout;

    /**
     * Runs after each showScore and showTabs, but only draws once both results are in, so arrival
     * order does not matter. Each row is hidden when empty. Otherwise it becomes a grid with one
     * column per tab, so all tabs fit on one line. The header minimum height adds 30dp for the top
     * row and 62dp for the bottom one; for example, both rows give 92dp and only the bottom row
     * gives 62dp.
     */
    private void refreshTabs() {
        if (hasTabInfo && hasMatchInfo) {
            statusView.showContent();

            List<MatchInfoTab.TabEntity> tab1 = tabInfo.getTab1();
            List<MatchInfoTab.TabEntity> tab2 = tabInfo.getTab2();
            // 动态设置最小高度
            int height = 0;
            if (tab1 == null || tab1.size() == 0) {
                mTabTopRv.setVisibility(View.GONE);
            } else {
                height += 30;
                mTabTopRv.setVisibility(View.VISIBLE);
                mTabTopRv.setLayoutManager(new GridLayoutManager(getContext(), tab1.size()));
                mTabTopRv.setAdapter(topAdapter);
                topAdapter.setItems(tab1);

                // Every default tab is clicked. If both rows mark one, the bottom row's click runs
                // last and stays selected. Repeat calls reach switchTab, which skips the tab
                // already shown.
                for (MatchInfoTab.TabEntity entity : tab1) {
                    if (entity.isDefault())
                        onTabClick(entity);
                }
            }

            if (tab2 == null || tab2.size() == 0) {
                mTabBottomRv.setVisibility(View.GONE);
            } else {
                height += 62;
                mTabBottomRv.setVisibility(View.VISIBLE);
                mTabBottomRv.setLayoutManager(new GridLayoutManager(getContext(), tab2.size()));
                mTabBottomRv.setAdapter(bottomAdapter);
                bottomAdapter.setItems(tab2);

                for (MatchInfoTab.TabEntity entity : tab2) {
                    if (entity.isDefault())
                        onTabClick(entity);
                }
            }

            mHeaderLl.setMinimumHeight(AbViewUtil.dip2px(getContext(), height));
        }
    }

    private void switchTab(String tabId) {
        // Reselecting the current tab keeps the existing child fragment.
        if (TextUtils.equals(tabId, currentTab)) return;

        Class<? extends Fragment> cls = null;
        Bundle bundle = new Bundle();
        // The chat input is hidden up front, so only the chat tab brings it back.
        mChatInputLayout.setVisibility(View.GONE);

        // Each target fragment takes the match id under its own bundle key. An id not listed here
        // leaves cls null, so the container is unchanged while currentTab still moves to it.
        switch (tabId) {
            case MatchInfoActivity.TAB_CHAT:
                bundle.putString("params_match_id", matchId);
                cls = MatchScoreChatFragment.class;
                mChatInputLayout.setVisibility(View.VISIBLE);
                break;
            case "2":
                cls = BallPassFragment.class;
                bundle.putString("gameid", matchId);
                break;
            case "3":// 赛事指数
                cls = MatchOddsFragment.class;
                bundle.putString("params_match_id", matchId);
                break;
            case "4":
                cls = MatchResultFragment.class;
                bundle.putString("game_id", matchId);
                break;
            case MatchInfoActivity.TAB_FREE:
                cls = TjListFragment.class;
                bundle.putString("params_id", matchId);
                bundle.putBoolean("params_free", isFree);
                break;
            case MatchInfoActivity.TAB_GUESS:
                cls = GuessDetailFragment.class;
                bundle.putString("MatchId", matchId);
                break;
            case MatchInfoActivity.TAB_ACTUARY:
                cls = MatchActuaryAnalyzeFragment.class;
                bundle.putString("params_match_id", matchId);
                bundle.putString("ai_type", aiType);
                // actuaryType was set in onCreate from isFree.
                bundle.putInt("free", actuaryType);
                break;
            case "8":
                cls = MatchResultAnalysisFragment.class;
                bundle.putString("game_id", matchId);
                break;
        }

        if (cls != null) {
            // The tag joins the class name and match id, so each tab/match pair has its own tag in
            // FragmentSwitcher.
            String tag = cls.getName() + matchId;
            Fragment fragment = fragmentSwitcher.replaceFragment(cls, tag, bundle);
            // Callbacks are attached after every replace, because the switcher may return a new
            // instance. The analysis fragment also gets matchInfo if the score has already loaded.
            if (fragment instanceof MatchScoreChatFragment) {
                ((MatchScoreChatFragment) fragment).setGuessListener(this);
            } else if (fragment instanceof MatchResultAnalysisFragment) {
                MatchResultAnalysisFragment f = (MatchResultAnalysisFragment) fragment;
                f.setListener(this);
                if (matchInfo != null) {
                    f.setMatchInfo(matchInfo);
                }
            }
        }

        currentTab = tabId;
    }

    @Override
    public boolean isOverlayShowing() {
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(getActivity())
                .setShowCancel(true)
                .addItem("选择图片", new StoragePermissionDialogListener(this))
                .addItem("拍照", new CameraDialogListener(this));

        if (chatInfo != null && (TextUtils.equals(chatInfo.getRole(), String.valueOf(1))
                || TextUtils.equals(chatInfo.getRole(), String.valueOf(4))
                || TextUtils.equals(chatInfo.getRole(), String.valueOf(5)))) {
            builder.addItem("选择视频", new GalleryVideoDialogListener(this))
                    .addItem("录视频", new VideoPermissionDialogListener(this));
        }
        builder.show();
        return true;
    }

    @Override
    public void onTitleClick() {
        MatchInfoTab.TabEntity entity = new MatchInfoTab.TabEntity();
        entity.setId(MatchInfoActivity.TAB_FREE);
        onTabClick(entity);
    }

    @Override
    public void onGuessClick() {
        MatchInfoTab.TabEntity entity = new MatchInfoTab.TabEntity();
        entity.setId(MatchInfoActivity.TAB_GUESS);
        onTabClick(entity);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        statusView.wrapView(mMatchInfoLayout);

        topAdapter = new MultiTypeAdapter(false, null);
        bottomAdapter = new MultiTypeAdapter(false, null);

        tab1Delegate = new MatchInfoTab1ItemDelegate();
        tab2Delegate = new MatchInfoTab2ItemDelegate();
        tab1Delegate.setListener(this);
        tab2Delegate.setListener(this);

        topAdapter.delegateManager.addDelegate(tab1Delegate);
        bottomAdapter.delegateManager.addDelegate(tab2Delegate);

        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments is assumed non-null, as newInstance always sets it. A missing or null
        // ai_type becomes "0", and isFree picks the actuary free value or 0.
        super.onCreate(savedInstanceState);
        // Registered for the fragment's life, for score pushes and the login reload.
        EventBus.getDefault().register(this);

        Bundle args = getArguments();
        matchId = args.getString(ARG_MATCH_ID, "");
        String tabId = args.getString(ARG_TAB_ID, "");
        isFree = args.getBoolean(ARG_IS_FREE, false);
        simple = args.getBoolean(ARG_SIMPLE, true);
        aiType = args.getString(ARG_AI_TYPE, "0");
        actuaryType = isFree ? MatchActuaryAnalyzeFragment.DEFAULT_FREE_VALUE : 0;
        presenter = new MatchInfoPresenter(this, matchId, tabId, simple, isFree);
        statusView = new LoadingStateView.Builder(getContext()).build();
        statusView.setRetryListener(this);

        // Child fragments go into this fragment's own container through the child fragment
        // manager.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, not onDestroyView. Events can still arrive after the
        // view is gone, so both handlers check getView first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Views are unbound before the presenter detaches, so later presenter callbacks must not
        // assume bound views.
        presenter.onDetach();
    }

    @OnClick({R.id.attention_iv, R.id.host_icon_iv, R.id.against_icon_iv, R.id.guess_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.attention_iv) {
            if (LoginChecker.checkLogin(getActivity())) {
                // Asks for the opposite of the icon's current selected state. The icon only
                // changes in showAttention after success.
                presenter.setAttention(!mAttentionIv.isSelected(), matchId);
            }
        } else if (id == R.id.host_icon_iv) {
            // Supporting a team needs the loaded match for the team id, plus a logged-in user.
            if (matchInfo != null && LoginChecker.checkLogin(getActivity())) {
                presenter.supportTeam(matchId, matchInfo.gethTeamId());
            }
        } else if (id == R.id.against_icon_iv) {
            if (matchInfo != null && LoginChecker.checkLogin(getActivity())) {
                presenter.supportTeam(matchId, matchInfo.getaTeamId());
            }
        } else if (id == R.id.guess_iv) {
            onGuessClick();
        }
    }

    public static MatchInfoFragment newInstance(String matchId, String tabId) {
        // Convenience overload with isFree false, simple true and AI type "20".
        return newInstance(matchId, tabId, false, true, "20");
    }

    public static MatchInfoFragment newInstance(String matchId, String tabId, boolean isFree, boolean simple, String aiType) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MATCH_ID, matchId);
        bundle.putString(ARG_TAB_ID, tabId);
        bundle.putBoolean(ARG_IS_FREE, isFree);
        bundle.putBoolean(ARG_SIMPLE, simple);
        bundle.putString(ARG_AI_TYPE, aiType);
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldHideInput(MatchChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        mChatInputLayout.setVisibility(View.VISIBLE);
        chatEditorManager = new DKChatEditorManager(getActivity(), mChatInputLayout,
                chatInfo.getHxchatroom(), chatInfo.getRole(), chatInfo.getLiveid(),
                chatInfo.getChatLevel(), chatInfo.getChatRoomId());
        chatEditorManager.setOverlayChecker(this);
        return true;
    }

    @Override
    public void setPresenter(MatchInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showScore(MatchScoreInfo.DataEntity matchInfo) {
        // Sets hasMatchInfo and stores the entity. The support buttons and the analysis tab read
        // the stored entity.
        hasMatchInfo = true;
        this.matchInfo = matchInfo;

        ImageLoader.load(getContext(), matchInfo.getHImg(), mHostIconIv, R.drawable.bg_default_header_small);
        ImageLoader.load(getContext(), matchInfo.getAimg(), mAgainstIconIv, R.drawable.bg_default_header_small);
        mHostNameTv.setText(matchInfo.getHname());
        mAgainstNameTv.setText(matchInfo.getAname());
        mDateTv.setText(matchInfo.getMatchTime());
        mLeagueTv.setText(matchInfo.getLeagueName());
        mAttentionIv.setSelected(matchInfo.isAttention());

        // When the match says scores are hidden, both fields are cleared instead of keeping old
        // values.
        if (matchInfo.isShowScore()) {
            mHostScoreTv.setText(matchInfo.getHScore());
            mAgainstScoreTv.setText(matchInfo.getAScore());
        } else {
            mHostScoreTv.setText("");
            mAgainstScoreTv.setText("");
        }

        mLiveTv.setVisibility(matchInfo.hasLive() ? View.VISIBLE : View.GONE);

        if (titleListener != null) {
            titleListener.onTitleChanged(String.format("%s VS %s", matchInfo.getHname(), matchInfo.getAname()));
        }

        updateLikeWeights(matchInfo.getHLike(), matchInfo.getALike());

        refreshTabs();
    }

    /**
     * The two bars split the row in proportion to the like counts. For example, 30 and 10 give
     * weights 30 and 10, so the bars take 3/4 and 1/4. When both counts are 0, both weights become
     * 1 so the bars share the row equally instead of having no weight.
     */
    private void updateLikeWeights(int hLike, int aLike) {
        mHostLikeTv.setText(String.valueOf(hLike));
        mAgainstLikeTv.setText(String.valueOf(aLike));

        int hWeight = hLike;
        int aWeight = aLike;
        if (hLike == 0 && aLike == 0) {
            hWeight = aWeight = 1;
        }

        LinearLayout.LayoutParams hostLayoutParams = (LinearLayout.LayoutParams) mHostLikeWeightView.getLayoutParams();
        hostLayoutParams.weight = hWeight;
        mHostLikeWeightView.setLayoutParams(hostLayoutParams);

        LinearLayout.LayoutParams againstLayoutParams = (LinearLayout.LayoutParams) mAgainstLikeWeightView.getLayoutParams();
        againstLayoutParams.weight = aWeight;
        mAgainstLikeWeightView.setLayoutParams(againstLayoutParams);
    }

    @Override
    public void showTabs(MatchInfoTab tabInfo) {
        // Stores the tabs and sets the flag; the row is drawn only if showScore has also arrived.
        hasTabInfo = true;
        this.tabInfo = tabInfo;

        refreshTabs();
    }

    /**
     * 接收比分推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScorePushReceived(JPushExtraData extra) {
        // Only "ChangeScore" messages matter. Their content is a JSON list that can cover many
        // matches, and only entries whose mid equals this match id are applied. The score fields
        // are made visible because pushed scores are shown even if showScore had cleared them.
        if (getView() == null) return;
        if (!TextUtils.equals(extra.getMessage(), "ChangeScore")) return;
        String content = extra.getContent();

        List<MatchScorePushData> scorePushData = JsonHelper.parseList(content, MatchScorePushData.class);
        for (MatchScorePushData data : scorePushData) {
            if (TextUtils.equals(matchId, data.getMid())) {
                mHostScoreTv.setVisibility(View.VISIBLE);
                mAgainstScoreTv.setVisibility(View.VISIBLE);
                mHostScoreTv.setText(data.getH());
                mAgainstScoreTv.setText(data.getA());
            }
        }

    }

    /**
     * 登录后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginReceived(LoginEvent event) {
        if (getView() == null) return;
        // Reloads everything after login, because follow and support state depend on the user.
        presenter.start();
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; the status view's error state is shown instead, and it
        // offers retry.
        statusView.showError();
    }

    @Override
    public void showAttention(boolean attention, boolean isSuccess, String message) {
        // On success the toast reflects the new state and the icon follows it. On failure the
        // server message is shown and the icon keeps its state.
        String tip;
        if (isSuccess) {
            tip = attention ? "关注成功" : "取消成功";
            ToastUtil.getInstance(getContext()).show(tip);
            mAttentionIv.setSelected(attention);
        } else {
            ToastUtil.getInstance(getContext()).show(message);
        }
    }

    @Override
    public void onTabClick(MatchInfoTab.TabEntity tabEntity) {
        // Both row delegates get the same id, so across the two rows only the tab with that id is
        // highlighted, and the other row shows none.
        tab1Delegate.setSelectedId(tabEntity.getId());
        tab2Delegate.setSelectedId(tabEntity.getId());

        topAdapter.notifyDataSetChanged();
        bottomAdapter.notifyDataSetChanged();

        switchTab(tabEntity.getId());

        // The event id is "800" followed by the tab id; for example, tab "3" logs "8003".
        String eventId = "800" + tabEntity.getId();
        String eventLabel = "赛事详细-" + tabEntity.getId();
        StatisticsManager.logEvent(getActivity(), eventId, eventLabel);
    }

    @Override
    public void showLoading() {
        // One dialog instance is created lazily and reused, shown under the "loading" tag in the
        // child fragment manager.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void showTeamSupport(boolean isSuccess, TeamSupportResult result, String message) {
        if (isSuccess) {
            // Redraws counts and bars from the server's updated totals, not local increments.
            updateLikeWeights(result.getHLike(), result.getALike());
        } else {
            ToastUtil.getInstance(getContext()).show(message);
        }
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Implemented by the host to receive the "home VS away" title from showScore.
     */
    public interface TitleListener {
        void onTitleChanged(String title);
    }
}
