/*
 * Click handler for the ll_payview bubble on a QuestionCardAdapter card. It sends the adapter's
 * callback a map with type 0 and the card's position, and adds a typeAdapter entry for media type
 * 2.
 */
package com.lansator.sportsapp.adapter.question;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel.QuestionsEntity;

class CardPayViewClickListener implements View.OnClickListener {
    final QuestionCardAdapter adapter;
    final QuestionsEntity question;
    final CommonViewHolder holder;

    CardPayViewClickListener(QuestionCardAdapter adapter, QuestionsEntity question, CommonViewHolder holder) {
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

            // typeAdapter is added only for media type 2, with the value 0; PayViewClickListener
            // sends 1 under the same key, so the receiver can tell which adapter the click came
            // from.
            if (question.getMediaType() == 2) {
                map.put("typeAdapter", 0);
            }
            // The position is read when the click happens, so it reflects where the holder sits in
            // the list at that moment.
            map.put("Position", holder.getPosition());
            listener.onCallback(map);
        }
    }
}
