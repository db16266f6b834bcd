/*
 * Shows the VIP area screen: an advertising carousel, a sale banner, and sections for VIPs,
 * specials, groups, Asia picks, lottery picks, and a product list with Asia and lottery tabs.
 * onLazyLoad prepares the product list and starts the presenter, which calls back through the
 * VipAreaContract.View2 methods; showVipArea stores the returned VipAreaInfo and rebuilds every
 * section from it. Pull-to-refresh and the error view's retry both ask the presenter to reload, so
 * sections are rebuilt many times. Booking icons send pay requests and flip their selected state
 * when showPayResult reports success.
 */
package com.lansator.bst.biz.product.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.hotProduct.GoldTwoColumnItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.biz.product.strategy.StrategyGoldThreeItemDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RecycView.DividerGridItemDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 名家专区
 */
public class VIPAreaFragment extends BaseFragment implements VipAreaContract.View2,
        LoadingStateView.OnRetryListener, AdvertiseBannerAdapter.OnBannerClickListener
        , RefreshLayout.OnRefreshListener, OnGroupSelectListener, ProductListItemDelegate.ItemClickListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.ad_rv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;
    @BindView(R.id.sale_iv)
    ImageView mSaleIv;
    @BindView(R.id.sale_layout)
    FrameLayout mSaleLayout;
    @BindView(R.id.vip_rv)
    RecyclerView mVipRv;
    @BindView(R.id.special_layout)
    LinearLayoutCompat mSpecialLayout;
    @BindView(R.id.special_rv)
    RecyclerView mSpecialRv;
    @BindView(R.id.product_asia_tv)
    TextView mProductAsiaTv;
    @BindView(R.id.product_lottery_tv)
    TextView mProductLotteryTv;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.product_layout)
    LinearLayoutCompat mProductLayout;
    @BindView(R.id.asia_book_iv)
    ImageView mAsiaBookIv;
    @BindView(R.id.asia_layout)
    LinearLayoutCompat mAsiaLayout;
    @BindView(R.id.asia_rv)
    RecyclerView mAsiaRv;
    @BindView(R.id.group_rv)
    RecyclerView mGroupRv;
    @BindView(R.id.vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.expert_tj_layout)
    RelativeLayout mExpertTjLayout;
    @BindView(R.id.expert_tj_rv)
    RecyclerView mExpertTjRv;
    @BindView(R.id.lottery_book_iv)
    ImageView mLotteryBookIv;
    @BindView(R.id.lottery_layout)
    LinearLayoutCompat mLotteryLayout;

    @BindView(R.id.lottery_rv)
    RecyclerView mLotteryRv;
    /**
     * Wraps the fragment layout so it can switch between content and error views; built in
     * onCreate because onCreateView inflates through it.
     */
    private LoadingStateView stateLayout;

    /**
     * Created once in initProductList and reused; tab switches and data loads only replace its
     * items.
     */
    private MultiTypeAdapter productAdapter;

    private LoadingDialog2 loadingDialog;

    private VipAreaContract.Presenter presenter;

    private int grayColor;

    private static final int ASIA_TAB = 1;
    private static final int LOTTERY_TAB = 2;

    /**
     * The tab whose products productAdapter currently shows; refreshProducts resets it to ASIA_TAB
     * on every load.
     */
    private int productTab = ASIA_TAB;

    /**
     * Last decoration added to each divided list, kept so the next rebuild can remove it before
     * adding a new one; without that, every refresh would add another divider line.
     */
    private RecyclerView.ItemDecoration vipDivider;
    private RecyclerView.ItemDecoration specialDivider;
    private RecyclerView.ItemDecoration asiaDivider;
    private RecyclerView.ItemDecoration lotteryDivider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getActivity()).build();
        stateLayout.setRetryListener(this);
        // The presenter is built with this fragment as its view; setPresenter can later replace
        // it.
        presenter = new VipAreaPresenter(this);
        grayColor = ContextCompat.getColor(getContext(), R.color.light_gray);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through stateLayout rather than the inflater so the returned view carries the
        // state layout's wrapper.
        View view = stateLayout.inflateView(R.layout.fragment_product_vip_area);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        // Must run before presenter.start(), since showVipArea ends in refreshProducts, which sets
        // items on productAdapter.
        initProductList();
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter together with the views its callbacks update.
        presenter.onDetach();
    }

    /**
     * Null until the first showVipArea call; every init method, refreshProducts and
     * switchProductTab read it.
     */
    VipAreaInfo vipAreaInfo;

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    /**
     * Tab texts switch the product list; book icons send a booking request with product id "295"
     * for the Asia icon and "296" for the lottery one, the same ids showPayResult checks.
     */
    @OnClick({R.id.product_lottery_tv, R.id.product_asia_tv, R.id.asia_book_iv, R.id.lottery_book_iv})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.product_asia_tv) {
            switchProductTab(view, ASIA_TAB);
        } else if (id == R.id.product_lottery_tv) {
            switchProductTab(view, LOTTERY_TAB);
        } else if (id == R.id.lottery_book_iv) {
            bookProduct(view, "296");
        } else if (id == R.id.asia_book_iv) {
            bookProduct(view, "295");
        }
    }

    @Override
    public void selectGroup(String productID) {
        // Opens the product detail only when NavigationHelper.checkLogin passes; the string id is
        // converted with NumberUtil.toInt.
        if (NavigationHelper.checkLogin(getActivity())) {
            startActivity(BstProductDetailActivity.intentForProduct(getActivity(), NumberUtil.toInt(productID)));
        }
    }

    private void bookProduct(View view, String productId) {
        // The icon's selected state sets the type sent: "0" while selected, "1" otherwise. The
        // icon itself is flipped only later, in showPayResult.
        String type = view.isSelected() ? "0" : "1";
        presenter.pay(type, productId);
    }

    @Override
    public void setPresenter(VipAreaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVipArea(VipAreaInfo vipArea) {
        // Stops the refresh spinner and shows content before the sections rebuild; refreshProducts
        // runs last and also resets the product tab.
        mRefreshLayout.setRefreshing(false);
        stateLayout.showContent();
        this.vipAreaInfo = vipArea;
        initSaleBanner();
        initVipList();
        initSpecialList();
        initGroupList();
        initAsiaList();
        initLotteryList();
        refreshProducts();
    }

    @Override
    public void showPayResult(String productId, boolean isSuccess, String msg) {
        if (isSuccess) {
            // Any id other than "295" flips the lottery icon. On failure neither icon changes, but
            // the message is still shown.
            if (TextUtils.equals("295", productId))
                mAsiaBookIv.setSelected(!mAsiaBookIv.isSelected());
            else
                mLotteryBookIv.setSelected(!mLotteryBookIv.isSelected());
        }

        ToastUtil.getInstance(getContext()).show(msg);
    }

    @Override
    public void showLoading() {
        // The dialog is made once and reused: if already added to the child fragment manager it is
        // shown again, otherwise added under the tag "loading".
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        // Allowing state loss lets this commit run after the fragment's state has been saved,
        // where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showError() {
        mRefreshLayout.setRefreshing(false);
        // The error view replaces the current one only when the state layout's state is not 0;
        // otherwise the current view stays.
        if (stateLayout.getState() != 0) {
            stateLayout.showError();
        }
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }

    @Override
    public void showAdvertises(List<AdvertiseItem> items) {
        // An empty list hides the whole carousel; otherwise its height follows the first item's
        // aspect ratio.
        if (items.size() == 0) {
            mAdLayout.setVisibility(View.GONE);
        } else {
            mAdLayout.setVisibility(View.VISIBLE);
            AdvertiseItem item = items.get(0);
            int defaultHeight = ScreenUtil.getScreenWidth(getContext()) / 3;

            // Height is screen width times FHEIGHT / FWIDTH, e.g. a 750x300 ad on a 1080px screen
            // gives 1080 * 300 / 750 = 432px; when FWIDTH is 0 or less the fallback is a third of
            // the width, 360px. Multiplying before dividing keeps integer rounding to one step.
            int height = item.getFWIDTH() > 0 ? ScreenUtil.getScreenWidth(getContext()) * item.getFHEIGHT() / item.getFWIDTH() : defaultHeight;
            ViewGroup.LayoutParams layoutParams = mAdLayout.getLayoutParams();
            layoutParams.height = height;
            mAdLayout.setLayoutParams(layoutParams);

            AdvertiseBannerAdapter adapter = new AdvertiseBannerAdapter(getActivity(), items, this);
            mAdRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mAdRv.setAdapter(adapter);
            // The indicator gets the item count and the carousel it follows.
            mAdIndicatorRv.attachToLooperRecycler(items.size(), mAdRv);
        }
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // Ads without a URL do nothing; others open in the web view and log event "20001" with the
        // ad title in the label.
        if (!TextUtils.isEmpty(item.getFURL())) {
            startActivity(MyWebViewActivity.createIntentForUrl(getActivity(), item.getFURL()));
            String label = "名家专栏-vip专栏-点击顶部广告-" + item.getFTITLE();
            StatisticsManager.logEvent(getActivity(), "20001", label);
        }
    }

    @Override
    public void onItemClick(ProductListItem item) {
        // Opens the product detail and logs event "20006" with the product name in the label.
        startActivity(BstProductDetailActivity.intentForProduct(getContext(), NumberUtil.toInt(item.getProductId())));
        String label = "名家专栏-vip专区-点击金牌推介-" + item.getProductName();
        StatisticsManager.logEvent(getContext(), "20006", label);
    }

    private void switchProductTab(View tabView, int tag) {
        // Tapping the tab already shown does nothing; otherwise both tabs are cleared, the tapped
        // one selected, and the adapter gets that tab's product list.
        if (tag == productTab) return;
        productTab = tag;
        mProductAsiaTv.setSelected(false);
        mProductLotteryTv.setSelected(false);
        tabView.setSelected(true);
        if (tag == ASIA_TAB) {
            productAdapter.setItems(vipAreaInfo.getAsiaProducts());
        } else {
            productAdapter.setItems(vipAreaInfo.getLotteryProducts());
        }
    }

    private void initVipList() {
        if (vipAreaInfo.getVips().size() == 0) {
            mVipLayout.setVisibility(View.GONE);
            return;
        }
        mVipLayout.setVisibility(View.VISIBLE);
        mVipRv.setLayoutManager(new VipAreaLinearLayoutManager(this, getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Drops the divider from the previous load before adding a new one, so refreshes don't
        // stack lines.
        if (vipDivider != null) mVipRv.removeItemDecoration(vipDivider);
        vipDivider = new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(grayColor)
                .build();
        mVipRv.addItemDecoration(vipDivider);
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new VIPItemDelegate(getContext(), this));
        adapter.addItems(vipAreaInfo.getVips());
        mVipRv.setAdapter(adapter);
    }

    private void initSpecialList() {
        if (vipAreaInfo.getSpecials().size() == 0) {
            mSpecialLayout.setVisibility(View.GONE);
            return;
        }
        mSpecialLayout.setVisibility(View.VISIBLE);
        // Specials lay out in a three-column grid with a 1px light gray grid divider, swapped on
        // each load like the VIP divider.
        mSpecialRv.setLayoutManager(new VipAreaGridLayoutManager(this, getContext(), 3));
        if (specialDivider != null) mSpecialRv.removeItemDecoration(specialDivider);
        specialDivider = new DividerGridItemDecoration.Builder(getActivity())
                .setColor(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .setSize(1)
                .build();
        mSpecialRv.addItemDecoration(specialDivider);
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new VIPSpecialItemDelegate(getContext(), this));
        adapter.addItems(vipAreaInfo.getSpecials());
        mSpecialRv.setAdapter(adapter);
    }

    private void initSaleBanner() {
        if (TextUtils.isEmpty(vipAreaInfo.getImg())) {
            mSaleLayout.setVisibility(View.GONE);
            return;
        }
        mSaleLayout.setVisibility(View.VISIBLE);
        ImageLoader.load(getActivity(), vipAreaInfo.getImg(), mSaleIv);
        // An empty image URL has already hidden the banner above; here the image loads from
        // getImg().
        mSaleIv.setOnClickListener(new WebUrlClickListener(this));
    }

    private void initProductList() {
        mProductAsiaTv.setSelected(true);
        mProductLayout.setVisibility(View.VISIBLE);
        // Runs once from onLazyLoad, so the list divider is added only here and the adapter stays
        // empty until refreshProducts fills it.
        mProductRv.setLayoutManager(new VipAreaLinearLayoutManager2(this, getActivity()));
        productAdapter = new MultiTypeAdapter(false, null);
        ProductListItemDelegate delegate = new ProductListItemDelegate(getActivity());
        delegate.setItemClickListener(this);
        productAdapter.delegateManager.addDelegate(delegate);
        mProductRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build());
        mProductRv.setAdapter(productAdapter);
    }

    private void refreshProducts() {
        // With no products at all the section is hidden and classifyProducts is skipped.
        if (vipAreaInfo.getProducts().size() == 0) {
            mProductLayout.setVisibility(View.GONE);
            return;
        }
        // Called before getAsiaProducts is read here and before switchProductTab reads either
        // tab's list.
        vipAreaInfo.classifyProducts();
        // Each load returns to the Asia tab, with both tab views reset to match.
        productTab = ASIA_TAB;
        mProductLotteryTv.setSelected(false);
        mProductAsiaTv.setSelected(true);
        mProductLayout.setVisibility(View.VISIBLE);
        productAdapter.setItems(vipAreaInfo.getAsiaProducts());
    }

    private void initAsiaList() {
        if (vipAreaInfo.getAsias().size() == 0) {
            mAsiaLayout.setVisibility(View.GONE);
            return;
        }
        // The book icon's selected state comes from isAsiaReceive(), which bookProduct then turns
        // into the request type.
        mAsiaBookIv.setSelected(vipAreaInfo.isAsiaReceive());
        // Only a list of exactly three gets new show types: the first entry 17 and the other two
        // 34; any other size keeps the show types it arrived with.
        if (vipAreaInfo.getAsias().size() == 3) {
            List<VipAreaInfo.LotterysEntity> asias = vipAreaInfo.getAsias();
            for (int i = 0; i < asias.size(); i++) {
                VipAreaInfo.LotterysEntity en = asias.get(i);
                if (i == 0) {
                    en.setShowType(17);
                } else {
                    en.setShowType(34);
                }
            }
        }
        mAsiaLayout.setVisibility(View.VISIBLE);
        mAsiaRv.setLayoutManager(new VipAreaGridLayoutManager3(this, getContext(), 2));
        if (asiaDivider != null) mAsiaRv.removeItemDecoration(asiaDivider);
        asiaDivider = new DividerGridItemDecoration.Builder(getActivity())
                .setColor(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .setSize(1)
                .build();
        mAsiaRv.addItemDecoration(asiaDivider);
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new VipAsiaOneID(getContext(), this));
        adapter.delegateManager.addDelegate(new VipAsiaTwoID(getContext(), this));
        adapter.addItems(vipAreaInfo.getAsias());
        mAsiaRv.setAdapter(adapter);
    }

    private void initLotteryList() {
        if (vipAreaInfo.getLotterys().size() == 0) {
            mLotteryLayout.setVisibility(View.GONE);
            return;
        }
        // Same flow as initAsiaList, using the lottery list, isLotteryReceive() and its own
        // divider.
        mLotteryBookIv.setSelected(vipAreaInfo.isLotteryReceive());
        if (vipAreaInfo.getLotterys().size() == 3) {
            List<VipAreaInfo.LotterysEntity> lotterys = vipAreaInfo.getLotterys();
            for (int i = 0; i < lotterys.size(); i++) {
                VipAreaInfo.LotterysEntity en = lotterys.get(i);
                if(i == 0){
                    en.setShowType(17);
                }else{
                    en.setShowType(34);
                }
            }
        }
        mLotteryLayout.setVisibility(View.VISIBLE);
        mLotteryRv.setLayoutManager(new VipAreaGridLayoutManager4(this, getActivity(), 2));
        if (lotteryDivider != null) mLotteryRv.removeItemDecoration(lotteryDivider);
        lotteryDivider = new DividerGridItemDecoration.Builder(getActivity())
                .setColor(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .setSize(1)
                .build();
        mLotteryRv.addItemDecoration(lotteryDivider);
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new VipAsiaOneID(getContext(), this));
        adapter.delegateManager.addDelegate(new VipAsiaTwoID(getContext(), this));
        adapter.addItems(vipAreaInfo.getLotterys());
        mLotteryRv.setAdapter(adapter);
    }

    /**
     * Gives the first two items type "2" and the rest "3" before adding them to a six-span grid;
     * five items, for example, become "2", "2", "3", "3", "3".
     */
    @Deprecated
    private void initExpertTjList() {
        if (vipAreaInfo.getExpertTj().size() == 0) {
            mExpertTjLayout.setVisibility(View.GONE);
            return;
        }
        mExpertTjLayout.setVisibility(View.VISIBLE);
        List<HomePageBean.RecommendProductBean> lists = vipAreaInfo.getExpertTj();
        for (int i = 0; i < lists.size(); i++) {
            HomePageBean.RecommendProductBean bean = lists.get(i);
            int adapterIndex = i;
            if (adapterIndex < 2) {
                bean.setType("2");
            } else {
                bean.setType("3");
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new GoldTwoColumnItemDelegate(this.getActivity()));
        adapter.delegateManager.addDelegate(new StrategyGoldThreeItemDelegate(getActivity()));
        adapter.addItems(lists);
        mExpertTjRv.setLayoutManager(new VipAreaGridLayoutManager5(this, getActivity(), 6));
        mExpertTjRv.setAdapter(adapter);
    }

    private void initGroupList() {
        // An empty group list hides only the RecyclerView; this section has no divider to swap.
        if (vipAreaInfo.getGroups().isEmpty()) {
            mGroupRv.setVisibility(View.GONE);
            return;
        }
        mGroupRv.setVisibility(View.VISIBLE);
        mGroupRv.setLayoutManager(new VipAreaGridLayoutManager2(this, getContext(), 2));
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new VipAreaGroupID(getContext()));
        // setItems is used here where the other sections call addItems on their new adapter.
        adapter.setItems(vipAreaInfo.getGroups());
        mGroupRv.setAdapter(adapter);
    }

}
