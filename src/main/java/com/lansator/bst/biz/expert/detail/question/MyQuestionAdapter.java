/*
 * Renders the user's own questions as one row with a count label and only the latest question,
 * using the same layout as the question rows. The holder wraps the same item view in an
 * ExpertQuestionAdapter.QuestionViewHolder, so showing the answer, folding and paying work as they
 * do in public rows. A tap on the mine area opens the full list through the more listener with
 * type "1".
 */
package com.lansator.bst.biz.expert.detail.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class MyQuestionAdapter extends BaseItemDelegate<MyQuestionAdapter.MyQuestionEntry, MyQuestionAdapter.MyQuestionViewHolder> {
    QuestionPayListener payListener;
    QuestionMoreListener moreListener;

    public void setPayListener(QuestionPayListener payListener) {
        this.payListener = payListener;
    }

    public void setMoreListener(QuestionMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public MyQuestionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        // Same layout as the public question rows; this holder makes the mine area inside it
        // visible.
        View itemView = inflater.inflate(R.layout.item_expert_quiz_list, parent, false);
        return new MyQuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MyQuestionEntry data, RecyclerView.Adapter adapter, MyQuestionViewHolder holder, int position) {
        // Listeners are copied onto the holders on every bind, as in ExpertQuestionAdapter,
        // because holders are recycled.
        holder.questionHolder.payListener = payListener;
        // The count is a string from the index info placed inside the parentheses; a count of "7"
        // gives a label ending in "(7)".
        holder.myQuestionTv.setText(String.format("我的提问 (%s)", data.getCount()));
        // Binding the latest item through the nested holder also fills the answer and pay area and
        // posts the fold check.
        holder.questionHolder.bind(data.getLatestItem());
        holder.moreListener = moreListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MyQuestionEntry;
    }


    static class MyQuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myQuestionTv;
        ExpertQuestionAdapter.QuestionViewHolder questionHolder;
        TextView moreTv;
        ImageView moreIv;
        LinearLayout mineLl;
        QuestionMoreListener moreListener;

        public MyQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            myQuestionTv = itemView.findViewById(R.id.my_question_tv);
            moreTv = itemView.findViewById(R.id.more_tv);
            moreIv = itemView.findViewById(R.id.more_iv);
            mineLl = itemView.findViewById(R.id.mine_ll);

            // Wraps the same itemView, so the nested holder finds and listens on the question,
            // answer, pay and fold views inside this row.
            questionHolder = new ExpertQuestionAdapter.QuestionViewHolder(itemView);
            //我的提问只展示最新一条，点击跳转到另一个界面查看
            mineLl.setVisibility(View.VISIBLE);
            mineLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (moreListener != null) {
                // "1" marks the own-question row, unlike the "2" that MoreQuestionAdapter sends.
                moreListener.openMore("1");
            }
        }
    }

    /**
     * Built in bindData from the user's total and first question; both are used as given, with no
     * null checks here.
     */
    public static class MyQuestionEntry {
        private String count;
        private ExpertQuestionItem latestItem;

        public MyQuestionEntry(String count, ExpertQuestionItem latestItem) {
            this.count = count;
            this.latestItem = latestItem;
        }

        public String getCount() {
            return count;
        }

        public ExpertQuestionItem getLatestItem() {
            return latestItem;
        }
    }

}
