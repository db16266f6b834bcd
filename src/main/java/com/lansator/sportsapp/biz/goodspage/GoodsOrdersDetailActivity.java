/*
 * Shows one mall order and lets the user pay for it or cancel it. onCreate picks the order id and
 * wires the pay and cancel buttons. It then requests the order detail, handing this activity to
 * OrderDetailResponseListener. showOrderDetail fills the address, the item list and the total from
 * orderDetail. onClick does nothing while orderDetail is null; once it is set, it either starts
 * GoodsShopingCartCashActivity with the order or sends the cancel request with
 * CancelOrderResponseListener.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.GoodsShoppingCartAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.GoodsAllOrdersItems;
import com.lansator.sportsapp.model.GoodsCancelMallOrder;
import com.lansator.sportsapp.model.GoodsOrderDetail;

/**
 * One order ("OrderId" extra, or the route 4005 data): address, items and total. The order can be
 * paid (the checkout page with this order) or cancelled.
 */
public class GoodsOrdersDetailActivity extends AbstractActivity implements View.OnClickListener {
    String orderId;
    /**
     * Null until set; onClick ignores every tap while it is null, and showOrderDetail expects it
     * to be non-null.
     */
    GoodsOrderDetail orderDetail;
    GoodsCancelMallOrder cancelResult;

    private TextView consigneeText;
    private TextView phoneText;
    private TextView addressText;
    private ListView goodsListView;
    private TextView sumPriceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsordersdetail);
        setTitle(R.string.orders_list);
        orderId = getIntent().getStringExtra("OrderId");
        // optString keeps the extra's value as the fallback, so route data without an "OrderId"
        // key leaves the extra's id in place.
        if (groupJson != null) {
            orderId = groupJson.optString("OrderId", orderId);
        }
        consigneeText = (TextView) findViewById(R.id.tv_shr);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        addressText = (TextView) findViewById(R.id.tv_address);
        goodsListView = (ListView) findViewById(R.id.lv_goodslist);
        sumPriceText = (TextView) findViewById(R.id.tv_sumprice);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        httpClient.get(ApiUrls.getOrderUrl + "?orderId=" + orderId, new OrderDetailResponseListener(this));
    }

    final void showOrderDetail() {
        // Without an address, the three header texts keep whatever the layout gave them.
        if (orderDetail.getAddress() != null) {
            consigneeText.setText("收货人:" + orderDetail.getAddress().getFNAME());
            phoneText.setText(orderDetail.getAddress().getFMOBILE());
            addressText.setText("地址:" + orderDetail.getAddress().getFADDRESS());
        }
        double sum = 0;
        if (orderDetail.getOrderItems() != null) {
            for (GoodsAllOrdersItems item : orderDetail.getOrderItems()) {
                // The total is computed here as quantity times sale price summed over the items,
                // for example quantity 3 at 3.333 gives 9.999.
                sum += item.getFQUANTITY() * item.getFSALEPRICE();
            }
            goodsListView.setAdapter(new GoodsShoppingCartAdapter(this, orderDetail.getOrderItems()));
        }
        // Rounds to two decimals: 9.999 × 100 = 999.9, Math.round gives 1000, and dividing by
        // 100.0 shows "10.0". With no item list the total shows "0.0".
        sumPriceText.setText(String.valueOf(Math.round(sum * 100) / 100.0));
    }

    @Override
    public void onClick(View v) {
        if (orderDetail == null) {
            return;
        }
        if (v.getId() == R.id.btn_pay) {
            Intent intent = new Intent(this, GoodsShopingCartCashActivity.class);
            Bundle bundle = new Bundle();
            // The order travels serialized inside a Bundle stored under the same "payGoodsOrders"
            // key, and the "activity" extra tells the checkout page which screen sent it.
            bundle.putSerializable("payGoodsOrders", orderDetail);
            intent.putExtra("payGoodsOrders", bundle);
            intent.putExtra("activity", "GoodsOrdersDetailActivity");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_cancel) {
            // The cancel request uses the id from the loaded detail rather than the orderId field,
            // together with the signed-in user's id.
            httpClient.get(ApiUrls.cancelMallOrderUrl + "?orderId=" + orderDetail.getId()
                    + "&memberId=" + AppState.getUserId(), new CancelOrderResponseListener(this));
        }
    }
}
