package com.lansator.sportsapp.util;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ABaseModel;

import java.util.HashMap;

/**
 * Buys a product's tips (a plan page's 购买 on one of its tip rows): after the login check, the pay
 * sheet for the tips and their price; a paid purchase tells the page, which reloads.
 */
public class ProductBuyHelper implements SelectSinglePayDialog.PayCallback {
    private final String productId;
    private final String tjIds;
    private final String price;
    private final FragmentManager fragmentManager;
    private final Activity activity;
    private final ValueCallback2<ABaseModel> callback;

    public ProductBuyHelper(String productId, String tjIds, String price, FragmentManager fragmentManager,
                            Activity activity, ValueCallback2<ABaseModel> callback) {
        this.productId = productId;
        this.tjIds = tjIds;
        this.price = price;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.callback = callback;
    }

    public void buy() {
        if (!LoginChecker.checkLogin(activity)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        SelectSinglePayDialog dialog = SelectSinglePayDialog.newInstanceWithParams("", tjIds, price, params);
        dialog.setPayCallback(this);
        dialog.show(fragmentManager, SelectSinglePayDialog.class.getName());
    }

    @Override
    public void onPayResult(boolean result) {
        if (result && callback != null) {
            callback.onValue(null);
        }
    }
}
