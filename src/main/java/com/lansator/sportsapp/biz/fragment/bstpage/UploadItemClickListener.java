/*
 * Opens the live-detail screen for the tapped upload row. It reads the row as an UploadBean from
 * the view's adapter and passes its detail item, with the fragment's activity, to
 * LoginChecker.openLiveDetail.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.UploadBean;

class UploadItemClickListener implements AdapterView.OnItemClickListener {
    final UploadListFM fragment;

    UploadItemClickListener(UploadListFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int givenPosition, long l) {
        // Taking the item from parent.getAdapter() uses the same position space as givenPosition.
        UploadBean uploadBean = (UploadBean) parent.getAdapter().getItem(givenPosition);
        ExpertLiveDetailItem expertLiveDetailItem = uploadBean.getDetailItem();
        LoginChecker.openLiveDetail(fragment.getActivity(), expertLiveDetailItem);
    }
}
