/*
 * Shows a paged list of followed matches, with pull-to-refresh retry, load-more paging and a
 * follow toggle on each row. onCreate builds the state-view helper, the score data source and the
 * match API. onLazyLoad then creates the adapter and requests page 1, and only after that can
 * refresh calls through onLoadData reach the network. Every page request goes through requestPage,
 * and onMatchScoresResult takes the answer, fills the adapter and advances the page counter.
 * Tapping a row sends the opposite follow state, and AttentionCallback updates that row when the
 * request succeeds.
 */
package com.lansator.bst.biz.user.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.user.MatchScoresDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.homepage.score.ScoreCallbacks;
import com.lansator.sportsapp.biz.homepage.score.ScoreDataSource;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.util.StateViewHelper;

import java.util.List;

public class AttentionListFragment extends BaseFragment implements StateViewHelper.StateViewListener,
        ScoreCallbacks.MatchScoresCallback, MatchScoresDelegate.OnScoreClickListener, LoadMoreDelegate.LoadMoreCallback, Refreshable {
    private RecyclerView recyclerView;
    /**
     * Package-visible so AttentionCallback can redraw a single row; it stays null until onLazyLoad
     * runs.
     */
    MultiTypeAdapter adapter;

    private StateViewHelper statusLayout;
    /**
     * Next page number to request. onRetry resets it to 1, and it grows only after a successful
     * result, so a failed request is sent again with the same number.
     */
    private int page = 1;
    private boolean hasNextPage;
    private ScoreDataSource presenter;
    private boolean loaded = false;
    /**
     * Last footer handed over by a load-more or footer-retry call. It stays null until the first
     * of those, so results before then leave every footer alone.
     */
    private LoadMoreFooterView footerView;
    private HomeMatchApi api;

    public AttentionListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new StateViewHelper.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        presenter = new ScoreDataSource();
        api = new HomeMatchApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return statusLayout.inflateView(R.layout.fragment_user_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list_rv);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The adapter must exist before the request, because the result handler writes into it.
        setupAdapter();
        requestPage();

        // Set after the first request, so onLoadData cannot reach requestPage before the list and
        // adapter exist.
        loaded = true;
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter(false, this);
        MatchScoresDelegate delegate = new MatchScoresDelegate(getActivity());
        delegate.setOnItemClickListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void requestPage() {
        presenter.fetchMatchScores(getActivity(), this, ApiUrls.matchListV6AttentionPath,
                String.valueOf(page), "", "", "", "", "");
    }


    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, that is, when it sits
        // at its top.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onRetry() {
        page = 1;
        requestPage();
    }

    @Override
    public void onLoadData() {
        if (loaded) {
            onRetry();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onMatchScoresResult(boolean isSuccess, String info, MatchScoresModel matchScoresModel) {
        if (!isSuccess) {
            // The error screen is shown only when the helper's state is not 0; otherwise the
            // current screen stays.
            if (statusLayout.getState() != 0) {
                statusLayout.showError();
            }
            if (footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
            return;
        }

        List<MatchScoresItem> items = matchScoresModel.getData();
        // An empty first page shows a fixed empty text instead of the list, under the same state
        // check. An empty later page falls through, goes to the adapter and still advances page.
        if (items.size() == 0) {
            if (page == 1 && statusLayout.getState() != 0) {
                statusLayout.showErrorText("暂无相关赛事");
                return;
            }
        }
        statusLayout.showContent();
        // Gives the adapter the page number of this batch before page is incremented: the first
        // result is set with 1, and page becomes 2.
        adapter.setItems(page, items);

        hasNextPage = matchScoresModel.isIsHasNextPage();
        page++;

        if (footerView != null) {
            // The footer becomes GONE while more pages remain and THE_END otherwise, so it stops
            // offering further loads.
            footerView.setStatus(hasNextPage ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onItemClick(int position, MatchScoresItem item) {
        // Asks for the opposite of the current flag. The item itself changes only in
        // AttentionCallback, once the request succeeds.
        api.setAttention(!item.isAttention(), "3", String.valueOf(item.getMatchId()), new AttentionCallback(this, item, position));
    }


    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footer) {
        footerView = footer;
        // Requests the next page only when the last result said there is one; otherwise it marks
        // the footer finished and sends no request.
        if (hasNextPage) {
            requestPage();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        footerView = footer;
        if (hasNextPage) {
            requestPage();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
