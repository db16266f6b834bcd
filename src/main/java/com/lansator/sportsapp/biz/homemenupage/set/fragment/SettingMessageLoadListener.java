/*
 * Loads the message-settings data for `BstSettingMessageFragment` and stores the parsed reply on
 * the fragment as `setMsgModel`. It rebuilds the shared `typeModels` list that the adapter
 * displays, with products first as type 0 entries and groups after them as type 1 entries. The
 * pull-to-refresh indicator is completed in both `onSuccess` and `onFinish`, and failures are
 * passed to `ErrorHandler`.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastHelper;
import com.lansator.sportsapp.model.BstReferalSquareItem;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;
import com.lansator.sportsapp.model.BstSetMSGModel;
import com.lansator.sportsapp.model.BstSetMSGTypeModel;

class SettingMessageLoadListener extends AbStringHttpResponseListener {
    final BstSettingMessageFragment fragment;

    SettingMessageLoadListener(BstSettingMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        this.fragment.mPtrFrameLayout.refreshComplete();
        this.fragment.setMsgModel = JsonHelper.fromJsonLenient(content, BstSetMSGModel.class);
        // An unparsable reply shows the no-data toast and leaves the current rows untouched.
        if (this.fragment.setMsgModel == null) {
            ToastHelper.showToast(this.fragment.getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
            return;
        }
        if (this.fragment.setMsgModel.getStatus() == 1 && this.fragment.setMsgModel.getData() != null) {
            // The list is cleared only for a status-1 reply with data, so a refresh replaces rows
            // instead of appending duplicates, and other replies keep the old rows.
            this.fragment.typeModels.clear();
            if (this.fragment.setMsgModel.getData().getProducts() != null) {
                for (BstReferalSquareItem item : this.fragment.setMsgModel.getData().getProducts()) {
                    // For example, 2 products and 3 groups give 5 rows: indices 0 to 1 are type 0
                    // and 2 to 4 are type 1.
                    this.fragment.typeModels.add(new BstSetMSGTypeModel(0, item));
                }
            }
            if (this.fragment.setMsgModel.getData().getGroups() != null) {
                for (BstSetMSGGroupsModel item2 : this.fragment.setMsgModel.getData().getGroups()) {
                    this.fragment.typeModels.add(new BstSetMSGTypeModel(1, item2));
                }
            }
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(this.fragment.getActivity(), error);
    }
}
