/*
 * Withdrawal screen: onCreate binds the views, sizes the status-bar spacer and then calls
 * showInvalidOperationDialog, which fills a three-column grid of six preset amounts and requests
 * the user's red-packet account info. onUserInfoResult pre-fills the payment account and real name
 * and stores the balance that the withdraw check later compares against. Tapping a grid cell
 * copies its amount into the money field and marks that cell selected. Tapping take_money_tv runs
 * registerMuteReceiver, which validates the inputs and sends the withdraw request behind a loading
 * dialog; onWithdrawResult closes the dialog and shows a toast.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.user.callback.RedPkgUserCallback;
import com.lansator.api.user.callback.WithdrawCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.usercenter.TakeMoneyAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.usercenter.RedPkgUser;
import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Description 提现
 */
public class TakeMoneyActivity extends AbstractActivity implements WithdrawCallback, RedPkgUserCallback, SimpleListAdapter.OnItemClickListener<TakeMoneyAdapter.TakeMoneyVH, TakeMoneyAdapter.TakeMoneyItem> {

    private static final String TAG = TakeMoneyActivity.class.getSimpleName();
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.pay_account_tv)
    ClearEditText payAccountEt;
    @BindView(R.id.real_name_tv)
    ClearEditText realNameEt;
    @BindView(R.id.remaining_tv)
    TextView remainingTv;
    @BindView(R.id.money_et)
    ClearEditText moneyEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SportsApi presenter;

    /**
     * Stays 0 until onUserInfoResult succeeds, so a withdraw attempted before that, or after a
     * failed load, fails the balance check for any positive amount.
     */
    private double remainingBalance;
    /**
     * Top inset for the loading overlay, taken from ScreenUtil.getTopOffset in onCreate before
     * showInvalidOperationDialog uses it.
     */
    private Rect contentRect;
    private LoadingDialog2 loadingDialog;

    /**
     * 是否有效的数字
     */
    public static boolean isValidAmount(String str) {
        // Accepts a whole number without a leading zero, or a number with one or two decimal
        // places. For example "12", "0.5" and "3.25" pass, while "0", "05", ".5", "1." and "1.234"
        // fail. Callers check for an empty string first.
        return str.matches("^(([1-9]\\d*)|(([1-9][0-9]*\\.[0-9]{1,2})|([0]\\.[0-9]{1,2})))$");
    }

    private void showInvalidOperationDialog() {
        SimpleListAdapter<TakeMoneyAdapter.TakeMoneyVH, TakeMoneyAdapter.TakeMoneyItem> adapter = new TakeMoneyAdapter(this);
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns, so the six preset amounts fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, (int) ScreenUtil.dip2px(this, 12.0F), false));

        // Fills the grid with the six amounts from initViews, 1 through 6 in order.
        adapter.updateItems(1, initViews());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The overlay stays until onUserInfoResult dismisses it, which it does whatever the result
        // code.
        PageStateManager.getInstance().showLoading(rootLl, contentRect);
        presenter.loadRedPkgUser(this, TAG, this);
    }

    /**
     * Checks, in this order, that the account, name and amount are present, that the amount format
     * is valid and that the balance is enough. It stops at the first failure with a toast, and
     * only when all pass does it send the raw amount string. Example: with a balance of 5.0, the
     * amount "6" gives sum -1.0, so "余额不足" is shown and no request goes out.
     */
    private void registerMuteReceiver() {
        //check params
        String account = payAccountEt.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.getInstance(this).show("请输入支付宝账号");
            return;
        }

        String name = realNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance(this).show("请输入真实姓名");
            return;
        }

        String moneyStr = moneyEt.getText().toString();
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtil.getInstance(this).show("请输入提现金额");
            return;
        }

        if (!isValidAmount(moneyStr)) {
            ToastUtil.getInstance(this).show("请输入正确的金额");
            return;
        }

        double sum = this.remainingBalance - Double.parseDouble(moneyStr);
        if (sum < 0) {
            ToastUtil.getInstance(this).show("余额不足");
            return;
        }
        // Shown only once the checks pass; onWithdrawResult is what dismisses it.
        loadingDialog.show(getSupportFragmentManager(), "take_money");
        presenter.requestWithdraw(this, TAG, account, name, moneyStr, this);
    }

    @Override
    public void onWithdrawResult(int code, ABaseModel model) {
        loadingDialog.dismiss();
        String message = ResultMessageUtil.getResultMessage(model, "提现成功", "提现失败");
        ToastUtil.getInstance(this).show(message);
    }

    /**
     * The amounts are 1 to 6 in display order; onItemClick reads them back by adapter position.
     */
    public List<TakeMoneyAdapter.TakeMoneyItem> initViews() {
        List<TakeMoneyAdapter.TakeMoneyItem> list = new ArrayList<>();
        TakeMoneyAdapter.TakeMoneyItem moneyModel;
        for (int i = 0; i < 6; i++) {
            moneyModel = new TakeMoneyAdapter.TakeMoneyItem();
            moneyModel.setAmount(i + 1);
            list.add(moneyModel);
        }
        return list;
    }

    @OnClick({R.id.back_iv, R.id.take_money_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.take_money_tv:
                registerMuteReceiver();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money);
        hideTitleLayout();
        setRootTransparent();
        ButterKnife.bind(this);
        backIv.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        // The spacer is given the status bar's height but is visible only on API 19 (KitKat) and
        // above.
        boolean isCompat = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(isCompat ? View.VISIBLE : View.GONE);

        contentRect = new Rect(0, ScreenUtil.getTopOffset(this), 0, 0);
        presenter = new SportsApi();
        loadingDialog = new LoadingDialog2();
        // Runs last because it needs presenter, contentRect and the bound views that are set
        // above.
        showInvalidOperationDialog();
    }

    @Override
    public void onUserInfoResult(int code, RedPkgUserResult result) {
        PageStateManager.getInstance().dismissLoading(rootLl);
        // On any other code or a null result, the fields stay as they were and remainingBalance
        // keeps its previous value.
        if (code == HttpURLConnection.HTTP_OK && result != null) {
            RedPkgUser data = result.getData();
            payAccountEt.setText(data.getAlipay());
            realNameEt.setText(data.getTruename());
            // The balance is parsed from the same string shown in remainingTv, so "12.50" becomes
            // 12.5 and is shown as "12.50元".
            remainingBalance = Double.parseDouble(data.getMoney());
            remainingTv.setText(String.format("%s元", data.getMoney()));
        }
    }

    @Override
    public void onItemClick(View view, TakeMoneyAdapter.TakeMoneyVH viewHolder, SimpleListAdapter<TakeMoneyAdapter.TakeMoneyVH, TakeMoneyAdapter.TakeMoneyItem> adapter) {
        // The clicked holder's adapter position picks the item. Its amount goes into moneyEt as
        // text, where registerMuteReceiver checks it the same way as typed input.
        TakeMoneyAdapter.TakeMoneyItem item=adapter.getItem(viewHolder.getAdapterPosition());
        moneyEt.setText(item.getAmount()+"");

        ((TakeMoneyAdapter)adapter).setSelectedPosition(viewHolder.getAdapterPosition());
    }
}
