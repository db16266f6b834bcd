/*
 * Shows one star product's header row followed by its list items, using a StarPresenterImpl built
 * in onCreate from the type and group arguments. onCreate must run before onCreateView, because
 * onCreateView inflates the list layout through the status layout built in onCreate. onLazyLoad
 * then needs the views found in onCreateView to set up the adapter before the first load. Results
 * come back through onStarInfoLoaded, which fills the adapter or shows the error state, and
 * through notifyDataChanged after a toggle. Retry, pull-to-refresh, reload and payment item
 * callbacks all restart loading with presenter.start().
 */
package com.lansator.bst.biz.product.star;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class ProductStarFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, StarContract.StarView, HeaderActionListener, PayHelper.ItemListener, AnalysisBuySubscriber.AnalysisReloadListener {
    private static final String TYPE_KEY = "type";
    private static final String GROUP_KEY = "group";


    /**
     * Type codes callers pass to newInstance; the presenter sends the chosen one as the load
     * request's type and as kind on toggle requests.
     */
    public final static String TYPE_1201 = "1201";
    public final static String TYPE_1301 = "1301";
    public final static String TYPE_1501 = "1501";
    public final static String TYPE_0 = "0";
    public final static String TYPE_1 = "1";
    public final static String TYPE_2 = "2";
    public final static String TYPE_3 = "3";
    public final static String TYPE_4 = "4";
    public final static String TYPE_5 = "5";

    private LoadingStateView statusLayout;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private StarContract.StarPresenter presenter;
    private LoadingDialog2 loadingDialog;

    PayHelper tipsHelper;

    public static ProductStarFragment newInstance(String type) {
        return newInstance(type, "");
    }

    /**
     * Opens the page for a group only: the type argument is left empty, and the group becomes the
     * groupId request parameter.
     */
    public static ProductStarFragment newInstanceByGroup(String group) {
        return newInstance("", group);
    }

    @Override
    public void onAttentionClick() {
        // Each header action first passes a login check; when the check fails, the method returns
        // and no request is sent.
        if(!LoginChecker.checkLogin(getActivity())) return;
        presenter.toggleAttention();
    }

    @Override
    public void hideLoading() {
        // The dialog is created lazily in showLoading, so it may not exist yet.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onPriceClick(ProductStarInfo item) {
        if(!LoginChecker.checkLogin(getActivity())) return;

        // The confirmation dialog shows the item's price in the main colour; its right button
        // hands the item to BuyConfirmListener.
        Spanned toastText = SpanUtil.colorText(String.format("", item.getPrice()), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
        new CommonTipsDialog.TipsBuilder(this)
                .setContent(toastText)
                .setLeftButton("", new CancelDialogListener(this))
                .setRightButton("", new BuyConfirmListener(this, item))
                .show();
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        // Delegates are registered before the adapter is attached, so rows can be bound as soon as
        // items arrive.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));

        // The header delegate reports taps back to this fragment through HeaderActionListener,
        // which leads to the login-gated handlers.
        ProductStarHeaderItemDelegate delegate = new ProductStarHeaderItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        // The first load starts only here, after the adapter exists, because onStarInfoLoaded
        // calls adapter.setItems.
        presenter.start();
    }

    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void notifyDataChanged() {
        // Toggle callbacks flip a flag on the same starInfo object that sits in the list, so a
        // full rebind redraws the header with the new state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, because onCreateView inflates its layout through
        // this status layout.
        statusLayout = new LoadingStateView.Builder(getContext())
                .build();
        statusLayout.setRetryListener(this);

        tipsHelper = new PayHelper(getContext());
        tipsHelper.setItemListener(this);

        // These defaults apply only when there are no arguments; newInstance always stores both
        // keys.
        type = "0";
        String group = "";
        if (getArguments() != null) {
            type = getArguments().getString(TYPE_KEY);
            group = getArguments().getString(GROUP_KEY);
        }
        // The presenter's constructor calls getContext() to build its API client, so it is created
        // here, once the fragment is attached.
        presenter = new StarPresenterImpl(this, type, group);
        groupTools = new GroupTools(this);
    }

    public static ProductStarFragment newInstance(String type, String group) {
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        args.putString(GROUP_KEY, group);
        ProductStarFragment fragment = new ProductStarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating through the status layout lets it swap this list for an error view with a
        // retry action.
        View sv = statusLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) sv.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) sv.findViewById(R.id.list_rv);
        return sv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter disposes its API client when the views are destroyed.
        presenter.detach();
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onRemindClick() {
        if(!LoginChecker.checkLogin(getActivity())) return;
        // The presenter ignores this until star info has loaded.
        presenter.toggleRemind();
    }

    @Override
    public void onMsgReceiveClick(ProductStarInfo data) {
        if(!LoginChecker.checkLogin(getActivity())) return;
        if (data != null) {
            // Passes the item's id, the page type and the current receive flag to GroupTools;
            // ReceiveStateCallback gets the item so it can be updated.
            groupTools.toggleSubscribe(data.getId(), type, data.isIsReceive(), new ReceiveStateCallback(this, data));
        }
    }

    @Override
    public void setPresenter(StarContract.StarPresenter presenter) {
        this.presenter = presenter;
    }

    private GroupTools groupTools;
    private String type;

    @Override
    public void onStarInfoLoaded(boolean success, String msg, List<Object> data) {
        // The refresh spinner stops on both outcomes; on failure the existing rows stay in the
        // adapter behind the error view.
        refreshLayout.setRefreshing(false);
        if (success) {
            statusLayout.showContent();
            adapter.setItems(data);
        } else {
            statusLayout.showError();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onGroupBuyClick(NewBstProductDetail.GroupListItem item) {
        if(!LoginChecker.checkLogin(getActivity())) return;
        // Same confirmation flow as onPriceClick, but for a group listing, confirmed through
        // GroupBuyConfirmListener.
        Spanned toastText = SpanUtil.colorText(String.format("", item.getPrice()), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
        new CommonTipsDialog.TipsBuilder(this)
                .setContent(toastText)
                .setLeftButton("", new CancelGroupBuyListener(this))
                .setRightButton("", new GroupBuyConfirmListener(this, item))
                .show();
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        presenter.start();
    }
}
