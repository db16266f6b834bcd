package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel.QuestionsEntity;

import java.util.List;

/**
 * The question list of the "my questions" tabs: the question rows of
 * {@link com.lansator.sportsapp.adapter.question.QuestionListAdapter}, plus a screen callback that
 * hears the position of a row whose action was tapped.
 */
public class QuestionListAdapter extends com.lansator.sportsapp.adapter.question.QuestionListAdapter {

    /** Hears the position of a tapped row action. */
    public interface ItemCallback {
        void onItemClick(int position);
    }

    /** Null until {@link #setCallback} is given a screen. */
    ItemCallback callback;

    public QuestionListAdapter(Context context, int layoutId, List<QuestionsEntity> data) {
        super(context, layoutId, data);
    }

    /** The screen gets each tapped row's position through its onValue. */
    public void setCallback(final ValueCallback2<Integer> screen) {
        if (screen == null) {
            callback = null;
            return;
        }
        callback = new ItemCallback() {
            @Override
            public void onItemClick(int position) {
                screen.onValue(position);
            }
        };
        setItemClickListener(screen);
    }
}
