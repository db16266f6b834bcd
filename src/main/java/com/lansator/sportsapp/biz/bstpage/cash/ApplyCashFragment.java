/*
 * Shows a withdrawal form as a dialog fragment: show stores the income in the arguments, onCreate
 * reads it back, and onCreateView shows it and prefills the mobile from the logged-in user. All
 * three buttons go through onClick. submit checks the amount against the income and requires both
 * contact fields, then posts the request with a response listener that holds this fragment. The
 * opener hands in its result listener through setOnApplyListener.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

/**
 * The withdrawal form of the ball-king income (申请提现): the amount (at most the income), the
 * WeChat id and the mobile to be paid through. A successful request closes the form and tells the
 * listener the new balance.
 */
public class ApplyCashFragment extends DialogFragment {

    private static final String ARG_MONEY = "money";

    public interface OnApplyCashResultListener {
        void onApplyCashResult(boolean success, String money);
    }

    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.wechat_et)
    EditText wechatEt;
    @BindView(R.id.mobile_et)
    EditText mobileEt;

    LoadingDialog2 mLoadingDialog;
    OnApplyCashResultListener mCallback;
    /**
     * The income as passed to show: it is both the upper limit of the amount and the text the
     * all-money button copies into the amount field.
     */
    private String money;

    /**
     * Shows the form over the activity; null while the activity is finishing.
     */
    public static ApplyCashFragment show(FragmentActivity activity, String money) {
        // A missing or finishing activity gets no fragment, so callers should check for null
        // before setting a listener.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ApplyCashFragment fragment = new ApplyCashFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MONEY, money);
        fragment.setArguments(args);
        // The fragment is added with no container, so it appears as a dialog.
        // commitAllowingStateLoss lets the add go through even after the activity saved its state,
        // and because the view is built later, a listener set right after show is in place before
        // any tap.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, ApplyCashFragment.class.getSimpleName()).commitAllowingStateLoss();
        return fragment;
    }

    public void setOnApplyListener(OnApplyCashResultListener listener) {
        mCallback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the income from the arguments lets it survive the system re-creating the
        // fragment.
        money = getArguments() == null ? null : getArguments().getString(ARG_MONEY);
        mLoadingDialog = new LoadingDialog2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_cash, container, false);
        ButterKnife.bind(this, view);
        moneyTv.setText(money);
        if (AppState.user != null) {
            mobileEt.setText(AppState.user.getMobile());
        }
        return view;
    }

    @OnClick({R.id.close_iv, R.id.all_money_tv, R.id.submit_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.all_money_tv) {
            // The all-money button fills in the full income text, for example "100.5", so
            // submitting it passes the upper-bound check exactly.
            amountEt.setText(money);
        } else if (id == R.id.submit_tv) {
            submit();
        }
    }

    private void submit() {
        String amount = amountEt.getText().toString().trim();
        String weChat = wechatEt.getText().toString().trim();
        String mobile = mobileEt.getText().toString().trim();
        double value;
        // An empty or non-numeric amount throws here and counts as 0, which the next check refuses
        // with the enter-amount toast.
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            ToastUtil.getInstance(getActivity()).show("请输入提现金额");
            return;
        }
        // With money "100.5", an amount of "150" is refused. A null income skips this bound. An
        // unparseable income becomes 0, so then every positive amount is refused.
        if (money != null && value > parseMoney(money)) {
            ToastUtil.getInstance(getActivity()).show("提现金额不能大于收入");
            return;
        }
        if (TextUtils.isEmpty(weChat) || TextUtils.isEmpty(mobile)) {
            ToastUtil.getInstance(getActivity()).show("请填写微信号和手机号");
            return;
        }
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId() + "");
        // The trimmed text is sent as typed rather than the parsed number, so "050" goes out as
        // "050".
        params.put("money", amount);
        params.put("weChat", weChat);
        params.put("mobile", mobile);
        params.put("cer", AppState.user == null ? "" : AppState.user.getCryptoCer());
        new AbHttpUtil(getActivity()).post(ApiUrls.askWithDrawUrl, params, new ApplyCashResponseListener(this));
    }

    private static double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
