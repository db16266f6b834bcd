/*
 * Lists questions from a list the caller supplies and keeps without copying. The caller must not
 * pass null, because getItemCount calls size on it. Each bind fills the asker, time, price, text
 * and a state label, then attaches a row listener. That listener is given the adapter and holder
 * rather than a fixed position, so the position can be worked out when the row is tapped.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;

/**
 * The questions put to the signed-in expert (约问明细, 提问 tab): the asker, the time, the price, the
 * question and its state. A tap on a row goes to the listener with the row's position.
 */
public class ExpertQuestionAskAdapter extends RecyclerView.Adapter<ExpertQuestionAskAdapter.ExpertQuestionReplyVH> {
    private final Context context;
    private final List<AskLookerList.QuestionsEntity> questions;
    /**
     * Package-visible and null until setOnItemClickListener is called. The row click listener
     * reaches it through the adapter it holds.
     */
    OnReplyItemClickListener listener;

    public ExpertQuestionAskAdapter(Context context, List<AskLookerList.QuestionsEntity> questions) {
        this.context = context;
        this.questions = questions;
    }

    public void setOnItemClickListener(OnReplyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * There is no bounds check here, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public AskLookerList.QuestionsEntity getItem(int position) {
        return questions.get(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public ExpertQuestionReplyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpertQuestionReplyVH(LayoutInflater.from(context).inflate(R.layout.item_expert_question, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpertQuestionReplyVH holder, int position) {
        AskLookerList.QuestionsEntity question = getItem(position);
        // A question with no user shows an empty asker name.
        holder.nameTv.setText(question.getUser() == null ? "" : question.getUser().getName());
        holder.timeTv.setText(question.getCreateTime());
        // The price string gets a V suffix, so a price of "20" shows as "20V".
        holder.moneyTv.setText(String.format("%sV", question.getPriceStr()));
        holder.contentTv.setText(question.getContent());
        // 0 waits for the answer, 1 is answered, 2 expired.
        int status = question.getQuestionStatus();
        // Any status other than 0, 1 or 2 shows an empty label.
        holder.stateTv.setText(status == 0 ? "待回答" : status == 1 ? "已回答" : status == 2 ? "已过期" : "");
        // The listener gets the adapter and the holder, not the position this row was bound at.
        holder.itemView.setOnClickListener(new ExpertQuestionReplyClickListener(this, holder));
    }

    public interface OnReplyItemClickListener {
        void onItemClick(int position, ExpertQuestionAskAdapter adapter, ExpertQuestionReplyVH holder);
    }

    public static class ExpertQuestionReplyVH extends IViewHolder {
        final TextView nameTv;
        final TextView timeTv;
        final TextView moneyTv;
        final TextView contentTv;
        final TextView stateTv;

        public ExpertQuestionReplyVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
            contentTv = (TextView) itemView.findViewById(R.id.match_content_tv);
            stateTv = (TextView) itemView.findViewById(R.id.state_tv);
        }
    }
}
