/*
 * Runs checkout: gathers the items to buy, shows their total, lets the user pick an address and a
 * payment method, then submits an order or starts payment. loadData takes the items from an
 * existing order detail (payType 1), from a cart bundle, or from groupJson, then computeTotal
 * builds the total and the id lists that the checkout-info request needs. Address and payment
 * choices come back through onActivityResult and are stored in cartCashInfo, selectedPayment and
 * mobileOrder. The settlement button calls submitOrder while payInfo is null and startPayment once
 * it is set; the pay dialog's buy button leads to doPay. mobileOrder is built up step by step
 * across loadData, computeTotal, onActivityResult and submitOrder.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.umeng.analytics.MobclickAgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ShoppingCartAdapter;
import com.lansator.sportsapp.biz.BasePayActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Address;
import com.lansator.sportsapp.model.CartCashInfo;
import com.lansator.sportsapp.model.GoodsAllOrdersItems;
import com.lansator.sportsapp.model.GoodsOrderDetail;
import com.lansator.sportsapp.model.MobileOrder;
import com.lansator.sportsapp.model.MobilePayInfo;
import com.lansator.sportsapp.model.Orders;
import com.lansator.sportsapp.model.Payments;
import com.lansator.sportsapp.model.ShoppingCart;
import com.lansator.sportsapp.widget.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//结算页面
public class GoodsShopingCartCashActivity extends BasePayActivity {
	private static final String TAG = "GoodsShopingCartCashActivity";
	MobilePayInfo payInfo;
	private RelativeLayout addressLayout;
	private TextView consigneeText;
	private TextView phoneText;
	private TextView addressText;

	private ListView goodsListView;
	private EditText remarkEdit;
	private LinearLayout paymentLayout;
	private PayDialog payDialog;

	private TextView paymentText;
	private Button settlementButton;
	private TextView sumPriceText;
	private List<ShoppingCart> cartItems;
	private ShoppingCartAdapter cartAdapter;
	/**
	 * Request and result codes used to tell the address and payment screens apart; RESULT_PAYMENT
	 * matches the 21 that GoodsPayMentsActivity sets on return.
	 */
	public static final int REQUEST_ADDRESS = 10;// 请求码
	public static final int RESULT_ADDRESS = 20;// 回调码
	public static final int REQUEST_PAYMENT = 11;// 请求码
	public static final int RESULT_PAYMENT = 21;// 回调码

	Payments selectedPayment;
	private TextView noAddressText;

	/**
	 * Starts empty and is filled as a comma-joined list in computeTotal, before loadCartItems puts
	 * it into the URL.
	 */
	private String productIds = "";
	private MobileOrder mobileOrder;
	/**
	 * Accumulated with += in computeTotal, so it is correct only because that method runs once per
	 * load.
	 */
	double totalPrice = 0;
	private String sourceActivity;// 来源activity
	private Orders order;

	GoodsOrderDetail orderDetail;

	boolean useQb;
	CartCashInfo cartCashInfo;
	/**
	 * Stays 0 for cart checkout and becomes 1 when paying an existing order; submitOrder sends it
	 * as the order TYPE.
	 */
	int payType = 0;

	public void initViews() {
		addressLayout = (RelativeLayout) findViewById(R.id.rl_address);
		addressLayout.setOnClickListener(new CashAddressClickListener(this));
		noAddressText = (TextView) findViewById(R.id.tv_zwshxx);
		consigneeText = (TextView) findViewById(R.id.tv_shr);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		addressText = (TextView) findViewById(R.id.tv_address);
		goodsListView = (ListView) findViewById(R.id.lv_goodslist);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		// 支付方式按钮
		paymentLayout = (LinearLayout) findViewById(R.id.ll_payment);
		paymentLayout.setOnClickListener(new PayButtonListener(this));
		paymentText = (TextView) findViewById(R.id.tv_payment);
		settlementButton = (Button) findViewById(R.id.btn_settlement);
		settlementButton.setOnClickListener(new CashButtonListener(this));
		sumPriceText = (TextView) findViewById(R.id.tv_sumprice);
	}

	private void loadData() {
		mobileOrder = new MobileOrder();
		sourceActivity = getIntent().getStringExtra("activity");
		// payType: 1表示来自GoodsOrdersDetailActivity，否则为0
		if (sourceActivity != null
				&& sourceActivity.equals("GoodsOrdersDetailActivity")) {
			orderDetail = (GoodsOrderDetail) getIntent().getBundleExtra(
					"payGoodsOrders").getSerializable("payGoodsOrders");
			// For an existing order, its items are turned into cart rows and its id is stored on
			// the order to submit.
			cartItems = convertOrderItems(orderDetail.getOrderItems());
			payType = 1;
			mobileOrder.setORDERID(orderDetail.getId());
		} else {
			Bundle b = getIntent().getBundleExtra("shoppingCart");
			if (b != null) {
				cartItems = (List<ShoppingCart>) b.getSerializable(
						"shoppingCart");
			} else {
				// Last resort when no cart bundle was passed; a JSONException is swallowed,
				// leaving cartItems null until the empty list below replaces it.
				if (groupJson != null) {
					try {
						cartItems = JsonHelper.parseList(groupJson
								.get("OrderItems").toString(), ShoppingCart.class);
					} catch (JSONException e) {
					}
				}
			}
		}
		// Guarantees a non-null list, so the adapter and computeTotal work even when nothing was
		// loaded.
		if (cartItems == null)
			cartItems = new ArrayList<>();
		cartAdapter = new ShoppingCartAdapter(this, cartItems);
		goodsListView.setAdapter(cartAdapter);
		LoginChecker.setListViewHeight(goodsListView);
		// computeTotal must come first, because the checkout-info URL uses the productIds it
		// builds.
		computeTotal();
		// 商品id在computeTotal中拼接完成后再请求
		loadCartItems();
	}

	/**
	 * Example: items (product 5, price 10, qty 2) and (product 8, price 3.5, qty 1) give
	 * totalPrice 23.5, productIds "5,8", and the two cart ids joined the same way; the total shows
	 * as "23.5".
	 */
	private void computeTotal() {
		String cartIds = "";
		for (ShoppingCart cart : cartItems) {
			totalPrice += cart.getFSALEPRICE() * cart.getFQUANTITY();
			if (productIds.equals("")) {
				productIds = String.valueOf(cart.getFPRODUCTID());
			} else {
				productIds += "," + String.valueOf(cart.getFPRODUCTID());
			}
			if (cartIds.equals("")) {
				cartIds = String.valueOf(cart.getId());
			} else {
				cartIds += "," + String.valueOf(cart.getId());
			}
		}
		mobileOrder.setCARTIDS(cartIds);
		sumPriceText.setText(String.valueOf(Math.round(totalPrice * 100) / 100.0));
	}

	final void updatePaymentText() {
		if (selectedPayment != null)
			paymentText.setText(selectedPayment.getFPAYMENTNAME());
	}

	final void updateAddressView() {
		// With no loaded info or no address, the contact fields are hidden and the no-address text
		// is shown.
		if (cartCashInfo == null || cartCashInfo.getAddress() == null) {
			consigneeText.setVisibility(View.GONE);
			phoneText.setVisibility(View.GONE);
			addressText.setVisibility(View.GONE);
			noAddressText.setVisibility(View.VISIBLE);
		} else {
			consigneeText.setVisibility(View.VISIBLE);
			consigneeText.setText("收货人:"
					+ cartCashInfo.getAddress().getFNAME());
			phoneText.setVisibility(View.VISIBLE);
			phoneText.setText(cartCashInfo.getAddress().getFMOBILE());
			addressText.setVisibility(View.VISIBLE);
			addressText.setText("地址:"
					+ cartCashInfo.getAddress().getFADDRESS());
			noAddressText.setVisibility(View.GONE);
		}
	}

	private void loadCartItems() {
		String url = ApiUrls.checkoutInfoUrl + "?memberId="
				+ AppState.getUserId() + "&productIds=" + productIds;
		httpClient.get(url, new CartCashLoadListener(this));
	}

	final void onSettlementClick() {
		if (payInfo == null) {
			submitOrder(payType);
		} else {
			startPayment();
		}
	}

	final void startPayment() {

		// Shipping pay type 3 shows an extra toast; every branch then opens the pay dialog.
		if (payInfo.getShippingPayType() == 1
				|| payInfo.getShippingPayType() == 2) {
			showPayDialog();
		} else if (payInfo.getShippingPayType() == 3) {
			ToastUtil.show(GoodsShopingCartCashActivity.this,
					R.string.ffokhdfkorder, Toast.LENGTH_SHORT);
			showPayDialog();
		} else {
			showPayDialog();
		}

	}

	private void showPayDialog() {

		payDialog = new PayDialog(GoodsShopingCartCashActivity.this,
				new PayDialogClickListener(), new PayDialogClickListener(),
				payInfo);

		// 禁用取消按钮（物理键）
		payDialog.setCancelable(false);
		payDialog.show();
		// 设置dialog宽度与屏幕相同
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = payDialog.getWindow()
				.getAttributes();
		// Set after show() so that the dialog window already exists; this stretches it to the full
		// display width.
		params.width = display.getWidth();
		payDialog.getWindow().setAttributes(params);
	}

	private void doPay() {
		AppLog.logInfo("pay", "mobilePayInfo.getPayInfo()="
				+ payInfo.getPayInfo());
		// Only shipping pay types 2 and 4 trigger any action; other values do nothing.
		switch (payInfo.getShippingPayType()) {
			case 2:
				startPay(payInfo.getPayInfo());
				break;
			case 4:
				submitPayOrder(payInfo.getPayInfo());
				break;

		}
	}

	private void submitOrder(int type) {
		// Checks run in order (address, then payment, then a remark of at most 100 characters) and
		// the first failure shows its toast and stops.
		if (cartCashInfo == null || cartCashInfo.getAddress() == null) {
			ToastUtil.show(GoodsShopingCartCashActivity.this,
					R.string.goodsshoppingcartcash_tip1, Toast.LENGTH_SHORT);
		} else if (selectedPayment == null) {
			ToastUtil.show(GoodsShopingCartCashActivity.this,
					R.string.goodsshoppingcartcash_tip2, Toast.LENGTH_SHORT);
		} else if (remarkEdit.getText().toString().length() > 100) {
			ToastUtil.show(this, R.string.ffokmark_hint, Toast.LENGTH_SHORT);
		} else {
			if (order != null) {
				mobileOrder.setORDERID(order.getId());
			}
			mobileOrder.setTYPE(type);
			mobileOrder.setMARK(remarkEdit.getText().toString());
			mobileOrder.setADDRESSID(cartCashInfo.getAddress().getId());
			mobileOrder.setFMEMBERID(AppState.getUserId());
			mobileOrder.setFSHIPPINGTYPE(AppConfig.shippingType);
			// The chosen payment's id is sent as the order's shipping pay type.
			mobileOrder.setFSHIPPINGPAYTYPE(selectedPayment.getId());

			String url = ApiUrls.addOrdersUrl;
			AbRequestParams params = new AbRequestParams();
			// The order object is sent as JSON text in a form field, together with the order type,
			// app id and device serial.
			params.put("mobileorder", JsonHelper.toJson(mobileOrder));
			params.put("ordertype", "0");
			params.put("app", String.valueOf(AppConfig.appId));
			params.put("Serial", LoginChecker.getSerial(this));
			httpClient.post(url, params, new MobilePayListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_PAYMENT:
				if (resultCode == RESULT_PAYMENT) {
					// Assumes data and its Payments bundle are present whenever the result code
					// matches.
					Bundle bundle = data.getBundleExtra("Payments");
					Payments tempPayment = (Payments) bundle
							.getSerializable("Payments");
					if (tempPayment != null) {
						selectedPayment = tempPayment;
						updatePaymentText();
					}
					// Missing UseQB defaults to false; the flag is copied onto the order right
					// away.
					useQb = data.getBooleanExtra("UseQB", false);
					mobileOrder.setUSERACCOUNT(useQb);
				}
				break;
			case REQUEST_ADDRESS:
				if (resultCode == RESULT_ADDRESS) {
					Bundle bundle = data.getBundleExtra("Address");
					Address tempAddress = (Address) bundle
							.getSerializable("Address");
					// A chosen address is dropped if checkout info has not loaded yet, since it is
					// stored inside cartCashInfo.
					if (tempAddress != null && cartCashInfo != null) {
						cartCashInfo.setAddress(tempAddress);
						updateAddressView();
					}
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodsshoppingcartcash);
		setTitle(R.string.title_goodsshoppingcartcash);
		initViews();
		loadData();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("GoodsShopingCartCashActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("GoodsShopingCartCashActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * 支付对话框点击事件监听器
	 *
	 */
	private class PayDialogClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			if (viewId == R.id.btn_buy) {
				doPay();
			} else if (viewId == R.id.ll_close && payDialog != null) {
				payDialog.dismiss();
				payDialog = null;
				onResume();
			}
		}

	}

	@Override
	public void showInvalidOperationDialog() {
		// Both this and the success callback just close checkout.
		finish();
	}

	@Override
	public void onPaySuccess() {
		finish();
	}

	private List<ShoppingCart> convertedCartItems;//订单商品转换得到的购物车项

	/**
	 * Copies the display fields, quantity and sale price of each order item into a new cart row,
	 * with the market price stored as the cost price; the field is replaced by a new list on each
	 * call.
	 */
	private List<ShoppingCart> convertOrderItems(List<GoodsAllOrdersItems> orderItems) {
		convertedCartItems = new ArrayList<>();
		for (int i = 0; i < orderItems.size(); i++) {
			ShoppingCart item = new ShoppingCart();
			item.setPicPath(orderItems.get(i).getFPICPATH());
			item.setFPRODUCTNAME(orderItems.get(i).getFPRODUCTNAME());
			item.setFATTRIBUTEVALUES(orderItems.get(i).getFATTRIBUTEVALUES());
			item.setFQUANTITY(orderItems.get(i).getFQUANTITY());
			item.setFSALEPRICE(orderItems.get(i).getFSALEPRICE());
			item.setFCOSTPRICE(orderItems.get(i).getFMARKETPRICE());// 商品的原价
			convertedCartItems.add(item);
		}
		return convertedCartItems;
	}
}
