/*
 * Lists the odds of up to five companies, each row with the company name, its opening line and its
 * current line of three odds. Rows are striped, and the first three can be tapped to toggle a
 * coloured indicator through the shared ItemClickListener, which reads the row position that
 * binding writes into each entity. Current odds are coloured by their direction flags, and the
 * current label turns red for live odds. Callers register an OnSelectionListener to hear about
 * each toggle.
 */
package com.lansator.sportsapp.biz.matchscorepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.score.MatchScoreOdds;
import com.lansator.sportsapp.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchLotteryAdapter extends RecyclerView.Adapter<MatchLotteryAdapter.ContentHolder> {
    private Context context;
    /**
     * Resolved once in the constructor and reused for every odd row.
     */
    private int stripeColor;
    private int textColor;
    private List<MatchScoreOdds.DataEntity> entities = new ArrayList<>();
    /**
     * One listener serves all rows; it finds the row's entity through the view tag.
     */
    private View.OnClickListener itemClickListener = new ItemClickListener(this);
    /**
     * Package-private so ItemClickListener can call it; it stays null until
     * setItemSelectedListener is called.
     */
    OnSelectionListener selectionListener;

    public MatchLotteryAdapter(Context context, List<MatchScoreOdds.DataEntity> entities) {
        this.context = context;
        this.entities = entities;
        stripeColor = ColorUtils.getColor(context, R.color.match_score_form_item);
        textColor = ColorUtils.getColor(context, R.color.text_color_2);
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        //  隔行背景色
        boolean isSecondStripe = position % 2 == 0;
        holder.contentLayout.setBackgroundColor(isSecondStripe ? Color.WHITE : stripeColor);

        MatchScoreOdds.DataEntity dataEntity = entities.get(position);
        // The position is stored on the entity for ItemClickListener, which uses it to reject taps
        // beyond the third row.
        dataEntity.setPosition(position);
        holder.companyTv.setText(dataEntity.getName());

        // 仅前三家公司被选中时显示指示线和颜色
        if(dataEntity.isSelected() && position < 3){
            holder.indicatorView.setBackgroundColor(dataEntity.getCompanyColor());
            holder.companyTv.setTextColor(dataEntity.getCompanyColor());
        }else{
            holder.indicatorView.setBackgroundColor(Color.TRANSPARENT);
            holder.companyTv.setTextColor(textColor);
        }

        // The tag and the listener are set only for rows 0 to 2, which matches the position check
        // in ItemClickListener.
        if(position < 3) {
            holder.companyTv.setTag(dataEntity);
            holder.companyTv.setOnClickListener(itemClickListener);
        }else {
            holder.companyTv.setClickable(false);
        }

        com.lansator.course.model.score.MatchScoreOdds.OddInfoEntity info = dataEntity.getOddInfo();
        holder.startTv.setText(info.getUname());
        holder.startOption1Tv.setText(info.getHfirstp());
        holder.startOption2Tv.setText(info.getCfirstp());
        holder.startOption3Tv.setText(info.getAfirstp());

        int redColor = ColorUtils.getColor(context, R.color.red);
        // The current-odds label is red while the odds are live and uses the normal text colour
        // otherwise.
        holder.nowTv.setTextColor(info.isLive() ? redColor : textColor);
        holder.nowTv.setText(info.getDname());
        holder.nowOption1Tv.setText(info.getHp());
        holder.nowOption2Tv.setText(info.getCp());
        holder.nowOption3Tv.setText(info.getAp());

        // Each of the three current odds is coloured by its own direction flag.
        setOddsColor(holder.nowOption1Tv, info.getHasc());
        setOddsColor(holder.nowOption2Tv, info.getCasc());
        setOddsColor(holder.nowOption3Tv, info.getAasc());
    }

    /**
     * A flag of "1" gives red and "-1" gives odds_green; any other value, null included since
     * TextUtils.equals accepts null, gives the default text colour.
     */
    private void setOddsColor(TextView textView, String value) {
        if(TextUtils.equals("1", value)){
            textView.setTextColor(ColorUtils.getColor(context, R.color.red));
        }else if(TextUtils.equals("-1", value)){
            textView.setTextColor(ColorUtils.getColor(context, R.color.odds_green));
        }else {
            textView.setTextColor(textColor);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows, so eight entries still show five, while three entries show
        // three.
        return entities.size() <= 5 ? entities.size() : 5;
    }

    /**
     * The listener replaces any earlier one; passing null stops the callbacks.
     */
    public void setItemSelectedListener(OnSelectionListener listener){
        selectionListener = listener;
    }

    public interface OnSelectionListener{
        void onSelected(MatchScoreOdds.DataEntity dataEntity);
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_lottery, parent, false);
        return new ContentHolder(view);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_root_layout)
        LinearLayout contentLayout;
        @BindView(R2.id.indicator_view)
        View indicatorView;
        @BindView(R2.id.company_tv)
        TextView companyTv;
        @BindView(R2.id.start_tv)
        TextView startTv;
        @BindView(R2.id.start_option_one_tv)
        TextView startOption1Tv;
        @BindView(R2.id.start_option_two_tv)
        TextView startOption2Tv;
        @BindView(R2.id.start_option_three_tv)
        TextView startOption3Tv;
        @BindView(R2.id.now_tv)
        TextView nowTv;
        @BindView(R2.id.now_option_one_tv)
        TextView nowOption1Tv;
        @BindView(R2.id.now_option_two_tv)
        TextView nowOption2Tv;
        @BindView(R2.id.now_option_three_tv)
        TextView nowOption3Tv;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }



}
