/*
 * Shows a paged list of questions in an IRecyclerView, ten per request, with load-more and retry
 * handled by the footer. questionList tracks the current page; loadQuestions requests that page
 * and onQuestionsLoaded either builds the adapter on the first success, replaces the contents on a
 * first page, or appends, then advances the page. Status 403 ends paging and any other failure
 * offers a retry, as a full-page message on the first page or a footer state later. A
 * ReplyQuestionEvent resets paging and reloads from the first page.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.bstapplib.R;
import com.lansator.api.ask.callback.AskLookerView;
import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.adapter.bookask.ExpertReplyAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.evbus.ReplyQuestionEvent;
import com.lansator.sportsapp.util.PagedList;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;

import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertQuestionListActivity extends AbstractActivity
        implements LoadMoreFooterView.OnRetryListener, OnLoadMoreListener, AskLookerView {
    private static final String TAG = ExpertQuestionListActivity.class.getSimpleName();

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    private SportsApi presenter;
    private PagedList<AskLookerList.QuestionsEntity> questionList;
    private ExpertReplyAdapter adapter;
    private LoadMoreFooterView loadMoreFooter;
    private Rect rect;
    private RetryClickListener retryListener;

    private void loadQuestions() {
        // The page number is read from questionList each time, so it only moves forward after a
        // successful response calls nextPage.
        presenter.loadCurrentMemberRecords(this, TAG, -1, questionList.getPage(), PAGE_SIZE, this);
    }

    private void initData() {
        PageStateManager.getInstance().showLoading(rootLl, rect);
        loadQuestions();
    }

    @OnClick({R.id.back_iv})
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_question_list);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();
        EventBus.getDefault().register(this);

        presenter = new SportsApi();
        rect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        retryListener = new RetryClickListener();
        questionList = new PagedList<>();

        // The footer and the load-more listener are wired before the first request, so the footer
        // exists by the time any response sets its status.
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored until the first page has produced a non-empty adapter, and while
        // the footer reports it cannot load, so scrolling doesn't fire duplicate or premature
        // requests.
        if (loadMoreFooter.canLoadMore() && adapter != null && adapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadQuestions();
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        // The page was not advanced by the failed attempt, so this retries the same page.
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
        loadQuestions();
    }

    @Override
    public void onQuestionsLoaded(int status, @Nullable AskLookerList info) {
        PageStateManager.getInstance().showContent(rootLl);
        if (status == HttpURLConnection.HTTP_OK && info != null) {
            List<AskLookerList.QuestionsEntity> datas = info.getData().getQuestions();
            // A null adapter means this is the first successful response; the adapter is handed
            // questionList.getList(), and the later branches change that list through questionList
            // and only notify, so they depend on getList returning the list the adapter holds.
            if (adapter == null) {
                questionList.addAll(datas);
                adapter = new ExpertReplyAdapter(ExpertQuestionListActivity.this, questionList.getList());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setIAdapter(adapter);
            } else {
                // A first page arriving after the adapter exists comes from a reset, so the old
                // rows are replaced instead of appended to.
                if (questionList.isFirstPage()) {
                    questionList.getList().clear();
                    questionList.addAll(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    // The insert position is taken before appending: with 10 rows shown and 10 new
                    // ones, rows 10 to 19 are announced as inserted.
                    int startInsert = questionList.getList().size();
                    int itemCount = questionList.append(datas);
                    adapter.notifyItemRangeInserted(startInsert, itemCount);
                }
            }
            // The page advances only on success, after the rows are in place.
            questionList.nextPage(datas);
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else if (403 == status) {
            if (questionList.isFirstPage()) PageStateManager.getInstance().showMessage(rootLl, rect, getString(R.string.http_not_data), retryListener);
            else loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            // Any other status is treated as a network failure, with the same first-page versus
            // footer split.
            if (questionList.isFirstPage()) PageStateManager.getInstance().showMessage(rootLl, rect, getString(R.string.http_not_network), retryListener);
            else loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyQuestionEvent(ReplyQuestionEvent event) {
        PageStateManager.getInstance().showLoading(rootLl, rect);
        // Resetting makes the next response take the first-page branch, replacing the list instead
        // of appending to it.
        questionList.reset();
        loadQuestions();
    }

    /**
     * Used by the full-page messages; it shows loading again and requests the current page, which
     * a failure never advanced.
     */
    private class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootLl, rect);
            loadQuestions();
        }
    }
}
