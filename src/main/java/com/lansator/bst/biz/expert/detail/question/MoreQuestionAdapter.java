/*
 * Adds one tappable more-questions row, backed by an empty marker item, and passes any tap on it
 * to the more listener with type "2". The adapter itself is the click listener for every row it
 * binds, so it keeps no state per row.
 */
package com.lansator.bst.biz.expert.detail.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class MoreQuestionAdapter extends BaseItemDelegate<MoreQuestionAdapter.MoreQuestionItem, MoreQuestionAdapter.MoreQuestionViewHolder> implements View.OnClickListener {
    private QuestionMoreListener moreListener;

    public interface MoreItemListener {
        void onAction();
    }

    @Override
    public void onClick(View v) {
        if (moreListener != null) {
            // The type string tells the receiver which row asked; MyQuestionAdapter sends "1" for
            // the own-question row.
            moreListener.openMore("2");
        }
    }

    public void setMoreListener(QuestionMoreListener moreListener) {
        this.moreListener = moreListener;
    }


    @Override
    public MoreQuestionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_expert_question_more, parent, false);
        return new MoreQuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MoreQuestionItem data, RecyclerView.Adapter adapter, MoreQuestionViewHolder holder, int position) {
        // The whole row is the tap target; the bound item carries no data, so nothing else is
        // filled in.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MoreQuestionItem;
    }


    public static class MoreQuestionViewHolder extends RecyclerView.ViewHolder {

        public MoreQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A marker type with no fields; bindData adds one after the public questions so that this
     * delegate renders it.
     */
    public static class MoreQuestionItem {

    }
}
