/*
 * Shows the home page: a list assembled from three independent loads (store info, user bind info,
 * banners), fed by a separate member lookup, with a collapsible bottom panel of new products.
 * loadData fires all the requests at once. Each of the three gated callbacks sets its loaded flag
 * and stores its result, and refreshContentIfReady builds the list only once all three flags are
 * true, so the order in which responses arrive does not matter. resetState must clear those flags
 * before every reload (retry, pull-to-refresh, login event); otherwise the first callback to
 * return would rebuild the list from stale results.
 */
package com.lansator.course.biz.home;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.api.home.HomeDataApi;
import com.lansator.course.api.home.HomeDataCallbacks;
import com.lansator.course.api.member.MemberRefresher;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.home.itemDelegate.AssociateBannerID;
import com.lansator.course.biz.home.itemDelegate.BottomNewProductItemDelegate;
import com.lansator.course.biz.home.itemDelegate.CommonShareID;
import com.lansator.course.biz.home.itemDelegate.FinancialMethodID;
import com.lansator.course.biz.home.itemDelegate.GoldProductID;
import com.lansator.course.biz.home.itemDelegate.HomeBannerID;
import com.lansator.course.biz.home.itemDelegate.HotExpertID;
import com.lansator.course.biz.home.itemDelegate.ProductGroupID;
import com.lansator.course.biz.home.itemDelegate.ScrollProductID;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.action.ActionDispatcher;
import com.lansator.course.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.bindstore.UserBindInfo;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.model.home.HomeBanner;
import com.lansator.course.model.home.HomeNewProduct;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment implements ApiCallback<UserBindInfo>,
        AccountCallback.MemberListener,
        HomeDataCallbacks.BannerCallback, HomeDataCallbacks.NewProductCallback,
        HomeDataCallbacks.LotteryCallback, RefreshLayout.OnRefreshListener {

    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_rv)
    RecyclerView bottomRv;
    @BindView(R.id.title_tv)
    TextView bottomTitleTv;
    @BindView(R.id.near_tv)
    TextView nearTv;
    @BindView(R.id.look_more_tv)
    LinearLayout lookMoreTv;
    @BindView(R.id.new_tv)
    TextView newCountTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private boolean bottomExpanded;  // 底部是否展开

    private MultiTypeAdapter bottomAdapter;
    private MultiTypeAdapter recyclerAdapter;

    private AccountApi userBindApi;
    /**
     * Two separate instances: homeDataApi serves store info and banners, while memberApi is used
     * only for the member request.
     */
    private HomeDataApi homeDataApi, memberApi;
    /**
     * Created in onViewCreated and handed to the empty state; tapping it resets the state and
     * reloads with the loading overlay.
     */
    private RetryClickListener emptyClickListener;
    /**
     * A top inset of 48dp, passed to every loading and empty overlay shown over rootFl.
     */
    private Rect contentInsets;

    /**
     * The first three flags gate the list build; memberNeedsCaidian is instead derived from the
     * member status and is read during that build.
     */
    private boolean lotteryLoaded, userLoaded, bannersLoaded, memberNeedsCaidian;
    private LotteryHome lotteryHome;
    private UserBindInfo userBindInfo;
    private List<HomeBanner> banners;
    private MdMember mdMember;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homeDataApi = new HomeDataApi();
        memberApi = new HomeDataApi();
        userBindApi = new AccountApi();

        // Needs only a context, so it is ready before the first loadData call in onViewCreated.
        contentInsets = new Rect(0, ScreenUtil.dp2px(getContext(), 48.0F), 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded because onViewCreated can run again for the same fragment when its view is
        // recreated, while unregistering happens only in onDestroy; EventBus throws on a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setOnRefreshListener(this);

        bottomAdapter = new MultiTypeAdapter(false, null);
        bottomAdapter.delegateManager.addDelegate(new BottomNewProductItemDelegate(getContext()));

        // Nested scrolling is off, so the horizontal strip does not take part in nested scrolling
        // with the page.
        bottomRv.setNestedScrollingEnabled(false);
        bottomRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomRv.setAdapter(bottomAdapter);

        recyclerAdapter = new MultiTypeAdapter(false, null);
        // Registers the main list's row delegates under keys 11 to 19; the rows passed to setItems
        // in refreshContentIfReady are drawn through this adapter.
        recyclerAdapter.delegateManager.addDelegate(11, new FinancialMethodID());
        recyclerAdapter.delegateManager.addDelegate(12, new HotExpertID());
        recyclerAdapter.delegateManager.addDelegate(13, new GoldProductID());
        recyclerAdapter.delegateManager.addDelegate(14, new ScrollProductID());
        recyclerAdapter.delegateManager.addDelegate(15, new AssociateBannerID(getContext()));
        recyclerAdapter.delegateManager.addDelegate(17, new SpaceItemDelegate());
        recyclerAdapter.delegateManager.addDelegate(16, new HomeBannerID());
        recyclerAdapter.delegateManager.addDelegate(18, new ProductGroupID());
        recyclerAdapter.delegateManager.addDelegate(19, new CommonShareID());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Child views return to the pool when the RecyclerView detaches, and the dedicated pool
        // keeps them from being shared with other lists.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(recyclerAdapter);

        emptyClickListener = new RetryClickListener() {
            @Override
            public void onClick(View view) {
                resetState();
                loadData(true);
            }
        };
        // 加载数据
        loadData(true);
    }

    /**
     * Sends four requests with no ordering between them; when showLoading is false the overlay is
     * skipped, and refreshContentIfReady stops the refresh indicator either way.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            LoadingStateManager.getInstance().showLoading(rootFl, contentInsets);
        }

        // 加载彩店信息
        homeDataApi.loadLotteryHome(getContext(), this);
        // 加载用户信息
        userBindApi.loadUserBindInfo(getContext(), this);
        // 加载轮播图
        homeDataApi.loadBanners(getContext(), this);
        // 获取当前用户信息
        memberApi.loadMember(this, this);
    }

    /**
     * Clears the gate flags and cached results so the next build waits for fresh responses;
     * mdMember is kept and changes only when a later member load succeeds.
     */
    private void resetState() {
        lotteryLoaded = false;
        userLoaded = false;
        bannersLoaded = false;
        memberNeedsCaidian = false;

        lotteryHome = null;
        userBindInfo = null;
        banners = null;
    }

    /**
     * 获取彩店信息回调
     */
    @Override
    public void onLotteryLoaded(boolean success, LotteryHome lotteryHome) {
        // The flag is set even when success is false, so a failed load still lets the build go
        // ahead with whatever lotteryHome was passed.
        lotteryLoaded = true;
        this.lotteryHome = lotteryHome;

        refreshContentIfReady();
    }


    @Override
    public void onResponse(ApiRequestResponse2<UserBindInfo> response) {
        userLoaded = true;
        // The data is stored without a success check; a null result simply leaves the bind row
        // out.
        userBindInfo = response.getData();

        refreshContentIfReady();
    }

    /**
     * 获取轮播图回调
     */
    @Override
    public void onBannersLoaded(boolean success, List<HomeBanner> list) {
        bannersLoaded = true;
        banners = list;

        refreshContentIfReady();
    }

    private void refreshContentIfReady() {
        // This runs after each of the three callbacks and does nothing until the last one arrives;
        // e.g. with banners, then store, then user, only the user callback gets past this check.
        if (lotteryLoaded && userLoaded && bannersLoaded) {
            // 移除loading
            LoadingStateManager.getInstance().dismiss(rootFl);
            refreshLayout.setRefreshing(false);

            // 整合数据列表
            List<Object> list = new ArrayList<>();
            // 轮播图
            if (banners != null && !banners.isEmpty()) {
                list.add(banners);
            }
            // 绑定用户信息
            boolean canShowUserBind = userBindInfo != null && userBindInfo.isShow();
            if (canShowUserBind) {
                boolean isBindCaidian = !TextUtils.isEmpty(userBindInfo.getCaidianId());
                // Member info is attached only when the status was "2" or "4" and no caidian id is
                // bound; the member request is outside the gate, so this relies on it having
                // returned before the third gated callback.
                if (memberNeedsCaidian && !isBindCaidian) {
                    // 未绑定彩店时，附带方案员信息
                    userBindInfo.setMdMemberInfo(mdMember);
                }
                // nearTv visibility is updated only when the bind row is shown, and it follows the
                // store result's isLocation.
                nearTv.setVisibility(lotteryHome != null && lotteryHome.isLocation() ? View.VISIBLE : View.GONE);
                list.add(userBindInfo);
            }
            // 彩店信息
            if (lotteryHome != null) {
                list.addAll(lotteryHome.getMultiTypeList(getContext()));
            }

            recyclerAdapter.setItems(list);

            // A null store result shows the empty overlay even if banner or bind rows were added;
            // its retry listener runs a full reload.
            if (lotteryHome == null) {
                LoadingStateManager.getInstance().showEmpty(rootFl, contentInsets, "暂无数据", emptyClickListener);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        resetState();
        loadData(true);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        resetState();
        // Same reset as the retry, but without the loading overlay.
        loadData(false);
    }

    @Override
    public void onMemberLoaded(boolean success, MdMember model) {
        // A failed or null result leaves the flag as resetState set it and leaves the previous
        // mdMember in place.
        if (success && model != null) {
            // 根据用户状态，判断是否显示彩店信息界面
            memberNeedsCaidian = "2".equals(model.getStatus()) || "4".equals(model.getStatus());
            this.mdMember = model;
        }
        // 获取绑定彩店的方案员信息
        MemberRefresher.refresh(this, this);
    }

    /**
     * 获取新品回调
     */
    @Override
    public void onNewProductLoaded(boolean success, HomeNewProduct model) {
        // On failure nothing changes, so the panel keeps whatever visibility and items it had.
        if (success && model != null) {
            bottomLl.setVisibility(View.VISIBLE);

            // Counts above 99 are capped: 150 shows "99+", while 7 shows "7".
            newCountTv.setText(model.getNewCount() > 99 ? "99+" : model.getNewCount() + "");

            bottomAdapter.setItems(model.getProductList());
        }
    }

    @OnClick({R.id.title_root_rl, R.id.look_more_tv, R.id.near_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_more_tv:         // 查看全部新品
                ActionDispatcher.getInstance().dispatch(20000, null);
                break;
            case R.id.title_root_rl:        // 伸缩展开
                toggleBottomPanel();
                break;
        }
    }

    /**
     * 展开/收起
     */
    private void toggleBottomPanel() {
        bottomExpanded = !bottomExpanded;

        // The travel distance is 88dp rounded to whole pixels, e.g. 264 at a density of 3.
        int temp = Math.round(ScreenUtil.dp2px(getContext(), 88.0F));

        /*
        translationY值
            展开：0 -> temp
            收起：temp -> 0
         */
        ValueAnimator transAnimate = ValueAnimator.ofInt(bottomExpanded ? 0 : temp,
                bottomExpanded ? temp : 0);

        // The new-count badge is hidden on every toggle, in either direction.
        newCountTv.setVisibility(View.GONE);
        // Expanded shows index_icon_dow on the right, collapsed shows index_icon_message on the
        // left; 0 clears that side.
        bottomTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                bottomExpanded ? 0 : R.drawable.index_icon_message,
                0,
                bottomExpanded ? R.drawable.index_icon_dow : 0,
                0);

        transAnimate.setDuration(300);
        transAnimate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int v = (int) animation.getAnimatedValue();
                // Negated so the panel moves up as the value grows: expanding ends at -temp, and
                // collapsing returns to 0.
                bottomLl.setTranslationY(-v);
            }
        });

        // The link's visibility switches at the start of the toggle, not after the 300 ms
        // animation.
        if (bottomExpanded) {
            lookMoreTv.setVisibility(View.VISIBLE);
        } else {
            lookMoreTv.setVisibility(View.GONE);
        }

        transAnimate.start();
    }
}
