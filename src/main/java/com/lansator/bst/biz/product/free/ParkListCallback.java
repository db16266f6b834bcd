/*
 * Handles the list response for AnalysisListFragment by writing straight into that fragment's
 * fields. It first reports that loading has finished. It then shows the error view on failure, the
 * list when items came back, or an empty state otherwise. The empty state is the reminder view
 * with a formatted tip when showRemind is true, and a fixed no-data text when it is false.
 */
package com.lansator.bst.biz.product.free;

import android.text.TextUtils;
import android.view.Gravity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class ParkListCallback implements ResultCallback<NewbieParkListInfo> {
    final AnalysisListFragment fragment;

    ParkListCallback(AnalysisListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListInfo> response) {
        // Called before any branching, so the refresh indicator stops on errors as well.
        fragment.onLoadFinished();
        if (response.hasError()) {
            fragment.statusLayout.showError();
        } else {
            NewbieParkListInfo data = response.getData();
            List<TjListItem> list = data.getList();
            // Stored even when the list has items, so the set button is already in the right state
            // if a later load comes back empty.
            fragment.remindSet = data.isSet();
            if (list.isEmpty()) {
                if (fragment.showRemind) {
                    fragment.statusLayout.showEmptyView(Gravity.CENTER);
                    // The tag picked from fragment.type replaces %s in the tip template; a type
                    // with no matching case keeps its starting value.
                    boolean isPast = TextUtils.equals(fragment.type, "1");
                    String msg = "%s正在赶来的路上，您可以设置提醒，\n发布后将会以短信通知您！";
                    String tag = isPast ? "" : "";
                    switch (fragment.type) {
                        case "1":
                            tag = "";
                            break;
                        case "2":
                            tag = "";
                            break;
                        case "4":
                            tag = "";
                            break;
                    }
                    fragment.tipsTv.setText(String.format(msg, tag));
                    // Brings the set button label in line with the remindSet value just stored.
                    fragment.updateRemindText();
                } else {
                    fragment.statusLayout.showErrorText("暂无相关数据");
                }
            } else {
                fragment.statusLayout.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
