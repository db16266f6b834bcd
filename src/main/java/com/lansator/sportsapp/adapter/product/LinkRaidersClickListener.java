/*
 * Opens LinkRaidersInfoActivity for a row whose status isn't 0, passing the adapter's current type
 * and infoId with the row's getTjIds. Clicks on status 0 rows do nothing here; those rows use the
 * buy listener instead.
 */
package com.lansator.sportsapp.adapter.product;

import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.activity.LinkRaidersInfoActivity;
import com.lansator.sportsapp.model.product.LinkRaidersModel;

class LinkRaidersClickListener implements View.OnClickListener {
    final LinkRaidersAdapter adapter;
    final LinkRaidersModel.DataBean.TjListBean bean;

    LinkRaidersClickListener(LinkRaidersAdapter adapter, LinkRaidersModel.DataBean.TjListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.getStatus() != 0)
            adapter.context.startActivity(LinkRaidersInfoActivity.createIntent(adapter.context, adapter.type, adapter.infoId,
                    bean.getTjIds()));
    }
}
