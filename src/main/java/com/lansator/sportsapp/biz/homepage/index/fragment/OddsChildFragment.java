/*
 * Shows a paged odds list in a refreshable recycler, with a title strip that switches between
 * three odds types. Every load calls presenter.requestOdds with the query held in fields (url,
 * oddsType, categoryId, keyword, dateFilter, pageIndex, sortOrder). The result comes back to
 * onOddsLoaded, which fills the adapter and then either advances pageIndex or marks the footer as
 * ended. Refresh, tab selection and filterOdds reset pageIndex to 1 first, while load more reuses
 * the already advanced value. newInstance stores url and tab index as arguments, and onCreate
 * reads them back.
 */
package com.lansator.sportsapp.biz.homepage.index.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.course.R;
import com.lansator.sportsapp.biz.actuarypage.adapter.OddsAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class OddsChildFragment extends LazyLoadFragment implements PagerTitleStrip.OnPageSelectListener,
        OddsApi.ImageSendCallback, LoadMoreFooterView.OnRetryListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Values sent as oddsType to requestOdds and to the adapter; onPageSelected maps strip
     * positions 0, 1 and 2 to them in this order.
     */
    public static final String TAB_AN = "an";
    public static final String TAB_EP = "ep";
    public static final String TAB_OU = "ou";
    private static final String KEY_URL = "url";
    private static final String KEY_TAB_INDEX = "tab_index";
    private static final String TAG = OddsChildFragment.class.getName();

    @BindArray(R.array.match_titles)
    String[] tabTitles;
    @BindView(R.id.pagerTitle)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Top inset for PageStateManager overlays so they start below the 44dp strip plus one pixel;
     * built in onCreate.
     */
    Rect contentPadding;

    private int tabIndex;
    private MatchDataRepository presenter;
    private OddsAdapter adapter;
    private LoadingDialog2 loadingDialog;

    private String oddsType = TAB_AN;

    /**
     * Query state kept between requests: filterOdds replaces categoryId, keyword, dateFilter and
     * sortOrder, and tab changes touch only oddsType.
     */
    private String url;
    private String categoryId = "400000";
    private String keyword;
    /**
     * Next page to request; it rises only after a successful response with hasNext, so once page 1
     * loads with more data it holds 2.
     */
    private int pageIndex = 1;
    private int sortOrder = 1;
    private String dateFilter;

    private LoadMoreFooterView footerView;

    @Override
    public void loadData() {
        loadOdds();
    }

    public void setIndicator(int currentPos) {
        if (pagerTitle != null) {
            pagerTitle.setCurrentIndicator(currentPos);
        }
    }

    /**
     * The odds type tab the strip shows (0 亚盘, 1 欧赔, 2 大小球), 0 before the view exists.
     */
    public int getIndicator() {
        return pagerTitle == null ? 0 : pagerTitle.getSelectedPosition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle ba = getArguments();
        if (ba != null) {
            url = ba.getString(KEY_URL);
            tabIndex = ba.getInt(KEY_TAB_INDEX);
        }
        contentPadding = new Rect(0, (int) ScreenUtil.dip2px(getContext(), 44.0F) + 1, 0, 0);
        // loadOdds and filterOdds return silently until this presenter exists.
        this.presenter = new MatchDataRepository();
        loadingDialog = new LoadingDialog2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_home_odds_child, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore() {
        // Requires a footer that allows loading, rows already shown and pageIndex above 1, which
        // only a hasNext response produces; this stops load more from re-sending page 1 before the
        // first load finishes.
        if (!footerView.canLoadMore() || adapter == null || adapter.getItemCount() <= 0 || pageIndex <= 1) {
            return;
        }
        footerView.setStatus(LoadMoreFooterView.Status.LOADING);
        loadOdds();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOdds();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading overlay goes up before any data request; onOddsLoaded hides it.
        PageStateManager.getInstance().showLoading(rootRl, contentPadding);
        super.onViewCreated(view, savedInstanceState);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);

        // Gives the strip one quarter of the screen width per title, e.g. 3 titles on a 1080px
        // screen give 810px.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;

        footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        footerView.setOnRetryListener(this);

        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnRefreshListener(this);

        // Used by the full-page message that onOddsLoaded shows when the first page fails.
        retryListener = new RetryClickListener(this);

        adapter = new OddsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setTabIndex(tabIndex);
        recyclerView.setIAdapter(adapter);
    }

    public static OddsChildFragment newInstance(String url, int i) {
        OddsChildFragment f = new OddsChildFragment();
        Bundle ba = new Bundle();
        ba.putString(KEY_URL, url);
        ba.putInt(KEY_TAB_INDEX, i);
        f.setArguments(ba);
        return f;
    }

    @Override
    public void onPageSelected(int index) {
        // The bound check only guards the statistics title lookup; an index outside 0–2 leaves
        // oddsType unchanged but still reloads page 1.
        if (index < tabTitles.length) {
            String extra = "首页-指数-即时指数-点击类别-" + tabTitles[index];
            StatisticsManager.logEvent(getActivity(), "10505", extra);
        }
        switch (index) {
            case 0:
                oddsType = TAB_AN;
                break;
            case 1:
                oddsType = TAB_EP;
                break;
            case 2:
                oddsType = TAB_OU;
                break;
        }
        pageIndex = 1;

        // Dismissed in onOddsLoaded when the response arrives.
        loadingDialog.show(getChildFragmentManager(), null);
        loadOdds();
    }

    public void filterOdds(String id, String keyword, String date, int sortOrder) {
        if (presenter == null) {
            return;
        }
        categoryId = id;
        this.keyword = keyword;
        this.sortOrder = sortOrder;
        dateFilter = date;
        pageIndex = 1;

        loadingDialog.show(getChildFragmentManager(), null);

        presenter.requestOdds(getContext(), TAG, url, oddsType, categoryId, keyword, dateFilter, pageIndex, sortOrder, this);
    }

    final void loadOdds() {
        if (presenter == null) {
            return;
        }

        presenter.requestOdds(getContext(), TAG, url, oddsType, categoryId, keyword, dateFilter, pageIndex, sortOrder, this);
    }

    @Override
    public void onOddsLoaded(int status, @Nullable MatchOdds odds) {
        // Responses that arrive after the activity is gone or finishing are dropped before any
        // view is touched.
        if (getActivity() == null || getActivity().isFinishing()) return;
        loadingDialog.dismiss();
        recyclerView.setRefreshing(false);

        PageStateManager.getInstance().hide(rootRl);

        if (status != HttpURLConnection.HTTP_OK || odds == null) {
            // When a later page fails, the footer shows the outcome: 404 gives ERROR, whose retry
            // leads back to onLoadMore, and any other failure gives THE_END.
            if (pageIndex > 1) {
                LoadMoreFooterView.Status errSts;
                if (status == 404) {
                    errSts = LoadMoreFooterView.Status.ERROR;
                } else {
                    errSts = LoadMoreFooterView.Status.THE_END;
                }
                footerView.setStatus(errSts);
            } else {
                String msg = "暂无更多数据";
                // A first-page 404 shows a reload prompt instead of the no-data text; both
                // messages use retryListener.
                if (status == 404) {
                    msg = "点击重新加载";
                }
                PageStateManager.getInstance().showMessage(rootRl, contentPadding, msg, retryListener);
            }

            return;
        }

        if (adapter != null) {
            adapter.setOddsType(oddsType);
            // pageIndex still names the page just received here, because it is only advanced
            // below.
            adapter.setData(pageIndex, buildItemList(odds.getData()));
        }

        // On hasNext the page counter moves on and the footer hides; otherwise THE_END stops
        // further load more.
        if (odds.isHasNext()) {
            pageIndex++;

            footerView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Flattens matches into adapter rows: each non-null match, then its odds rows, then an Integer
     * 3 entry unless it is the last list position. Two matches with 2 and 1 odds give [m0, o, o,
     * 3, m1, o]. Null entries are skipped but still counted, so a null last entry leaves a
     * trailing 3.
     */
    private List<Object> buildItemList(List<MatchOdds.DataBean> list) {
        List<Object> l = new ArrayList<>();
        if (list == null || list.isEmpty()) return l;
        int i = 0, len = list.size();
        for (MatchOdds.DataBean bean : list) {
            if (bean != null) {
                l.add(bean);

                List<MatchOdds.DataBean.OddslistBean> ll = bean.getOddslist();
                if (ll != null && !ll.isEmpty()) {
                    l.addAll(ll);
                }

                if (i != len - 1) {
                    l.add(3);
                }
            }
            i++;
        }
        return l;
    }

    private RetryListener retryListener;

    @Override
    public void onRetry(LoadMoreFooterView view) {
        onLoadMore();
    }
}
