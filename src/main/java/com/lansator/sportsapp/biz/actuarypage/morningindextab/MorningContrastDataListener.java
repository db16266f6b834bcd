/*
 * Parses the comparison response into MorningContrastDataModel and fills the activity's company
 * list (left) and odds list (right). When the request ends, onFinish restores the content view and
 * closes the progress dialog. It writes directly into the activity's lists, adapters and selection
 * fields, so those must exist before a response arrives.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.MorningContrastDataModel;

class MorningContrastDataListener extends AbStringHttpResponseListener {

    final MorningContrastActivity activity;

    MorningContrastDataListener(MorningContrastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        MorningContrastDataModel mIndexComparable = JsonHelper.fromJsonLenient(content, MorningContrastDataModel.class);
        // Content that fails to parse, or has no data block, leaves both lists as they were.
        if (mIndexComparable == null || mIndexComparable.getData() == null)
            return;

        // Only status 1 updates the lists; any other status changes nothing here.
        if (mIndexComparable.getStatus() == 1) {
            if (mIndexComparable.getData().getCompany() != null && mIndexComparable.getData().getCompany().size() > 0) {
                activity.leftItems.clear();
                activity.contrastModels = mIndexComparable.getData().getCompany();
                // 默认第一个选中
                activity.contrastModels.get(0).setmSelector(true);
                // The first company becomes the selection, and the odds filter below uses it, so
                // this block must run first; if the company list is empty, the earlier selection
                // stays in effect.
                activity.selectedCompanyId = activity.contrastModels.get(0).getId();
                activity.selectedCompanyName = activity.contrastModels.get(0).getName();
                activity.leftItems.addAll(activity.contrastModels);
                activity.leftAdapter.notifyDataSetChanged();
            }

            if (mIndexComparable.getData().getOdd() != null && mIndexComparable.getData().getOdd().size() > 0) {
                activity.rightItems.clear();
                activity.indexBeans = mIndexComparable.getData().getOdd();
                // Only odds matching the selected company are shown, while indexBeans keeps the
                // full list for later filtering.
                activity.rightItems.addAll(activity.filterContrastBeans(activity.indexBeans, activity.selectedCompanyId, activity.selectedCompanyName));
                activity.rightAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mMultipleStatusView.showContent(); // 隐藏加载中
        activity.dismissProgressDialog();
    }
}
