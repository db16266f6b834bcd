/*
 * Binds one bookmaker's odds row: its name, the opening and current values for three outcomes, and
 * colors that show trend and chart selection. onBindViewHolder records the row's position on the
 * model and paints stripe and selection colors. For the first four positions it installs a click
 * handler that flips the model's selected flag, asks the adapter to rebind the row, then tells the
 * OnOddsClickListener. The listener reads the already flipped flag, so the model's state is shared
 * between this row and whoever draws the odds lines.
 */
package com.lansator.course.biz.score.detail.index;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.score.MatchScoreOdds;

import java.util.List;

/**
 * Desction:盘口委托
 */
public class MatchLotteryDelegate extends BaseItemDelegate<MatchScoreOdds, MatchLotteryDelegate.CompanyHolder> {

    private static final String TREND_UP = "1";
    private static final String TREND_EQUAL = "0";
    private static final String TREND_DOWN = "-1";
    private Context context;
    private int stripeColor;
    private int normalTextColor;

    private OnOddsClickListener listener;

    /**
     * Both colors are resolved once here, since every bind reuses them.
     */
    public MatchLotteryDelegate(Context context) {
        this.context = context;
        this.stripeColor = ContextCompat.getColor(this.context, R.color.match_score_form_item);
        this.normalTextColor = ContextCompat.getColor(this.context, R.color.text_color_2);
    }

    public void setListener(OnOddsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CompanyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_lottery, parent, false);
        return new CompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, final MatchScoreOdds model, final RecyclerView.Adapter adapter, CompanyHolder holder, final int position) {
        final MatchScoreOdds odds = model;
        // The position is stored on the model because the fragment keys its record of drawn lines
        // by this value.
        odds.setPosition(position);
        // Odd positions are white and even ones use the stripe color; for example, positions 1 and
        // 3 are white and 2 and 4 are striped.
        holder.contentLayout.setBackgroundColor(position % 2 == 1 ? 0xFFFFFFFF : stripeColor);
        holder.companyTv.setText(odds.getName());
        // The company color shows only for a selected row in positions 0 to 3, the same rows that
        // accept clicks below. Other rows fall back to transparent and the normal text color,
        // which also resets a recycled holder.
        if (odds.isSelected() && position < 4) {
            holder.indicatorView.setBackgroundColor(odds.getCompanyColor());
            holder.companyTv.setTextColor(odds.getCompanyColor());
        } else {
            holder.indicatorView.setBackgroundColor(Color.TRANSPARENT);
            holder.companyTv.setTextColor(normalTextColor);
        }

        //如果大于三的item不给设置点击
        if (position > 3) {
            // Rows past position 3 cannot toggle selection. Turning off clickability keeps a
            // listener left by an earlier bind of a recycled holder from reacting to taps.
            holder.companyTv.setClickable(false);
        } else {
            holder.companyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before the listener runs, so the listener sees the new
                    // state. notifyItemChanged makes the adapter rebind this row with the new
                    // colors.
                    odds.setSelected(!odds.isSelected());
                    adapter.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onOddsClick(odds);
                    }
                }
            });
        }

        final MatchScoreOdds.OddInfoEntity oddInfo = odds.getOddInfo();
        holder.startTv.setText(oddInfo.getUname());
        holder.startOption1Tv.setText(oddInfo.getHfirstp());
        holder.startOption2Tv.setText(oddInfo.getCfirstp());
        holder.startOption3Tv.setText(oddInfo.getAfirstp());
        int color = ContextCompat.getColor(context, R.color.red1);
        holder.nowTv.setTextColor(oddInfo.isLive() ? color : normalTextColor);
        holder.nowTv.setText(oddInfo.getDname());
        holder.nowOption1Tv.setText(oddInfo.getHp());
        holder.nowOption2Tv.setText(oddInfo.getCp());
        holder.nowOption3Tv.setText(oddInfo.getAp());
        // Each current value is colored by its own trend field.
        setTrendColor(holder.nowOption1Tv, oddInfo.getHasc());
        setTrendColor(holder.nowOption2Tv, oddInfo.getCasc());
        setTrendColor(holder.nowOption3Tv, oddInfo.getAasc());
    }

    /**
     * Maps a trend string to a text color: "1" gives red, "-1" gives green, and anything else,
     * including "0" or null, gives the normal color. TextUtils.equals accepts null, so a missing
     * trend does not throw.
     */
    private void setTrendColor(TextView textView, String trend){
        if(TextUtils.equals(TREND_UP, trend)){
            textView.setTextColor(ContextCompat.getColor(context, R.color.red1));
        }else if(TextUtils.equals(TREND_DOWN, trend)){
            textView.setTextColor(ContextCompat.getColor(context, R.color.odds_green));
        }else{
            textView.setTextColor(normalTextColor);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Any MatchScoreOdds item goes to this delegate; other item objects in the same adapter
        // are left to other delegates.
        return items instanceof MatchScoreOdds;
    }

    static class CompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator_view)
        View indicatorView;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.start_tv)
        TextView startTv;
        @BindView(R.id.now_tv)
        TextView nowTv;
        @BindView(R.id.start_option1_tv)
        TextView startOption1Tv;
        @BindView(R.id.now_option1_tv)
        TextView nowOption1Tv;
        @BindView(R.id.start_option2_tv)
        TextView startOption2Tv;
        @BindView(R.id.now_option2_tv)
        TextView nowOption2Tv;
        @BindView(R.id.start_option3_tv)
        TextView startOption3Tv;
        @BindView(R.id.now_option3_tv)
        TextView nowOption3Tv;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;

        CompanyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives a row's model after its selected flag has been flipped and the row has been asked
     * to rebind.
     */
    public interface OnOddsClickListener {
        void onOddsClick(MatchScoreOdds odds);
    }

}
