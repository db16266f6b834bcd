/*
 * Builds the free-area feed by chaining four FreeBallApi requests: advertisements, free-area news,
 * the analysis match list, then the free product list. Each callback appends its section to the
 * shared items list. Each of the first three also sends the next request whether or not its own
 * request succeeded; the match-list callback stops only when the activity is gone. A pass starts
 * from onLazyLoad or pull-to-refresh, and onAdvertisesLoaded clears items and moreList so each
 * pass rebuilds the feed from the top. Click handlers log statistics and open web or product pages
 * using url and freeCountFlag from the last free-list reply.
 */
package com.lansator.bst.biz.product.freeball;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.biz.product.freeball.adapter.FamousColumnItem;
import com.lansator.bst.biz.product.freeball.adapter.FreeAreaAdItem;
import com.lansator.bst.biz.product.freeball.adapter.FreeAreaIconItem;
import com.lansator.bst.biz.product.freeball.adapter.FreeBallItem;
import com.lansator.bst.biz.product.freeball.adapter.FreeExpertListDelegate;
import com.lansator.bst.biz.product.freeball.adapter.FreeInviteDelegate;
import com.lansator.bst.biz.product.freeball.adapter.FreeLookMoreDelegate;
import com.lansator.bst.biz.product.freeball.adapter.MatchActuaryItem;
import com.lansator.bst.biz.product.freeball.adapter.TitleDescriptionItem;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bst.model.freeArea.FreeInvite;
import com.lansator.bst.model.freeArea.FreeListModel;
import com.lansator.bst.model.freeArea.TitleDescriPtionModel;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费专区
 */

public class FreeAreaNewFragment extends BaseFragment implements FreeBallCallbacks.FreeAreaNewsCallback, FreeBallCallbacks.FindFreeAnalysisCallback, FreeBallCallbacks.FreeListCallback, RefreshLayout.OnRefreshListener, FreeBallCallbacks.AdvertiseListCallback, AdvertiseBannerAdapter.OnBannerClickListener, ProductListItemDelegate.ItemClickListener, View.OnClickListener {
    @BindView(R.id.freeRecyclerView)
    RecyclerView FreeRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * Passed as the page of the match-list request; nothing in this class changes it from 1.
     */
    int page = 1;
    /**
     * Shared by all four callbacks and handed to the adapter after each section, so the order in
     * which callbacks append is the order in which rows appear.
     */
    List<Object> items = new ArrayList<>();
    Context context;
    FreeBallApi presenter;
    /**
     * Overwritten by each successful free-list reply. onClick opens it in the web view with "?"
     * appended.
     */
    String url;
    private MultiTypeAdapter adapter;
    /**
     * Carried from the match-list callback to the free-list callback. It is reset to null at the
     * start of each pass, so a failed match-list reply cannot reuse the previous pass's entries.
     */
    List<FindFreeAnalysisMatchListModel.DataBean.MoreListBean> moreList;
    /**
     * 1 when the free list reported a count above zero, else 0. It is passed to the product detail
     * screen and stays 0 before any reply.
     */
    int freeCountFlag;

    /**
     * Runs on every lazy load. Each load therefore creates a new FreeBallApi and adapter and
     * registers the refresh listeners again. ProductListItemDelegate is wired to this fragment so
     * that product taps reach onItemClick.
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new NewFreeAreaNewRefreshListener(this));
        presenter = new FreeBallApi();
        FreeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ProductListItemDelegate itemDelegate = new ProductListItemDelegate(getActivity());
        itemDelegate.setItemClickListener(this);
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new FreeAreaAdItem(getActivity()));
        adapter.delegateManager.addDelegate(new FamousColumnItem(getActivity()));
        adapter.delegateManager.addDelegate(new FreeBallItem(getActivity()));
        adapter.delegateManager.addDelegate(new MatchActuaryItem(getActivity()));
        adapter.delegateManager.addDelegate(new FreeExpertListDelegate(getActivity()));
        adapter.delegateManager.addDelegate(itemDelegate);
        adapter.delegateManager.addDelegate(new FreeAreaIconItem());
        adapter.delegateManager.addDelegate(new FreeLookMoreDelegate(getContext()));
        adapter.delegateManager.addDelegate(new FreeInviteDelegate(this));
        adapter.delegateManager.addDelegate(new TitleDescriptionItem());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        FreeRecyclerView.setAdapter(adapter);
    }

    /**
     * Direction -1 asks whether the list can scroll toward its top. While the list is unbound the
     * method answers true, the same as for a list that is scrolled down.
     */
    final boolean canChildScrollUp() {
        if (FreeRecyclerView != null) {
            return ViewCompat.canScrollVertically(FreeRecyclerView, -1);
        }
        return true;
    }

    private void loadData() {
        // Only the advertisement request starts here; the other three requests are sent from the
        // callbacks in turn.
        presenter.requestAdvertiseList(context, "20", this);
    }

    @Override
    public void onResult(boolean isSuccess, String message, FreeAreaNewsModel freeAreaNewsModel) {
        // A successful response without data skips this section and still requests the match
        // list. A failure skips this section but keeps the chain going.
        if (isSuccess) {
            if (freeAreaNewsModel.getData() == null) {
                presenter.requestFindFreeAnalysisMatchList(context, page, this);
                return;
            }
            if (freeAreaNewsModel.getData().getExpert_list() != null && freeAreaNewsModel.getData().getExpert_list().size() > 0) {
                // section type marker
                items.add(Integer.valueOf(0));
                // The whole expert list is added as one object, so it occupies a single row after
                // marker 0.
                items.add(freeAreaNewsModel.getData().getExpert_list());
            }

            // Marker 1, then one row per entry, then an empty string: three entries add five rows.
            if (freeAreaNewsModel.getData().getRdqj_list() != null && freeAreaNewsModel.getData().getRdqj_list().size() > 0) {
                items.add(Integer.valueOf(1));
                items.addAll(freeAreaNewsModel.getData().getRdqj_list());
                items.add("");
            }
            // Called even when neither section was added, in which case it republishes only the
            // rows already present.
            adapter.setItems(items);
            presenter.requestFindFreeAnalysisMatchList(context, page, this);
        } else {
            presenter.requestFindFreeAnalysisMatchList(context, page, this);
        }

    }

    /**
     * context must be set before initRecyclerView, because the layout manager is built from it.
     * Clearing items here, and again in onAdvertisesLoaded, keeps a reload from stacking sections
     * twice.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        context = getActivity();
        items.clear();
        initRecyclerView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        // Short-circuit && means LoginChecker.check runs only for free_info_view. When it returns
        // false, nothing is logged or opened.
        if (view.getId() == R.id.free_info_view && LoginChecker.check(getActivity())) {
            StatisticsManager.logEvent(context, "10910", "首页-热点-免费专区-点击领取免费体验卷");
            startActivity(MyWebViewActivity.createIntentForUrl(getContext(), url + "?"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_free_area, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Restarts the chain from the advertisements; onAdvertisesLoaded then drops the old rows.
        loadData();
    }

    @Override
    public void onAdvertisesLoaded(boolean isSuccess, String msg, List<AdvertiseItem> list) {
        items.clear();
        moreList = null;
        // The refresh indicator stops at the first reply, before the other three sections have
        // arrived.
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            if (list != null && list.size() > 0) {
                // The advertisement list goes in as one object, and because items was just cleared
                // it becomes the first row.
                items.add(list);
                adapter.setItems(items);
            }
            presenter.requestFreeAreaNews(context, this);
        } else {
            presenter.requestFreeAreaNews(context, this);
        }


    }

    @Override
    public void onResult(boolean isSuccess, String msg, FindFreeAnalysisMatchListModel findFreeAnalysisMatchListModel) {

        // This callback and the free-list one check that the activity is still alive before
        // touching views and resources.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (isSuccess) {
            // Needs status 1 and data. An empty match list adds no section, but moreList is still
            // stored.
            if (findFreeAnalysisMatchListModel.getStatus() == 1 && findFreeAnalysisMatchListModel.getData() != null) {

                if (findFreeAnalysisMatchListModel.getData().getList().size() > 0) {
                    // Section layout is marker 2, one row per match, the total count as a string,
                    // a SpaceData built with 10 and the space colour, then a title row. For
                    // example, two matches with a count of 15 add six rows, and the count row
                    // holds "15".
                    items.add(Integer.valueOf(2));
                    items.addAll(findFreeAnalysisMatchListModel.getData().getList());
                    items.add("" + findFreeAnalysisMatchListModel.getData().getAllAnalysisCount());
                    items.add(new SpaceItemDelegate.SpaceData(10, ResourcesCompat.getColor(getResources(), R.color.space, null)));
                    items.add(new TitleDescriPtionModel("免费推介专区"));
                }
                adapter.setItems(items);
                // Stored for the free-list onResult. That callback adds it as the last section, which
                // works because the free list is requested only after this point.
                moreList = findFreeAnalysisMatchListModel.getData().getMoreList();
            }
            presenter.requestFreeList(context, this);
        } else {
            presenter.requestFreeList(context, this);
        }

    }

    @Override
    public void onResult(boolean isSuccess, String msg, FreeListModel freeListModel) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (isSuccess) {
            // A null model or null data ends the chain without updating the adapter, and a code
            // other than 0 does the same.
            if (freeListModel == null) return;
            if (freeListModel.getData() == null) return;
            if (freeListModel.getCode() == 0) {
                url = freeListModel.getData().getUrl();
                // A count of 3 gives flag 1 and invite count text "3"; a count of 0 gives flag 0.
                if (freeListModel.getData().getCount() > 0) {
                    freeCountFlag = 1;
                } else {
                    freeCountFlag = 0;
                }
                if (freeListModel.getData().getStatus() == 1) {
                    FreeInvite invite = new FreeInvite(freeListModel.getData().getUrl(), "" + freeListModel.getData().getCount(), freeListModel.getData().getStatus());
                    items.add(invite);
                }
                // Each product is followed by a SpaceData built with 1 and the tongyong_bg colour,
                // so n products add 2n rows after the optional invite row.
                for (ProductListItem item : freeListModel.getData().getProducts()) {
                    items.add(item);
                    items.add(new SpaceItemDelegate.SpaceData(1, ResourcesCompat.getColor(getResources(), R.color.tongyong_bg, null)));
                }
                // moreList goes in as one object after its spacer and title. It is null when this
                // pass's match-list reply failed or lacked data.
                if (moreList != null && moreList.size() > 0) {
                    items.add(new SpaceItemDelegate.SpaceData(10, ResourcesCompat.getColor(getResources(), R.color.space, null)));
                    items.add(new TitleDescriPtionModel("免费推介"));
                    items.add(moreList);
                }
                adapter.setItems(items);
            }
        }

    }

    @Override
    public void onItemClick(ProductListItem item) {
        StatisticsManager.logEvent(context, "10909", "首页-热点-免费专区-点击免费推介-" + item.getProductName());
        // getProductId must hold decimal integer text; otherwise Integer.parseInt throws
        // NumberFormatException.
        startActivity(BstProductDetailActivity.intentForFreeProduct(context, Integer.parseInt(item.getProductId()), freeCountFlag));

    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // TextUtils.isEmpty is true for both null and empty URLs, so such advertisements log
        // nothing and open nothing.
        if (!TextUtils.isEmpty(item.getFURL())) {
            StatisticsManager.logEvent(context, "10901", "首页-热点-免费专区-点击顶部广告-" + item.getFURL());
            startActivity(MyWebViewActivity.createIntentForUrl(context, item.getFURL()));
        }
    }
}
