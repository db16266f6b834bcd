/*
 * Shows one tab's content as a single RecyclerView list and turns row clicks into new screens,
 * dialogs or presenter calls. onCreate reads the tab type and builds a VipWorldPresenter with this
 * fragment as its view. onViewCreated registers one adapter delegate per row kind. presenter.start
 * runs on lazy load, pull-to-refresh, retry, reload and an OK result from the analysis detail
 * screen. Results come back through showList, setIndexInfo, showAdvertises and the loading
 * methods. indexInfo keeps the latest index response so that click handlers can check VIP status,
 * tip text and pay URL.
 */
package com.lansator.bst.biz.homepage.vipWorld;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.biz.homepage.home.itemDelegate.ai.HomeAITJItemDelegate;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.biz.homepage.vipWorld.item.ListEntityClickListener;
import com.lansator.bst.biz.homepage.vipWorld.item.PrivilegeClickListener;
import com.lansator.bst.biz.homepage.vipWorld.item.PrivilegeDescPopup;
import com.lansator.bst.biz.homepage.vipWorld.item.PrivilegeItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.SequenceItemListener;
import com.lansator.bst.biz.homepage.vipWorld.item.TjSelectListener;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldAudioItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldColumnItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldCouponItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldLimitItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldMediaItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldModuleListDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldModuleNewTitleID;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldServiceTitleDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldSpaceItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldTjsItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldVideoItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.media.VipWorldMediaActivity;
import com.lansator.bst.biz.homepage.vipWorld.productList.VipProductItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.productList.VipProductListActivity;
import com.lansator.bst.biz.homepage.vipWorld.report.VipReportDialogFragment;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldChoiceTjActivity;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldLimitActivity;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldTasteTjActivity;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.vipWorld.VipWorldColumnItem;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bst.model.vipWorld.VipWorldPrivilegeItem;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class VipWorldFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener
        , VipWorldContract.VipWorldView, AnalysisListItemDelegate.AnalysisItemListener
        , ListEntityClickListener, TjSelectListener, VipWorldModuleListDelegate.ColumnItemListener
        , CommonTipsDialog.ButtonCallback, PrivilegeClickListener, HomeAITJItemDelegate.AIClickListener
        , CouponClickListener, SequenceItemListener, AnalysisBuySubscriber.AnalysisReloadListener {
    /**
     * This key holds the same string as the contract's KEY_TYPE. newInstance writes the tab type
     * under it, and onCreate reads it back.
     */
    private static final String KEY_TYPE = "type";
    /**
     * Both analysis item handlers open the detail screen with this code. A RESULT_OK result
     * carrying it reloads the list.
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Starts at 1 and is overwritten from the arguments in onCreate. It also selects the statistic
     * id and is passed to the list screens that are opened.
     */
    private int type=1;

    /**
     * Created in onCreate, before any view exists, because onCreateView inflates the layout
     * through it and showList switches it between content and error.
     */
    private LoadingStateView stateLayout;
    /**
     * Set in onViewCreated from the inflated layout, together with adapter below.
     */
    private RefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Created on the first showLoading call and reused afterwards. hideLoading does nothing until
     * it exists.
     */
    private LoadingDialog2 tipsDialog;

    private VipWorldContract.Presenter presenter;
    /**
     * Holds the latest response passed to setIndexInfo and stays null until one arrives. Click
     * handlers that read it return early, or skip their branch, while it is null.
     */
    private VipWorldIndexInfo indexInfo;

    public static VipWorldFragment newInstance(int type) {
        // The type is kept in the arguments Bundle, which Android restores when it recreates the
        // fragment, rather than in a field alone.
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        VipWorldFragment fragment = new VipWorldFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }

    @Override
    public void showList(boolean fromSuccess, String msg, List<Object> result) {
        // The pull-to-refresh spinner stops in both cases. On failure the adapter is left
        // untouched, so the earlier rows remain behind the error state.
        refreshLayout.setRefreshing(false);
        if (fromSuccess) {
            adapter.setItems(result);
            stateLayout.showContent();
        } else {
            // msg is the alert text or fixed message from the failing step, shown as a toast.
            ToastUtil.getInstance(getContext()).showToast(msg);
            stateLayout.showError();
        }
    }

    @Override
    public void onRetry() {
        // Retrying from the error state restarts the presenter, the same as a refresh.
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Data requests start here, when the base class triggers lazy loading, rather than in
        // onCreate.
        presenter.start();
    }

    @Override
    public void onReload() {
        // This is the reload listener handed to AnalysisBuySubscriber in onViewCreated, and it
        // reloads the same way pull-to-refresh does.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled detail screen, leaves the current list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            presenter.start();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry listener is attached here, once, so both retry and the later inflation go
        // through this single state view.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        // Without arguments, type keeps its starting value of 1. A Bundle without the key falls
        // back to TYPE_FIRST, which is also 1.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE, VipWorldContract.TYPE_FIRST);
        }
        // Built after type is resolved because the presenter receives the final tab type along
        // with this fragment as its view.
        presenter = new VipWorldPresenter(this, type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation goes through the state view, so it must already exist. onCreate runs before
        // this and creates it.
        return stateLayout.inflateView(R.layout.fragment_common_list);
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no context nothing is wired up, and refreshLayout and adapter stay null.
        if (getContext() == null) {
            return;
        }

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        // Each delegate registered below handles one kind of row object. Most of them get this
        // fragment as their click listener, which is why it implements so many listener
        // interfaces.
        adapter = new MultiTypeAdapter(false, null);
        //优惠券
        VipWorldCouponItemDelegate couponItemDelegate = new VipWorldCouponItemDelegate();
        couponItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(couponItemDelegate);

        //特权
        PrivilegeItemDelegate privilegeItemDelegate = new PrivilegeItemDelegate();
        privilegeItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(privilegeItemDelegate);

        //专栏
        VipWorldModuleListDelegate vipWorldModuleListDelegate = new VipWorldModuleListDelegate();
        vipWorldModuleListDelegate.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldModuleListDelegate);

        //服务
        VipWorldModuleNewTitleID vipWorldModuleNewTitleID = new VipWorldModuleNewTitleID();
        vipWorldModuleNewTitleID.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldModuleNewTitleID);
        adapter.delegateManager.addDelegate(new VipWorldServiceTitleDelegate());
        VipWorldColumnItemDelegate serviceItemDelegate = new VipWorldColumnItemDelegate();
        serviceItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(serviceItemDelegate);

        //推介、限时、媒体
        VipWorldTjsItemDelegate tjsItemDelegate = new VipWorldTjsItemDelegate();
        tjsItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(tjsItemDelegate);
        VipWorldLimitItemDelegate limitItemDelegate = new VipWorldLimitItemDelegate();
        limitItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(limitItemDelegate);
        VipWorldMediaItemDelegate mediaItemDelegate = new VipWorldMediaItemDelegate();
        mediaItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(mediaItemDelegate);

        //音频
        VipWorldAudioItemDelegate vipWorldAudioItemDelegate = new VipWorldAudioItemDelegate();
        vipWorldAudioItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldAudioItemDelegate);

        //视频
        VipWorldVideoItemDelegate vipWorldVideoItemDelegate = new VipWorldVideoItemDelegate();
        vipWorldVideoItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldVideoItemDelegate);

        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(analysisListItemDelegate);
        // 推介购买，Fragment回调
        AnalysisBuySubscriber analysisBuySubscriber = new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this);
        // The buy subscriber uses the child fragment manager and calls back into this fragment for
        // reloads. The wrapper registers it as a row delegate.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(analysisBuySubscriber));

        //临场
        adapter.delegateManager.addDelegate(new VipProductItemDelegate(getActivity()));

        //UI调整小组件
        adapter.delegateManager.addDelegate(new VipWorldSpaceItemDelegate());

        //广告组件
        adapter.delegateManager.addDelegate(new AdListItemDelegate());

        //AI推荐
        HomeAITJItemDelegate homeAITJItemDelegate = new HomeAITJItemDelegate();
        adapter.delegateManager.addDelegate(homeAITJItemDelegate);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(VipWorldContract.Presenter presenter) {
        // Replaces the presenter built in onCreate. Later start and receiveCoupon calls go to
        // whichever presenter was set last.
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(TjListItem item) {
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId(), 2), REQUEST_CODE);
        // TYPE_FIRST sends statistic id "64" and any other type sends "71". onItemClick below does
        // the same but also passes the item's price.
        String typeId = (type == VipWorldContract.TYPE_FIRST ? "64" : "71");
        StatisticHelper.sendStatistic(getContext(), typeId, item.getId());
    }

    @Override
    public void showAdvertises(List<AdvertiseItem> advertiseItems) {
        // The whole advertisement list goes in as one row at position 0, so it sits above the rows
        // set by showList.
        adapter.addItem(0, (Object) advertiseItems);
    }

    @Override
    public void setIndexInfo(VipWorldIndexInfo indexInfo) {
        // Only stores the response for the click handlers. The list is not rebuilt here.
        this.indexInfo = indexInfo;
    }

    @Override
    public void showLoading() {
        if (tipsDialog == null) {
            tipsDialog = new LoadingDialog2();
        }
        // Shown through the child fragment manager without a tag, using the same dialog instance
        // each time.
        tipsDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId(), 2), REQUEST_CODE);
        String typeId = (type == VipWorldContract.TYPE_FIRST ? "64" : "71");
        StatisticHelper.sendStatistic(getContext(), typeId, item.getId(), item.getPrice());
    }

    @Override
    public void onEntityClick(ColumnListInfo.ListEntity columnEntity) {
        // Nothing happens until the index response has arrived, because every branch below needs
        // its VIP flag, tip or pay URL.
        if (indexInfo == null) {
            return;
        }
        // A null entity means the media entry rather than a column, so the media screen opens with
        // the tip, VIP flag and pay URL.
        if (columnEntity == null) {
            VipWorldMediaActivity.VipInfo vipInfo = new VipWorldMediaActivity.VipInfo(indexInfo.getTip(), indexInfo.isVip(), indexInfo.getPayUrl());
            startActivity(VipWorldMediaActivity.newIntent(getContext(), vipInfo));
            return;
        }
        // VIP users go straight to the column's detail. Everyone else gets the tips dialog below.
        if (indexInfo.isVip()) {
            startActivity(ColumnDetailActivity.newIntent(getContext(), columnEntity.getId()));
            return;
        }
        // Both buttons report to onButtonClick on this fragment. That method dismisses on any
        // button and acts only on button type 2.
        new CommonTipsDialog.TipsBuilder(this)
                .setTitle("提示")
                .setContent(indexInfo.getTip())
                .setLeftButton("取消", this)
                .setRightButton("立即充值", this)
                .show();
    }

    @Override
    public void onSequenceItemClick(VipWorldIndexInfo.SequenceItem sequenceItem) {
        // Header clicks open a list screen chosen by the item's class, passing the tab type and
        // the item's title. Media is skipped while indexInfo is null, and classes not listed here,
        // such as privileges or columns, do nothing.
        if (sequenceItem instanceof VipWorldIndexInfo.RecommendEntity) {
            startActivity(VipProductListActivity.newRecommendIntent(getContext(), type, sequenceItem.getTitle()));
        } else if (sequenceItem instanceof VipWorldIndexInfo.RefundEntity) {
            startActivity(VipWorldTasteTjActivity.newIntent(getContext(), type, sequenceItem.getTitle()));
        } else if (sequenceItem instanceof VipWorldIndexInfo.LimitEntity) {
            startActivity(VipWorldLimitActivity.newIntent(getContext(), type, sequenceItem.getTitle()));
        } else if (sequenceItem instanceof VipWorldIndexInfo.MediaEntity) {
            if (indexInfo != null) {
                VipWorldMediaActivity.VipInfo vipInfo = new VipWorldMediaActivity.VipInfo(indexInfo.getTip(), indexInfo.isVip(), indexInfo.getPayUrl());
                startActivity(VipWorldMediaActivity.newIntent(getContext(), vipInfo));
            }
        } else if (sequenceItem instanceof VipWorldIndexInfo.TjsEntity) {
            startActivity(VipWorldChoiceTjActivity.newIntent(getContext(), type, sequenceItem.getTitle()));
        }
    }

    @Override
    public void onColumnItemClick(VipWorldColumnItem columnItem) {
        // A non-empty URL takes precedence over the id: the item opens in the web screen and the
        // switch is skipped.
        if (!TextUtils.isEmpty(columnItem.getUrl())) {
            startActivity(CommonWebActivity.newIntent(getContext(), columnItem.getUrl()));
            return;
        }
        // Ids other than "1" to "6" match no case, so the click does nothing.
        switch (columnItem.getId()) {
            case "1":
                startActivity(VipProductListActivity.newTasteIntent(getContext(), type, columnItem.getTitle()));
                break;
            case "2":
                startActivity(VipProductListActivity.newLimitsIntent(getContext(), type, columnItem.getTitle()));
                break;
            case "3":
                String title = "AI推介";
                // Only the title depends on AppState.isSensitiveData. The tab id "36" is the same
                // in both cases.
                if (AppState.isSensitiveData()) {
                    title = "AI方案";
                }
                startActivity(HomeTabActivity.createIntent(getContext(), "36", title));
                break;
            case "4":
                startActivity(MessageChatActivity.createIntent(getContext(), "0", ""));
                break;
            case "5":
                VipReportDialogFragment fragment = new VipReportDialogFragment();
                // Added as a dialog through a transaction committed with commitAllowingStateLoss,
                // which does not throw if the fragment state has already been saved.
                getChildFragmentManager().beginTransaction().add(fragment, "report")
                        .commitAllowingStateLoss();
                break;
            case "6":
                startActivity(VipWorldChoiceTjActivity.newIntent(getContext(), type, columnItem.getTitle()));
                break;
        }
    }

    @Override
    public void onButtonClick(int type, CommonTipsDialog dialog) {
        // The type parameter hides the tab type field and means the dialog's button here. The
        // dialog is closed for every button before anything else happens.
        dialog.dismissAllowingStateLoss();
        if (type == 2) {
            // Only button type 2 acts, and only when index info exists and LoginChecker.checkLogin
            // passes. Otherwise the click just closes the dialog.
            if (indexInfo == null || !LoginChecker.checkLogin(getActivity())) {
                return;
            }
            startActivity(CommonWebActivity.newIntent(getContext(), indexInfo.getPayUrl()));
        }
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onItemClick(AIListItem item) {
        // Opens the AI detail for the item's match id and type.
        startActivity(AIInfoActivity.createIntent(getContext(), item.getMatchId(), item.getType(), true));
    }

    @Override
    public void onCouponClick(CouponListItem item, int pos) {
        // Coupons already taken are ignored, and the presenter handles claiming any other.
        if (item.isGet()) {
            return;
        }
        presenter.receiveCoupon(item);
    }

    @Override
    public void onPrivilegeClick(VipWorldPrivilegeItem item, View view) {
        if (indexInfo == null) {
            return;
        }
        // Order matters here. A URL opens through ProfileNavigator first. Only without a URL does
        // id "8" show the dialog. Otherwise a non-empty description pops up anchored at the
        // clicked view, and an empty one does nothing.
        if (!TextUtils.isEmpty(item.getUrl())) {
            ProfileNavigator.fragment(getContext(), item.getUrl());
            return;
        }
        if (TextUtils.equals(item.getId(), "8")) {
            // Its buttons also end in onButtonClick, so a type 2 click there leads to the pay URL,
            // as it does for the column dialog.
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent("尊敬的用户，您好！此服务暂时只对VIP会员开放！")
                    .setLeftButton("知道了", this)
                    .setRightButton("成为VIP", this)
                    .show();
        } else if (!TextUtils.isEmpty(item.getDesc())) {
            new PrivilegeDescPopup(getContext(), item.getDesc()).show(view);
        }
    }
}
