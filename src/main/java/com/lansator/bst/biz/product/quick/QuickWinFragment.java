/*
 * Fragment showing the quick-win package list. onCreate builds the state layout, presenter and
 * PayHelper. onCreateView inflates through the state layout, and onLazyLoad configures the
 * RecyclerView and triggers the first load. Retry, pull-to-refresh and the PayHelper item callback
 * all call presenter.start again, and results return through showQuickWinList. Tapping buy checks
 * login, then shows a confirm dialog whose right button pays through advertiseHelper.
 */
package com.lansator.bst.biz.product.quick;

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
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.user.group.ExpertProductClickListener;
import com.lansator.bst.biz.user.group.QuickWinListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class QuickWinFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        ExpertProductClickListener, QuickWinContract.QuickWinView, PayHelper.ItemListener,RefreshLayout
        .OnRefreshListener{


    /**
     * Created in onCreate, not injected, and detached in onDestroy.
     */
    private QuickWinContract.QuickWinPresenter presenter;
    private LoadingStateView stateLayout;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Package-visible so ConfirmBuyListener can start payment. It also reports completed items
     * back to this fragment via onItem.
     */
    PayHelper advertiseHelper;

    /**
     * The presenter is built directly in onCreate, so a value passed here is ignored.
     */
    @Override
    public void setPresenter(QuickWinContract.QuickWinPresenter presenter) {
    }

    /**
     * Runs after onCreateView has bound refreshLayout and recyclerView. The adapter must be set
     * before presenter.start, because showQuickWinList writes into it.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setInterceptHorizontalScroll(true);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A 1px gray divider is added only while a context is available, since the color lookup
        // needs one.
        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .build());
        }

        // Two item delegates are registered: package rows, which report buy clicks to this
        // fragment, and advertisement rows.
        adapter = new MultiTypeAdapter(false,null);

        QuickWinListItemDelegate quickWinListItemDelegate = new QuickWinListItemDelegate();
        quickWinListItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(quickWinListItemDelegate);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        recyclerView.setAdapter(adapter);

        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateView, which inflates the layout through it, and it routes
        // retry taps to onRetry.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        presenter = new QuickWinPresenterImpl(this);
        advertiseHelper = new PayHelper(getContext());
        advertiseHelper.setItemListener(this);
    }

    @Override
    public void onDestroy() {
        // Detach runs before super so the presenter's API calls are disposed while the fragment is
        // being destroyed.
        presenter.detach();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The state layout wraps the list layout, so it can later swap between content, error and
        // empty views.
        View view = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onBuyClick(QuickWinListInfo.GroupItem groupItem) {
        // A failed login check ends the flow before any dialog appears.
        if(!LoginChecker.checkLogin(getActivity())) return;
        if (getContext() != null) {
            // The price is inserted into the message and highlighted with the main color by
            // SpanUtil.
            Spanned spanned = SpanUtil.toSpanned(String.format("先到先得，助你稳健盈利<br>订购该快快赢套餐需扣[%sV]", groupItem.getPrice()), new int[]{ContextCompat
                    .getColor(getContext(), R.color.main_color)});
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent(spanned)
                    .setLeftButton("取消", new CancelListener(this))
                    .setRightButton("确定", new ConfirmBuyListener(this,groupItem))
                    .show();
        }
    }

    @Override
    public void showAdvertises(List<AdvertiseItem> advertises) {
        // The whole advertisement list is inserted as one item at position 0, where
        // AdListItemDelegate renders it.
        adapter.addItem(0,(Object) advertises);
    }

    @Override
    public void showQuickWinList(ApiRequestResponse2<QuickWinListInfo> response) {
        // The refresh spinner is stopped first, whatever the outcome.
        refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            stateLayout.showError();
        } else {
            QuickWinListInfo data = response.getData();
            // A successful but empty group list shows the "no data" text instead of an empty list.
            if (data.getGroup().isEmpty()) {
                stateLayout.showErrorText("暂无相关数据");
            } else {
                stateLayout.showContent();

                // Clearing before adding makes each load replace the rows instead of appending
                // duplicates.
                adapter.clear();
                adapter.addItems(data.getGroup());
            }
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // A report from PayHelper triggers a fresh list load.
        presenter.start();
    }
}
