/*
 * Side popup that lets the user filter and sort an analysis list. The constructor creates the
 * loading wrapper, inflates and binds the layout, configures the window and order grid, and then
 * requests the filter data for analysisId and analysisType. filterData stays null until that data
 * is set, and the click handlers and resetSelection do nothing before then. Confirm turns the
 * order choice and every selected play, match and product item into a parameter map, which it
 * passes to the listener with the analysis id. Default clears the selections and rebuilds the
 * sections.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeTjFilterData;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTjFilterPopWin implements LoadingStateView.OnRetryListener, PopupWindow.OnDismissListener {
    @BindView(R.id.order_rfl)
    RecyclerFlowLayout mOrderRfl;
    @BindView(R.id.order_ll)
    LinearLayout mOrderLl;
    @BindView(R.id.lottery_rfl)
    RecyclerFlowLayout mLotteryRfl;
    @BindView(R.id.lottery_ll)
    LinearLayout mLotteryLl;
    @BindView(R.id.league_rfl)
    RecyclerFlowLayout mLeagueRfl;
    @BindView(R.id.league_ll)
    LinearLayout mLeagueLl;
    @BindView(R.id.product_rfl)
    RecyclerFlowLayout mProductRfl;
    @BindView(R.id.product_ll)
    LinearLayout mProductLl;
    @BindView(R.id.content_ll)
    LinearLayoutCompat mContentLl;
    @BindView(R.id.order_rv)
    RecyclerView mOrderRv;
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Wraps the content area so it can show loading, error or content. Its retry calls back into
     * onRetry.
     */
    LoadingStateView filterPanel;
    private HomeServerApi serverApi;
    /**
     * Null until the filter data has been set. onViewClicked and resetSelection return early while
     * it is null.
     */
    HomeTjFilterData filterData;

    private MultiTypeAdapter orderAdapter;

    /**
     * May be null. Confirm taps are then ignored.
     */
    private OnConfirmListener listener;
    /**
     * Held apart from orderAdapter so that buildFilterParams and resetSelection can read and reset
     * the chosen order id and view.
     */
    private OrderFilterRecyclerAdapter orderSelection;

    /**
     * Sent with every load request and handed back to the listener on confirm.
     */
    private String analysisId;
    private String analysisType;

    public HomeTjFilterPopWin(Context context, String analysisId, String analysisType) {
        this.context = context;
        this.analysisId = analysisId;
        this.analysisType = analysisType;
        // The wrapper has to exist before setupPopup runs, because setupPopup wraps mContentLl
        // with it and starts the load.
        this.filterPanel = new LoadingStateView.Builder(context).build();
        this.filterPanel.setRetryListener(this);
        this.serverApi = new HomeServerApi(context);
        this.setupPopup();
    }

    private void setupPopup() {
        View root = View.inflate(context, R.layout.view_home_tj_filter_pop, null);
        // Binding has to come before wrapView, since mContentLl is null until the layout is bound.
        ButterKnife.bind(this, root);

        filterPanel.wrapView(mContentLl);

        // The width is fixed at 334dp, converted to pixels. The height fills the parent.
        int popWidth = AbViewUtil.dip2px(context, 334.0F);
        popupWindow = new PopupWindow(root, popWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        int color = ContextCompat.getColor(context, R.color.transparent0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // With focusable and outside-touchable set, a touch outside the popup or the back key
        // dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);

        // Order options are laid out three per row. The delegate is registered before the adapter
        // is attached so the first bind can find it.
        mOrderRv.setLayoutManager(new GridLayoutManager(context, 3));
        orderAdapter = new MultiTypeAdapter(false, null);
        orderSelection = new OrderFilterRecyclerAdapter();
        orderAdapter.delegateManager.addDelegate(orderSelection);
        mOrderRv.setAdapter(orderAdapter);

        // The load starts last, once every view and adapter it fills is in place.
        loadFilterData();
    }

    private void loadFilterData() {
        serverApi.loadTjFilter(analysisId, analysisType, new HomeTjFilterDataCallback(this));
    }

    private void resetSelection() {
        if (filterData == null) return;
        // Only the order choice and the three kind lists are cleared. Sequence items are rebound
        // below without being touched.
        orderSelection.setSelectedId("");
        clearSelection(filterData.getPlay());
        clearSelection(filterData.getMatch());
        clearSelection(filterData.getProduct());
        // Rebinding makes new adapters so that the chips redraw from the cleared flags.
        bindFilterViews();
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Hides each of the four sections whose list is empty, and otherwise shows it with a new
     * adapter over the live model list. Selections made in the chips therefore land in filterData.
     * filterData must be non-null when this is called. The sequence list feeds both the order flow
     * layout and the order grid.
     */
    final void bindFilterViews() {
        // orderType
        if (filterData.getSequence().isEmpty()) {
            mOrderLl.setVisibility(View.GONE);
        } else {
            mOrderLl.setVisibility(View.VISIBLE);
            mOrderRfl.setAdapter(new OrderFilterArrayAdapter(context, filterData.getSequence()));
            orderAdapter.setItems(filterData.getSequence());
        }

        // 彩种
        if (filterData.getPlay().isEmpty()) {
            mLotteryLl.setVisibility(View.GONE);
        } else {
            mLotteryLl.setVisibility(View.VISIBLE);
            mLotteryRfl.setAdapter(new FilterKindArrayAdapter(context, filterData.getPlay()));
        }

        // 联赛
        if (filterData.getMatch().isEmpty()) {
            mLeagueLl.setVisibility(View.GONE);
        } else {
            mLeagueLl.setVisibility(View.VISIBLE);
            mLeagueRfl.setAdapter(new FilterKindArrayAdapter(context, filterData.getMatch()));
        }

        // 产品
        if (filterData.getProduct().isEmpty()) {
            mProductLl.setVisibility(View.GONE);
        } else {
            mProductLl.setVisibility(View.VISIBLE);
            mProductRfl.setAdapter(new FilterKindArrayAdapter(context, filterData.getProduct()));
        }
    }

    @Override
    public void onRetry() {
        loadFilterData();
    }

    @OnClick({R.id.ok_tv, R.id.default_tv})
    public void onViewClicked(View view) {
        // Taps that arrive before the data exists are ignored, because both actions read
        // filterData.
        if (filterData == null) return;
        int id = view.getId();
        if (id == R.id.ok_tv) {
            if (listener != null) {
                listener.onConfirm(this, buildFilterParams(), analysisId);
            }
        } else if (id == R.id.default_tv) {
            resetSelection();
        }
    }


    public Map<String, Object> buildFilterParams() {
        Map<String, Object> params = new HashMap<>();

        // The order keys are added only once an order view has been chosen. Otherwise the map has
        // no orderType and no order.
        if (orderSelection != null && orderSelection.getCurrentView() != null) {
            OrderFilterView order = orderSelection.getCurrentView();
            String orderType = orderSelection.getSelectedId();
            // A descending view sends "2". Anything else sends "1".
            String orderBy = order.isDescending() ? "2" : "1";
            params.put("orderType", orderType);
            params.put("order", orderBy);
        }

        List<HomeTjFilterData.FilterItem> play = filterData.getPlay();
        List<HomeTjFilterData.FilterItem> match = filterData.getMatch();
        List<HomeTjFilterData.FilterItem> product = filterData.getProduct();

        // Example: play item id 5 with kind 1 and match item id 9 with kind 2 are selected, so the
        // builder holds "5|1,9|2,". The trailing comma is then cut, and filter is set to
        // "5|1,9|2".
        StringBuilder filter = new StringBuilder();
        appendSelected(filter, play);
        appendSelected(filter, match);
        appendSelected(filter, product);

        String filterStr = filter.toString();
        // If nothing is selected, the filter key is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(filterStr)) {
            if (filterStr.endsWith(",")) {
                filterStr = filterStr.substring(0, filterStr.length() - 1);
            }
            params.put("filter", filterStr);
        }

        return params;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Appends each selected item as id|kind followed by a comma, keeping the list's order.
     */
    private void appendSelected(StringBuilder sb, List<HomeTjFilterData.FilterItem> items) {
        for (HomeTjFilterData.FilterItem part : items) {
            if (part.isSelected()) {
                sb.append(part.getId()).append("|").append(part.getKind()).append(",");
            }
        }
    }

    private void clearSelection(List<HomeTjFilterData.FilterItem> items) {
        for (HomeTjFilterData.FilterItem part : items) {
            part.setSelected(false);
        }
    }

    public void show(View view) {
        // The anchor view only supplies the window. The popup sits at the end edge with no offset.
        popupWindow.showAtLocation(view, Gravity.END, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    /**
     * Receives the popup itself so the callback can dismiss it, along with the built parameters
     * and the analysis id.
     */
    public interface OnConfirmListener {
        void onConfirm(HomeTjFilterPopWin popWin, Map<String, Object> params, String id);
    }
}
