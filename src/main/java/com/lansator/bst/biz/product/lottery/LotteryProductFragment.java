/*
 * Shows a horizontal row of match categories, a horizontal row of groups, and a vertical product
 * list filtered by the chosen category. onActivityCreated creates the loader, sets up adapters and
 * listeners, then loads the top data. Each top result refills the match and group rows and then
 * reloads the product list using matchType. The item, page-switch and refresh listeners share
 * matchType and pagePosition, changing them and triggering reloads. The offset listener sets
 * appBarOffset, which answers the refresh layout's scroll query.
 */
package com.lansator.bst.biz.product.lottery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.GroupListAdapter;
import com.lansator.sportsapp.adapter.product.RecommendExpertAdapter2;
import com.lansator.sportsapp.biz.fragment.bstpage.ExpertListTopAdapter;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryProductFragment extends BaseFragment implements LotteryCallbacks.ExpertListTopListener,
    ProductListItemDelegate.ItemClickListener, PromotionCallbacks.ProductListTypeListener {
    @BindView(R.id.recyclerView_top)
    RecyclerView mRecyclerViewTop;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.appLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.match_list_recycler_view)
    RecyclerView matchListRecyclerView;

    MultiTypeAdapter mainAdapter;
    GroupListAdapter topAdapter;
    RecommendExpertAdapter2 listAdapter;
    LinearLayoutManager topLayoutManager;
    ExpertListTopAdapter matchAdapter;

    LotteryLoader lotteryLoader;
    String lotteryUrl;
    PromotionProductApi promotionHelper;
    /**
     * These lists are passed to the adapters in initViews. They are only ever cleared and refilled
     * in place, after which those adapters are notified.
     */
    ArrayList<ExpertListTopModel.DataBean.MatchListBean> matchList = new ArrayList<>();
    ArrayList<ExpertListTopModel.DataBean.GroupListBean> groupList = new ArrayList<>();
    /**
     * Latest offset reported by AppBarOffsetListener; it is zero when the app bar is fully
     * expanded.
     */
    int appBarOffset;
    /**
     * Category type sent with the product list request. It stays 0 until a top result or a match
     * tap sets it.
     */
    int matchType = 0;

    public static final String ARG_POSITION = "position";
    /**
     * Index into matchList of the selected category, read from the arguments under ARG_POSITION
     * and changed by page-switch events. onExpertListTopResult reads matchList at this index, so
     * it must be smaller than the number of matches returned.
     */
    int pagePosition;

    private int scrollOffset = 0;

    private int lastPosition = 0;

    private void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Must run after the views are bound and after lotteryLoader exists, because it ends by
     * loading the top data.
     */
    private void initViews() {
        promotionHelper = new PromotionProductApi();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build());

        mainAdapter = new MultiTypeAdapter(false, null);

        ProductListItemDelegate delegate = new ProductListItemDelegate(getActivity());

        // Taps on product rows come back to this fragment's onItemClick.
        delegate.setItemClickListener(this);

        mainAdapter.delegateManager.addDelegate(delegate);

        mRecyclerView.setAdapter(mainAdapter);

        topAdapter = new GroupListAdapter(getActivity(), R.layout.view_lottery_top, groupList);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mRecyclerViewTop.setLayoutManager(llm);

        mRecyclerViewTop.setAdapter(topAdapter);

        // The match row's layout manager is kept in a field so MatchItemListener can scroll it to
        // the tapped item.
        topLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        matchAdapter = new ExpertListTopAdapter(getActivity(), R.layout.item_expertlist_top, matchList);

        matchListRecyclerView.setLayoutManager(topLayoutManager);

        matchListRecyclerView.setAdapter(matchAdapter);

        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        // Pull-to-refresh reloads the top data. The scroll-up query is answered from the app bar
        // offset rather than from the list itself.
        mRefreshLayout.setOnChildScrollUpCallback(new ChildScrollUpListener(this));

        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        topAdapter.setListener(new GroupItemListener(this));


        matchAdapter.setListener(new MatchItemListener(this));

        loadExpertListTop();
    }

    /**
     * Shows the loading state and requests products for the current matchType; the result arrives
     * in onResult.
     */
    final void loadProductList() {
        mMultipleStatusView.showLoading();
        promotionHelper.loadProductListType(getActivity(), "3", matchType, this);
    }

    @Override
    public void onResult(boolean success, String msg, ProductListTypeModel result) {
        // A null result on success returns without touching the status view. A failure or an empty
        // list shows the empty state.
        if (success) {
            if (result == null) return;
            if (result.getList().size() > 0) {
                mMultipleStatusView.showContent();
                // Old items are cleared first, so each load replaces the list.
                mainAdapter.clear();
                mainAdapter.addItems(result.getList());
            } else
                mMultipleStatusView.showEmpty();
        } else
            mMultipleStatusView.showEmpty();
    }


    final void loadExpertListTop() {
        // Depends on lotteryLoader, which is created in onActivityCreated just before initViews.
        lotteryLoader.loadExpertListTop(getActivity(), this);
    }

    @Override
    public void onItemClick(ProductListItem productListItem) {
        String title = "名家推介-名家推介-"  + productListItem.getProductId() + "-查看推介详情";
        StatisticsManager.logEvent(this.getActivity(), "20301", title);
        // The product id string is converted to an int for the detail intent; the statistics label
        // embeds the same id between fixed text.
        startActivity(BstProductDetailActivity.intentForProduct(getContext(), NumberUtil.toInt(productListItem.getProductId())));
    }

    public boolean isAppBarScrolled() {
        // Any nonzero offset counts as scrolled; for example, -40 after the bar has moved up 40
        // pixels returns true.
        return appBarOffset != 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader must exist before initViews, which ends with loadExpertListTop.
        lotteryLoader = new LotteryLoader();
        initViews();
        // Passes null, which onSwitchPage never reads, so the call only hands a PageSwitchListener
        // to EventRouter for this fragment class.
        onSwitchPage(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pagePosition = bundle.getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lotteryproduct, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so onSwitchPage receives
        // SwitchPageAction events on the main thread only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        // The action argument is unused. EventRouter decides when the listener runs; that listener
        // then sets pagePosition and reloads the top data.
        EventRouter.getInstance().handle(LotteryProductFragment.class, new PageSwitchListener(this));
    }

    @Override
    public void onExpertListTopResult(boolean success, String msg, ExpertListTopModel model) {
        // The refresh spinner stops for every result, whether it succeeded or not.
        stopRefreshing();
        // The lists change only for a successful response with code 0. In every case the product
        // list reloads afterwards, with either the old or the new matchType.
        if (success && model != null && model.getCode() == 0) {
            // matchList is emptied even when the new match list is null or empty; matchType then
            // keeps its previous value.
            matchList.clear();
            lotteryUrl = model.getData().getLotteryUrl();
            if (model.getData().getMatchList() != null && model.getData().getMatchList().size() > 0) {
                matchList.addAll(model.getData().getMatchList());
                // The category at pagePosition becomes the filter and is highlighted. For example,
                // pagePosition 2 with four matches selects the third match's type.
                matchType = matchList.get(pagePosition).getType();
                matchAdapter.setSelectedPosition(pagePosition);
            }
            // groupList is emptied even when the new group list is null or empty, which leaves the
            // row blank.
            groupList.clear();
            if (model.getData().getGroupList() != null && model.getData().getGroupList().size() > 0)
                groupList.addAll(model.getData().getGroupList());
            matchAdapter.notifyDataSetChanged();
            topAdapter.notifyDataSetChanged();
        }
        loadProductList();
    }

}
