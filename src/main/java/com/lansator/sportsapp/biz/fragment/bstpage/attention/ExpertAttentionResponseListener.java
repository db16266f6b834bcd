/*
 * Merges one page of a parsed ExpertAttentionModel into ExpertAttentionListFM. Page 1 replaces
 * dataList, later pages append, and pull-load follows hasNext. Any other status shows the error
 * message as a toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.content.Context;
import android.widget.Toast;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

class ExpertAttentionResponseListener extends HttpObjectCallback {
    final ExpertAttentionListFM fragment;
    final int page;

    ExpertAttentionResponseListener(ExpertAttentionListFM expertAttentionListFM, Context context, int page) {
        super(context);
        this.fragment = expertAttentionListFM;
        this.page = page;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.stopPullLoading(this.page);
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        // Content that is null or of another type is ignored, with no message.
        if (content != null && content instanceof ExpertAttentionModel) {
            ExpertAttentionModel result = (ExpertAttentionModel) content;
            if (result.getStatus() == 1) {
                ExpertAttentionModel.DataEntity data = result.getData();
                // A success without data leaves the list and the pull-load setting unchanged.
                if (data == null) {
                    return;
                }
                if (this.page == 1) {
                    this.fragment.dataList.clear();
                }
                this.fragment.dataList.addAll(data.getList());
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.getPullView().setPullLoadEnable(data.isHasNext());
                // This return limits the error toast below to replies whose status is not 1.
                return;
            }
            Toast.makeText(this.fragment.getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
