/*
 * Reports a tap on a question row to the adapter's callback as a map holding type 0 and the
 * holder's position, read at click time. Nothing happens when no callback is set.
 */
package com.lansator.sportsapp.adapter.score;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

class QuestionItemClickListener implements View.OnClickListener {
    final ExpertPromotionAdapter adapter;
    final ConsultModel.QuestionsEntity entity;
    final CommonViewHolder item;


    QuestionItemClickListener(ExpertPromotionAdapter adapter, ConsultModel.QuestionsEntity entity, CommonViewHolder item) {
        this.adapter = adapter;
        this.entity = entity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //记录点击事件
        if (adapter.callback != null) {
            SimpleArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 0);
            // typeAdapter is added only for mediaType 2, so the receiver finds it with value 0 for
            // that media type and absent for every other.
            if (entity.getMediaType() == 2) {
                map.put("typeAdapter", 0);
            }
            map.put("Position", item.getPosition());
            adapter.callback.onCallback(map);
        }
    }
}
