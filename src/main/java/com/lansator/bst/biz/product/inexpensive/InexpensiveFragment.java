/*
 * Shows a promotion board as a list and adds a bottom bar for choosing a buy option and paying.
 * The list's first row holds the board object, and the rows after it are its products. onCreate
 * builds the state view, presenter, pay helper and group tools. onCreateView inflates the layout,
 * and onLazyLoad wires the adapter before asking the presenter for the first load. The presenter
 * answers through showData, which stores starInfo and rebuilds the list. At most two products can
 * be selected, and the bottom bar's visibility also records which product list is currently shown.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * 超值专区
 */

public class InexpensiveFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener, ProductInexpensiveContract.ContractView
        , HeaderActionListener, PayHelper.ItemListener, View.OnClickListener, BuyItemSelectListener, ProductInexpensiveItemDelegate.ExpertProductClickListener {

    /**
     * Wraps the inflated layout and switches between content and error states; its retry button
     * calls onRetry.
     */
    private LoadingStateView stateView;

    private RefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private ProductInexpensiveContract.ContractPresenter presenter;

    private MultiTypeAdapter adapter;

    private FrameLayout bottomLayout;

    private LinearLayout buyLayout;
    private TextView selectProductView;
    private TextView priceView;
    private TextView oriPriceView;
    private TextView countView;
    private TextView payView;
    private TextView changeView;

    /**
     * Board from the latest successful load, or null before one. Some handlers return early while
     * it is null.
     */
    ProductStarInfo starInfo;

    private PayHelper payHelper;

    /**
     * Buy option last chosen through onBuyItemSelected. It supplies the id and price used when
     * paying, and stays null until an option is picked, either by the user or by applyStarInfo
     * choosing the first.
     */
    private ProductStarInfo.BuyListEntity selectedEntry;
    private GroupTools groupTools;
    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate because onCreateView inflates the layout through it.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);

        // The presenter's constructor reads getContext() from this fragment, so it must be created
        // while the fragment is attached.
        presenter = new InexpensivePresenter(this);

        payHelper = new PayHelper(getContext());
        payHelper.setItemListener(this);

        groupTools = new GroupTools(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateView, and the view it returns becomes the fragment's
        // root.
        View v = stateView.inflateView(R.layout.fragment_product_inexpensive);

        refreshLayout = (RefreshLayout) v.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) v.findViewById(R.id.list_rv);
        bottomLayout = v.findViewById(R.id.bottom_fl);
        buyLayout = v.findViewById(R.id.buy_ll);
        selectProductView = v.findViewById(R.id.select_product_tv);
        priceView = v.findViewById(R.id.price_tv);
        oriPriceView = v.findViewById(R.id.ori_price_tv);
        countView = v.findViewById(R.id.count_tv);
        payView = v.findViewById(R.id.pay_tv);
        changeView = v.findViewById(R.id.change_tv);
        // The three bottom-bar views share onClick, which dispatches on the view id.
        payView.setOnClickListener(this);
        changeView.setOnClickListener(this);
        countView.setOnClickListener(this);
        return v;
    }

    @Override
    public void onLazyLoad() {
        // The adapter is created here and is null until then. presenter.start runs last, so
        // showData never reaches an unset adapter on the first load.
        super.onLazyLoad();
        // 原价加删除线
        oriPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        ProductInexpensiveHeaderItemDelegate headerDelegate = new ProductInexpensiveHeaderItemDelegate();
        headerDelegate.setListener(this);
        // The header delegate draws the board row and the product delegate draws ProductListItem
        // rows; both report clicks back to this fragment.
        adapter.delegateManager.addDelegate(headerDelegate);
        ProductInexpensiveItemDelegate productDelegate = new ProductInexpensiveItemDelegate();
        productDelegate.setListener(this);
        adapter.delegateManager.addDelegate(productDelegate);
        recyclerView.setAdapter(adapter);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter, which disposes its api, and releases groupTools together with
        // the views.
        presenter.detach();
        groupTools.destroy();
    }

    @Override
    public void onRetry() {
        // Retrying after an error and pulling to refresh both reload the whole board.
        presenter.start();
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onTjRemindClick() {
        // Only logged-in users can toggle the remind flag. presenter.loadData does nothing until a
        // board has loaded.
        if (LoginChecker.checkLogin(getActivity())) {
            presenter.loadData();
        }
    }

    @Override
    public void onChangeClick() {
        // Rebuilds the list with the board row first and switches between the selected-products
        // list and the full product list. A visible bottom bar means the full list is showing, so
        // this switches to the selected list and hides the bar. Otherwise it shows the full list
        // and the bar in change mode, with the buy row hidden and the change button visible.
        adapter.clear();
        adapter.addItem(starInfo);
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            adapter.addItems(starInfo.getSelectProductList());
            bottomLayout.setVisibility(View.GONE);
        } else {
            adapter.addItems(starInfo.getProductList());
            bottomLayout.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.GONE);
            changeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMsgReceiveClick() {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        if (starInfo == null) {
            return;
        }
        // Toggles the subscription with the board id, an empty second argument and the current
        // receive flag; ReceiveToggleCallback gets this fragment to handle the result.
        groupTools.toggleSubscribe(starInfo.getId(), "", starInfo.isIsReceive(), new ReceiveToggleCallback(this));
    }

    @Override
    public void refresh() {
        // Position 0 is always the board row, because applyStarInfo and onChangeClick add it first
        // after clearing. So only the header rebinds after a flag changes.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        // The same dialog instance is shown again each time, with a null tag.
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(ProductInexpensiveContract.ContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showData(ApiRequestResponse2<ProductStarInfo> data) {
        // Stops the pull-to-refresh spinner whether or not the load succeeded.
        refreshLayout.setRefreshing(false);
        if (data.hasError()) {
            // On error starInfo keeps the previous board; only the error state is shown.
            stateView.showError();
        } else {
            stateView.showContent();
            starInfo = data.getData();
            applyStarInfo();
        }
    }

    @Override
    public void onRechargeClick(ProductStarInfo info) {
        if (LoginChecker.checkLogin(getActivity())) {
            // Opens the board's buy url in the web activity only for logged-in users and a
            // non-empty url; otherwise nothing happens.
            if (!TextUtils.isEmpty(info.getBuyUrl())) {
                startActivity(CommonWebActivity.newIntent(getContext(), info.getBuyUrl()));
            }
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // Any item reported by payHelper triggers a full board reload; the item itself is not
        // read.
        presenter.start();
    }

    @Override
    public void onBuyItemSelected(ProductStarInfo.BuyListEntity item) {
        selectedEntry = item;
        // Fills the bottom bar from the chosen option: price and original price through the shared
        // price format, and the count view from the option's count.
        priceView.setText(getString(R.string.global_price_unit, selectedEntry.getPrice()));
        oriPriceView.setText(getString(R.string.global_price_unit, selectedEntry.getOriPrice()));
        countView.setText(selectedEntry.getCount());
    }

    @Override
    public void onProductClick(ProductListItem item, int position) {
        List<ProductListItem> items = starInfo.getProductList();
        int count = 0;
        // Before a new item is selected, this counts the products already selected and refuses
        // with a toast as soon as it finds two. Deselecting is never blocked. Example: with A and
        // B selected, tapping C shows the toast and leaves all three unchanged.
        if (!item.isSelected()) {
            for (ProductListItem i : items) {
                if (i.isSelected()) {
                    count++;
                }
                if (count == 2) {
                    ToastUtil.getInstance(getContext()).show("只能选择两个产品");
                    return;
                }
            }
        }
        item.setSelected(!item.isSelected());
        count = 0;
        // Rebuilds the label from the selected products in list order, one name per line, stopping
        // after two. Example: if A comes before B in the list, selecting B and then A shows A
        // above B.
        StringBuilder builder = new StringBuilder();
        for (ProductListItem i : items) {
            if (!i.isSelected()) {
                continue;
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            builder.append(i.getProductName());
            count++;
            if (count == 2) {
                break;
            }
        }
        selectProductView.setText(builder.toString());
        // Only the tapped row rebinds to redraw its check mark; the position is the holder's
        // adapter position, so it counts the header row.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.change_tv) {
            // The change button hands the selection to presenter.reload, which requires two
            // selected products.
            presenter.reload();
        } else if (id == R.id.pay_tv) {
            showBuyTips();
        } else if (id == R.id.count_tv) {
            // The option popup opens above the count view only after a board with at least one buy
            // option has loaded.
            if (starInfo == null || starInfo.getBuyList().isEmpty()) {
                return;
            }
            BuyListPopup popup = new BuyListPopup(getContext(), starInfo.getBuyList());
            popup.setListener(this);
            popup.showAbove(v);
        }
    }

    /**
     * Joins the selected product ids with commas and trims the trailing comma. Payment goes ahead
     * only when at least two products are selected. Example: selected ids 11 and 42 give "11,42".
     * Payment uses the chosen option's id and price, with an empty string as the second argument.
     */
    final void payStarProducts() {
        List<ProductListItem> list = starInfo.getProductList();
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (ProductListItem item : list) {
            if (item.isSelected()) {
                builder.append(item.getProductId());
                builder.append(",");
                count++;
            }
        }
        String ids = builder.toString();
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (TextUtils.isEmpty(ids) || count < 2) {
            ToastUtil.getInstance(getContext()).show("请选择两个产品");
            return;
        }
        payHelper.payProductOrder(getActivity(), "", selectedEntry.getId(), selectedEntry.getPrice(), ids);
    }

    private void showBuyTips() {
        // Returns without a message unless an option is chosen, a board is loaded and the user is
        // logged in.
        if (selectedEntry == null) {
            return;
        }
        if (starInfo == null) {
            return;
        }
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // Fills the board title and option price into the HTML message and passes the main colour
        // to SpanUtil.
        Spanned spanned = SpanUtil.fromColorHtml(String.format("先到先得，助你稳健盈利<br>订购该%s套餐需扣[%sV]", starInfo.getTitle(), selectedEntry.getPrice()), new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
        // Each button gets a listener that holds this fragment; the labels read Cancel and OK.
        new CommonTipsDialog.TipsBuilder(this)
                .setContent(spanned)
                .setLeftButton("取消", new TipsCancelListener(this))
                .setRightButton("确定", new TipsConfirmListener(this))
                .show();
    }

    private void applyStarInfo() {
        // Rebuilds the list from starInfo with the board row first.
        adapter.clear();
        adapter.addItem(starInfo);
        List<ProductListItem> list = starInfo.getProductList();
        for (ProductListItem item : list) {
            // Every product is put in select mode, so a tap on a row goes to onProductClick
            // instead of opening the product page.
            item.setSelectMode(true);
        }
        bottomLayout.setVisibility(View.GONE);
        // A bought board shows only its selected products, with the bottom bar hidden. An unbought
        // board shows the full list and the buy row, and preselects the first buy option when one
        // exists so the bar starts with a price.
        if (starInfo.isIsBuy()) {
            adapter.addItems(starInfo.getSelectProductList());
        } else {
            adapter.addItems(starInfo.getProductList());
            bottomLayout.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.VISIBLE);
            changeView.setVisibility(View.GONE);
            if (!starInfo.getBuyList().isEmpty()) {
                onBuyItemSelected(starInfo.getBuyList().get(0));
            }
        }
    }
}
