/*
 * Click handler for the description image: when the model has a non-empty URL it starts
 * PayWebViewActivity with that URL in the "url" extra, using the adapter's context; otherwise the
 * click does nothing.
 */
package com.lansator.bst.biz.product.hot.explosion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.model.product.expert.ExlosionDescModel;
import com.lansator.sportsapp.biz.PayWebViewActivity;

class DescClickListener implements View.OnClickListener {


    final ExlosionDescAdapter adapter;
    final ExlosionDescModel model;

    DescClickListener(ExlosionDescAdapter adapter, ExlosionDescModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(model.getUrl())) {
            // The adapter's context is the one given to ExlosionDescAdapter, which
            // ExplosionFragment sets to its activity.
            Intent intent = new Intent(adapter.context, PayWebViewActivity.class);
            intent.putExtra("url", model.getUrl());
            adapter.context.startActivity(intent);
        }
    }
}
