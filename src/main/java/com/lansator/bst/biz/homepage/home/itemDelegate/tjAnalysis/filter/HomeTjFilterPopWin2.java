/*
 * Builds a popup at the end edge of the window, 334dp wide and full height, that lists analysis
 * filter groups in a RecyclerView through two item delegates. It requests the groups through
 * HomeServerApi as soon as it is constructed, and a retry from the loading view repeats the same
 * request. The confirm button hands the collected selections to a FilterConfirmListener, and the
 * default button clears every group's selections and redraws. Both buttons do nothing until
 * filterInfos holds the groups.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTjFilterPopWin2 implements LoadingStateView.OnRetryListener, PopupWindow.OnDismissListener, View.OnClickListener {
    private String sportsType;
    private Context context;
    private FilterConfirmListener confirmListener;
    private HomeServerApi api;
    private PopupWindow popupWindow;

    LoadingStateView dataLoader;
    private String filterType;
    /**
     * Request parameters, filled once in the constructor and reused unchanged by every load and
     * retry.
     */
    private Map<String, String> params = new ParamMap<>();
    MultiTypeAdapter adapter;
    /**
     * Filter groups shown in the list; this class never assigns it, and onClick and
     * collectFilterParams treat null as not loaded.
     */
    List<HomeAnalysisFilterInfo> filterInfos;

    public HomeTjFilterPopWin2(Context context, String filterType, String sportsType) {
        this(context, filterType, sportsType, "");
    }

    public HomeTjFilterPopWin2(Context context, String filterType, String sportsType, String isMerge) {
        this.context = context;
        this.filterType = filterType;
        this.sportsType = sportsType;

        params.put("type", filterType);
        params.put("sports", this.sportsType);

        // is_merge is sent only for a non-empty value; the three-argument constructor passes an
        // empty string, so it leaves the key out.
        if (!TextUtils.isEmpty(isMerge)) {
            params.put("is_merge", isMerge);
        }

        // The loader and api must exist before buildPopup, which wraps the list with the loader
        // and starts the first request through api.
        dataLoader = new LoadingStateView.Builder(this.context).build();
        dataLoader.setRetryListener(this);

        api = new HomeServerApi(context);

        buildPopup();
    }

    private void buildPopup() {
        View root = View.inflate(context, R.layout.view_home_analysis_filter_pop, null);
        RecyclerView recyclerView = root.findViewById(R.id.list_rv);
        root.findViewById(R.id.ok_tv).setOnClickListener(this);
        root.findViewById(R.id.default_tv).setOnClickListener(this);
        dataLoader.wrapView(recyclerView);
        int w = AbViewUtil.dip2px(context, 334);
        popupWindow = new PopupWindow(root, w, ViewGroup.LayoutParams.MATCH_PARENT);
        int color = ContextCompat.getColor(context, R.color.transparent0);
        // A background drawable, here a plain color, together with outside-touchable and focusable
        // lets an outside touch or the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int extent = DensityUtil.dip2px(context, 8);
        int itemDecorationColor = ContextCompat.getColor(context, R.color.normal_bg);
        recyclerView.addItemDecoration(DividerDecoration.create(context, extent, itemDecorationColor));

        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new OrderFilterDelegate());
        adapter.delegateManager.addDelegate(new KindFilterDelegate());
        recyclerView.setAdapter(adapter);
        loadFilterData();
    }


    private void loadFilterData() {
        api.loadAnalysisFilters(this.params, new FilterInfoCallback(this));
    }

    @Override
    public void onRetry() {
        loadFilterData();
    }

    @Override
    public void onClick(View v) {
        // Both buttons read filterInfos, so they are ignored until the groups are present.
        if (filterInfos == null) {
            return;
        }
        int vid = v.getId();
        if (vid == R.id.ok_tv) {
            if (confirmListener != null) {
                // The popup is not dismissed here; the listener receives it, the collected map and
                // the filter type given at construction.
                confirmListener.onConfirm(this, collectFilterParams(), filterType);
            }
        } else if (vid == R.id.default_tv) {
            // Every group loses its chosen order and order type, and every entry is deselected;
            // getList must be non-null for each group.
            for (HomeAnalysisFilterInfo filterInfo : filterInfos) {
                filterInfo.setSelectedOrder("");
                filterInfo.setSelectedOrderType("");
                List<HomeAnalysisFilterInfo.ListEntity> list = filterInfo.getList();
                for (HomeAnalysisFilterInfo.ListEntity e : list) {
                    e.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A group of type "1" with a chosen order type adds orderType and order; any other group,
     * including a type "1" group with no order type chosen, adds its selected entries to filter.
     * If several groups supply an order, the last one wins. With filterInfos null the map is
     * empty; otherwise filter is always present, and it is empty when nothing is selected.
     */
    public Map<String, Object> collectFilterParams() {
        Map<String, Object> map = new HashMap<>();
        if (filterInfos != null) {
            // selected entries as "id|kind", comma separated
            StringBuilder sb = new StringBuilder();
            for (HomeAnalysisFilterInfo filterInfo : filterInfos) {
                if (TextUtils.equals(filterInfo.getType(), "1") && !TextUtils.isEmpty(filterInfo.getSelectedOrderType())) {
                    map.put("orderType", filterInfo.getSelectedOrderType());
                    map.put("order", filterInfo.getSelectedOrder());
                } else {
                    List<HomeAnalysisFilterInfo.ListEntity> list = filterInfo.getList();
                    for (HomeAnalysisFilterInfo.ListEntity e : list) {
                        if (e.isSelected()) {
                            sb.append(e.getId()).append("|").append(e.getKind()).append(",");
                        }
                    }
                }
            }
            String filter = sb.toString();
            // Drops the trailing comma: entries with id 5, kind 2 and id 7, kind 3 build
            // "5|2,7|3," which becomes "5|2,7|3".
            if (!TextUtils.isEmpty(filter) && filter.endsWith(",")) {
                filter = filter.substring(0, filter.length() - 1);
            }
            map.put("filter", filter);
        }
        return map;
    }

    public void setConfirmListener(FilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void showAt(View root) {
        // Placed at the end edge of the window that holds root, with no offset.
        popupWindow.showAtLocation(root, Gravity.END, 0, 0);
    }

    @Override
    public void onDismiss() {

    }

    public interface FilterConfirmListener {
        void onConfirm(HomeTjFilterPopWin2 pop, Map<String, Object> params, String filterType);
    }

}
