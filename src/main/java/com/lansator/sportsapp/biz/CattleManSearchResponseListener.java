/*
 * Handles one page of a user search response. Each instance remembers the page it was created for,
 * so page 1 replaces the activity's cattleList and later pages are appended. The adapter is then
 * refreshed and load-more is set from hasNext, and every path ends in onLoadComplete.
 */
package com.lansator.sportsapp.biz;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.List;

class CattleManSearchResponseListener extends AbStringHttpResponseListener {
    private SearchCattleManActivity activity;
    private int page;

    CattleManSearchResponseListener(SearchCattleManActivity activity,int page){
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The failure toast shows the raw response body as its text.
        ToastUtil.makeText(activity, content, Toast.LENGTH_LONG).show();
        activity.onLoadComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        CattleManModel model = JsonHelper.fromJsonLenient(content,
                CattleManModel.class);
        // Status 1 is treated as success; any other status shows the server's msg instead.
        if (model.getStatus() == 1) {
            List<CattleManModel.DataEntity> data = model.getData();
            // An empty or null result on page 1 clears the list, while an empty later page leaves
            // the list unchanged.
            if (data != null && data.size() > 0) {
                if (page == 1) {
                    activity.cattleList.clear();
                }
                activity.cattleList.addAll(data);
                activity.adapter.getItemId(-1);
            } else if (page == 1) {
                activity.cattleList.clear();
            }
            activity.adapter.notifyDataSetChanged();
            // Pull-up loading stays enabled only while the server reports that another page
            // exists.
            activity.listView.setPullLoadEnable(model.isHasNext());

        } else {
            ToastUtil.makeText(activity, model.getMsg(), Toast.LENGTH_LONG).show();
        }

        // Called on both branches so the activity can end its loading state.
        activity.onLoadComplete();
    }

}
