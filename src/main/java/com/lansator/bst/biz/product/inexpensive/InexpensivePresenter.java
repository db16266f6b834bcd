/*
 * Presenter for the promotion board. It owns the api client and the board it last loaded. Each
 * request reports back through a small callback class that holds this presenter. loadBoard fetches
 * the board, and StarBoardCallback both passes it to the view and stores it in starInfo. The two
 * toggle requests read that stored board, so they do nothing before the first successful load.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.text.TextUtils;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class InexpensivePresenter implements ProductInexpensiveContract.ContractPresenter {

    private ProductServerApi api;
    /**
     * Package-visible so the callbacks can hide the loading dialog, show toasts and ask for a
     * redraw through it.
     */
    ProductInexpensiveContract.ContractView view;

    ProductStarInfo starInfo;

    public InexpensivePresenter(ProductInexpensiveContract.ContractView view) {
        this.view = view;
        api = new ProductServerApi(view.getContext());
    }

    @Override
    public void refreshData() {
        if (starInfo == null) {
            return;
        }
        Map<String, String> params = new ParamMap<>();
        // Type 2 is sent while the board is received and 1 otherwise. ReceiveCallback changes the
        // local flag only after success.
        String type = starInfo.isIsReceive() ? "2" : "1";
        params.put("groupId", starInfo.getId());
        params.put("type", type);
        view.showLoading();
        api.loadPromotionDetail(params, new ReceiveCallback(this));
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadBoard();
    }

    @Override
    public void reload() {
        // Joins the selected ids as payStarProducts does, and sends the request only when at least
        // two products are selected.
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
            ToastUtil.getInstance(view.getContext()).show("请选择两个产品");
            return;
        }
        view.showLoading();
        api.loadStringByKey(ids, new BuyCallback(this));
    }

    @Override
    public void loadData() {
        if (starInfo == null) {
            return;
        }
        Map<String, String> params = new ParamMap<>();
        // Same pattern as refreshData, but based on the remind flag and a different endpoint;
        // RemindCallback flips the flag.
        String type = starInfo.isIsRemind() ? "2" : "1";
        params.put("groupId", starInfo.getId());
        params.put("type", type);
        view.showLoading();
        api.loadPromotionDetailByCode(params, new RemindCallback(this));
    }

    final void loadBoard() {
        api.loadStarBoard(new StarBoardCallback(this));
    }

}
