/*
 * Shows a dialog for turning V coins into game score. After creation it loads the user's account
 * through MatchGuessApi, fills in the remaining balance, ratio and tips, and keeps the balance as
 * a number for checking input. The confirm button reads the typed amount, checks it against that
 * balance and posts it with the common request parameters; the result goes to a separate response
 * listener. An amount above the balance opens the account's web pay page, while the recharge text
 * opens the native recharge screen. Lifecycle order matters: onCreate builds the API and inflater,
 * onCreateView binds the views, and onActivityCreated attaches the watcher and starts loading.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.biz.discovery.recharge.BoleRechargeActivity;
import com.lansator.bst.model.ballking.BkAccountV;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.HashMap;

/**
 * 兑换游戏币
 */

public class ExchangeScoreDialog extends LoadingDialogFragment implements LoadingStateView.OnRetryListener {

    @BindView(R.id.exchange_score_remain_tv)
    TextView mRemainTv;

    @BindView(R.id.exchange_score_input_edt)
    EditText mInputEdt;

    @BindView(R.id.exchange_score_tips_tv)
    TextView mTipsTv;

    @BindView(R.id.ratio_tv)
    TextView mRatioTv;

    LoadingStateView viewInflater;

    /**
     * Numeric V coin balance parsed in showAccountInfo. It stays 0.0 until the account loads, so
     * validateAmount rejects every positive amount before then.
     */
    double exchangeRatioBalance;

    private MatchGuessApi guessApi;

    String defaultAmount = "500";

    /**
     * No method here assigns it. showAccountInfo reads it without a null check, while openRecharge
     * checks it for null.
     */
    BkAccountV account;

    private TextWatcher inputWatcher = new ExchangeScoreTextWatcher(this);

    public ExchangeScoreDialog() {

    }

    /**
     * Adds the dialog through a transaction tagged with the class name, which shows it as
     * DialogFragment.show would. If the activity is null or finishing, the fragment is returned
     * without being added. commitAllowingStateLoss avoids the exception a plain commit throws
     * after the activity has saved its state.
     */
    public static ExchangeScoreDialog newInstance(Activity context, FragmentManager fm) {
        ExchangeScoreDialog fragment = new ExchangeScoreDialog();
        if ((context == null) || (context.isFinishing())) return fragment;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, ExchangeScoreDialog.class.getName());
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 提交兑换数量
     */
    private void submitExchange() {
        // Empty text is rejected before parsing. Otherwise the amount goes through validateAmount,
        // and only a passing value is sent as the "vb" parameter on top of the shared common
        // parameters.
        String value = mInputEdt.getText().toString();
        if (TextUtils.isEmpty(value)) {
            showToast("输入的V币不能为空");
            return;
        }
        if (!validateAmount(value)) return;

        String url = ApiUrls.exchangeScoreUrl;
        HashMap<String, String> params = new HashMap<>();
        NavigationHelper.addCommonParams(getActivity(), params);
        AbRequestParams requestParams = new AbRequestParams(params);
        requestParams.put("vb", value);

        AppLog.logInfo("aaa", requestParams.toString());
        // The loading indicator is shown before the POST; the response listener is given this
        // dialog so it can handle the result.
        showLoading();
        new AbHttpUtil<>(getActivity()).post(url, requestParams, new ExchangeScoreResponseListener(this));
    }

    /**
     * 打开充值页面
     */
    final void openRecharge() {
        // Does nothing unless the account has loaded with a non-empty pay URL.
        if (account != null && !TextUtils.isEmpty(account.getPayUrl())) {
            startActivity(CommonWebActivity.newIntent(getContext(), account.getPayUrl()));
        }
    }

    private void bindInputWatcher() {
        mInputEdt.addTextChangedListener(inputWatcher);
    }

    private void loadAccount() {
        guessApi.loadAccountV(new ExchangeScoreCallback(this));
    }

    /**
     * 显示账户信息
     */
    final void showAccountInfo() {
        // The tips string is formatted with "0" as its argument and coloured with a single colour
        // from resources.
        String tips1 = getString(R.string.game_money_exchange_tips, "0");
        Spanned spanned = SpanUtil.colorText(tips1, new int[]{ContextCompat.getColor(getActivity(), R.color.text_color_2)});
        mTipsTv.setText(spanned);

        mRatioTv.setText(getString(R.string.game_money_exchange_ratio, account.getExchangeRatio()));

        mRemainTv.setText(getString(R.string.global_price_unit, account.getAccountV()));

        // Example: accountV "120.5" gives a balance of 120.5. A value of 0 or below shows the
        // recharge toast, but the dialog stays open.
        exchangeRatioBalance = NumberUtil.parseDouble(account.getAccountV());

        if (exchangeRatioBalance <= 0) ToastUtil.getInstance(getActivity()).show("V币不足，请充值");
    }

    /**
     * 验证数量
     *
     * @param value 进行兑换的V币数量
     * @return 数量有效时返回 true
     */
    private boolean validateAmount(String value) {
        // Example with a balance of 300: "0" shows the must-be-positive toast and returns false;
        // "500" shows the insufficient toast, opens the pay page and returns false; "200" returns
        // true.
        Double compare = NumberUtil.parseDouble(value);
        if (compare == 0) showToast("V币必须大于0");
        else if (compare > exchangeRatioBalance) {
            showToast("V币不足");
            openRecharge();
        } else return true;

        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound mInputEdt and after onCreate has created guessApi, so
        // both are ready here.
        bindInputWatcher();
        loadAccount();
    }

    @OnClick({R.id.exchange_score_negative_btn, R.id.exchange_score_positive_btn, R.id.recharge_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.exchange_score_negative_btn) {
            dismiss();
        } else if (id == R.id.exchange_score_positive_btn) {
            submitExchange();
        } else if (id == R.id.recharge_tv) {
            // Unlike openRecharge, this opens the native recharge activity whatever the account
            // state.
            startActivity(new Intent(getContext(), BoleRechargeActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        // onCreateView uses the inflater built here, and it reports retries to onRetry, which
        // reloads the account.
        viewInflater = new LoadingStateView.Builder(getContext()).build();
        viewInflater.setRetryListener(this);
        guessApi = new MatchGuessApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title must be removed before the dialog's content is set, and DialogFragment sets
        // the content after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = viewInflater.inflateView(R.layout.fragment_dialog_exchange_score);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // A transparent window background lets the layout's own background define the dialog's
        // look. The window can be null, hence the check.
        if (win != null)
            win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onRetry() {
        loadAccount();
    }
}
