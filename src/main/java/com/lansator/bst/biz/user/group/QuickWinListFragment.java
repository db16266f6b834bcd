/*
 * Lists quick-win packages and handles buying one. onCreate creates the LoadingStateView, the API
 * and a PayHelper, and onCreateView inflates the list through the state view. onLazyLoad sets up
 * the list, divider and item delegate, then starts the first load. A price tap on any item but
 * kind "15" calls onBuyClick, which shows a confirmation dialog. Its confirm button pays through
 * PayHelper, and PayHelper's onItem callback reloads the list, as does retry from the error state.
 */
package com.lansator.bst.biz.user.group;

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
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class QuickWinListFragment extends BaseFragment implements ExpertProductClickListener, LoadingStateView.OnRetryListener, PayHelper.ItemListener {
    private RecyclerView recyclerView;
    /**
     * Package-visible, like recyclerAdapter, so QuickWinListCallback can switch states and fill
     * the list.
     */
    LoadingStateView stateLayout;
    MultiTypeAdapter recyclerAdapter;
    private ProductServerApi api;

    /**
     * Package-visible so GroupPurchaseConfirmListener can start payment; onCreate registers this
     * fragment as its item listener.
     */
    PayHelper dialogHelper;

    private void loadData() {
        api.loadQuickWinListAlt(new QuickWinListCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider color comes from resources and needs a Context; without one the list has no
        // dividers.
        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(ContextCompat.getColor(getContext(), R.color.gray_line)).size(1).build());
        }

        recyclerAdapter = new MultiTypeAdapter(false, null);
        QuickWinListItemDelegate delegate = new QuickWinListItemDelegate();
        // The delegate hands this fragment to every holder it binds, which is how price taps reach
        // onBuyClick.
        delegate.setListener(this);
        recyclerAdapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(recyclerAdapter);

        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        api = new ProductServerApi(getContext());
        dialogHelper = new PayHelper(getContext());
        dialogHelper.setItemListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = stateLayout.inflateView(R.layout.fragment_user_list);
        recyclerView = contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    @Override
    public void onBuyClick(QuickWinListInfo.GroupItem item) {
        // Colors cannot be resolved without a Context, so a tap then shows no dialog.
        if (getContext() != null) {
            // The price is placed inside the brackets, so a price of "10" reads [10V]; the text
            // goes to SpanUtil.formatColored together with the main color.
            Spanned spanned = SpanUtil.formatColored(String.format("先到先得，助你稳健盈利<br>订购该快快赢套餐需扣[%sV]", item.getPrice()), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            // Each button gets its own listener object, and only the confirm one holds the tapped
            // item.
            new CommonTipsDialog.TipsBuilder(QuickWinListFragment.this)
                    .setContent(spanned)
                    .setLeftButton("取消", new GroupPurchaseCancelListener(QuickWinListFragment.this))
                    .setRightButton("确定", new GroupPurchaseConfirmListener(QuickWinListFragment.this, item))
                    .show();
        }
    }

    /**
     * PayHelper's callback ignores the item it is given and reloads the whole list, so labels that
     * depend on bought state, such as the kind "15" one, are rebuilt.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        loadData();
    }

}
