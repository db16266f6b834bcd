/*
 * Starts a group buy of one analysis. onCreateDialog builds the dialog, creates the pay helper and
 * requests the price. onResult writes the price text into the dialog, and the positive button
 * calls startPay, which opens the pay selection. onItem then reports success to the listener. The
 * price info is the shared state: paying is refused with a toast until it has arrived, and the API
 * is disposed when the fragment is destroyed.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.common.util.ParamMap;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.tjDetail.TjMergePriceInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.Map;

/**
 * 发起拼单: asks the server what starting a group buy of the analysis costs
 * (api/partner/getMergePrice), shows it, and pays it through PayHelper (pay type "15", the
 * analysis's product id with it). The {@link MergePayListener} hears whether the payment went
 * through; the host closes the dialog.
 */
public class MergePayDialog extends DialogFragment implements ResultCallback<TjMergePriceInfo>, PayHelper.ItemListener {
    /**
     * Argument keys; args() falls back to an empty Bundle, so a missing argument reads as null.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_PRODUCT_ID = "productId";

    public interface MergePayListener {
        void onPayResult(MergePayDialog dialog, boolean isPaySuccess);
    }

    private MergePayListener mergePayListener;
    private MergeServerApi api;
    private PayHelper payHelper;
    /**
     * Null until the price request succeeds; startPay waits for it.
     */
    TjMergePriceInfo priceInfo;
    private AlertDialog dialog;

    /**
     * @param id        the analysis (tj) the group buy is for
     * @param productId the product the analysis belongs to
     */
    public static MergePayDialog newInstance(String id, String productId) {
        MergePayDialog fragment = new MergePayDialog();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMergePayListener(MergePayListener mergePayListener) {
        this.mergePayListener = mergePayListener;
    }

    private Bundle args() {
        return getArguments() == null ? new Bundle() : getArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        api = new MergeServerApi(getContext());
        payHelper = new PayHelper(getContext());
        payHelper.setAutoLoad(true);
        payHelper.setItemListener(this);
        // Both buttons get null listeners here; the positive button is rewired once the dialog is
        // shown.
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle("发起拼单")
                .setMessage("正在获取拼单价格…")
                .setNegativeButton("取消", null)
                .setPositiveButton("支付开团", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The button exists only after show. Replacing its listener then keeps the dialog
                // open when it is pressed, instead of the default dismiss.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> startPay());
            }
        });
        Map<String, String> params = new ParamMap<>();
        params.put("id", args().getString(ARG_ID));
        // The request starts as the dialog is built, so the loading message stays until onResult.
        api.getMergePrice(params, this);
        return dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjMergePriceInfo> response) {
        // Nothing to update if no dialog was built.
        if (dialog == null) {
            return;
        }
        if (response.hasError() || response.getData() == null) {
            // The server's alert is preferred, and an empty one falls back to a fixed failure
            // text.
            dialog.setMessage(TextUtils.isEmpty(response.getAlert()) ? "拼单价格获取失败" : response.getAlert());
            return;
        }
        priceInfo = response.getData();
        // For example, a price of 9.9, an ori price of 19.9, num 3 and an empty desc give 拼单价
        // ¥9.9（单买价 ¥19.9）, then 3人成团 on a second line.
        StringBuilder text = new StringBuilder(String.format("拼单价 ¥%s", priceInfo.getPrice()));
        if (!TextUtils.isEmpty(priceInfo.getOriPrice())) {
            text.append(String.format("（单买价 ¥%s）", priceInfo.getOriPrice()));
        }
        if (!TextUtils.isEmpty(priceInfo.getNum())) {
            text.append(String.format("\n%s人成团", priceInfo.getNum()));
        }
        if (!TextUtils.isEmpty(priceInfo.getDesc())) {
            text.append("\n").append(priceInfo.getDesc());
        }
        dialog.setMessage(text);
    }

    void startPay() {
        if (priceInfo == null) {
            ToastUtil.getInstance(getContext()).show("请稍候，正在获取拼单价格");
            return;
        }
        Map<String, String> extraParams = new ParamMap<>();
        // The product id travels as an extra param next to the analysis id, the price and pay type
        // "15".
        extraParams.put("productId", args().getString(ARG_PRODUCT_ID));
        payHelper.showSelectPayDialog(getActivity(), args().getString(ARG_ID), priceInfo.getPrice(), "15", extraParams);
    }

    /** PayHelper reports a finished payment here. */
    @Override
    public void onItem(BstProductInfoItem item) {
        if (mergePayListener != null) {
            // The listener receives this dialog so that it can dismiss it; only true is sent from
            // here.
            mergePayListener.onPayResult(this, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (api != null) {
            // The api is null if onCreateDialog never ran.
            api.dispose();
        }
    }
}
