/*
 * Shows a list of single recommendations for one type, along with a reminder switch, a receive
 * toggle for each item and statistics logging. The type is read from the arguments in onCreate.
 * markVisible builds the adapter over the shared items list, starts a load through
 * ProductServerApi and registers a pay broadcast receiver. applyData turns a loaded data entity
 * into list rows and updates the notice text and the switch. Item clicks log an event and, once
 * the user is logged in, either open a product detail screen or start payment. A matching
 * PaySuccessEvent on the main thread reloads the list.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bst.api.product.expert.ProductExpertLoader;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.homepage.adapter.RecommendSingleAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.recommend.PaySuccessEvent;
import com.lansator.sportsapp.model.recommend.SingleListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendSingleFragment extends ExpertBaseFragment implements LoadingStateView.OnRetryListener
        , RecommendSingleAdapter.OnItemActionListener {

    /**
     * Argument key for the type. newInstance writes it, and onCreate reads it with TYPE_FIRST as
     * the default.
     */
    public static final String PARAM_TYPE_KEY = "params_type";

    /**
     * These values are compared against type. TYPE_SECOND selects different event ids and notice
     * text, and any other value takes the first-type branch.
     */
    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";

    private static final String TEXT_PREFIX = "";
    private static final String TEXT_SUFFIX = "";
    private static final String TEXT_DEFAULT = "";

    @BindView(R.id.set_notice_tv)
    TextView mSetNoticeTv;
    @BindView(R.id.notice_status_tv)
    TextView mNoticeStatusTv;
    @BindView(R.id.recycler_view)
    IRecyclerView mRecyclerView;

    LoadingStateView statusHelper;
    RecommendSingleAdapter adapter;

    private String type = "";
    /**
     * The adapter created in markVisible shares this list, so applyData changes it in place and
     * then only notifies the adapter.
     */
    private List<SingleListInfo.ListEntity> items = new ArrayList<>();

    private String noticeText = TEXT_DEFAULT;
    private PayHelper orderHelper;

    /**
     * Links a payment to a later reload. It is set when an item goes to payment and compared with
     * the ids carried by a PaySuccessEvent.
     */
    private String selectedTjId;

    private BroadcastReceiver payReceiver = new RecommendSingleReceiver(this);
    /**
     * Stops payReceiver from being registered twice if markVisible runs again, and lets
     * onDestroyView unregister only a receiver that was actually registered.
     */
    private boolean payReceiverRegistered;
    private ProductServerApi productApi;

    /**
     * The switch's selected state holds the reminder flag, and toggleNotice reads it back to
     * choose the request kind.
     */
    final void setNoticeStatus(boolean isRemind) {
        if (isRemind) {
            mNoticeStatusTv.setSelected(true);
            mNoticeStatusTv.setText("");
        } else {
            mNoticeStatusTv.setSelected(false);
            mNoticeStatusTv.setText("");
        }
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void loadData() {
        loadData4();
    }

    @Override
    public void markVisible() {
        super.markVisible();

        // For TYPE_SECOND, noticeText is reassigned before it is used in the heading and in the
        // event labels.
        if (TextUtils.equals(type, TYPE_SECOND)) {
            noticeText = "";
        }

        // The heading starts with a count of 0, and showNotice replaces it with the loaded count.
        mSetNoticeTv.setText(getString(R.string.recommend_single_notice, "0", noticeText));

        // A new adapter over the shared items list is built on every call, so items loaded earlier
        // appear again right away.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecommendSingleAdapter(getActivity(), items);
        mRecyclerView.setIAdapter(adapter);
        loadData4();
        adapter.setOnItemActionListener(this);

        if (!payReceiverRegistered) {
            IntentFilter filter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
            getActivity().registerReceiver(payReceiver, filter);
            payReceiverRegistered = true;
        }
    }

    private void loadData4() {
        productApi.loadSingleList(type, new RecommendSingleListCallback(this));
    }

    @OnClick(R.id.notice_status_tv)
    public void onClick() {
        toggleNotice();
    }

    /**
     * Requests the opposite of the current reminder state: kind 0 when the switch is selected, 1
     * otherwise. The callback receives the old state.
     */
    private void toggleNotice() {
        if (!LoginChecker.checkLogin(getActivity()))
            return;
        boolean isSelected = mNoticeStatusTv.isSelected();
        String url = ApiUrls.setSingleRemindUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("kind", isSelected ? "0" : "1");
        super.httpUtil.post(url, params, new RecommendSingleToggleCallback(this, isSelected));
    }

    public static RecommendSingleFragment newInstance(String type) {
        RecommendSingleFragment fragment = new RecommendSingleFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does; without the key, the type falls back to
        // TYPE_FIRST.
        type = getArguments().getString(PARAM_TYPE_KEY, TYPE_FIRST);
        statusHelper = new LoadingStateView.Builder(getActivity()).build();
        statusHelper.setRetryListener(this);
        orderHelper = new PayHelper(getActivity());
        productApi = new ProductServerApi(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recommend_single, container, false);
        ButterKnife.bind(this, view);
        // statusHelper is created in onCreate, so it already exists when it wraps the recycler
        // view here.
        statusHelper.wrapView(mRecyclerView);
        // Registered together with the view and unregistered in onDestroyView, so pay events
        // arrive only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (payReceiverRegistered) {
            // The receiver is registered only if markVisible ran. The flag is reset so a later
            // markVisible registers it again.
            getActivity().unregisterReceiver(payReceiver);
            payReceiverRegistered = false;
        }
    }

    @Override
    public void onProductClick(SingleListInfo.ListEntity item, int position) {
        // The event is logged before the login check, so clicks from a logged-out user are still
        // counted.
        String event = TextUtils.equals(type, TYPE_SECOND) ? "2301" : "2101";
        String label = String.format(Locale.getDefault(), "", noticeText, TEXT_SUFFIX, position + 1);
        StatisticsManager.logEvent(getActivity(), item.getProductId(), event, label);
        if (!LoginChecker.checkLogin(getActivity()))
            return;
        // The product id string is converted with NumberUtil.toInt to build the detail intent.
        getActivity().startActivity(BstProductDetailActivity.intentForProduct(getActivity(), NumberUtil.toInt(item.getProductId())));
    }

    @Override
    public void onItemPurchase(SingleListInfo.ListEntity item, final int position) {
        if (!LoginChecker.checkLogin(getActivity()))
            return;

        String event;
        String message;
        if (TextUtils.equals(type, TYPE_SECOND)) {
            event = "";
            message = "";
        } else {
            event = "";
            message = "";
        }
        StatisticsManager.logEvent(getActivity(), event, message);

        // Requests the opposite of the item's receive flag: 0 when it is currently received, 1
        // when it is not.
        final String isReceive = item.isReceive() ? "0" : "1";
        ProductExpertLoader.setExpertAttention(this, item.getSeq(), type, isReceive, new ReceiveToggleCallback(this, item, position));
    }


    /**
     * Every entity is given view type 1 before it is copied. The remind switch and the notice are
     * updated even when the list is empty. In that case the empty text is shown and items keeps
     * its earlier contents.
     */
    void applyData(SingleListInfo.DataEntity dataEntity) {
        setNoticeStatus(dataEntity.isRemind());
        showNotice(dataEntity);
        List<SingleListInfo.ListEntity> list = new ArrayList<>();
        for (SingleListInfo.ListEntity entity : dataEntity.getList()) {
            entity.setViewType(1);
            list.add(entity);
        }

        if (list.size() == 0) {
            statusHelper.showErrorText("暂无相关数据");
            return;
        }
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        statusHelper.showContent();
    }

    private void showNotice(SingleListInfo.DataEntity dataEntity) {
        mSetNoticeTv.setText(getString(R.string.recommend_single_notice, dataEntity.getSetCount(), noticeText));
    }

    @Override
    public void onItemClick(SingleListInfo.ListEntity item, int position) {
        // Checked first because logging, the login check and payment all need a live activity.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        String event = TextUtils.equals(type, TYPE_SECOND) ? "2401" : "2201";
        String label = String.format(Locale.getDefault(), "", noticeText, TEXT_SUFFIX, position + 1);
        StatisticsManager.logEvent(getActivity(), item.getProductId(), event, label);
        if (!LoginChecker.checkLogin(getActivity()))
            return;
        // Saved before payment starts, so onPaySuccess can recognise the PaySuccessEvent for this
        // item.
        selectedTjId = item.getTjId();
        orderHelper.payWithManager("1", item.getProductId(), item.getTjId(), item.getAnalysis(), item.getPrice(), getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        // TextUtils.equals treats two nulls as equal, so an event with null ids triggers a reload
        // while no item has been selected.
        if (TextUtils.equals(event.getIds(), selectedTjId))
            loadData();
    }
}
