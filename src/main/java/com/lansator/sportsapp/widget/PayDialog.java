/*
 * Builds the payment dialog entirely in code, as a vertical column holding a close row, the amount
 * due, the shipping cost and a pay button, and shows it at the bottom of the window. The two click
 * listeners passed in are attached as they are, and the dialog does not dismiss itself on either
 * click. A null MobilePayInfo still produces a dialog, showing zero for both amounts.
 */
package com.lansator.sportsapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MobilePayInfo;

import java.util.Locale;

/**
 * The order's payment sheet at the bottom of the screen: the sum, the shipping and a pay button
 * (R.id.btn_buy); the close row (R.id.ll_close) goes back to the order. Both buttons report to
 * the screen's listeners.
 */
public class PayDialog extends Dialog {

    public PayDialog(Context context, View.OnClickListener buyListener, View.OnClickListener closeListener,
                     MobilePayInfo payInfo) {
        super(context);
        // Has to be called before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp converted to pixels with the screen density and truncated; it is used both for the
        // inner padding and for the gap above the button.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout closeRow = new LinearLayout(context);
        // The id lets a shared listener tell the close row apart from the pay button.
        closeRow.setId(R.id.ll_close);
        closeRow.setGravity(Gravity.END);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xFF666666);
        closeRow.addView(close);
        closeRow.setOnClickListener(closeListener);
        root.addView(closeRow);

        TextView sum = new TextView(context);
        sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        sum.setTextColor(0xFF333333);
        // Two decimal places with Locale.CHINA, so a sum of 12.5 is shown as 12.50; with no pay
        // info the sum shows 0.00.
        sum.setText(String.format(Locale.CHINA, "应付金额：¥%.2f", payInfo == null ? 0 : payInfo.getSumPrice()));
        root.addView(sum);

        TextView shipping = new TextView(context);
        shipping.setTextColor(0xFF999999);
        String shippingPrice = payInfo == null ? null : payInfo.getShippingPrice();
        // A shipping price that is null or empty is shown as 0; any other value is shown exactly
        // as the model returns it.
        shipping.setText("运费：" + (shippingPrice == null || shippingPrice.isEmpty() ? "0" : shippingPrice));
        root.addView(shipping);

        Button buy = new Button(context);
        buy.setId(R.id.btn_buy);
        buy.setText("立即支付");
        buy.setTextColor(Color.WHITE);
        buy.setBackgroundColor(0xFFFF5A3C);
        buy.setOnClickListener(buyListener);
        LinearLayout.LayoutParams buyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density));
        buyParams.topMargin = padding;
        root.addView(buy, buyParams);

        setContentView(root);
        Window window = getWindow();
        // The window can be null, so it is checked before its gravity is set to the bottom edge.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
