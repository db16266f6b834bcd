/*
 * Shows the payment methods handed in by the caller, marks the one whose id matches the current
 * payment id, and fills each with an amount derived from the order total and its rate. onCreate
 * must run initViews before loadIntentData, because loading writes straight into the widgets and
 * the list adapter. The payments list, the adapter and totalPrice are shared state that the
 * selection, amount and result methods all read. Pressing Back runs returnPaymentResult, which
 * hands the selected payment and the wallet checkbox state back to the caller and finishes.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.PaymentsAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.Payments;

import java.util.List;

/**
 * 支付方式
 */
public class GoodsPayMentsActivity extends AbstractActivity {
	private ListView paymentListView;
	private TextView qbyeText;//钱包余额
	private TextView kzfText;//剩余可支付
	PaymentsAdapter paymentsAdapter;
	List<Payments> payments;
	private boolean useQb;
	CheckBox qbyeCheckBox;
	private RelativeLayout qbyeLayout;
	/**
	 * Falls back to 2 when the caller passes no CurPayId extra.
	 */
	int curPayId;//当前支付方式id
	double sumPrice;//总金额
	double balance;//钱包余额
	/**
	 * Copied from sumPrice in loadIntentData; computeLocalAmount multiplies each rate by this
	 * value.
	 */
	double totalPrice;//支付页面总金额

	private void initViews() {
		//可用余额的控件
		qbyeLayout = (RelativeLayout) findViewById(R.id.rl_qbye);
		qbyeCheckBox = (CheckBox) findViewById(R.id.cb_qbye);
		qbyeText = (TextView) findViewById(R.id.tv_qbye);
		kzfText = (TextView) findViewById(R.id.tv_kzf);
		//支付方式的控件
		paymentListView = (ListView) findViewById(R.id.lv_paymentlist);
		paymentListView.setOnItemClickListener(new PaymentItemClickListener(this));
		//可用余额卡片的点击监听
		qbyeLayout.setOnClickListener(new CheckToggleClickListener(this));
		//设置钱包余额选择框的选择状态改变监听函数
		qbyeCheckBox.setOnCheckedChangeListener(new PointsCheckedChangeListener(this));
		//返回点击
		setLeftClickListener(new PaymentClickListener(this));
	}

	/**
	 * The caller must supply a bundle extra named PayMents holding the list under the same key; if
	 * the bundle is absent, getBundleExtra returns null and the first read throws.
	 */
	private void loadIntentData() {
		//支付方式实体集合
		payments = (List<Payments>) getIntent().getBundleExtra("PayMents").getSerializable("PayMents");
		//当前支付方式id
		curPayId = getIntent().getIntExtra("CurPayId", 2);
		//钱包余额
		balance = getIntent().getDoubleExtra("Balance", 0);
		//总金额
		sumPrice = getIntent().getDoubleExtra("SumPrice", 0);

		// The key is read as UserQB, while the result is written back under UseQB; the default
		// here is false.
		useQb = getIntent().getBooleanExtra("UserQB", false);
		// Must be set before updateLocalPayAmounts runs below, or every local amount would be
		// computed from zero.
		totalPrice = sumPrice;

		//填充支付方式列表数据
		qbyeText.setText("钱包余额:" + String.valueOf(balance));
		kzfText.setText(String.valueOf(balance));
		paymentsAdapter = new PaymentsAdapter(this, payments);

		paymentListView.setAdapter(paymentsAdapter);
		// Selection runs first, then amounts (which need the adapter created above), then the
		// checkbox state; setChecked fires the checked-change listener registered in initViews.
		selectCurrentPayment();
		updateLocalPayAmounts();
		qbyeCheckBox.setChecked(useQb);
	}

	/**
	 * Every flag is cleared before matching, so only rows whose id equals curPayId end up
	 * selected; with duplicate ids several are selected, and with no match none are.
	 */
	final void selectCurrentPayment() {
		for (int i = 0; i < payments.size(); i++) {
			payments.get(i).setIsSelected(false);
			if (curPayId == payments.get(i).getId()) {
				payments.get(i).setIsSelected(true);
			}
		}
	}

	/**
	 * Amounts are stored as text; for example, with totalPrice 99.9 a rate of 0 counts as 1 and
	 * gives "99", and a rate of 0.5 gives 49.95, truncated to "49".
	 */
	final void updateLocalPayAmounts() {
		for (int i = 0; i < payments.size(); i++) {
			payments.get(i).setLocalPayAmount(String.valueOf(
					computeLocalAmount(payments.get(i).getFCHARGE())
			));
		}
		paymentsAdapter.notifyDataSetChanged();
	}
	/**
	 * Returns the first selected payment, or the first list entry when none is selected; an empty
	 * list makes get(0) throw. Result code 21 equals RESULT_PAYMENT in the checkout screen, which
	 * reads the bundle and the payment under the key Payments.
	 */
	final void returnPaymentResult() {
		Payments payment = null;
		for (int i = 0; i < payments.size(); i++) {
			if (payments.get(i).getIsSelected()) {
				payment = payments.get(i);
				break;
			}
		}
		if (payment == null) {
			payment = payments.get(0);
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("Payments", payment);
		intent.putExtra("Payments", bundle);
		intent.putExtra("UseQB", qbyeCheckBox.isChecked());
		setResult(21, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodspayments);
		setTitle(R.string.title_goodspayments);
		initViews();
		loadIntentData();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 返回键监听Back
		// Back is consumed here so the result is always set before returnPaymentResult finishes
		// the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnPaymentResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * 根据支付方式的费率计算本地费用
	 * */
	private int computeLocalAmount(double FCHARGE) {
		//费率为0，默认按100%计算
		if (FCHARGE == 0) {
			FCHARGE = 1;
		}
		// The int cast truncates toward zero, dropping any fraction of the amount.
		return (int) (totalPrice * FCHARGE);
	}
}
