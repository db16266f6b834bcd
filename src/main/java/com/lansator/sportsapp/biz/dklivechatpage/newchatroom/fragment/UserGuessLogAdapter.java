/*
 * Binds one GuessList.GuessItem from the guess detail result into the same item_guessingrecord
 * layout that GuessRecordAdapter uses, as one delegate of the MultiTypeAdapter in
 * GuessingRecordFragment. Rows are display-only: no click handlers are attached, and
 * is_lingqu_image is never touched here. Each option's background comes from its isSelect flag,
 * and its mark comes from isTrue.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.guess.GuessList;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserGuessLogAdapter extends BaseItemDelegate<GuessList.GuessItem, UserGuessLogAdapter.ViewDataHolder> {


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only GuessList.GuessItem objects, so it never competes with GuessRecordAdapter
        // for GuessModel rows.
        return item instanceof GuessList.GuessItem;
    }

    @NonNull
    @Override
    public ViewDataHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_guessingrecord, parent, false);
        return new ViewDataHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull GuessList.GuessItem item, RecyclerView.Adapter adapter, @NonNull ViewDataHolder holder, int position) {

        holder.guessing_question_tv.setText(item.getTitle());
        // For any other answer count, the options are cleared so a recycled row keeps nothing of its previous item.
        if (item.getAnswers().size() == 2) {
            // Only the first two answers are read, which is why the two-answer check must pass
            // before get(0) and get(1).
            GuessAnswer answersItem1 = item.getAnswers().get(0);
            GuessAnswer answersItem2 = item.getAnswers().get(1);
            boolean isTrue1 = answersItem1.isSelect();
            boolean isTrue2 = answersItem2.isSelect();
            holder.guessing_answer1_tv.setText(answersItem1.getDesc());
            holder.guessing_answer2_tv.setText(answersItem2.getDesc());
            // With neither option selected, both show the no-selected background. Once one is
            // selected, it gets the selected background and the other gets the default one; for
            // example, select false then true gives default then selected.
            if (!isTrue1 && !isTrue2) {
                holder.guessing_answer2_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
                holder.guessing_answer1_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
            } else {
                holder.guessing_answer2_tv.setBackgroundResource(answersItem2.isSelect() ? R.drawable.shape_guessing_record_selected : R.drawable.shape_guessing_record_default);
                holder.guessing_answer1_tv.setBackgroundResource(answersItem1.isSelect() ? R.drawable.shape_guessing_record_selected : R.drawable.shape_guessing_record_default);
            }
            // The mark follows isTrue independently of isSelect, so an option can show the mark
            // without being the selected one, and both marks show if both flags are set.
            holder.guessing_answer1_select_tv.setVisibility(answersItem1.isTrue() ? View.VISIBLE : View.INVISIBLE);
            holder.guessing_answer2_select_tv.setVisibility(answersItem2.isTrue() ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.guessing_answer1_tv.setText("");
            holder.guessing_answer2_tv.setText("");
            holder.guessing_answer1_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
            holder.guessing_answer2_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
            holder.guessing_answer1_select_tv.setVisibility(View.INVISIBLE);
            holder.guessing_answer2_select_tv.setVisibility(View.INVISIBLE);
        }

    }




    /**
     * Same view set as GuessRecordAdapter's holder, filled by ButterKnife from the annotated ids
     * in the constructor.
     */
    public class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_rl_view)
        RelativeLayout left_rl_view;
        @BindView(R.id.guessing_question_tv)
        TextView guessing_question_tv;
        @BindView(R.id.guessing_answer1_tv)
        TextView guessing_answer1_tv;
        @BindView(R.id.guessing_answer1_select_tv)
        ImageView guessing_answer1_select_tv;
        @BindView(R.id.guessing_answer2_tv)
        TextView guessing_answer2_tv;
        @BindView(R.id.guessing_answer2_select_tv)
        ImageView guessing_answer2_select_tv;
        @BindView(R.id.is_lingqu_image)
        ImageView is_lingqu_image;
        @BindView(R.id.right_rl_view)
        RelativeLayout right_rl_view;


        public ViewDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
