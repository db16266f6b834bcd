/*
 * Shows the expert product list for one product type in a list screen built on BaseListActivity.
 * showInvalidOperationDialog reads the "TABDATA" extra to get the product type, and loadData
 * requests the list for that type with ExpertListResponseListener as the handler. The listener
 * fills expertList, and the adapter from registerMuteReceiver displays that list.
 */
package com.lansator.sportsapp.biz.bstpage.guessingbst;

import com.lansator.sportsapp.adapter.ExpertListAdapter3;
import com.lansator.sportsapp.biz.BaseListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.TabsModel;

import java.util.ArrayList;
import java.util.List;

public class BasketBallActivity extends BaseListActivity<ExpertListAdapter3> {

    private TabsModel.DataEntity tabData;
    private int productType;

    /**
     * ExpertListResponseListener replaces this list's contents, and the adapter holds this same
     * instance, so the list must be changed in place and never reassigned.
     */
    List<ExpertListData> expertList = new ArrayList<ExpertListData>();

    @Override
    protected void loadData(int page) {
        // The page argument is not part of the URL, so every call fetches the same list.
        // productType stays 0 unless showInvalidOperationDialog found tab data.
        String url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + productType;
        httpClient.get(url, new ExpertListResponseListener(this));
    }

    @Override
    protected void showInvalidOperationDialog() {
        tabData = (TabsModel.DataEntity) getIntent().getSerializableExtra("TABDATA");
        if (tabData == null) {
            return;
        }
        productType = tabData.getType();
    }

    @Override
    protected void setupListView() {
        setTitle(tabData.getName());
    }

    @Override
    protected ExpertListAdapter3 registerMuteReceiver() {
        return new ExpertListAdapter3(this, expertList, false);
    }
}
