/*
 * Draws one answer option of a guess question: its text, odds, bet rate and a mark when it is the
 * correct answer, with the selection state on the row and a click listener tied to that answer.
 * GuessQuestionItemDelegate uses it for the rows of each question's nested answer grid.
 */
package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bstapplib.R;

import java.util.List;

public class GuessQuestionChildItemDelegate extends BaseItemDelegate<GuessAnswer,GuessQuestionChildItemDelegate.GuessQuestionChildVH>{

    /**
     * Set through setListener; this delegate passes itself to each row's click listener along with
     * the bound answer.
     */
    AnswerSelectListener listener;

    public void setListener(AnswerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public GuessQuestionChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View inflate = inflater.inflate(R.layout.item_crazy_guess_question_child, parent, false);
        return new GuessQuestionChildVH(inflate);
    }

    @Override
    public void onBindViewHolder(List<?> items, GuessAnswer data, RecyclerView.Adapter adapter, GuessQuestionChildVH holder, int position) {
        holder.itemView.setSelected(data.isSelect());
        holder.answerTv.setText(data.getDesc());
        holder.oddsTv.setText(data.getOdds());
        // The rate gets a percent sign, so a bet rate of 35 shows as 35%.
        holder.rateTv.setText(String.format("%s%%", data.getBetRate()));
        holder.trueIv.setVisibility(data.isTrue() ? View.VISIBLE : View.GONE);

        // Every row but the adapter's last is tagged true; with four answers, positions 0 to 2 get
        // true and position 3 gets false.
        boolean isLast = position == adapter.getItemCount() - 1;
        holder.itemView.setTag(!isLast);

        // A new listener on every bind replaces the old one, so a recycled row reports the answer
        // it now shows.
        holder.itemView.setOnClickListener(new GuessAnswerClickListener(this, data));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof GuessAnswer;
    }

    @Override
    public int getMaxRecycledViews() {
        return 10;
    }

    static class GuessQuestionChildVH extends RecyclerView.ViewHolder{

        @BindView(R.id.answer_tv)
        TextView answerTv;
        @BindView(R.id.odds_tv)
        TextView oddsTv;
        @BindView(R.id.rate_tv)
        TextView rateTv;
        @BindView(R.id.true_iv)
        ImageView trueIv;

        public GuessQuestionChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AnswerSelectListener{
        void onAnswerSelected(GuessAnswer answer);
    }
}
