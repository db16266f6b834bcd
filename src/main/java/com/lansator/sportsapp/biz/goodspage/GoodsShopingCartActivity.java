/*
 * Shows the user's shopping cart in a pull-to-refresh list, keeps a running total of the ticked
 * items, and sends the ticked items on to the checkout screen. Loading starts with the list's
 * first refresh, on create and again on restart; loadCart requests the cart by buyer id, and
 * setCartItems replaces the contents of the shared cartItems list and stops the refresh indicator.
 * The activity itself is passed to the adapter as both check and click listener, so row
 * checkboxes, the select-all box and delete views all route through onCheckedChanged and onClick
 * by view id. cartItems is filled in place, never reassigned, so the adapter, the total and the
 * settlement step all see the same list.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.umeng.analytics.MobclickAgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ShoppingCartAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

public class GoodsShopingCartActivity extends AbstractActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "GoodsShopingCartActivity";
    private ShoppingCartAdapter2 cartAdapter;
    private AbPullListView listView = null;
    private CheckBox selectAllBox;
    private TextView sumPriceText;
    List<ShoppingCart> cartItems;
    private Button settlementButton;

    /**
     * Adds price times quantity for ticked items only, then rounds to two decimals; for example,
     * 0.1 × 3 = 0.30000000000000004, times 100 rounds to 30, giving "0.3".
     */
    final void updateSumPrice() {
        double sumPrice = 0;
        for (ShoppingCart cart : cartItems) {
            if (cart.getIsBuy()) {
                sumPrice += cart.getFSALEPRICE()
                        * cart.getFQUANTITY();
            }
        }
        sumPriceText.setText(String.valueOf(Math.round(sumPrice * 100) / 100.0));
    }

    /**
     * Created during construction, before onCreate, so initViews can attach it at once.
     */
    private AdapterView.OnItemClickListener itemClickListener = new CartItemClickListener(
            this);

    private void initViews() {
        listView = (AbPullListView) findViewById(R.id.mListView);
        // Pull-to-refresh reloads the cart; loading more at the bottom is turned off.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView()
                .setHeaderProgressBarDrawable(
                        this.getResources().getDrawable(
                                R.drawable.progress_circular));
        listView.getFooterView()
                .setFooterProgressBarDrawable(
                        this.getResources().getDrawable(
                                R.drawable.progress_circular));
        // This instance is created once; setCartItems clears and refills it so the adapter keeps
        // pointing at the same list.
        cartItems = new ArrayList<>();
        cartAdapter = new ShoppingCartAdapter2(
                this, cartItems, this, this);
        listView.setAdapter(cartAdapter);
        listView.setOnItemClickListener(itemClickListener);
        // 设置listview监听事件
        listView.setAbOnListViewListener(new CartListViewListener(this));

        selectAllBox = (CheckBox) findViewById(R.id.cb_all);
        selectAllBox.setOnCheckedChangeListener(this);

        sumPriceText = (TextView) findViewById(R.id.tv_sumprice);

        settlementButton = (Button) findViewById(R.id.btn_settlement);

        settlementButton.setOnClickListener(new CartClickListener(this));
    }

    private void deleteCart(String cartId) {
        // The query string is built by plain concatenation of the cart id and the current user id.
        String url = ApiUrls.removeShoppingItemUrl + "?cartId=" + cartId
                + "&buyerId=" + AppState.getUserId();
        httpClient.get(url, new CartDeleteResponseListener(this));
    }

    private void refreshList() {
        listView.onFirstRefersh();
    }

    final void loadCart() {
        String cartInfoUrl = ApiUrls.shoppingCartListUrl + "?buyerId="
                + AppState.getUserId();
        httpClient.get(cartInfoUrl, new ShoppingCartLoadListener(this));
    }

    final void goToSettlement() {
        ArrayList<ShoppingCart> selectedCart = new ArrayList<>();
        for (ShoppingCart cart : cartItems) {
            if (cart.getIsBuy() == true) {
                selectedCart.add(cart);
            }
        }

        // With nothing ticked, only a toast is shown and the screen stays open.
        if (selectedCart.size() == 0) {
            ToastUtil.show(GoodsShopingCartActivity.this,
                    R.string.ffoknoproduct, Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(GoodsShopingCartActivity.this,
                    GoodsShopingCartCashActivity.class);
            Bundle bundle = new Bundle();
            // The ticked items travel as a serializable ArrayList inside a bundle, both named
            // shoppingCart, which the checkout screen reads under the same keys. Its activity
            // extra is not GoodsOrdersDetailActivity, so checkout takes the cart path.
            bundle.putSerializable("shoppingCart", selectedCart);
            intent.putExtra("shoppingCart", bundle);
            intent.putExtra("activity", "FfokShoppingCartActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        if (viewId == R.id.cb_ischecked) {
            // The row tag holds the row position as text; a non-numeric tag makes parseInt throw,
            // and an index past the list end is ignored, although the total is still recomputed.
            int id = Integer.parseInt(buttonView.getTag() + "");
            if (id < cartItems.size()) {
                cartItems.get(id).setIsBuy(isChecked);
            }
            updateSumPrice();
        } else if (viewId == R.id.cb_all) {
            for (ShoppingCart cart : cartItems) {
                cart.setIsBuy(isChecked);
            }
            updateSumPrice();
            cartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            // The delete view's tag carries the cart id sent to the remove request.
            deleteCart(String.valueOf(v.getTag()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsshoppingcart);
        setTitle(R.string.title_goodsshoppingcart);
        setRightTextIconAndListener("所有订单",
                R.drawable.button_gray_normal,
                new ShoppingCartBackClickListener(this));
        initViews();
        refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GoodsShopingCartActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the cart whenever the user comes back to this screen, for example after
        // checkout.
        listView.onFirstRefersh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GoodsShopingCartActivity");
        MobclickAgent.onResume(this);
    }

    final void openAllOrders() {
        startActivity(new Intent(this, GoodsAllOrdersListActivity.class));
    }

    /**
     * A null result leaves the old items in place, but the refresh indicator is still stopped.
     */
    void setCartItems(List<ShoppingCart> cartItems1) {
        if (cartItems1 != null) {
            cartItems.clear();
            cartItems.addAll(cartItems1);
        }
        cartAdapter.notifyDataSetChanged();
        listView.stopRefresh();
    }

}
