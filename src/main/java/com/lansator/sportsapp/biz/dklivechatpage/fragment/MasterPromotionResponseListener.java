/*
 * Merges one page of the paged list reply into MasterPromotionFragment's items. Page 1 replaces
 * the list and later pages append to it. The reply's hasNext flag decides whether the recycler
 * view keeps offering more pages, and null_data is shown only when items ends up empty. onFinish
 * dismisses the loading dialog and completes the pull-to-refresh frame after every request.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CattleManModel;

class MasterPromotionResponseListener extends AbStringHttpResponseListener {
    final MasterPromotionFragment fragment;

    MasterPromotionResponseListener(MasterPromotionFragment masterPromotionFragment) {
        this.fragment = masterPromotionFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.loadingDialog.dismiss();
        this.fragment.mPtrFrameLayout.refreshComplete();

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        // refreshComplete also runs in onFinish; calling it here stops the refresh header as soon
        // as the reply arrives.
        this.fragment.mPtrFrameLayout.refreshComplete();

        CattleManModel cattleManModel = JsonHelper.fromJsonLenient(content, CattleManModel.class);
        // A null body, a status other than 1, or empty data stops further paging. Page 1 clears
        // the list, and the empty view is shown only when no items remain.
        if (cattleManModel == null || cattleManModel.getStatus() != 1 || cattleManModel.getData() == null || cattleManModel.getData().size() <= 0) {
            this.fragment.mRecyclerView.setRefres(false);
            if (this.fragment.pageIndex == 1) {
                this.fragment.items.clear();
                this.fragment.adapter.notifyDataSetChanged();
            }
            if (this.fragment.items.size() <= 0) {
                this.fragment.null_data.setVisibility(View.VISIBLE);
            }
        } else {
            // For a page 3 reply with hasNext false, that page's rows are appended and loading
            // more stops.
            this.fragment.mRecyclerView.setRefres(cattleManModel.isHasNext());
            if (this.fragment.pageIndex == 1) {
                this.fragment.items.clear();
            }

            this.fragment.items.addAll(cattleManModel.getData());

            if (this.fragment.items.size() > 0) {
                // INVISIBLE hides the empty view but keeps its layout space.
                this.fragment.null_data.setVisibility(View.INVISIBLE);
            } else {
                this.fragment.null_data.setVisibility(View.VISIBLE);
            }
            this.fragment.adapter.notifyDataSetChanged();

        }
    }


}
