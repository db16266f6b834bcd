/*
 * Runs after a readable answer has been laid out. If the answer takes more than two lines, it
 * shows the fold controls and, when the item is folded, clamps the answer to two lines; otherwise
 * it hides the controls.
 */
package com.lansator.bst.biz.expert.detail.question;

import android.view.View;

import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;

/*package */class FoldCheckTask implements Runnable {
    final ExpertQuestionAdapter.QuestionViewHolder holder;
    final ExpertQuestionItem item;

    FoldCheckTask(ExpertQuestionAdapter.QuestionViewHolder holder, ExpertQuestionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        // The count is measured with max lines unlimited, as bind sets before posting; a five-line
        // answer gives true and a two-line one gives false.
        boolean more = holder.answerTv.getLineCount() > 2;
        if (more) {
            holder.foldIv.setVisibility(View.VISIBLE);
            holder.foldTv.setVisibility(View.VISIBLE);
            if (item.isFold()) {
                holder.answerTv.setMaxLines(2);
                holder.foldIv.setSelected(false);
            } else {
                holder.foldIv.setSelected(true);
            }
        } else {
            holder.foldIv.setVisibility(View.GONE);
            holder.foldTv.setVisibility(View.GONE);
        }
    }
}
