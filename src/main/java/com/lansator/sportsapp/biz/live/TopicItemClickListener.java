/*
 * Handles a tap on a topic row in one of two modes, chosen by whether the topic screen got an
 * expert type. Without one it returns the tapped topic as the result. With one it opens that
 * topic's item list.
 */
package com.lansator.sportsapp.biz.live;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.TopicModel;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final TopicListActivity activity;

    TopicItemClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TopicModel.DataEntity.ListEntity entity = (TopicModel.DataEntity.ListEntity) parent.
                getAdapter().getItem(position);
        if (entity == null) {
            return;
        }
        if (activity.expertType == null){
            Intent intent = new Intent();
            intent.putExtra("topic",("#"+entity.getTopic()+"#"));
            activity.setResult(TopicListActivity.RESULT_CODE,intent);
            activity.finish();
        }else{
            Intent intent = new Intent(activity, ExpertTypeMoreActivity.class);
            // Topic type 1 makes ExpertTypeMoreActivity query by topic id. The id is sent as a
            // string, so 42 becomes "42".
            intent.putExtra(ExpertTypeMoreActivity.KEY_TYPE_TOPIC, 1);
            intent.putExtra(ExpertTypeMoreActivity.KEY_TITLE, entity.getTopic());
            intent.putExtra(ExpertTypeMoreActivity.KEY_TYPE_ID, (entity.getTopicId()) + "");
            activity.startActivity(intent);
        }
    }
}
