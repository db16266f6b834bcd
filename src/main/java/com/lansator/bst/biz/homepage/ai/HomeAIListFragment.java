/*
 * Shows one paged list of AI items, chosen by the type argument, with optional league and date
 * filter popups and a load-more footer. onCreate reads the arguments and builds the status helper
 * and presenter, onViewCreated wraps the list in that helper, and onLazyLoad builds the adapter
 * and then starts the presenter. Results come back through showFilters and showList, which update
 * the filter bar, the status view, the adapter and the stored footer. hasNext, set from each page,
 * decides whether a load-more or footer retry calls the presenter or marks the end, and loaded
 * holds back refreshes and the visibility event until the first list result.
 */
package com.lansator.bst.biz.homepage.ai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.course.model.product.ai.AIListInfo;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class HomeAIListFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener, Refreshable, HomeAIListContract.HomeAIListView, LoadMoreDelegate.LoadMoreCallback, HomeAIListItemDelegate.ItemClickListener
{
    private static final String TYPE_KEY = "type";
    public static final String TYPE_20 = "20";
    public static final String TYPE_21 = "21";
    private MultiTypeAdapter adapter;
    private AIListFilterInfo filterInfo;
    private LoadMoreFooterView footerView;
    /**
     * Built lazily on first open from the current filterInfo, and dropped in showFilters when new
     * filters arrive.
     */
    CommonFilterPopWin<AIListFilterInfo.Filter> datePopWin;
    @BindView(R.id.date_filter_tv)
    TextView mDateFilterTv;
    @BindView(R.id.filter_ll)
    LinearLayoutCompat mFilterLl;
    @BindView(R.id.league_filter_tv)
    TextView mLeagueFilterTv;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    CommonFilterPopWin<AIListFilterInfo.Filter> leaguePopWin;
    private LoadingDialog2 loadingDialog;
    /**
     * Set by the first showList call, success or error alike.
     */
    private boolean loaded = false;
    /**
     * False until a successful non-empty page reports more, so a load-more before that marks the
     * end.
     */
    private boolean hasNext = false;
    private LoadingStateView statusHelper;
    private String type;
    private boolean free = false;
    /**
     * Package-visible selection positions, reapplied to the popups each time they open; this class
     * only reads them.
     */
    int dateIndex = 0;
    int leagueIndex = 0;
    HomeAIListContract.HomeAIListPresenter presenter;

    private void showDateFilter()
    {
        // Nothing to show until showFilters has stored a successful response.
        if (this.filterInfo == null) {
            return;
        }
        if (this.datePopWin == null)
        {
            this.datePopWin = new CommonFilterPopWin<>(getActivity(), this.filterInfo.getDateList());
            this.datePopWin.setOnFilterSelectListener(new DateFilterCallback(this));
        }
        // The popup is reused across opens, so the selection is reapplied each time.
        this.datePopWin.setSelectedIndex(this.dateIndex);
        this.datePopWin.showAsDropDown(this.mFilterLl);
    }

    private void showLeagueFilter()
    {
        if (this.filterInfo == null) {
            return;
        }
        if (this.leaguePopWin == null)
        {
            this.leaguePopWin = new CommonFilterPopWin<>(getActivity(), this.filterInfo.getLeagueList());
            this.leaguePopWin.setOnFilterSelectListener(new LeagueFilterCallback(this));
        }
        this.leaguePopWin.setSelectedIndex(this.leagueIndex);
        this.leaguePopWin.showAsDropDown(this.mFilterLl);
    }

    /**
     * Only the type argument is set; a missing free argument reads as false in onCreate.
     */
    public static HomeAIListFragment newInstance(String type)
    {
        Bundle args = new Bundle();
        args.putString("type", type);
        HomeAIListFragment fragment = new HomeAIListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown()
    {
        // At the top when the list cannot scroll further up (-1 is the upward direction); before
        // the view is bound mListRv is null and pulling is refused.
        return (mListRv != null) && (!mListRv.canScrollVertically(-1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            type = getArguments().getString("type");
            free = getArguments().getBoolean("free");
        }
        // Built before any view exists; the presenter receives the type and free values read just
        // above, so arguments must be set before onCreate.
        this.statusHelper = new LoadingStateView.Builder(getContext()).build();
        this.statusHelper.setRetryListener(this);
        this.presenter = new HomeAIListPresenterImpl(this, this.type, this.free);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home_ai_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AIListItem item, int position)
    {
        // The detail screen gets the same type and free flags; the statistic point id is one of
        // two fixed values chosen by whether the type is "20".
        startActivity(AIInfoActivity.newIntent(getContext(), item.getMatchId(), type, free));
        String pointId = TextUtils.equals(type, "20") ? "78" : "79";
        StatisticHelper.sendStatistic(getContext(), pointId, item.getMatchId());
    }

    @Override
    public void onLoadData()
    {
        // A parent refresh is ignored until the first list result arrives; before that, the start
        // call in onLazyLoad is the only load.
        if (this.loaded) {
            this.presenter.refresh();
        }
    }

    @Override
    public void onLoadFinished() {}

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footer)
    {
        // The footer is remembered so showList can set its status once the next page arrives; with
        // no next page it is marked as the end at once.
        if (this.hasNext) {
            this.presenter.loadMore();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        this.footerView = footer;
    }

    @Override
    public void onRetry()
    {
        this.presenter.refresh();
    }

    @Override
    public void onRetry(LoadMoreFooterView footer)
    {
        if (this.hasNext) {
            this.presenter.loadMore();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        this.footerView = footer;
    }

    @OnClick({R.id.league_fl, R.id.date_fl})
    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == R.id.league_fl) {
            showLeagueFilter();
        } else if (id == R.id.date_fl) {
            showDateFilter();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // mListRv is bound by now, so the helper created in onCreate can wrap it.
        this.statusHelper.wrapView(this.mListRv);
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {}

    @Override
    public void setPresenter(HomeAIListContract.HomeAIListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the visibility event only once a list result has arrived and the fragment is
        // attached.
        if ((isVisibleToUser) && (getContext() != null) && (this.loaded)) {
            StatisticsManager.logEvent(getContext(), "11000", "");
        }
    }

    @Override
    public void showFilters(ApiRequestResponse2<AIListFilterInfo> response)
    {
        // On an error, or on filter info without any filter, the whole filter bar is hidden.
        if (!response.hasError())
        {
            this.filterInfo = response.getData();
            if (this.filterInfo.hasFilter())
            {
                // Dropping the popups forces them to be rebuilt from the new lists on the next
                // open; each label is hidden when its list is empty.
                this.leaguePopWin = null;
                this.datePopWin = null;
                mFilterLl.setVisibility(View.VISIBLE);
                mLeagueFilterTv.setVisibility(this.filterInfo.getLeagueList().isEmpty() ? 8 : 0);
                mDateFilterTv.setVisibility(this.filterInfo.getDateList().isEmpty() ? 8 : 0);
                return;
            }
        }
        mFilterLl.setVisibility(View.GONE);
    }

    final void showLoading()
    {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog2();
        }
        this.loadingDialog.show(getChildFragmentManager(), "loading");
    }

    private void hideLoading()
    {
        Fragment dialog = this.loadingDialog;
        // Dismissing only an added dialog lets hideLoading run after every result whether or not
        // the dialog was shown.
        if (dialog != null && dialog.isAdded()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void showList(ApiRequestResponse2<AIListInfo> response, int pageIndex)
    {
        // Runs for every result, so any loading dialog closes and loaded becomes true even on an
        // error.
        hideLoading();
        this.loaded = true;
        if (response.hasError())
        {
            ToastUtil.getInstance(getContext()).show(response.getAlert());
            if (this.statusHelper.getState() != 0) {
                this.statusHelper.showError();
            }
        }
        else
        {
            AIListInfo info = response.getData();
            // An empty first page shows the empty text and returns early, leaving hasNext, the
            // adapter and the footer as they were; an empty later page, such as pageIndex 3, still
            // goes to setItems.
            if ((pageIndex == 1) && (info.getList().size() == 0))
            {
                this.statusHelper.showEmptyText("暂无相关数据");
                return;
            }
            this.hasNext = info.isHasNext();
            this.statusHelper.showContent();
            this.adapter.setItems(pageIndex, info.getList());
            // footerView is null until the first load-more callback; after that it is hidden while
            // more pages exist and shows the end marker otherwise.
            if (this.footerView != null) {
                this.footerView.setStatus(info.isHasNext() ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLazyLoad()
    {
        super.onLazyLoad();
        this.mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).color(ContextCompat.getColor(getContext(), R.color.gray_line)).build());
        // showList writes into this adapter, so it is built before presenter.start runs below.
        this.adapter = new MultiTypeAdapter(true, this);
        HomeAIListItemDelegate itemDelegate = new HomeAIListItemDelegate();
        itemDelegate.setItemClickListener(this);
        this.adapter.delegateManager.addDelegate(itemDelegate);
        this.mListRv.setAdapter(this.adapter);
        this.presenter.start();
    }
}
