/*
 * Loads and shows the detail screen for one golden-top product: a header with image, description,
 * price, offer, prize entry and a foldable service pledge, plus a two-page pager of current and
 * past services. onCreate builds the state view, presenter and helpers, onCreateView binds the
 * views, and onLazyLoad wires the pager and calls presenter.start(). The presenter answers through
 * showStarInfo, which stores starInfo and redraws everything via updateView. Remind and receive
 * toggles go out on click and come back through showEmpty and refreshReceiveState. The
 * AppBarLayout offset and the current page's scroll position together decide whether
 * pull-to-refresh may start.
 */
package com.lansator.bst.biz.product.golden;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.golden.prize.GoldenTopPrizeActivity;
import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.star.ProductGoldenTopList;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

/**
 * <b>功能描述：</b>金顶详情页 <br/>
 */
public class GoldenTopFragment2 extends BaseFragment
        implements LoadingStateView.OnRetryListener,
        GoldenContract.GoldenView,
        View.OnClickListener,
        RefreshLayout.OnRefreshListener,
        RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener,
        PayHelper.ItemListener {
    /**
     * Last offset reported by the AppBarLayout: 0 when the bar is fully expanded, negative once it
     * starts to collapse; only isAtTop reads it.
     */
    private int verticalOffset;

    private RefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    //标题
    private ImageView image;
    private TextView descText;

    //赏金榜
    private LinearLayout rewardLayout;
    private TextView rewardCountText;

    //预约与收藏
    private ImageView remindIcon, receiveIcon, priorityBuyIcon;

    //购买相关
    private TextView priceText;
    private TextView offerText;

    //服务承诺书
    private LinearLayout pledgeLayout;
    private TextView pledgeText;
    private FrameLayout pledgeFoldLayout;
    private TextView pledgeFoldText;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private StatelessFragmentAdapter pagerAdapter;

    private LoadingStateView stateView;

    /**
     * Created in onCreate, but setPresenter can replace it afterwards.
     */
    private GoldenContract.GoldenPresenter presenter;

    /**
     * Kept apart from the adapter so updateView can push the first list entry into page 0.
     */
    private GoldenTopFragment currentFragment;

    /**
     * Null until the first successful showStarInfo; most click branches check it before use.
     */
    ProductStarInfo starInfo;
    PayHelper shareHelper;

    private LoadingDialog2 loadingDialog;

    private GroupTools groupTools;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // stateView already exists here because onCreate runs before onCreateView; showContent and
        // showError in showStarInfo act on the view inflated through it.
        View view = stateView.inflateView(R.layout.fragment_product_golden_top);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        image = (ImageView) view.findViewById(R.id.img_iv);
        descText = (TextView) view.findViewById(R.id.desc_tv);

        rewardLayout = (LinearLayout) view.findViewById(R.id.reward_ll);
        rewardCountText = (TextView) view.findViewById(R.id.reward_count_tv);

        remindIcon = (ImageView) view.findViewById(R.id.remind_set_iv);
        receiveIcon = (ImageView) view.findViewById(R.id.receive_set_iv);
        priorityBuyIcon = (ImageView) view.findViewById(R.id.priority_buy_iv);
        priceText = (TextView) view.findViewById(R.id.price_tv);
        offerText = (TextView) view.findViewById(R.id.offer_tv);

        pledgeLayout = (LinearLayout) view.findViewById(R.id.pledge_ll);
        pledgeText = (TextView) view.findViewById(R.id.pledge_tv);

        pledgeFoldLayout = (FrameLayout) view.findViewById(R.id.pledge_fold_fl);
        pledgeFoldText = (TextView) view.findViewById(R.id.pledge_fold_tv);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) view.findViewById(R.id.content_vp);

        // Every clickable area below is routed to onClick, which tells them apart by view id.
        view.findViewById(R.id.reward_ll).setOnClickListener(this);
        view.findViewById(R.id.remind_ll).setOnClickListener(this);
        view.findViewById(R.id.mgs_receive_ll).setOnClickListener(this);
        view.findViewById(R.id.desc_detail_tv).setOnClickListener(this);
        view.findViewById(R.id.price_tv).setOnClickListener(this);
        view.findViewById(R.id.pledge_fold_fl).setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These objects are built before any view exists, so the retry listener and presenter are
        // ready when onCreateView and onLazyLoad run.
        stateView = new LoadingStateView.Builder(getContext())
                .build();
        stateView.setRetryListener(this);
        presenter = new GoldenTopPresenter(this);
        shareHelper = new PayHelper(getContext());
        shareHelper.setItemListener(this);
        groupTools = new GroupTools(this);
    }

    @Override
    public void setPresenter(GoldenContract.GoldenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Refresh and offset listeners are attached only here, so isAtTop can be asked before
        // pagerAdapter exists and has to guard against null.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        appBarLayout.addOnOffsetChangedListener(this);
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        currentFragment = new GoldenTopFragment();
        // Insertion order fixes the page indexes: 0 is the current service, 1 is the history.
        // isAtTop indexes getFragments() by the current page number.
        pagerAdapter.addFragment(currentFragment, "本期服务");
        pagerAdapter.addFragment(new GoldenTopHisFragment(), "往期服务");

        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // Starts the first load; the result comes back in showStarInfo.
        presenter.start();
    }

    /**
     * Pull-to-refresh is allowed only when the app bar is fully expanded and the visible page
     * can't scroll further up. Example: offset -120 gives false whatever the page says, while
     * offset 0 with a history list scrolled to its top gives true.
     */
    private boolean isAtTop() {
        boolean childAtTop = true;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getFragments().get(viewPager.getCurrentItem());
            // A page that does not implement Refreshable counts as being at its top.
            if (fragment instanceof Refreshable && !((Refreshable) fragment).canPullDown()) {
                childAtTop = false;
            }
        }
        return (verticalOffset >= 0) && childAtTop;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, View childView) {
        // Returning true tells the RefreshLayout the content can still scroll up, so the pull
        // gesture goes to the content instead.
        return !isAtTop();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole info; showStarInfo stops the spinner when the answer
        // arrives.
        presenter.start();
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    /**
     * 显示初步信息
     *
     * @param response response
     */
    @Override
    public void showStarInfo(ApiRequestResponse2<ProductStarInfo> response) {
        // The spinner is stopped before branching so that both error and success end the refresh.
        refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            stateView.showError();
        } else {
            stateView.showContent();
            // The loaded info is kept here and read by all later clicks and state updates.
            starInfo = response.getData();
            updateView();
        }
    }

    /**
     * Sets the remind icon's selected state from starInfo; updateView calls it, and RemindCallback
     * calls it after a successful remind toggle.
     */
    @Override
    public void showEmpty() {
        //更新提醒状态
        remindIcon.setSelected(starInfo.isIsRemind());
    }

    @Override
    public void showLoading() {
        // One dialog instance is created lazily and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called by updateView and by ReceiveCallback after a successful receive toggle.
     */
    @Override
    public void refreshReceiveState() {
        //更新收藏状态
        receiveIcon.setSelected(starInfo.isIsReceive());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reward_ll) {
            // A non-empty prize URL is opened; otherwise, including when no info has loaded yet,
            // the built-in prize screen starts.
            if (starInfo != null && !TextUtils.isEmpty(starInfo.getPrizeUrl())) {
                ProfileNavigator.openUrl(getContext(), starInfo.getPrizeUrl());
            } else {
                startActivity(new Intent(getContext(),GoldenTopPrizeActivity.class));
            }
        } else if (id == R.id.remind_ll) {
            // Needs a logged-in user; presenter.loadStarInfo sends the remind toggle and does
            // nothing while the presenter has no info.
            if (NavigationHelper.checkLogin(getActivity())){
                presenter.loadStarInfo();
            }
        } else if (id == R.id.mgs_receive_ll) {
            if (NavigationHelper.checkLogin(getActivity())){
                // The receive toggle goes through groupTools with the current receive flag, and a
                // ReceiveToggleCallback gets the result.
                if (starInfo != null) {
                    groupTools.toggleSubscribe(starInfo.getId(),
                            "", starInfo.isIsReceive(), new ReceiveToggleCallback(this));
                }
            }
        } else if (id == R.id.desc_detail_tv) {
            if (starInfo != null && !TextUtils.isEmpty(starInfo.getDescUrl())) {
                startActivity(CommonWebActivity.newIntent(getContext(), starInfo.getDescUrl()));
            }
        } else if (id == R.id.price_tv) {
            if (NavigationHelper.checkLogin(getActivity())){
                // The price is put into the %s of the tip text, so a price of 30 gives "…扣[30V]";
                // SpanUtil.parseColorText gets main_color for its coloured span.
                Spanned spanned = SpanUtil.parseColorText(String.format("先到先得，助你稳健盈利<br>订购金顶服务需扣[%sV]",starInfo.getPrice()),new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
                new CommonTipsDialog.TipsBuilder(this)
                        .setContent(spanned)
                        .setLeftButton("取消", new CancelConfirmListener(this))
                        .setRightButton("确定",new BuyConfirmListener(this))
                        .show();
            }
        } else if (id == R.id.pledge_fold_fl) {
            // The pledge body's visibility is the only fold state; the bar's text and selected
            // flag are set to match it in both branches.
            if (pledgeLayout.getVisibility() == View.VISIBLE) {
                pledgeLayout.setVisibility(View.GONE);
                pledgeFoldText.setSelected(false);
                pledgeFoldText.setText("服务承诺书");
            } else {
                pledgeLayout.setVisibility(View.VISIBLE);
                pledgeFoldText.setSelected(true);
                pledgeFoldText.setText("收起");
            }
        }
    }

    /**
     * Needs a non-null starInfo; it is only reached from the success branch of showStarInfo.
     */
    private void updateView() {
        ImageLoader.load(starInfo.getImg(), image, 2, R.drawable.shape_solid_gray_r2);
        descText.setText(starInfo.getDesc());
        //更新收藏状态
        refreshReceiveState();
        //更新提醒状态
        showEmpty();
        // The renew icon shows only when starInfo has an icon URL.
        if (TextUtils.isEmpty(starInfo.getRenewIcon())){
            priorityBuyIcon.setVisibility(View.GONE);
        }else {
            priorityBuyIcon.setVisibility(View.VISIBLE);
            ImageLoader.load(starInfo.getRenewIcon(),priorityBuyIcon,0);
        }
        priceText.setText(starInfo.getCurPrice());

        if (TextUtils.isEmpty(starInfo.getOffer())){
            offerText.setVisibility(View.GONE);
        }else {
            offerText.setVisibility(View.VISIBLE);
            offerText.setText(starInfo.getOffer());
        }

        // Two levels: showPrize decides whether the prize row shows at all, and hasPrize decides
        // whether its count shows inside it.
        if (starInfo.showPrize()) {
            rewardLayout.setVisibility(View.VISIBLE);
            if (starInfo.hasPrize()) {
                rewardCountText.setVisibility(View.VISIBLE);
                rewardCountText.setText(starInfo.getPrizeCount());
            } else {
                rewardCountText.setVisibility(View.GONE);
            }
        } else {
            rewardLayout.setVisibility(View.GONE);
        }


        //服务承诺书
        pledgeLayout.setVisibility(View.GONE);
        // Together with hiding pledgeLayout above, each update folds the pledge back to its
        // collapsed text, whatever the user had opened.
        pledgeFoldText.setSelected(false);
        pledgeFoldText.setText("服务承诺书");
        // With no pledge text, the whole fold bar is hidden, so the pledge can't be opened.
        if (TextUtils.isEmpty(starInfo.getPledge())) {

            pledgeFoldLayout.setVisibility(View.GONE);
        } else {
            pledgeFoldLayout.setVisibility(View.VISIBLE);
            pledgeText.setText(starInfo.getPledge());
        }

        //这里只显示第一个
        List<ProductGoldenTopList> temp = starInfo.getList();
        // Only the first entry is shown. Each of its tips gets the buy flag before it is handed to
        // the current-service page. An empty list leaves that page as it was.
        if (!temp.isEmpty()) {
            ProductGoldenTopList top = temp.get(0);
            //是否已经购买过该 服务 有订购状态
            for (TjListItem item : top.getTjs()) {
                item.setIsGroupBuy(starInfo.isIsBuy());
            }
            currentFragment.setTopList(top);
        }
    }

    /**
     * A PayHelper item event reloads the full info through the presenter.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        presenter.start();
    }
}
