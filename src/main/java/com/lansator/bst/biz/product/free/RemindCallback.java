/*
 * Handles the reply to AnalysisListFragment's remind request. On error it shows the server's
 * alert. On success it shows a message chosen from the reminder state, refreshes the list, flips
 * remindSet and updates the set button label.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

class RemindCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final AnalysisListFragment fragment;

    RemindCallback(AnalysisListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            // The message is chosen before the flip, so it reflects the state that held when the
            // request was sent.
            ToastUtil.getInstance(fragment.getContext()).show(fragment.remindSet ? "" : "");
            fragment.adapter.notifyDataSetChanged();
            // The flip happens only here, after the server accepts; a failed request leaves
            // remindSet unchanged.
            fragment.remindSet = !fragment.remindSet;
            fragment.updateRemindText();
        }
    }
}
