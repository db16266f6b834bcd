/*
 * Shows a pushed product banner with a countdown, and clicking its countdown text opens the
 * product's detail screen. show starts a ProductCountdownTimer. That timer, ClearTextTask and
 * HideViewTask reach the container and countdownText fields through the banner to update, clear
 * and hide it.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.NumberUtil;

public class PushProductBanner implements View.OnClickListener {
    private Context context;
    View container;
    TextView countdownText;

    private CountDownTimer timer;

    private PushNewProduct product;

    public PushProductBanner(Context context, View view) {
        this.context = context;
        this.container = view;

        countdownText = (TextView) view.findViewById(R.id.check_tv);
        countdownText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (product != null) {
            context.startActivity(BstProductDetailActivity.intentForProduct(context, NumberUtil.toInt(product.getProductId())));
        }
    }

    public void show(PushNewProduct product) {
        this.product = product;
        this.container.setVisibility(View.VISIBLE);

        // The countdown is converted from seconds to milliseconds; for example 30 gives a 30000 ms
        // timer ticking every 1000 ms.
        long countDown = NumberUtil.toLong(product.getCountdown()) * 1000L;

        timer = new ProductCountdownTimer(this, countDown, 1000);
        timer.start();
    }

    public void hide() {
        // hide cancels the timer but leaves the container's visibility unchanged.
        if (timer != null) {
            timer.cancel();
        }
    }

}
