/*
 * RecyclerView adapter with load-more support that lists questions, inflating item_ask_lookers
 * rows into QuestionContentHolder. On each bind it fills the holder, sets a row click listener and
 * installs a new QuestionItemCallback. That callback opens the reward and text popups and forwards
 * user actions to the QuestionLookerListener set here. The award list shown in the reward popup is
 * also kept here and is read each time that popup opens.
 */
package com.lansator.sportsapp.adapter.ask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.biz.ask.QuestionContentHolder;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;

public class QuestionLookerAdapter2 extends LoadMoreRecyclerAdapter<AskLookerList.QuestionsEntity, RecyclerView.ViewHolder> {
    private AppConfig config = AppConfig.getInstance();
    /**
     * Package-private so the callback classes in this package can reach it; it may be null, and
     * they then skip forwarding.
     */
    QuestionLookerListener listener;
    List<AskAwardValues.ValuesEntity> awardValues;

    public QuestionLookerAdapter2(Context context) {
        super(context);
    }

    public void setListener(QuestionLookerAdapter2.QuestionLookerListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders made by createItemViewHolder, which always builds a
        // QuestionContentHolder.
        QuestionContentHolder contentHolder = (QuestionContentHolder) holder;
        AskLookerList.QuestionsEntity item = this.getItem(position);
        contentHolder.bind(item, position);
        // Both listeners are replaced on every bind, so a recycled row refers to its current item
        // and position.
        contentHolder.itemView.setOnClickListener(new QuestionItemClickListener(this, item));
        contentHolder.setListener(new QuestionItemCallback(this, position, item));
    }

    public void setAwardValues(List<AskAwardValues.ValuesEntity> awardValues) {
        this.awardValues = awardValues;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_ask_lookers, parent, false);
        return new QuestionContentHolder(this.context, itemView);
    }

    /**
     * Row actions reported by the helper callbacks; reward and reply come from the popups, the
     * other actions from the row holder.
     */
    public interface QuestionLookerListener {
        void onQuestionClick(AskLookerList.QuestionsEntity question);

        void onRewardQuestion(AskLookerList.QuestionsEntity question, AskAwardValues.ValuesEntity award);

        void onReplyQuestion(AskLookerList.QuestionsEntity question, String text);

        void onShareQuestion(AskLookerList.QuestionsEntity question);

        void onDeleteQuestion(AskLookerList.QuestionsEntity question);
    }
}
