/*
 * Renders each ExpertQuestionItem as a question row: the answer is shown only when the item can be
 * read, and a pay area is shown otherwise. onBindViewHolder hands the pay listener to the recycled
 * holder and calls bind, which fills the views and posts a FoldCheckTask that decides after layout
 * whether fold controls are needed. The fold state lives on the item itself, so a row that is
 * bound again comes back folded or expanded as before. Taps on the pay area go to the pay listener
 * along with the bound item.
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

public class ExpertQuestionAdapter extends BaseItemDelegate<ExpertQuestionItem, ExpertQuestionAdapter.QuestionViewHolder> {
    /**
     * Given to every holder at bind time; if it is null, taps on the pay area do nothing.
     */
    private QuestionPayListener payListener;

    public void setPayListener(QuestionPayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_expert_quiz_list, parent, false);
        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertQuestionItem data, RecyclerView.Adapter adapter, QuestionViewHolder holder, int position) {
        // Set on every bind rather than at creation, because holders are recycled and may have
        // been made before the listener was set.
        holder.payListener = payListener;
        holder.bind(data);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ExpertQuestionItem;
    }


    /**
     * MyQuestionAdapter also builds this holder directly on its own row view, so it must work on
     * any view that has the same ids.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questionTv;
        LinearLayout answerInfoLl;
        TextView answerTv;
        TextView dateTv;
        TextView foldTv;
        LinearLayout payLl;
        ImageView foldIv;
        QuestionPayListener payListener;

        /**
         * The last bound item; it is null until the first bind, and onClick checks for that before
         * acting.
         */
        ExpertQuestionItem item;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTv = itemView.findViewById(R.id.question_tv);
            answerTv = itemView.findViewById(R.id.answer_tv);
            payLl = itemView.findViewById(R.id.pay_ll);
            foldTv = itemView.findViewById(R.id.fold_tv);
            foldIv = itemView.findViewById(R.id.fold_iv);
            dateTv = itemView.findViewById(R.id.date_tv);
            answerInfoLl = itemView.findViewById(R.id.answer_info_ll);

            foldTv.setOnClickListener(this);
            foldIv.setOnClickListener(this);
            payLl.setOnClickListener(this);
        }

        public void bind(ExpertQuestionItem item) {
            this.item = item;
            questionTv.setText(item.getQuestion());
            if (item.isCanRead()) {
                payLl.setVisibility(View.GONE);

                answerInfoLl.setVisibility(View.VISIBLE);
                answerTv.setVisibility(View.VISIBLE);
                answerTv.setText(item.getAnswer());
                answerTv.setMaxLines(Integer.MAX_VALUE);
                dateTv.setText(item.getDate());
                foldIv.setVisibility(View.GONE);
                foldTv.setVisibility(View.GONE);
                // Max lines were just lifted, so the posted check runs after layout and reads the
                // full line count; for a five-line answer it then shows the fold controls.
                answerTv.post(new FoldCheckTask(this, item));
            } else {
                payLl.setVisibility(View.VISIBLE);

                // The info block and the answer view are both hidden, so a recycled holder that
                // showed a readable answer before shows none now.
                answerInfoLl.setVisibility(View.GONE);
                answerTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (item == null) return;

            int id = v.getId();
            if (id == R.id.pay_ll) {
                if (payListener != null) {
                    payListener.onPayClick(item);
                }
            } else if (id == R.id.fold_tv || id == R.id.fold_iv) {
                // Toggles on the item's own flag and writes the new value back, so FoldCheckTask
                // and later binds see the same state; a selected icon means expanded.
                if (item.isFold()) {
                    //已经折叠了，展开
                    item.setIsFold(false);
                    answerTv.setMaxLines(Integer.MAX_VALUE);
                    foldIv.setSelected(true);
                } else {
                    //已经展开了，折叠
                    item.setIsFold(true);
                    // Two lines is the same threshold FoldCheckTask uses to decide that fold
                    // controls are needed.
                    answerTv.setMaxLines(2);
                    foldIv.setSelected(false);
                }
            }
        }
    }
}
