/*
 * Binds one GuessModel row of the guessing record list into item_guessingrecord, as one delegate
 * of a MultiTypeAdapter. The shared click listener is attached to the answer views and
 * is_lingqu_image only in certain states. Each of those views is tagged with the row's GuessModel,
 * so the listener knows which question was tapped. The row's look is chosen from is_over, whether
 * an answer object exists, my_answer, answer_right, is_prize and is_lingqu.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.graphics.Color;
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
import com.lansator.bst.model.guess.GuessModel;
import com.lansator.bstapplib.R;

import java.util.List;

public class GuessRecordAdapter extends BaseItemDelegate<GuessModel, GuessRecordAdapter.ViewDataHolder> {

    /**
     * Receives taps on the answer views and the image; GuessingRecordFragment passes itself here.
     */
    View.OnClickListener clickListener;

    public GuessRecordAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof GuessModel;
    }

    @NonNull
    @Override
    public GuessRecordAdapter.ViewDataHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_guessingrecord, parent, false);
        return new GuessRecordAdapter.ViewDataHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull GuessModel item, RecyclerView.Adapter adapter, @NonNull GuessRecordAdapter.ViewDataHolder holder, int position) {

        holder.guessing_question_tv.setText(item.getQuestion());
        holder.guessing_answer1_tv.setText(item.getAnswer1());
        holder.guessing_answer2_tv.setText(item.getAnswer2());
        // Tags are set on every bind, so a recycled row reports its current item, not an earlier
        // one, when the listener casts the tag back to GuessModel.
        holder.is_lingqu_image.setTag(item);
        holder.guessing_answer1_tv.setTag(item);
        holder.guessing_answer2_tv.setTag(item);
        if (clickListener != null && item.getAnswer() != null) {
            // The image becomes tappable only for a finished question (is_over "1") whose answer
            // has is_lingqu "0"; whether it is visible is decided separately further down.
            if ("1".equals(item.getIs_over()) && "0".equals(item.getAnswer().getIs_lingqu())) {
                holder.is_lingqu_image.setOnClickListener(clickListener);
            }
        }
        if ("0".equals(item.getIs_over())) {//进行中
            // Unanswered open questions get the default look and tappable answers, so an option
            // can still be picked; answered rows take their look from my_answer below.
            if (item.getAnswer() == null) {
                holder.guessing_answer1_tv.setBackgroundResource(R.drawable.shape_guessing_record_default);
                holder.guessing_answer2_tv.setBackgroundResource(R.drawable.shape_guessing_record_default);
                holder.guessing_answer1_tv.setOnClickListener(clickListener);
                holder.guessing_answer2_tv.setOnClickListener(clickListener);
            }
            // GONE, unlike INVISIBLE in the other branch, frees the layout space of both result
            // marks while the question is open.
            holder.guessing_answer1_select_tv.setVisibility(View.GONE);
            holder.guessing_answer2_select_tv.setVisibility(View.GONE);
        } else {
            if (item.getAnswer() == null) {
                holder.guessing_answer1_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
                holder.guessing_answer2_tv.setBackgroundResource(R.drawable.shape_guessing_record_no_selected);
            }
            // answer_right picks which single mark shows: "1" marks the first option, "2" the
            // second, and any other value hides both.
            holder.guessing_answer1_select_tv.setVisibility("1".equals(item.getAnswer_right()) ? View.VISIBLE : View.INVISIBLE);
            holder.guessing_answer2_select_tv.setVisibility("2".equals(item.getAnswer_right()) ? View.VISIBLE : View.INVISIBLE);
        }
        if (item.getAnswer() == null) {
            holder.guessing_answer1_tv.setTextColor(Color.parseColor("#333333"));
            holder.guessing_answer2_tv.setTextColor(Color.parseColor("#333333"));
        } else {
            // Worked case: my_answer "2" gives answer 1 the default background with #333333 text,
            // and answer 2 the selected background with white text. Any value other than "1" or
            // "2" leaves both options on the default look.
            holder.guessing_answer1_tv.setBackgroundResource("1".equals(item.getAnswer().getMy_answer()) ? R.drawable.shape_guessing_record_selected : R.drawable.shape_guessing_record_default);
            holder.guessing_answer2_tv.setBackgroundResource("2".equals(item.getAnswer().getMy_answer()) ? R.drawable.shape_guessing_record_selected : R.drawable.shape_guessing_record_default);
            holder.guessing_answer1_tv.setTextColor("1".equals(item.getAnswer().getMy_answer()) ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
            holder.guessing_answer2_tv.setTextColor("2".equals(item.getAnswer().getMy_answer()) ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"));
            // INVISIBLE, rather than GONE, keeps the image's space when any of the three flags
            // fails.
            if ("1".equals(item.getAnswer().getIs_prize()) && "1".equals(item.getIs_over()) && "0".equals(item.getAnswer().getIs_lingqu())) {//已结束、中奖且未领取
                holder.is_lingqu_image.setVisibility(View.VISIBLE);
            } else {
                holder.is_lingqu_image.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Holds the item_guessingrecord views, which ButterKnife fills in the constructor from the
     * annotated ids.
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
