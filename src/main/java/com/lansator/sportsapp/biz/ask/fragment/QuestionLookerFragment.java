/*
 * Shows a paged RecyclerView of questions with replies, 20 per page from ApiUrls.questionListUrl,
 * with pull-to-refresh and item actions to pay for a reply, toggle attention on the replying
 * expert, or play the reply's media. Requests go through httpUtil to listener classes that hold
 * this fragment, so results come back through its package-level fields and methods. Page 1 loads
 * every time markVisible runs. It also loads when the static needsRefresh flag, set from
 * InviteAskFragment, is seen on resume or show. The shared VideoPlayerCore stops whenever the
 * fragment pauses or goes invisible, and the adapter is told to rebind.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ask.QuestionLookerAdapter;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.ask.QuestionAudioStop;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionLookerFragment extends BaseFragment {
    @BindView(R.id.fragment_question_lookers_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_question_lookers_rf)
    MyPtrFrameLayout mPtrLayout;

    /**
     * Package-private so listener classes here can reach it; null until initRecyclerView runs in
     * onCreateView, hence the null checks in some callbacks.
     */
    QuestionLookerAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Static, so every instance shares it and InviteAskFragment can set it before this fragment is
     * shown; it is cleared as soon as a reload starts.
     */
    public static boolean needsRefresh = false;

    private EndlessScrollListener scrollListener;

    /**
     * Created once per fragment and given to the adapter built in initRecyclerView.
     */
    private QuestionLookerAdapter.LookerItemActionListener adapterListener = new LookerItemClickListener(this);

    public QuestionLookerFragment() {
    }

    /**
     * Swaps in a fresh LookerPagingListener before loading page 1, so the old listener, at
     * whatever page it reached, no longer gets scroll events.
     */
    final void reloadFirstPage() {
        mRecyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new LookerPagingListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        // refresh=true goes to LookerListResponseListener with the page number.
        loadQuestionList(1, true);
    }

    /**
     * Passes refresh=false; markVisible also loads page 1 this way.
     */
    final void loadPage(int page) {
        loadQuestionList(page, false);
    }

    private void initRecyclerView() {
        adapter = new QuestionLookerAdapter(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        // The divider is 12 dp converted to pixels for the screen density, e.g. 36 px at density
        // 3.
        HorizontalDividerItemDecoration diver = new HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.diver))
                .size(AbViewUtil.dip2px(getActivity(), 12))
                .build();
        mRecyclerView.addItemDecoration(diver);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The first scroll listener; reloadFirstPage later replaces it with a
        // LookerPagingListener.
        scrollListener = new LookerScrollPagingListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);

        mPtrLayout.setPtrHandler(new LookerRefreshHandler(this));

        adapter.setActionListener(adapterListener);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void disableLazyLoad() {
        super.disableLazyLoad();
        // The shared player is also stopped when lazy loading is turned off.
        VideoPlayerCore.getInstance().stop();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        // Resets the scroll listener's page counter before fetching page 1, so scroll paging
        // starts over.
        scrollListener.setCurrentPage(1);
        loadPage(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // PatchInfoStore is read with default false, so GuideActivity starts on every activity
        // creation until the "QuestionLooker" entry holds true.
        Boolean bool = (Boolean) PatchInfoStore.get(getContext(), "QuestionLooker", false);
        if (!bool) {
            GuideActivity.start(getContext(), 8);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_lookers, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // Must follow ButterKnife.bind, because it uses mRecyclerView and mPtrLayout.
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With plain booleans, & gives the same result as &&, so this reloads only when the
        // fragment is shown and flagged.
        boolean refresh = !hidden & needsRefresh;
        if (refresh) {
            // Cleared before reloading, so later shows do nothing unless the flag is set again.
            needsRefresh = false;
            reloadFirstPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerCore.getInstance().stop();
        // All rows are rebound after the player stops.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible needs the fragment added, not hidden and with its view attached; otherwise the
        // rows are only rebound.
        if (isVisible() && needsRefresh) {
            needsRefresh = false;
            reloadFirstPage();
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void markInvisible() {
        super.markInvisible();
        VideoPlayerCore.getInstance().stop();
        // As in onPause, the player is stopped first and then every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void markVisibleAgain() {
        super.markVisibleAgain();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求支付约问
     */
    final void requestPayment(AskLookerList.QuestionsEntity question, int pos) {
        String url = ApiUrls.askPayUrl;
        // The reply id is the only query parameter, e.g. replyId 57 gives askPayUrl followed by
        // "?replyId=57".
        url += "?replyId=" + question.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "约问支付url：" + url);
        // MediaPayResponseListener gets the question and its list position along with the
        // response.
        httpUtil.get(url, new MediaPayResponseListener(this, question, pos));
    }

    final void toggleAttention(AskLookerList.QuestionsEntity item, int pos) {
        // Requests the opposite of the current state, e.g. an expert already followed gives
        // "?type=0&expertId=…", one not followed gives type=1.
        int isAtt = item.getReplyInfo().getReplyerInfo().isAttention() ? 0 : 1;
        String expertId = item.getReplyInfo().getReplyerInfo().getId();
        String url = ApiUrls.attentionExpertUrl + "?type=" + isAtt + "&expertId=" + expertId;
        AppLog.logInfo("aaa", "关注专家url:" + url);
        // ExpertAttentionListener receives the expert id and the requested type with the response.
        httpUtil.get(url, new ExpertAttentionListener(this, expertId, isAtt));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertAttentionChanged(ExpertAttentionEvent event) {
        String expertId = event.expertId;
        // Turns the event's boolean into the 1 or 0 value that updateAttention takes for that
        // expert id.
        int isAttention = event.isAttention ? 1 : 0;
        adapter.updateAttention(expertId, isAttention);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStopped(QuestionAudioStop mediaPlayUpdate) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载问题列表
     */
    private void loadQuestionList(int page, boolean refresh) {
        String url = ApiUrls.questionListUrl;
        // expertID, questionType and orderType are fixed and only pageIndex changes, e.g. page 3
        // ends the URL with "pageSize=20&pageIndex=3".
        url = url + "?expertID=0&questionType=0&orderType=1&pageSize=20&pageIndex=" + page;
        AppLog.logInfo("aaa", "约问首页问题列表：" + url);
        // LookerListResponseListener receives the page number and refresh flag along with the
        // response.
        httpUtil.get(url, new LookerListResponseListener(this, page, refresh));
    }

    void playAudio(AskLookerList.QuestionsEntity item, int pos) {
        AskLookerList.ReplyInfoEntity replyInfo = item.getReplyInfo();
        VideoPlayerCore videoPlayerCore = VideoPlayerCore.getInstance();
        // The player is one shared instance, so any current playback is stopped before the source
        // changes.
        videoPlayerCore.stop();
        videoPlayerCore.setDataSource(replyInfo.getMediaUrl());
        videoPlayerCore.setTitle(replyInfo.getMediaUrl());
        // AskUtils.requestReplyInfo is called for the item during the same setup.
        AskUtils.requestReplyInfo(getActivity(), item);
        //设置完成回调
        videoPlayerCore.setOnCompletionListener(new PlayerCompletionListener(this, pos));
        videoPlayerCore.setOnPreparedListener(new PlayerPreparedListener(this, item));
        videoPlayerCore.setOnErrorListener(new PlayerErrorListener(this));
    }
}
