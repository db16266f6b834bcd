/*
 * Shows one expert's questions as a paged list with pull-to-refresh, a load-more footer and an ask
 * box at the bottom. onCreate reads the id and type and builds the presenter. onLazyLoad sets up
 * the list and starts the first load, and the presenter reports each page back through
 * showQuestions. Refresh, state-screen retry, a finished payment and a submitted question all
 * restart at page 1 through presenter.start. Footer load-more and footer retry go through
 * updateFooter instead.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.expert.detail.question.ExpertQuestionAdapter;
import com.lansator.bst.biz.expert.detail.ask.AskInputView;
import com.lansator.bst.biz.expert.detail.questionpay.PayFinishedListener;
import com.lansator.bst.biz.expert.detail.questionpay.QuestionPayManager;
import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.util.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ExpertQuestionMoreFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, ExpertQuestionMoreContract.View2, LoadMoreDelegate.LoadMoreCallback,
        PayFinishedListener, AskInputView.OnAskSubmittedListener {
    private LoadingStateView stateLayout;
    private RefreshLayout refreshLayout;
    private RecyclerView listView;
    private MultiTypeAdapter adapter;
    private ExpertQuestionMoreContract.Presenter presenter;
    /**
     * Set by the adapter's load-more and retry callbacks, and null until the first of them fires.
     */
    private LoadMoreFooterView footerView;

    private String expertId, type;
    private View bottomLayout;

    /**
     * hasNext reflects the last successful page, so the next page is requested only when the
     * server reported more. Otherwise the footer shows its end state.
     */
    private void updateFooter() {
        if (presenter.hasNext()) {
            presenter.loadNextPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onPayFinished() {
        onRefresh();
    }

    @Override
    public void onAskSubmitted() {
        onRefresh();
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    /**
     * Needs onCreateView to have run, because it uses refreshLayout and listView. It ends with
     * presenter.start, which requests page 1.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        // This gives 16dp on the sides and bottom and 10dp on top. With clipToPadding off, rows
        // scroll through the padding instead of being cut off at it.
        int paddingLeft = DensityUtil.dip2px(getContext(), 16.0F);
        int paddingTop = DensityUtil.dip2px(getContext(), 10.0F);
        int paddingBottom = DensityUtil.dip2px(getContext(), 16.0F);
        listView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom);
        listView.setClipToPadding(false);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            // Color 0 is fully transparent, so the 8dp divider only adds space between rows.
            listView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dip2px(getContext(), 8.0F))
                    .color(0)
                    .build());
        }
        // Passing this makes the fragment the load-more callback, which drives onLoadMore and the
        // footer's onRetry.
        adapter = new MultiTypeAdapter(true, this);
        ExpertQuestionAdapter itemDelegate = new ExpertQuestionAdapter();
        // All rows share one pay manager through the item delegate. The fragment is registered as
        // its PayFinishedListener, so onPayFinished reloads page 1.
        QuestionPayManager payManager = new QuestionPayManager(getActivity(), expertId, getChildFragmentManager());
        payManager.setPayFinishedListener(this);
        itemDelegate.setPayListener(payManager);
        adapter.delegateManager.addDelegate(itemDelegate);
        listView.setAdapter(adapter);

        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default returns the default only when the key is missing or null. A
        // null id therefore becomes "0", while a type of "" stays "" and selects the user's own
        // questions.
        if (getArguments() != null) {
            expertId = getArguments().getString(ExpertQuestionMoreActivity.EXTRA_EXPERT_ID, "0");
            type = getArguments().getString(ExpertQuestionMoreActivity.EXTRA_TYPE, ExpertQuestionMoreActivity
                    .TYPE_MORE_QUESTION);
        }

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        // Built in onCreate, while the fragment is attached, because the presenter's constructor
        // calls getContext for its API client.
        presenter = new QuestionMorePresenter(expertId, type, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The state view wraps the layout, so showError, showErrorText and showContent can swap
        // between the list and the status screens.
        View view = stateLayout.inflateView(R.layout.fragment_expert_question_more);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (RecyclerView) view.findViewById(R.id.list_rv);
        bottomLayout = view.findViewById(R.id.bottom_ll);
        return view;
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    public static ExpertQuestionMoreFragment newInstance(String expertId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ExpertQuestionMoreActivity.EXTRA_EXPERT_ID, expertId);
        bundle.putString(ExpertQuestionMoreActivity.EXTRA_TYPE, type);
        ExpertQuestionMoreFragment fragment = new ExpertQuestionMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(ExpertQuestionMoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showQuestions(ApiRequestResponse2<ExpertQuestionMoreInfo> response, int pageIndex) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        refreshLayout.setRefreshing(false);

        // An error on any page replaces the whole list with the error screen. Its retry goes to
        // onRetry, which reloads page 1.
        if (response.hasError()) {
            stateLayout.showError();
            return;
        }

        ExpertQuestionMoreInfo data = response.getData();
        List<ExpertQuestionItem> list = data.getList();
        // Page 1 replaces the old rows. An empty first page shows the "no data yet" text and
        // leaves the adapter untouched. Otherwise the adapter is cleared and the ask box is
        // rebuilt from this response.
        if (pageIndex == 1) {
            if (list.isEmpty()) {
                stateLayout.showErrorText("暂无数据");
                return;
            }
            adapter.clear();

            // 显示底部信息(用户提问)
            showTipInfo(data);
        }
        stateLayout.showContent();
        adapter.addItems(list);
        // Example: hasNext true hides the footer so further scrolling can trigger onLoadMore, and
        // false shows the end marker.
        if (footerView != null) {
            footerView.setStatus(data.isHasNext() ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Runs on every successful first page, so each refresh builds a new AskInputView over the same
     * bottom layout. It carries the latest tip, ask count, button text and ask permission, and
     * this fragment is its submit listener.
     */
    private void showTipInfo(ExpertQuestionMoreInfo data) {
        bottomLayout.setVisibility(View.VISIBLE);
        AskInputView.AskInfo askInfo = new AskInputView.AskInfo();
        askInfo.setUserTip(data.getUserTip());
        askInfo.setAskCount(data.getAskCount());
        askInfo.setButtonText(data.getButtonText());
        askInfo.setCanAsk(data.isCanAsk());
        askInfo.setRechargeUrl(data.getRechargeUrl());
        askInfo.setExpertId(expertId);
        AskInputView inputView = new AskInputView(bottomLayout, askInfo, getChildFragmentManager());
        inputView.setSubmitListener(this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        updateFooter();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        updateFooter();
    }
}
