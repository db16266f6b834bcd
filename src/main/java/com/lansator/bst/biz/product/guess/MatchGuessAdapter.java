/*
 * Binds a two-answer guess row. It colours both answer boxes by whether the question is finished
 * and which answer the user picked, marks the correct answers, and shows a countdown to the
 * deadline parsed from the item's desc text. Answer boxes accept taps only while the question is
 * open and neither answer is picked. Each box carries its GuessAnswer as the view tag so the
 * shared listener can tell which was tapped. The countdown is computed from the clock at bind
 * time, so it only moves when the row is rebound.
 */
package com.lansator.bst.biz.product.guess;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.bstapplib.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Row delegate for GuessList.GuessItem, drawn with the same item_time_guess layout as
 * TimeGuessAdapter. Taps on an open answer go to the listener given here.
 */
public class MatchGuessAdapter extends BaseItemDelegate<GuessList.GuessItem, MatchGuessAdapter.ViewDataHolder> {
    /**
     * Shared by both answer boxes of every row; the tapped GuessAnswer is found in the view's tag.
     */
    View.OnClickListener itemClickListener;

    public MatchGuessAdapter(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_time_guess, parent, false);
        return new ViewDataHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, GuessList.GuessItem item, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        holder.guess_question_tv.setText(item.getTitle());
        // Rows with any other answer count are not touched, so a recycled view keeps what its
        // previous item drew.
        if (item.getAnswers().size() == 2) {
            GuessAnswer answer1 = item.getAnswers().get(0);
            GuessAnswer answer2 = item.getAnswers().get(1);
            // isOn1 and isOn2 hold when the picked answer is also the right one, which drives the
            // prize mark on finished rows; isAnswer holds once either answer is picked.
            boolean isOn1 = answer1.isTrue() && answer1.isSelect();
            boolean isOn2 = answer2.isTrue() && answer2.isSelect();
            boolean isAnswer = answer1.isSelect() || answer2.isSelect();
            // Rows are recycled, so tags and listeners from a previous item are cleared first;
            // otherwise a row that should be locked could still take taps.
            holder.answer1_view.setTag(null);
            holder.answer1_view.setOnClickListener(null);
            holder.answer2_view.setTag(null);
            holder.answer2_view.setOnClickListener(null);
            if (item.isFinished()) {
                holder.guess_state_image.setVisibility((isOn1 || isOn2) ? View.VISIBLE : View.INVISIBLE);
                holder.answer1_tv.setTextColor(answer1.isSelect() ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
                holder.answer2_tv.setTextColor(answer2.isSelect() ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
                holder.answer1_view.setBackgroundResource(answer1.isSelect() ?
                        R.drawable.shape_guess_complete : R.drawable.shape_guess_overdue);
                holder.answer2_view.setBackgroundResource(answer2.isSelect() ?
                        R.drawable.shape_guess_complete : R.drawable.shape_guess_overdue);
            } else {
                holder.guess_state_image.setVisibility(View.INVISIBLE);
                holder.answer1_view.setBackgroundResource(answer1.isSelect() ?
                        R.drawable.shape_guess_complete : R.drawable.shape_guess_unfinished);
                holder.answer2_view.setBackgroundResource(answer2.isSelect() ?
                        R.drawable.shape_guess_complete : R.drawable.shape_guess_unfinished);
                holder.answer1_tv.setTextColor(answer1.isSelect() ? Color.parseColor("#ffffff") : Color.parseColor("#00AADD"));
                holder.answer2_tv.setTextColor(answer2.isSelect() ? Color.parseColor("#ffffff") : Color.parseColor("#00AADD"));
                // An open question loses its tap targets as soon as either answer is picked, so a
                // picked question cannot be answered again from this row.
                if (!isAnswer) {
                    holder.answer1_view.setTag(answer1);
                    holder.answer1_view.setOnClickListener(itemClickListener);
                    holder.answer2_view.setTag(answer2);
                    holder.answer2_view.setOnClickListener(itemClickListener);
                }

            }
            // The text is the answer description followed directly by its rate, with no separator.
            holder.answer1_tv.setText(answer1.getDesc() + answer1.getBetRate());
            holder.answer2_tv.setText(answer2.getDesc() + answer2.getBetRate());
            holder.answer_count_tv.setText(item.getAnswerCount() + "人参加");
            holder.answer1_Image_view.setVisibility(answer1.isTrue() ? View.VISIBLE : View.INVISIBLE);
            holder.answer2_Image_view.setVisibility(answer2.isTrue() ? View.VISIBLE : View.INVISIBLE);

            // desc is parsed with the pattern yyyy/MM/dd HH:mm:ss in the default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            long currentTimeMillis = System.currentTimeMillis();
            try {
                Date date = formatter.parse(item.getDesc());
                long onTime = date.getTime();
                // A passed deadline shows 00:00 and a grey state; before it, an unanswered
                // question gets the highlighted state colour and the remaining time is formatted.
                if (onTime < currentTimeMillis) {
                    holder.answer_state_tv.setTextColor(Color.parseColor("#999999"));
                    holder.answer_state_tv.setText(isAnswer ? "已回答" : "未回答");
                    holder.count_down_timer_tv.setText("00:00");
                } else {
                    if (isAnswer) { //已下注
                        holder.answer_state_tv.setTextColor(Color.parseColor("#999999"));
                        holder.answer_state_tv.setText("已回答");
                    } else {
                        holder.answer_state_tv.setTextColor(Color.parseColor("#FF5500"));
                        holder.answer_state_tv.setText("未回答");
                    }
                    long time = onTime - currentTimeMillis;
                    holder.count_down_timer_tv.setText(formatCountdown(time));
                }

            } catch (ParseException e) {
                // If desc does not parse, the state text and countdown keep whatever the recycled
                // view last showed.
                e.printStackTrace();
            }
        }
    }

    /**
     * days holds the whole hours within the last 24 hours, hours the minutes within the hour and
     * minutes the seconds within the minute, so whole days are dropped. For example, 3,725,000 ms
     * gives 1, 2 and 5, shown as 1 : 2 : 5.
     */
    public static String formatCountdown(long remaining) {
        long days = remaining % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long hours = remaining % (60 * 60 * 1000) / (60 * 1000);
        long minutes = remaining % (60 * 1000) / 1000;

        // The first part is left out when it is zero, so 125,000 ms shows 2 : 5; the string
        // compare is equivalent to days == 0.
        return ("0".equals("" + days) ? "" : days + " : ") + hours + " : " + minutes;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any GuessItem is claimed here, even one without exactly two answers.
        return item instanceof GuessList.GuessItem;
    }


    public class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guess_question)
        TextView guess_question_tv;
        @BindView(R.id.guess_state_image)
        ImageView guess_state_image;
        @BindView(R.id.answer_state_tv)
        TextView answer_state_tv;
        @BindView(R.id.count_down_timer_tv)
        TextView count_down_timer_tv;
        @BindView(R.id.answer1)
        TextView answer1_tv;
        @BindView(R.id.answer2)
        TextView answer2_tv;
        @BindView(R.id.compete_guess_answer1)
        ImageView answer1_Image_view;
        @BindView(R.id.compete_guess_answer2)
        ImageView answer2_Image_view;
        @BindView(R.id.answer_count_tv)
        TextView answer_count_tv;
        @BindView(R.id.answer1_view)
        FrameLayout answer1_view;
        @BindView(R.id.answer2_view)
        FrameLayout answer2_view;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
