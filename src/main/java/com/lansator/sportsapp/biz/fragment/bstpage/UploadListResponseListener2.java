/*
 * Handles the reply for one page of an upload list held by UploadListFragment. onSuccess turns
 * each returned ExpertLiveDetailItem into an UploadBean and appends it to the fragment's
 * adapterData. onFinish sets the pull controls, starts photo uploads for cached beans on page 1,
 * and switches between the list and the empty-data image.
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

//当收到图集列表返回时,刷新列表
class UploadListResponseListener2 extends AbStringHttpResponseListener {
    final UploadListFragment fragment;
    final int page;

    UploadListResponseListener2(UploadListFragment f, int p) {
        fragment = f;
        page = p;
    }

    @Override
    public void onFinish() {
        fragment.stopPullLoading(page);
        // loadedOnce holds the hasNext value from the last successful reply, so pull-load stays on
        // only while the server reports more pages.
        fragment.mPullView.setPullLoadEnable(fragment.loadedOnce);

        // Cached beans start uploading only after a page-1 reply, not after later pages.
        if (page == 1) {
            for (UploadBean bean : fragment.cachedUploads) {
                bean.uploadPhotos();
            }
        }

        // Pull-to-refresh is off whenever cachedUploads holds anything.
        if (fragment.cachedUploads.size() > 0) {
            fragment.mPullView.setPullRefreshEnable(false);
        } else {
            fragment.mPullView.setPullRefreshEnable(true);
        }

        // The empty-data image shows exactly when adapterData holds no rows.
        if (fragment.adapterData.size() > 0) {
            fragment.mPullView.setVisibility(View.VISIBLE);
            fragment.ivNullData.setVisibility(View.GONE);
        } else {
            fragment.mPullView.setVisibility(View.GONE);
            fragment.ivNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(int i, String s) {
        MediaUploadModle atlasObject = JsonHelper.fromJsonLenient(s, MediaUploadModle.class);
        if (atlasObject != null) {
            if (atlasObject.getStatus() == 1) {
                List<ExpertLiveDetailItem> liveDetailItems = atlasObject.getData().getList();
                // Stored here so that onFinish can use it when enabling pull-load.
                fragment.loadedOnce = atlasObject.getData().isHasNext();

                if (liveDetailItems.size() > 0) {
                    for (ExpertLiveDetailItem item : liveDetailItems) {
                        // Items are appended without clearing adapterData, page 1 included.
                        UploadBean uploadBean = new UploadBean(fragment.getMediaType(), item.getAuthor().getBgImg(), item.getTitle(), item.getLastUpdate(), item.getId());
                        uploadBean.setDetailItem(item);
                        fragment.adapterData.add(uploadBean);
                    }
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(fragment.getActivity(), atlasObject.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), "加载失败", Toast.LENGTH_SHORT);
        }
    }
}
