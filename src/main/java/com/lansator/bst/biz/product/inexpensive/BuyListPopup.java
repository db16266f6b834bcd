/*
 * Shows a list of buy options in a PopupWindow placed over an anchor view and relays the chosen
 * entry to its own listener. The constructor builds the RecyclerView, a MultiTypeAdapter with a
 * BuyListAdapter delegate, and the window in one pass, so entities is fixed at construction. Rows
 * report taps back to this object, which dismisses the window before forwarding the entity.
 * setListener must be called before any row is tapped.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.util.DensityUtil;

import java.util.List;

/**
 * 购买列表弹窗
 */
public class BuyListPopup implements BuyItemSelectListener, PopupWindow.OnDismissListener {

    private Context context;
    //列表数据
    private List<ProductStarInfo.BuyListEntity> entities;
    // 回调接口
    private BuyItemSelectListener listener;

    private PopupWindow popupWindow;

    public BuyListPopup(Context context, List<ProductStarInfo.BuyListEntity> entities) {
        this.context = context;
        this.entities = entities;

        this.setupPopup();
    }

    public void setListener(BuyItemSelectListener listener) {
        this.listener = listener;
    }

    private void setupPopup() {
        RecyclerView recyclerView = new RecyclerView(context);
        ViewCompat.setBackground(recyclerView, ContextCompat.getDrawable(context, R.drawable.shape_solid_white_stroke_gray_line));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(false,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(DividerDecoration.create(context));

        BuyListAdapter adapter = new BuyListAdapter();
        adapter.setListener(this);

        // The delegate is registered before items are set, so each BuyListEntity is matched to
        // BuyListAdapter through isForViewType when rows are built.
        multiTypeAdapter.delegateManager.addDelegate(adapter);
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(entities);

        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the RecyclerView's bordered background is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
    }

    public void showAbove(View anchor) {
        // Estimated popup height is 28dp per row, matching the row height in BuyListAdapter, plus
        // a fixed 22dp; three entries give 3*28+22 = 106dp. The negative y offset shifts the popup
        // up by that amount from the anchor's bottom edge.
        int height = DensityUtil.dip2px(context, 28.0F) * entities.size() + DensityUtil.dip2px(context, 22.0F);
        popupWindow.showAsDropDown(anchor, 0, -height);
    }

    @Override
    public void onBuyItemSelected(ProductStarInfo.BuyListEntity entity) {
        // The window closes before the listener runs. The listener is not null-checked here, so
        // setListener must already have been called.
        popupWindow.dismiss();
        listener.onBuyItemSelected(entity);
    }
}
