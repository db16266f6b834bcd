/*
 * Binds a GuessModel question row in item_time_guess. is_over decides between ended and running
 * styling. The answer record, when present, picks which box is highlighted and whether the prize
 * mark shows, and answer_right marks the correct box once the question has ended. A countdown to
 * on_time plus answer_time minutes is shown only for unanswered rows. Only running, unanswered
 * rows get tap listeners, set on the answer text views and tagged with the whole GuessModel rather
 * than a single answer.
 */
package com.lansator.bst.biz.product.guess;

import android.content.Context;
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
import com.lansator.bst.model.guess.GuessModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;

import java.util.List;

public class TimeGuessAdapter extends BaseItemDelegate<GuessModel, TimeGuessAdapter.ViewDataHolder> {
    /**
     * Shared by every row; the tag holds the GuessModel, not the chosen answer, so the clicked
     * view is what separates answer 1 from answer 2.
     */
    View.OnClickListener itemClickListener;
    Context context;

    public TimeGuessAdapter(View.OnClickListener itemClickListener, Context context) {
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_time_guess, parent, false);
        return new ViewDataHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, GuessModel item, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        // Set when the item has an answer record; it later suppresses the countdown.
        boolean answer = false;//是否回答
        // Listeners from a recycled row are removed first, so only running, unanswered rows react
        // to taps.
        holder.answer1_tv.setOnClickListener(null);
        holder.answer2_tv.setOnClickListener(null);
        // is_over and my_answer are compared as strings: "1" marks an ended question, and
        // my_answer "1" or "2" names the picked box.
        if ("1".equals(item.getIs_over())) {//结束
            if (item.getAnswer() == null) {//没有回答记录
                holder.answer_state_tv.setText("已过期");
                holder.answer_state_tv.setTextColor(Color.parseColor("#999999"));
                holder.answer1_tv.setTextColor(Color.parseColor("#999999"));
                holder.answer2_tv.setTextColor(Color.parseColor("#999999"));
                holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                holder.guess_state_image.setVisibility(View.INVISIBLE);
            } else {//已回答
                answer = true;
                holder.answer_state_tv.setText("已回答");
                holder.answer_state_tv.setTextColor(Color.parseColor("#999999"));
                if ("1".equals(item.getAnswer().getIs_prize())) {
                    holder.guess_state_image.setVisibility(View.VISIBLE);
                } else {
                    holder.guess_state_image.setVisibility(View.INVISIBLE);
                }
                // A my_answer other than "1" or "2" leaves both boxes with the colours of the
                // recycled row.
                if (item.getAnswer().getMy_answer().equals("1")) {
                    holder.answer1_tv.setTextColor(Color.parseColor("#ffffff"));
                    holder.answer2_tv.setTextColor(Color.parseColor("#999999"));
                    holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_complete);
                    holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                } else if (item.getAnswer().getMy_answer().equals("2")) {
                    holder.answer1_tv.setTextColor(Color.parseColor("#999999"));
                    holder.answer2_tv.setTextColor(Color.parseColor("#ffffff"));
                    holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                    holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_complete);
                }
            }
        } else {//进行中
            if (item.getAnswer() == null) {//没有回答记录
                holder.answer_state_tv.setText("未回答");
                holder.answer_state_tv.setTextColor(Color.parseColor("#FF5500"));
                holder.answer1_tv.setTextColor(Color.parseColor("#00AADD"));
                holder.answer2_tv.setTextColor(Color.parseColor("#00AADD"));
                holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_unfinished);
                holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_unfinished);
                holder.answer1_tv.setTag(item);
                holder.answer2_tv.setTag(item);
                holder.answer1_tv.setOnClickListener(itemClickListener);
                holder.answer2_tv.setOnClickListener(itemClickListener);

            } else {//已回答
                answer = true;
                holder.answer_state_tv.setText("已回答");
                holder.answer_state_tv.setTextColor(Color.parseColor("#999999"));
                if ("1".equals(item.getAnswer().getIs_prize())) {
                    holder.guess_state_image.setVisibility(View.VISIBLE);
                } else {
                    holder.guess_state_image.setVisibility(View.INVISIBLE);
                }
                if (item.getAnswer().getMy_answer().equals("1")) {
                    holder.answer1_tv.setTextColor(Color.parseColor("#ffffff"));
                    holder.answer2_tv.setTextColor(Color.parseColor("#999999"));
                    holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_complete);
                    holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                } else if (item.getAnswer().getMy_answer().equals("2")) {
                    holder.answer1_tv.setTextColor(Color.parseColor("#999999"));
                    holder.answer2_tv.setTextColor(Color.parseColor("#ffffff"));
                    holder.answer1_view.setBackgroundResource(R.drawable.shape_guess_overdue);
                    holder.answer2_view.setBackgroundResource(R.drawable.shape_guess_complete);
                }
            }
            // This runs after the answered branch above, so running rows never show the prize
            // mark, whatever is_prize holds.
            holder.guess_state_image.setVisibility(View.INVISIBLE);
        }
        if ("1".equals(item.getIs_over())) {
            // Once ended, answer_right "1" or "2" shows the mark on that box only; any other value
            // leaves both marks as the recycled row had them.
            if ("1".equals(item.getAnswer_right())) {
                holder.answer1_Image_view.setVisibility(View.VISIBLE);
                holder.answer2_Image_view.setVisibility(View.INVISIBLE);
            } else if ("2".equals(item.getAnswer_right())) {
                holder.answer1_Image_view.setVisibility(View.INVISIBLE);
                holder.answer2_Image_view.setVisibility(View.VISIBLE);
            }
        } else {
            holder.answer1_Image_view.setVisibility(View.INVISIBLE);
            holder.answer2_Image_view.setVisibility(View.INVISIBLE);
        }

        long currentTimeMillis = System.currentTimeMillis(); //现在时间
        // on_time is in seconds and answer_time in minutes as a decimal string, so the deadline in
        // ms is on_time*1000 + answer_time*60000; on_time 1,000 with answer_time "5" gives
        // 1,000,000 + 300,000 = 1,300,000. A non-numeric answer_time makes parseInt throw
        // NumberFormatException.
        long vaild_time = Integer.parseInt(item.getAnswer_time()) * 60 * 1000; //有效分钟换算时间毫秒
        long on_time = item.getOn_time() * 1000L; //开始时间毫秒
        long surplusTime = on_time + vaild_time; //截止时间 毫秒
        // Only unanswered rows at or before the deadline count down; answered or expired rows read
        // 00:00. is_over is not checked here, so an ended, unanswered row whose deadline is still
        // ahead also counts down.
        if (surplusTime >= currentTimeMillis && !answer) { //有效时间内
            long time = surplusTime - currentTimeMillis;
            AppLog.logInfo("aaaa","time>>>>"+time);
            //倒计算时
            holder.count_down_timer_tv.setText(formatCountdown(time));
        } else {
            holder.count_down_timer_tv.setText("00:00");
        }

        //赋值
        holder.answer1_tv.setText(item.getAnswer1() + item.getAnswer1_rate());
        holder.answer2_tv.setText(item.getAnswer2() + item.getAnswer2_rate());
        holder.guess_question_tv.setText(item.getQuestion());
        holder.answer_count_tv.setText(item.getAnswer_count() + "人参与");
    }

    /**
     * As in MatchGuessAdapter, days holds whole hours within the last 24 hours, hours the minutes
     * and minutes the seconds, but all three parts are always shown. For example, 125,000 ms gives
     * 0 : 2 : 5, and 90,000,000 ms (25 hours) gives 1 : 0 : 0 because whole days are dropped.
     */
    public static String formatCountdown(long remaining) {
        long days = remaining % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long hours = remaining % (60 * 60 * 1000) / (60 * 1000);
        long minutes = remaining % (60 * 1000) / 1000;

        return days + " : " + hours + " : " + minutes;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof GuessModel;
    }


    /**
     * Uses the same view ids as MatchGuessAdapter's holder, bound by ButterKnife from
     * item_time_guess.
     */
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
