/*
 * Parses the product ranking reply and fills FinanceProductsActivity's shared products list with a
 * flat, typed sequence for its adapter. The sequence is a good-list title row (type 1), one row
 * per good entry (type 2), a poor-list title row (type 3), then one row per poor entry (type 4).
 * The adapter is notified once, after all rows are added.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.FinanceProductsModel;
import com.lansator.sportsapp.model.FinanceProductsTopModel;

import java.util.Iterator;

class FinanceProductsResponseListener extends AbStringHttpResponseListener {
    final FinanceProductsActivity activity;

    FinanceProductsResponseListener(FinanceProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        FinanceProductsTopModel model = JsonHelper.fromJsonLenient(content, FinanceProductsTopModel.class);
        if (model != null) {
            // Both code 0 and status 1 are required. Any other reply, or one that fails to parse,
            // leaves the title and list untouched.
            if (model.getCode() == 0 && model.getStatus() == 1) {
                this.activity.setTitle(model.getData().getTime() + "产品排行");
                // Rows are appended to whatever products already holds, and nothing here clears it
                // first.
                this.activity.products.add(new FinanceProductsModel(1, model.getData().getGoodTitle()));
                Iterator it = model.getData().getGoodList().iterator();
                while (it.hasNext()) {
                    this.activity.products.add(new FinanceProductsModel(2, (FinanceProductsTopModel.DataEntity.GoodListEntity) it.next()));
                }
                this.activity.products.add(new FinanceProductsModel(3, model.getData().getPoorTitle()));
                Iterator it2 = model.getData().getPoorList().iterator();
                while (it2.hasNext()) {
                    this.activity.products.add(new FinanceProductsModel(4, (FinanceProductsTopModel.DataEntity.PoorListEntity) it2.next()));
                }
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
