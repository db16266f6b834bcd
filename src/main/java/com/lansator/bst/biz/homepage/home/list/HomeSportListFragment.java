/*
 * A fragment showing one sport's home feed in a RecyclerView whose row types are handled by the
 * delegates registered on a MultiTypeAdapter. onCreate reads the sport argument and builds the
 * loaders. onCreateView inflates the layout through the loading-state view. onLazyLoad wires the
 * adapter and starts the first load. Each load goes through pageLoader to onListLoaded, which
 * replaces the rows and then asks for adverts, which onAdvertiseLoaded puts at the top. Refreshes
 * also come from pull-to-refresh, retry, login events and a successful return from the analysis
 * detail screen.
 */
package com.lansator.bst.biz.homepage.home.list;

import android.app.Activity;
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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bst.api.homepage.home.HomeCallbacks;
import com.lansator.bst.api.homepage.home.HomeDataLoader;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.HomePageFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.BannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonFreeShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.CommonShareID;
import com.lansator.bst.biz.homepage.home.itemDelegate.ExpertProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.FreeProductID;
import com.lansator.bst.biz.homepage.home.itemDelegate.HomePopProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.LiveItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ModulesItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.NewBannerItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.NewHotMatchItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.star.StarRecommendDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.expert.ExpertListItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.limit.HomeLimitItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsBigPicTopTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsThreePicItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsTitleItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.HomePageExpertInfoItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.HomePageExpertRollItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.LpHotProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.NewHotExpertItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.PrizeNewsItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.product.ScrollProductItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.returnx.HomePageReturnItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.returnx.HomeReturnRewardDialog;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.TjAnalysisItemDelegate;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldCouponItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.data.api.OddsApi;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSportListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, HomePageReturnItemDelegate.SignGetListener, TjAnalysisItemDelegate.TjAnalysisListener, AnalysisListItemDelegate.AnalysisItemListener, LoadingItemDelegate.ItemClickListener, HomeCallbacks.AdvertiseListener, OddsApi.ObjectListView ,HomeCallbacks.RewardListener, CouponClickListener{
    /**
     * Passed to pageLoader as the request tag on every page load.
     */
    private static final String TAG = HomePageFragment.class.getCanonicalName();

    private static final String ARG_SPORT = "sport";
    /**
     * Identifies the analysis detail launch so that onActivityResult refreshes only for that
     * result.
     */
    private static final int REQUEST_CODE = 18;

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Null until onLazyLoad runs, so the load callbacks that use it depend on onLazyLoad having
     * run first.
     */
    MultiTypeAdapter adapter;
    private TjAnalysisItemDelegate tjAnalysisDelegate;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private LoadingStateView stateLayout;
    private HomeDataLoader  limitApi;
    private MatchDataRepository pageLoader;
    /**
     * The advert list currently shown, kept so the next advert result can find and remove it
     * before inserting the new one.
     */
    private List<AdvertiseItem> adverts;
    /**
     * Sport code from the fragment arguments, set in onCreate and passed to several delegates and
     * to every page load.
     */
    private String sportType;
    private HomeServerApi     serverApi;
    private LoadingDialog2 loadingDialog;

    /**
     * Stores the sport under ARG_SPORT, and onCreate reads it back, so arguments survive fragment
     * re-creation.
     */
    public static HomeSportListFragment newInstance(String sport) {
        Bundle args = new Bundle();
        args.putString(ARG_SPORT, sport);
        HomeSportListFragment fragment = new HomeSportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetClick() {
        // The result comes back through onReward, since this fragment is passed as the reward
        // listener.
        limitApi.loadReturnReward(this);
    }

    @Override
    public void onNeedBindMobile() {
        BindMobileDialog dialog = BindMobileDialog.newInstance(false);
        dialog.show(getChildFragmentManager(), "bindMobileDialog");
    }

    @Override
    public void onRetry() {
        // Called from the state view's retry control after a failed load shown by onListLoaded.
        loadPageData();
    }

    @Override
    public void onLazyLoad() {
        // Needs refreshLayout and recyclerView, which onCreateView sets, and the sportType read in
        // onCreate, because several delegates capture it when they are built.
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);
        // Each delegate added below draws the rows of its own item type, so any item type a load
        // can return must have a delegate registered here before setItems is called.
        adapter = new MultiTypeAdapter(false,null);
        adapter.delegateManager.addDelegate(new NewHotMatchItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewsTitleItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewsBigPicItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewsBigPicTopTitleItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewsThreePicItemDelegate());
        adapter.delegateManager.addDelegate(new ScrollProductItemDelegate());
        adapter.delegateManager.addDelegate(new ModulesItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new LiveItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new LpHotProductItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewHotExpertItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertProductItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new NewBannerItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BannerItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new FreeProductID());
        adapter.delegateManager.addDelegate(new CommonShareID());
        adapter.delegateManager.addDelegate(new CommonFreeShareID());
        adapter.delegateManager.addDelegate(new ExpertListItemDelegate());
        adapter.delegateManager.addDelegate(new PrizeNewsItemDelegate());
        adapter.delegateManager.addDelegate(new HomeAITJItemDelegate());
        adapter.delegateManager.addDelegate(new HomeLimitItemDelegate());
        HomePageExpertInfoItemDelegate expertInfoItemDelegate = new HomePageExpertInfoItemDelegate();
        expertInfoItemDelegate.setTag(sportType);
        adapter.delegateManager.addDelegate(expertInfoItemDelegate);
        adapter.delegateManager.addDelegate(new HomePageExpertRollItemDelegate(this.sportType));
        adapter.delegateManager.addDelegate(new StarRecommendDelegate());
        HomePageReturnItemDelegate returnItemDelegate = new HomePageReturnItemDelegate();
        returnItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(returnItemDelegate);
        tjAnalysisDelegate = new TjAnalysisItemDelegate(this);
        tjAnalysisDelegate.setListener(this);
        tjAnalysisDelegate.setSportsType
                (sportType);
        adapter.delegateManager.addDelegate(tjAnalysisDelegate);
        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(analysisListItemDelegate);

        LoadingItemDelegate loadingItemDelegate = new LoadingItemDelegate();
        loadingItemDelegate.setItemClickListener(this);
        adapter.delegateManager.addDelegate(loadingItemDelegate);
        AdListItemDelegate adListItemDelegate = new AdListItemDelegate();
        // Picks the advert stats key from the sport, for example sportType "2" fails the "1" test
        // and gives "24"; any other sport gets an empty key.
        adListItemDelegate.setStatsKey(TextUtils.equals(sportType,"1") ? "23" : TextUtils.equals(sportType,"2") ? "24" : "");
        adapter.delegateManager.addDelegate(adListItemDelegate);
        adapter.delegateManager.addDelegate(new HomePopProductItemDelegate());

        VipWorldCouponItemDelegate couponItemDelegate = new VipWorldCouponItemDelegate();
        couponItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(couponItemDelegate);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Lets rows return to the view pool when the list is detached, rather than being kept by
        // the layout manager.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        // Turns off item animations, so setItems, addItem and notifyItemRemoved update rows
        // without animation.
        recyclerView.setItemAnimator(null);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInterceptHorizontalScroll(true);
        // Starts the first page load. EventBus registration follows, so login events only trigger
        // refreshes once the adapter exists.
        onRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the analysis detail screen started with REQUEST_CODE finishes with
        // RESULT_OK. Other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE)
            onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView, because onCreateView inflates the layout through it. The
        // retry listener routes the state view's retry action to onRetry.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        serverApi = new HomeServerApi(getContext());
        limitApi = new HomeDataLoader(getContext());
        pageLoader = new MatchDataRepository();
        if (getArguments() != null)
            sportType = getArguments().getString(ARG_SPORT);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The state view inflates the list layout and returns the view, so content and error
        // states can switch without re-inflating.
        View layout = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = layout.findViewById(R.id.refresh_layout);
        recyclerView = layout.findViewById(R.id.list_rv);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check skips unregistering when onLazyLoad never ran and so never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * One-shot flag: delayLoad posts its runnable only while this is true and clears it straight
     * away.
     */
    boolean canLoad = true;

    /**
     * Runs after every list result, success or failure, but only the first call schedules
     * AdPopEventRunnable, 800 ms later, on refreshLayout's message queue.
     */
    private void delayLoad() {
        if (canLoad) {
            canLoad = false;
            refreshLayout.postDelayed(new AdPopEventRunnable(this), 800);
        }
    }

    private void loadHomeData() {
        // The fragment is passed twice, likely as the context and as the advert listener. Either
        // way the result arrives in onAdvertiseLoaded.
        limitApi.loadAdvertises(this, this);
    }

    private void loadPageData() {
        // The result arrives in onListLoaded, since this fragment is passed as the list view.
        pageLoader.load(getContext(), TAG, sportType, this);
    }

    @Override
    public void onRefresh() {
        loadPageData();
    }

    @Override
    public void onItemClick(TjListItem tjListItem, int position) {
        // Launches with REQUEST_CODE so a RESULT_OK return refreshes the feed through
        // onActivityResult.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), tjListItem.getId()), REQUEST_CODE);
    }

    @Override
    public void onListLoaded(int code, @Nullable List<Object> objs) {
        // Stops the pull-to-refresh spinner on every outcome before the result is checked.
        refreshLayout.setRefreshing(false);
        // Only HTTP 200 with a non-null list replaces the rows. Adverts are requested after that,
        // so the advert row goes on top of the new list rather than the old one.
        if (code == HttpURLConnection.HTTP_OK && objs != null) {
            stateLayout.showContent();
            adapter.setItems(objs);
            loadHomeData();
        } else {
            // A 404 shows one error text and any other failure shows another. The existing rows
            // stay in the adapter behind the error state.
            stateLayout.showErrorText(code == 404 ? "点击重新加载" : "暂无数据");
        }
        delayLoad();
    }

    @Override
    public void onAdvertiseLoaded(boolean isSuccess, List<AdvertiseItem> list) {
        // A failed or empty advert result changes nothing, so any advert row already shown stays.
        if (isSuccess && list.size() > 0) {
            // The whole advert list is one adapter item. The old one is removed first, so repeated
            // refreshes do not stack advert rows.
            if (adapter.getItems().contains(adverts))
                adapter.removeItem((Object) adverts);
            adverts = list;
            // Inserted at position 0, so the advert row always sits above the page rows.
            adapter.addItem(0, (Object) adverts);
        }
    }

    @Override
    public void onTabSelected(int code, HomePageBean.TjAnalysisList tjAnalysisList) {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemBind(int position) {
    }

    final void dismissLoadingDialog() {
        // The null check covers calls made before showLoadingDialog has created the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onReward(boolean isSuccess, String msg, ReturnRewardInfo data) {
        if (isSuccess) {
            HomeReturnRewardDialog dialog = HomeReturnRewardDialog.newInstance(data);
            // commitAllowingStateLoss lets the reward dialog be added even if the reward result
            // arrives after the fragment's state was saved.
            getChildFragmentManager().beginTransaction().add(dialog, "reward").commitAllowingStateLoss();
            List data2 = adapter.getItems();
            if (data2 != null) {
                // Removes the first row whose type id is 26 and tells the adapter that single
                // position changed. The break stops the scan, because removing shifts the later
                // indexes.
                for (int i = 0; i < data2.size(); i++) {
                    Object item = data2.get(i);
                    if (item instanceof HomePageBean.DataBean) {
                        HomePageBean.DataBean d = (HomePageBean.DataBean) item;
                        if (d.getTypeId() == 26) {
                            data2.remove(item);
                            adapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            }
        } else {
            // On failure, the message from the reward call is shown as a toast.
            ToastUtil.get(getContext()).show(msg);
        }
    }

    /**
     * Delivered on the main thread, so the refresh can touch views. It only arrives while
     * registered, that is, from onLazyLoad until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onRefresh();
    }

    @Override
    public void onCouponClick(CouponListItem item, int position) {
        // checkLogin decides whether to continue, and a false result ends the click with no
        // request.
        if (!NavigationHelper.checkLogin(getActivity()))
            return;
        // Coupons already claimed are ignored. Otherwise the ticket id and type "4" are sent, and
        // the loading dialog is shown until CouponClaimCallback handles the reply.
        if (!item.isGet()) {
            Map<String, String> params = new ParamMap<>();
            params.put("ticketId", item.getTicketId());
            params.put("type", "4");
            showLoadingDialog();
            serverApi.loadHomeDetail(params, new CouponClaimCallback(this, item));
        }
    }

    private void showLoadingDialog() {
        // One dialog instance is created lazily and reused, so dismissLoadingDialog always
        // dismisses the same dialog that was shown.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2();
        loadingDialog.show(getChildFragmentManager(), null);
    }
}
