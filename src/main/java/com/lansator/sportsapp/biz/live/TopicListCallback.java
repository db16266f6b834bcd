/*
 * Handles one page of the topic list reply. It fills the screen's topics list, clearing it for
 * page 1, refreshes the adapter and sets whether more pages may load. Loading for that page is
 * stopped when the request finishes.
 */
package com.lansator.sportsapp.biz.live;

import android.widget.Toast;

import com.ab.http.MyAbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.LiveTopicAdapter;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.TopicModel;

import java.util.List;

class TopicListCallback extends MyAbStringHttpResponseListener {
    final TopicListActivity activity;
    final int pageIndex;

    TopicListCallback(TopicListActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.stopLoading(pageIndex);
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        TopicModel topicModel = (TopicModel) content;
        if (topicModel==null)
            return;
        // On a failed status the server's own message is shown and the list is left as it is.
        if (topicModel.getStatus()!=1){
            ToastUtil.showToast(activity,topicModel.getMsg(), Toast.LENGTH_LONG);
            return;
        }
        TopicModel.DataEntity data = topicModel.getData();
        if (data==null)
            return;
        List<TopicModel.DataEntity.ListEntity> list = data.getList();
        // The list is cleared only when rows arrived, so an empty page 1 keeps the old topics on
        // screen.
        if (list.size()>0){
            if (pageIndex==1){
                activity.topics.clear();
            }
            activity.topics.addAll(list);
        }
        activity.adapter.notifyDataSetChanged();
        activity.initViews().setPullLoadEnable(data.isHasNext());
    }
}
