/*
 * Handles the upload-list page response. onSuccess parses the body, updates hasNext and adds one
 * UploadBean per returned item to uploadList. onFinish stops the pull spinner, enables load-more
 * from hasNext, and shows either the list or the empty image. For requestType 1 it also starts a
 * multipart upload for every cached upload.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.MediaUploadModle;
import com.lansator.sportsapp.model.UploadBean;

import java.util.List;

class UploadListResponseListener extends AbStringHttpResponseListener {
    final UploadListFM fragment;
    /**
     * 1 also starts the cached uploads in onFinish; any other value does not.
     */
    final int requestType;

    UploadListResponseListener(UploadListFM fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onFinish() {
        fragment.stopPullLoading(requestType);
        fragment.mPullView.setPullLoadEnable(fragment.hasNext);
        if (requestType == 1) {
            for (UploadBean uploadBean : fragment.cachedUploads) {
                uploadBean.initiateMultipartUpload();
            }
        }
        // Pull-to-refresh stays off while any cached upload exists and comes back on only when
        // none are left.
        if (fragment.cachedUploads.size() > 0) {
            fragment.mPullView.setPullRefreshEnable(false);
        } else {
            fragment.mPullView.setPullRefreshEnable(true);
        }
        // Shows the empty-data image instead of the list when uploadList is empty.
        if (fragment.uploadList.size() > 0) {
            fragment.mPullView.setVisibility(View.VISIBLE);
            fragment.ivNullData.setVisibility(View.GONE);
        } else {
            fragment.mPullView.setVisibility(View.GONE);
            fragment.ivNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A null result from the lenient parse gets the generic failure toast below.
        MediaUploadModle mediaUploadModle = JsonHelper.fromJsonLenient(content, MediaUploadModle.class);

        if (mediaUploadModle != null) {
            if (mediaUploadModle.getStatus() == 1) {
                List<ExpertLiveDetailItem> dataList = mediaUploadModle.getData().getList();
                fragment.hasNext = mediaUploadModle.getData().isHasNext();
                // Rows are appended to the existing uploadList; nothing here clears it first.
                if (dataList.size() > 0) {
                    for (ExpertLiveDetailItem expertLiveDetailItem : dataList) {
                        // fragment.initPullView() is called once for each returned item, and its
                        // result is passed as the first argument.
                        UploadBean uploadBean = new UploadBean(fragment.initPullView(),
                                expertLiveDetailItem.getAuthor().getBgImg(),
                                expertLiveDetailItem.getTitle(),
                                expertLiveDetailItem.getLastUpdate(),
                                expertLiveDetailItem.getId());
                        uploadBean.setDetailItem(expertLiveDetailItem);

                        fragment.uploadList.add(uploadBean);
                    }
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                // A status other than 1 shows the server's message, and the list is not changed.
                ToastUtil.makeToast(fragment.getActivity(), mediaUploadModle.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.makeToast(fragment.getActivity(), "加载失败", Toast.LENGTH_SHORT);
        }
    }
}
