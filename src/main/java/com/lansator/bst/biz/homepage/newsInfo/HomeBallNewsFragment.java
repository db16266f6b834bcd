/*
 * Shows a paged list of news sections with a search entry and pull-to-refresh. onCreate prepares
 * the state helper and ColumnDetailApi, onCreateView binds the views and wraps the refresh layout,
 * and onLazyLoad sets up the list, registers the row delegates and starts the first request.
 * Refresh and state-view retry reset the cursor before requesting, footer load-more requests only
 * while hasMore is true, and showNews flattens each returned section into adapter rows.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newsInfo.search.NewsSearchActivity;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.column.HomeNewsListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class HomeBallNewsFragment extends BaseFragment implements StateViewHelper.StateViewListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback {

    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.key_tv)
    TextView mKeyTv;

    StateViewHelper refreshHelper;

    private ColumnDetailApi detailApi;
    MultiTypeAdapter adapter;

    LoadMoreFooterView footer;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_ball_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // refreshHelper already exists at this point, because the fragment lifecycle runs onCreate
        // before onCreateView.
        refreshHelper.wrapView(mRefreshLayout);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        refreshHelper.setRetryListener(this);
        detailApi = new ColumnDetailApi(getContext());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);

        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(DividerDecoration.create(getContext()));

        // The fragment, which implements LoadMoreCallback, is handed to the adapter here.
        adapter = new MultiTypeAdapter(true, this);

        // The five news delegates match display models 1, 3, 11, 13 and 2, which are all distinct,
        // so at most one of them claims any ListEntity.
        adapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsThreeItemDelegate());
        adapter.delegateManager.addDelegate(new RollItemDelegate());
        adapter.delegateManager.addDelegate(new NewsTitleItemDelegate2());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        mListRv.setAdapter(adapter);

        reload();
    }

    private void requestNews() {
        // Requests from the current cursor with 20 as the size argument; results go to a
        // HomeBallNewsCallback that holds this fragment.
        detailApi.getThemeNews(cursor, 20, new HomeBallNewsCallback(this));
    }

    private void loadMore() {
        // footer must already be set by onLoadMore or the footer onRetry, since both branches use
        // it; when hasMore is false, paging ends with THE_END.
        if (hasMore) {
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
            requestNews();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    private void reload() {
        // Puts the cursor back to the empty value the field starts with, then requests again.
        cursor = "";
        requestNews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detailApi is disposed along with the view. unbinder is nulled after use because unbind
        // on a binding such as HomeBallNewsFragment_ViewBinding throws once it has been cleared.
        detailApi.dispose();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @OnClick(R.id.search_ll)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), NewsSearchActivity.class));
    }

    /**
     * A retry from the state view starts over from an empty cursor, while the footer retry below
     * continues paging.
     */
    @Override
    public void onRetry() {
        reload();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        footer = footerView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        footer = footerView;
        loadMore();
    }

    /**
     * Paging state read by requestNews and loadMore: hasMore starts false and cursor starts empty.
     */
    boolean hasMore = false;
    String cursor = "";

    void showNews(HomeNewsListInfo data) {
        // Sections with no top news and no common news are skipped. Display type "4" adds only its
        // common news. Any other type adds the section itself, its top news, its common news and a
        // 10 dp spacer. Example with 2 top and 3 common: type "2" gives 1+2+3+1 = 7 rows, type "1"
        // gives 6 because the top list is one row, and type "4" gives 3, with top news ignored.
        for (HomeNewsListInfo.ListEntity listEntity : data.getList()) {
            if (listEntity.getCommonNews().isEmpty() && listEntity.getTopNews().isEmpty()) {
                continue;
            }
            if (TextUtils.equals(listEntity.getDisplayType(), "4")) {
                adapter.addItems(listEntity.getCommonNews());
                continue;
            }

            adapter.addItem(listEntity);

            List<ColumnListInfo.ListEntity> topNews = listEntity.getTopNews();
            if (!topNews.isEmpty()) {
                if (TextUtils.equals(listEntity.getDisplayType(), "1")) {
                    // the whole list goes in as a single item
                    adapter.addItem((Object) topNews);
                } else {
                    adapter.addItems(topNews);
                }
            }

            adapter.addItems(listEntity.getCommonNews());
            adapter.addItem(new SpaceItemDelegate.SpaceData(AbViewUtil.dip2px(getContext(), 10), 0));
        }
    }
}
