/*
 * Handles the response to a request made by LinkRaidersInfoActivity. It parses the body into
 * LinkRaidersInfoModel and, on success, shows the profit and appends the list entries to the
 * activity's adapter data. The activity's progress dialog is closed in onFinish.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.LinkRaidersInfoModel;

class LinkRaidersInfoResponseListener extends AbStringHttpResponseListener {
    final LinkRaidersInfoActivity activity;

    LinkRaidersInfoResponseListener(LinkRaidersInfoActivity a) {
        activity = a;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LinkRaidersInfoModel model = JsonHelper.fromJsonLenient(content, LinkRaidersInfoModel.class);
        // Only code 0 with status 1 counts as success; any other result, or a body that does not
        // parse, leaves the screen unchanged.
        if (model != null && model.getCode() == 0 && model.getStatus() == 1) {
            if (null != model.getData() && null != model.getData().getTjList() && model.getData().getTjList().size() > 0) {
                activity.link_info_profit_tv.setText(model.getData().getProfit() + "");
                // Entries are appended, not replaced, so a repeated response adds them again. An
                // empty or missing list also skips the profit update.
                activity.items.addAll(model.getData().getTjList());
                activity.adapter.notifyDataSetChanged();

            }
        }
    }
}
