/*
 * Draws one guess question with its title, end time, optional participant count, and a two-column
 * grid of its answers. Each holder owns its own adapter and answer delegate, and every bind pushes
 * the current answer-select listener into that delegate before handing it the question's answers.
 * The answer grids reuse the outer list's recycled view pool, so answer rows can move between
 * questions.
 */
package com.lansator.bst.biz.ballking.guess;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bst.model.ballking.GuessQuestion;
import com.lansator.bstapplib.R;

import java.util.List;

public class GuessQuestionItemDelegate extends BaseItemDelegate<GuessQuestion,GuessQuestionItemDelegate.GuessQuestionVH>{

    private GuessQuestionChildItemDelegate.AnswerSelectListener childListener;

    @Override
    public GuessQuestionVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View inflate = inflater.inflate(R.layout.item_crazy_guess_question, parent, false);
        // The parent must be a RecyclerView, since its pool is taken here for the nested grid.
        return new GuessQuestionVH(inflate, ((RecyclerView)parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, GuessQuestion data, RecyclerView.Adapter adapter, GuessQuestionVH holder, int position) {
        holder.questionTv.setText(data.getTitle());
        holder.timeTv.setText(data.getEndTime());
        // With no count the count view is hidden; a count of 120 shows as 120人参与.
        if (TextUtils.isEmpty(data.getCount())){
            holder.countTv.setVisibility(View.GONE);
        } else {
            holder.countTv.setVisibility(View.VISIBLE);
            holder.countTv.setText(String.format("%s人参与", data.getCount()));
        }
        holder.itemView.setTag(true);

        // The listener is refreshed on every bind, so a recycled holder's grid uses this
        // delegate's current listener.
        holder.setChildListener(childListener);
        holder.setQuestion(data);
        // The question's answer list replaces whatever the grid showed for its previous question.
        holder.adapter.setItems(data.getAnswerList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof GuessQuestion;
    }

    public void setChildListener(GuessQuestionChildItemDelegate.AnswerSelectListener childListener) {
        this.childListener = childListener;
    }

    static class GuessQuestionVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.question_tv)
        TextView questionTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.answer_rv)
        RecyclerView answerRv;
        MultiTypeAdapter adapter;
        private GuessQuestionChildItemDelegate childDelegate;
        private GuessQuestion question;

        public GuessQuestionVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            // Each holder builds its own adapter and answer delegate, so setChildListener affects
            // only this holder's grid.
            adapter = new MultiTypeAdapter(false, null);
            childDelegate = new GuessQuestionChildItemDelegate();
            adapter.delegateManager.addDelegate(110, childDelegate);
            answerRv.setLayoutManager(new GridLayoutManager(context, 2));
            // Sharing the outer pool lets answer rows recycled from one question be reused in
            // another.
            answerRv.setRecycledViewPool(pool);
            answerRv.setAdapter(adapter);
        }

        @Override
        public void onClick(View v) {

        }

        public void setQuestion(GuessQuestion question) {
            this.question = question;
        }

        public void setChildListener(GuessQuestionChildItemDelegate.AnswerSelectListener childListener) {
            childDelegate.setListener(childListener);
        }
    }
}
