/*
 * Turns the HTTP reply for the raiders page into a flat list of typed rows for the fragment's
 * adapter. Every callback calls refreshComplete on the fragment's pull-to-refresh frame, and
 * onFinish also dismisses the progress dialog. onSuccess clears fragment.raidersList before
 * parsing, so a reply that fails to parse leaves an empty list on screen. Rows are added in a
 * fixed order: a type 0 row and one type 2 row per product, then a type 1 row carrying the tactics
 * object, a type 3 row and one type 4 row per tactics detail. Each section is skipped when its
 * list is empty.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.RaidersDataModel;
import com.lansator.course.model.product.RaidersModel;

class RaidersResponseListener extends AbStringHttpResponseListener {
    final RaidersFragment fragment;

    RaidersResponseListener(RaidersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.raidersList.clear();

        // A null parse result is handled below by refreshing the adapter with the list already
        // cleared.
        RaidersDataModel raidersData = JsonHelper.fromJsonLenient(content, RaidersDataModel.class);

        if(raidersData == null){
            fragment.raidersAdapter.notifyDataSetChanged();
            return;
        }

        // Example: a reply with two products and no tactics details gives rows of types 0, 2 and 2
        // only.
        if(raidersData.getData().getRaidersProductList().size()>0){
            fragment.raidersList.add(new RaidersModel(0));

            for(RaidersDataModel.DataEntity.RaidersProductListEntity raidersProductListEntity : raidersData.getData().getRaidersProductList()){
                fragment.raidersList.add(new RaidersModel(2,raidersProductListEntity));
            }
        }

        if(raidersData.getData().getRaidersTacticsDetailList().size()>0){
            fragment.raidersList.add(new RaidersModel(1,raidersData.getData().getRaidersTactics()));
            fragment.raidersList.add(new RaidersModel(3));


            for(RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity raidersTacticsDetailListEntity : raidersData.getData().getRaidersTacticsDetailList()){
                fragment.raidersList.add(new RaidersModel(4,raidersTacticsDetailListEntity));
            }
        }


        fragment.raidersAdapter.notifyDataSetChanged();

    }
}
