/*
 * Row click handler created for each bound scheme entry. It submits a first-time order
 * (needConfirm "1", flag null) using the entry's product id and its message id as the web service
 * id. It does this only when the user is logged in and the entry has no content yet. The adapter's
 * context must be an Activity for the login check's cast.
 */
package com.lansator.sportsapp.biz.fragment.recomend;

import android.app.Activity;
import android.view.View;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstNewBluePrint;

class SchemeItemClickListener implements View.OnClickListener {
    final NewSchemeAdapter adapter;
    final BstNewBluePrint.DataEntity entity;


    SchemeItemClickListener(NewSchemeAdapter newSchemeAdapter, BstNewBluePrint.DataEntity dataEntity) {
        this.adapter = newSchemeAdapter;
        this.entity = dataEntity;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.isLogin((Activity) this.adapter.context) && AbStrUtil.isEmpty(this.entity.getContent())) {
            this.adapter.submitOrder("1", this.entity.getProductId(), this.entity.getMessageId(), null);
        }
    }
}
