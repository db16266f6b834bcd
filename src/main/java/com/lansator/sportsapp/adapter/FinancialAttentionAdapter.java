/*
 * Shows financial suggestions in a RecyclerView, one row each with the product name, win
 * description, score and suggestion text. When the score parses as a number, the score and
 * suggestion are colored green if it is zero or below and red if it is above zero. When parsing
 * fails, both go back to the text colors the row had when it was inflated. Those default colors
 * are captured in each view holder's constructor so a recycled row can be reset.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.FinancialSuggest;

import java.util.List;

public class FinancialAttentionAdapter extends RecyclerView.Adapter<FinancialAttentionAdapter.FinancialAttentionVH> {

    /**
     * The list passed in is the one the adapter reads from, so the caller must notify the adapter
     * after changing it.
     */
    private List<FinancialSuggest> suggestions;

    private Context context;

    public FinancialAttentionAdapter(Context context, List<FinancialSuggest> suggestions) {
        this.suggestions = suggestions;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FinancialAttentionVH holder, int position) {
        FinancialSuggest suggest = suggestions.get(position);
        holder.nameTv.setText(suggest.getProductName());
        holder.winDescTv.setText(suggest.getWinDesc());
        holder.scoreTv.setText(suggest.getScore());
        holder.suggestTv.setText(suggest.getSuggest());
        // If the score is null or not numeric, the colors are reset to the layout defaults.
        try {
            // 判断 利多还是利空
            boolean b = Double.parseDouble(suggest.getScore()) <= 0;
            // For example, "-1.5" and "0" give green and "2.3" gives red. Both views always take
            // the same color.
            holder.scoreTv.setTextColor(getColor2(b ? R.color.green_score_bg : R.color.red));
            holder.suggestTv.setTextColor(getColor2(b ? R.color.green_score_bg : R.color.red));
        }catch (Exception ignored){
            // The reset is needed because a recycled holder may still carry the red or green of an
            // earlier row.
            holder.scoreTv.setTextColor(holder.scoreDefaultColors);
            holder.suggestTv.setTextColor(holder.suggestDefaultColors);
        }
    }

    @ColorInt
    private int getColor2(@ColorRes int id) {
        return context.getResources().getColor(id);
    }


    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public FinancialAttentionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so the RecyclerView
        // attaches it itself and the layout params from the XML still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_financial_attention, parent, false);
        return new FinancialAttentionVH(view);
    }

    public static class FinancialAttentionVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_win_desc)
        TextView winDescTv;
        @BindView(R.id.tv_score)
        TextView scoreTv;

        @BindView(R.id.tv_suggest)
        TextView suggestTv;

        /**
         * The colors are read straight after binding, before any bind has recolored these views,
         * so they hold the layout defaults.
         */
        ColorStateList scoreDefaultColors;
        ColorStateList suggestDefaultColors;

        public FinancialAttentionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            scoreDefaultColors = scoreTv.getTextColors();
            suggestDefaultColors = suggestTv.getTextColors();
        }
    }
}
