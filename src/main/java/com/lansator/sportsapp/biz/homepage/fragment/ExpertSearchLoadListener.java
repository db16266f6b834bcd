/*
 * Handles one page of the expert-search response for the owning fragment. It parses the body, then
 * replaces or appends adapter rows, sets the load-more footer from the hasNext flag, and advances
 * the page index. onFinish hides the loading helper and reports completion whether or not parsing
 * worked.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertSearchModle;

import java.util.List;

class ExpertSearchLoadListener extends AbStringHttpResponseListener {
    final SearchExpertFragment owner;
    /**
     * The page number this request asked for; 1 marks a fresh search whose results replace the old
     * ones.
     */
    final int position;

      ExpertSearchLoadListener(SearchExpertFragment owner,int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.hideLoadingHelper();
        owner.onLoadComplete(true);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ExpertSearchModle modle = JsonHelper.fromJsonLenient(content, ExpertSearchModle.class);
        // A body that fails to parse, has a status other than 1, or has no data leaves the adapter
        // and pageIndex untouched.
        if (modle != null && modle.getStatus() == 1 && modle.getData() != null) {
            List<ExpertSearchModle.DataEntity.ListEntity> list = modle.getData().getList();
            // Page 1 clears the old results, even when it brings none.
            if (position == 1) {
                owner.adapter.clear();//清空
            }
            if (list != null && list.size() > 0) {
                owner.adapter.addItems(list);
            }
            owner.adapter.setLoadMoreEnabled(modle.getData().isHasNext());
            owner.adapter.setLoadingAndLoadMore(false, modle.getData().isHasNext());
            owner.adapter.notifyDataSetChanged();
            // pageIndex moves forward only while more pages exist, so the next load-more asks for
            // the following page; on the last page it stays put.
            if (modle.getData().isHasNext()) {
                owner.pageIndex++;
            }
        }
    }
}
