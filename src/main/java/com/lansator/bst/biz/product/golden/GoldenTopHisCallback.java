/*
 * Handles the result of the past-services request for GoldenTopHisFragment. It writes straight
 * into the fragment's stateView and starList fields, then calls buildItems only when the list has
 * entries. An error shows the error state, and an empty list shows the "暂无数据" text instead of
 * content.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.star.ProductGoldenTopHisList;

class GoldenTopHisCallback implements ResultCallback<ProductGoldenTopHisList> {

    final GoldenTopHisFragment fragment;

    GoldenTopHisCallback(GoldenTopHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductGoldenTopHisList> response) {
       if (response.hasError()){
           fragment.stateView.showError();
       }else {
           ProductGoldenTopHisList empty = response.getData();
           // The list must be stored before buildItems runs, because buildItems reads starList.
           fragment.starList = empty.getList();
           if (fragment.starList.isEmpty()){
               fragment.stateView.showErrorText("暂无数据");
           }else {
               fragment.stateView.showContent();
               fragment.buildItems();
           }
       }
    }
}
