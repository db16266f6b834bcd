/*
 * Runs the withdrawal form. On lazy load it fetches the withdrawal info, which
 * WithdrawalInfoCallback stores in info and shows through bindInfo. The submit button checks the
 * typed amount against the info's min and max. The withdraw-all button asks for confirmation in a
 * tips dialog whose confirm handler sends the whole withdrawable amount. Both paths end in
 * withdraw, which needs a non-empty account, shows a progress dialog and posts the request;
 * WithdrawResultCallback hides the progress and reports the outcome.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

/**
 * 达人 提现到支付宝 Fragment
 */

public class PartnerWithdrawalAliFragment extends BaseFragment implements View.OnClickListener
        , LoadingStateView.OnRetryListener {

    /**
     * Built in onCreate and used again in onCreateView to inflate the layout, so onCreate must run
     * first. Its retry calls onRetry, which reloads the info.
     */
    LoadingStateView loadingLayout;
    private ClearEditText accountEdt;
    private ClearEditText amountEdt;
    private TextView limitDesc;
    private TextView canWithdrawalDesc;
    private TextView withdrawAllButton;
    private TextView urlDesc;
    private TextView withdrawButton;

    /**
     * Server-provided limits and amounts. It is null until WithdrawalInfoCallback succeeds, and
     * the click handlers check for that.
     */
    PartnerWithdrawalInfo info;

    private MergeServerApi api;
    private LoadingDialog2 progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingLayout = new LoadingStateView.Builder(getContext()).build();
        loadingLayout.setRetryListener(this);

        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = loadingLayout.inflateView(R.layout.fragment_partner_widthdrawal_ali);

        accountEdt = rootView.findViewById(R.id.account_edt);
        amountEdt = rootView.findViewById(R.id.input_edt);
        limitDesc = rootView.findViewById(R.id.limit_desc_tv);
        canWithdrawalDesc = rootView.findViewById(R.id.can_withdrawal_desc_tv);
        withdrawAllButton = rootView.findViewById(R.id.all_tv);
        urlDesc = rootView.findViewById(R.id.state_tv);
        withdrawButton = rootView.findViewById(R.id.go_withdrawal_tv);

        withdrawAllButton.setOnClickListener(this);
        urlDesc.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadInfo();
    }

    private void loadInfo() {
        api.withdrawToAliPay(new WithdrawalInfoCallback(PartnerWithdrawalAliFragment.this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_tv) { // 全部提现
            withdrawAll();
        } else if (id == R.id.state_tv) {
            // The link opens only when its text is present, but the page opened is the one from
            // info.getUrl().
            if (info != null && !TextUtils.isEmpty(info.getUrlDesc())) {
                ProfileNavigator.openUrl(getContext(), info.getUrl());
            }
        } else if (id == R.id.go_withdrawal_tv) { // 去提现
            checkAndWithdraw();
        }
    }

    private void checkAndWithdraw() {
        String money = amountEdt.getText().toString();
        // The entered text is compared as an integer. For example, with min 10 and max 500, an
        // input of 5 or 600 shows the limit text and sends nothing. Before info loads, this check
        // is skipped.
        int i = NumberUtil.toInt(money);
        if (info != null && (i < info.getMin() || i > info.getMax())) {
            ToastUtil.getInstance(getContext()).show(info.getLimitDesc());
            return;
        }
        withdraw(money);
    }

    final void bindInfo() {
        // Hides the limit line when there is no limit text; otherwise shows it wrapped in
        // parentheses, so a text L appears as (L).
        if (TextUtils.isEmpty(info.getLimitDesc())) {
            limitDesc.setVisibility(View.GONE);
        } else {
            limitDesc.setVisibility(View.VISIBLE);
            limitDesc.setText(String.format("(%s)", info.getLimitDesc()));
        }

        // The label and the withdrawable amount are joined with no separator between them.
        canWithdrawalDesc.setText(String.format("%s%s", info.getCanWithdrawalDesc(), info.getCanWithdrawal()));
        urlDesc.setText(info.getUrlDesc());
    }

    /**
     * 全部提现
     */
    private void withdrawAll() {
        if (info != null) {
            // A withdrawable amount that parses to 0 stops here with a toast, before any dialog.
            if (NumberUtil.toInt(info.getCanWithdrawal()) == 0) {
                ToastUtil.getInstance(getContext()).show("\u53ef\u63d0\u73b0\u7684\u91d1\u989d\u4e3a0");
                return;
            }
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent("\u786e\u5b9a\u8981\u5168\u90e8\u63d0\u73b0?")
                    .setLeftButton("\u53d6\u6d88", new DismissListener(PartnerWithdrawalAliFragment.this))
                    .setRightButton("\u786e\u5b9a", new ConfirmWithdrawListener(PartnerWithdrawalAliFragment.this))
                    .show();
        }
    }

    /**
     * Shared by the submit button and the withdraw-all confirmation, so both paths need an
     * account. The amount is sent exactly as the given string.
     */
    final void withdraw(String money) {
        String account = accountEdt.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.getInstance(getContext()).show("\u8bf7\u8f93\u5165\u652f\u4ed8\u5b9d\u8d26\u53f7");
            return;
        }
        Map<String, String> map = new ParamMap<>();
        map.put("money", money);
        map.put("account", account);
        // Shown before the request; WithdrawResultCallback calls hideProgress when the reply
        // arrives.
        showProgress();
        api.doWithdrawToAliPay(map, new WithdrawResultCallback(PartnerWithdrawalAliFragment.this));
    }


    @Override
    public void onRetry() {
        // Retry repeats only the info request, the same call onLazyLoad makes.
        loadInfo();
    }

    private void showProgress() {
        // One dialog instance is created lazily and reused on later submissions.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2();
        }
        progressDialog.show(getChildFragmentManager(), null);
    }

    final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
