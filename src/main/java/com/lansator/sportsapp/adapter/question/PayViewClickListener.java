/*
 * Click handler for the ll_payview bubble in QuestionListAdapter's answered layout. It sends the
 * callback a type-0 map with the row position. For audio answers it also flags the item's
 * animation state and rebinds the list.
 */
package com.lansator.sportsapp.adapter.question;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

class PayViewClickListener implements View.OnClickListener {
    final QuestionListAdapter adapter;
    final ConsultModel.QuestionsEntity question;
    final CommonViewHolder holder;

    PayViewClickListener(QuestionListAdapter adapter, ConsultModel.QuestionsEntity question, CommonViewHolder holder) {
        this.adapter = adapter;
        this.question = question;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ValueCallback2 listener = adapter.itemClickListener;
        if (listener != null) {
            SimpleArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 0);
            // For media type 2, three things happen in order: the item is flagged,
            // notifyDataSetChanged rebinds every row, and typeAdapter is set to 1, all before the
            // callback runs.
            if (question.getMediaType() == 2) {
                map.put("typeAdapter", 1);
                question.setStateAnimation(true);
                adapter.notifyDataSetChanged();
            }
            map.put("Position", holder.getPosition());
            listener.onCallback(map);
        }
    }
}
