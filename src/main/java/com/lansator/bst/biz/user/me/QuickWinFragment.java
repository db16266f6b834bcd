/*
 * Shows the user's quick-win group list from UserColumnApi and lets the user buy a group after
 * confirming in a dialog. onCreate builds the loading-state wrapper, the PayHelper and the API
 * client. onCreateView inflates the list into that wrapper, and onLazyLoad then sets up the
 * RecyclerView and adapter and starts the first load, so it relies on onCreateView having set
 * listView. QuickWinLoadCallback writes results into statusLayout and adapter, which is why those
 * fields are package-visible.
 */
package com.lansator.bst.biz.user.me;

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
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.user.group.ExpertProductClickListener;
import com.lansator.bst.biz.user.group.QuickWinListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;

public class QuickWinFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener, Refreshable, ExpertProductClickListener, PayHelper.ItemListener {

    private RecyclerView listView;

    LoadingStateView statusLayout;

    MultiTypeAdapter adapter;

    private UserColumnApi columnApi;

    PayHelper buyHelper;

    /**
     * Every load path ends here: the first load, retry, refresh and a purchase result. The
     * callback holds this fragment and fills it in when the response arrives.
     */
    private void loadData() {
        columnApi.loadMyGroup(new QuickWinLoadCallback(this));
    }

    // 是否可以刷新
    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false only when the list is at its top, so a pull-down
        // refresh is allowed only there.
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void setCallback(@Nullable Callback cb) {
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * The Refreshable refresh entry reuses the same load as retry.
     */
    @Override
    public void onLoadData() {
        loadData();
    }

    /**
     * View setup happens here, not in onCreateView. Quick-win items and ad items are drawn by
     * separate delegates in one adapter.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        // The delegate reports item actions back to this fragment.
        QuickWinListItemDelegate quickWinListItemDelegate = new QuickWinListItemDelegate();
        quickWinListItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(quickWinListItemDelegate);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        listView.setAdapter(adapter);

        loadData();
    }

    /**
     * The list layout is inflated inside statusLayout's wrapper, which lets statusLayout switch
     * between error and content states. This needs the statusLayout created in onCreate.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = statusLayout.inflateView(R.layout.fragment_list_only);
        listView = contentView.findViewById(R.id.list_rv);
        return contentView;
    }

    /**
     * Creates the objects that outlive the view: the state layout, with retry routed to onRetry;
     * PayHelper, with this fragment as its item listener; and the API client.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        buyHelper = new PayHelper(getContext());
        buyHelper.setItemListener(this);

        columnApi = new UserColumnApi(getContext());
    }

    /**
     * Returns without a dialog if LoginChecker.checkLogin returns false or no context is attached.
     * Otherwise it shows a two-button confirmation.
     */
    @Override
    public void onBuyClick(QuickWinListInfo.GroupItem item) {
        if (!LoginChecker.checkLogin(getActivity())) return;
        if (getContext() != null) {
            // For a price of 10, %s yields the ending [10V]. The <br> is left in the string for
            // SpanUtil to handle.
            String content = String.format("先到先得，助你稳健盈利<br>订购该套餐需扣[%sV]", item.getPrice());

            // The single colour passed in the array is main_color.
            Spanned spanned = SpanUtil.toColorSpan(content, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent(spanned)
                    .setLeftButton("取消", new CancelTipsListener(this))
                    .setRightButton("确定", new PurchaseConfirmListener(this, item)).show();
        }
    }

    /**
     * Reloading the list makes it reflect the purchase.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        // 购买结果
        loadData();
    }
}
