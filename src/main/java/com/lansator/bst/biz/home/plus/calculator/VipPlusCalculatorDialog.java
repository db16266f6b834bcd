/*
 * Builds its layout in code: a number field and a result line, then starts loading the discount as
 * the dialog is created. onResult stores the loaded info and calls showSaving, and
 * afterTextChanged calls it again on every edit. showSaving does nothing until the info has
 * arrived, so text typed before the load finishes counts once the result comes in. onDestroy
 * disposes the api so that the pending load is released with the fragment.
 */
package com.lansator.bst.biz.home.plus.calculator;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.model.home.plus.VipPlusCalculatorInfo;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.Locale;

/**
 * Plus 省钱计算器: the member types what they spend on analyses a month and sees what Plus saves
 * them at the server's discount (api/plus/getCalculator), a month and a year.
 */
public class VipPlusCalculatorDialog extends DialogFragment implements ResultCallback<VipPlusCalculatorInfo>, TextWatcher {
    VipPlusCalculatorInfo info;
    private VIPAreaApi api;
    private EditText spendEdt;
    private TextView resultTv;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels: at density 2 this is 32px at the sides and 16px at the top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad / 2, pad, 0);
        spendEdt = new EditText(getActivity());
        spendEdt.setHint("每月购买推介花费（V）");
        spendEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The dialog itself listens for edits; the three TextWatcher methods below route each
        // change to showSaving.
        spendEdt.addTextChangedListener(this);
        resultTv = new TextView(getActivity());
        resultTv.setText("正在获取Plus折扣…");
        content.addView(spendEdt);
        content.addView(resultTv);
        api = new VIPAreaApi(getActivity());
        // The reply comes back through onResult; until then resultTv keeps the loading text.
        api.loadPlusCalculator(this);
        return new AlertDialog.Builder(getActivity())
                .setTitle("Plus省钱计算器")
                .setView(content)
                .setPositiveButton("知道了", null)
                .create();
    }

    @Override
    public void onResult(ApiRequestResponse2<VipPlusCalculatorInfo> response) {
        // Returns early when the views were never created, so a late reply has nothing to write
        // to.
        if (resultTv == null) {
            return;
        }
        if (response.hasError() || response.getData() == null) {
            // The server's alert is shown when it has one; otherwise the fixed failure text is
            // used.
            resultTv.setText(TextUtils.isEmpty(response.getAlert()) ? "获取Plus折扣失败" : response.getAlert());
            return;
        }
        info = response.getData();
        showSaving();
    }

    /** Monthly saving = spend x (1 - paid share); the year is twelve months of it. */
    void showSaving() {
        if (info == null) {
            return;
        }
        double spend = NumberUtil.toDouble(spendEdt.getText().toString());
        // Example: a spend of 100 at a rate of 0.8 gives 20 a month and 240 a year, shown as "每月可省
        // 20.0V，每年可省 240.0V".
        double month = spend * (1 - info.getDiscountRate());
        // Locale.CHINA keeps a dot as the decimal mark whatever the device locale is, and %.1f
        // rounds to one decimal.
        StringBuilder text = new StringBuilder(String.format(Locale.CHINA, "每月可省 %.1fV，每年可省 %.1fV", month, month * 12));
        // The server's description goes on its own line, and only when it is not empty.
        if (!TextUtils.isEmpty(info.getDesc())) {
            text.append("\n").append(info.getDesc());
        }
        resultTv.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        showSaving();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // api is null when onCreateDialog never ran.
        if (api != null) {
            api.dispose();
        }
    }
}
