/*
 * Lets a partner withdraw earnings to WeChat. Lazy load fetches the withdrawal info, and
 * WithdrawalInfoCallback2 stores it in withdrawalInfo and renders it through bindInfo. The
 * withdraw button checks the typed amount against the server's min and max. The withdraw-all link
 * asks for confirmation first. Both paths end in withdraw, which shows a loading dialog that
 * WithdrawResultCallback2 dismisses. Package-private members are the ones those sibling classes
 * read or call.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

/**
 * 合伙人微信提现
 */
public class PartnerWechatWithdrawalFragment extends BaseFragment implements LoadingStateView.OnRetryListener, View.OnClickListener {

    @Override
    public void onRetry() {
        loadInfo();
    }

    private void checkAndWithdraw() {
        String inputText = inputView.getText().toString();
        int inputCount = NumberUtil.parseInt(inputText);
        // The range check runs only once info has loaded. Bounds are inclusive: with min 10 and
        // max 500, an input of 10 or 500 passes and 9 shows the limit text.
        if (withdrawalInfo != null) {
            if (inputCount < withdrawalInfo.getMin() || inputCount > withdrawalInfo.getMax()) {
                ToastUtil.getInstance(getContext()).show(withdrawalInfo.getLimitDesc());
                return;
            }
        }
        // The typed text itself, not the parsed number, is sent as the money parameter.
        withdraw(inputText);
    }

    /**
     * Shared by the withdraw button and WithdrawConfirmListener; each call creates a new result
     * callback bound to this fragment.
     */
    final void withdraw(String money) {
        Map<String, String> params = new ParamMap<>();
        params.put("money", money);
        showLoadingDialog();
        api.doWithdrawToWechat(params, new WithdrawResultCallback2(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        loadInfo();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.all_tv) {
            showWithdrawAllConfirm();
        } else if (viewId == R.id.state_tv) {
            // Tapping does nothing until info has loaded and a link description is present; the
            // page opened comes from getUrl.
            if (withdrawalInfo != null && !TextUtils.isEmpty(withdrawalInfo.getUrlDesc())) {
                ProfileNavigator.openUrl(getContext(), withdrawalInfo.getUrl());
            }
        } else if (viewId == R.id.go_withdrawal_tv) {
            checkAndWithdraw();
        }
    }

    private MergeServerApi api;
    LoadingStateView viewHelper;
    private LinearLayout serviceLayout;
    private CircleImageView headImage;
    private TextView nameView;
    private TextView descView;
    private ClearEditText inputView;
    private TextView canWithdrawalDescView;
    private TextView withdrawAllView;
    private TextView stateView;
    private TextView goWithdrawalView;
    private TextView limitDescView;

    /**
     * Null until the first successful load; bindInfo is called only after it has been assigned.
     */
    PartnerWithdrawalInfo withdrawalInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because onCreateView inflates the layout through it and the info callback
        // drives its content and error states.
        viewHelper = new LoadingStateView.Builder(getContext()).build();
        viewHelper.setRetryListener(this);
        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = viewHelper.inflateView(R.layout.fragment_partner_widthdrawal_wx);

        serviceLayout = contentView.findViewById(R.id.service_ll);
        headImage = contentView.findViewById(R.id.head_iv);
        nameView = contentView.findViewById(R.id.name_tv);
        descView = contentView.findViewById(R.id.desc_tv);
        inputView = contentView.findViewById(R.id.input_edt);
        limitDescView = contentView.findViewById(R.id.limit_desc_tv);
        canWithdrawalDescView = contentView.findViewById(R.id.can_withdrawal_desc_tv);
        withdrawAllView = contentView.findViewById(R.id.all_tv);
        stateView = contentView.findViewById(R.id.state_tv);
        goWithdrawalView = contentView.findViewById(R.id.go_withdrawal_tv);
        withdrawAllView.setOnClickListener(this);
        stateView.setOnClickListener(this);
        goWithdrawalView.setOnClickListener(this);

        return contentView;
    }

    private void loadInfo() {
        api.withdrawToWechat(new WithdrawalInfoCallback2(this));
    }

    /**
     * Assumes withdrawalInfo is non-null. The customer service block is hidden when absent. The
     * limit text is hidden when empty, and otherwise wrapped in parentheses, so "min 10" becomes
     * "(min 10)".
     */
    final void bindInfo() {
        PartnerWithdrawalInfo.CustomerServiceEntity customerService = withdrawalInfo.getCustomerService();
        if (customerService != null) {
            serviceLayout.setVisibility(View.VISIBLE);
            ImageLoader.load(customerService.getHead(), headImage, 0);
            // Label and name are joined as label[name], so A and B give "A[B]"; SpanUtil then
            // colors it with the main color.
            String nameStr = String.format("%s[%s]", customerService.getNameDesc(), customerService.getName());
            Spanned span = SpanUtil.colorize(nameStr, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            nameView.setText(span);
            descView.setText(customerService.getDesc());
        } else {
            serviceLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(withdrawalInfo.getLimitDesc())) {
            limitDescView.setVisibility(View.GONE);
        } else {
            limitDescView.setVisibility(View.VISIBLE);
            limitDescView.setText(String.format("(%s)", withdrawalInfo.getLimitDesc()));
        }
        // Description and amount are concatenated with no separator.
        canWithdrawalDescView.setText(String.format("%s%s", withdrawalInfo.getCanWithdrawalDesc(), withdrawalInfo.getCanWithdrawal()));
        stateView.setText(withdrawalInfo.getUrlDesc());
    }

    private void showWithdrawAllConfirm() {
        if (withdrawalInfo != null) {
            // Stops with a toast when the withdrawable amount parses to 0, so no confirm dialog
            // appears.
            if (NumberUtil.parseInt(withdrawalInfo.getCanWithdrawal()) == 0) {
                ToastUtil.getInstance(getContext()).show("可提现的金额为0");
                return;
            }
            // Confirm sends the full withdrawable amount through WithdrawConfirmListener; cancel
            // only closes the dialog.
            new CommonTipsDialog.TipsBuilder(this)
                    .setContent("确定要全部提现?")
                    .setLeftButton("取消", new WithdrawCancelListener(this))
                    .setRightButton("确定", new WithdrawConfirmListener(this))
                    .show();
        }
    }


    private LoadingDialog2 loadingDialog;

    /**
     * One dialog instance is reused across withdrawals and shown under the child fragment manager.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    /**
     * WithdrawResultCallback2 calls this on every result, success or error; it does nothing if no
     * dialog was ever created.
     */
    final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
