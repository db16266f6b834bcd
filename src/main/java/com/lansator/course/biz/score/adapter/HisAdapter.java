/*
 * Shows head-to-head history as a mixed list. A title row per MatchAnalysisHis.DataBean.ListBean
 * sums up home wins, draws and away wins, and a content row per MatchListBean shows one past
 * match. Integer items get placeholder rows and items of any other class get an empty holder.
 * getItemViewType chooses the type from the item's class, onCreateViewHolder inflates or wraps the
 * matching holder, and bindViewHolder sends title and content holders to their own bind methods.
 * Content rows share colorMap for result colors and dateFormat for the match time.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.course.model.score.MatchAnalysisHis;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.widget.ThreeProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HisAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder,Object> {

    public static final int TYPE_PLACEHOLDER = 2;//显示占位

    private static final int TYPE_CONTENT = 1;//内容

    private static final int TYPE_TITLE = 3;//标题

    /**
     * Reads the yyyy-MM-dd match time in formatDate. One instance is reused for every row, and
     * binding happens on the main thread, so calls do not overlap.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);


    /**
     * Keyed by the sign of the goal difference: 1 is the winner's color, 0 the draw color and -1
     * the loser's color, for both team names.
     */
    private SparseIntArray colorMap=new SparseIntArray();

    public HisAdapter(Context context) {
        super(context);
        colorMap.put(1,context.getResources().getColor(R.color.red));
        colorMap.put(0,context.getResources().getColor(R.color.blue));
        colorMap.put(-1,context.getResources().getColor(R.color.green));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType; -1 falls through to the empty holder.
        switch (viewType) {
            case TYPE_TITLE:
                holder = onCreateTitleHolder(parent);
                break;
            case TYPE_CONTENT:
                holder = onCreateContentHolder(parent);
                break;
            case TYPE_PLACEHOLDER:
                holder=new PlaceholderViewHolder(getEmptyView());
                break;
            default:
                holder=new EmptyViewHolder(getEmptyView());
                break;
        }
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener listener) {
        // listener is not passed on; both row kinds are bound without it.
        if (holder == null) {
            return;
        }
        if (holder instanceof HisContentVH) {
            onBindContentViewHolder((HisContentVH) holder,position);
        } else if (holder instanceof HisTitleVH) {
            onBindTitleViewHolder((HisTitleVH)holder,position);
        }
    }
    @Override
    public int getItemViewType(int position) {
        Object item=getItem(position);
        if(item==null){
            return -1;
        }
        // Integer items stand for placeholder rows. A null item, or one of any class not checked
        // here, yields -1 and an EmptyViewHolder.
        if(item instanceof Integer){
           return TYPE_PLACEHOLDER;
        }else if(item instanceof MatchAnalysisHis.DataBean.ListBean) {
            return TYPE_TITLE;
        }else if(item instanceof MatchAnalysisHis.DataBean.ListBean.MatchListBean){
            return TYPE_CONTENT;
        }
        return -1;
    }

    private HisContentVH onCreateContentHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_mr_analysis_his_content, parent, false);
        return new HisContentVH(itemView);
    }

    private void onBindContentViewHolder(HisContentVH holder, int position) {
        // The cast has no class check. It relies on getItemViewType having given this position
        // TYPE_CONTENT, which only a MatchListBean gets.
        MatchAnalysisHis.DataBean.ListBean.MatchListBean itemData=(MatchAnalysisHis.DataBean.ListBean.MatchListBean)getItem(position);

        holder.timeTv.setText(formatDate(itemData.getMatchTime()));
        holder.homeTeamNameTv.setText(itemData.getHname());
        holder.awayTeamNameTv.setText(itemData.getAname());
        holder.leagueTv.setText(itemData.getLeagueName());
        // Puts the home score first, then a spaced colon, then the away score, e.g. "2 : 1".
        holder.scoreTv.setText(String.format("%s : %s", itemData.getHScore(), itemData.getAScore()));

        // The sign of the goal difference picks the colors. For 2 : 1 the score is 1, so home
        // takes key 1 and away key -1. For 1 : 3 it is -2 and the keys swap. Equal scores give key
        // 0 to both.
        int score = NumberUtils.toInt(itemData.getHScore()) - NumberUtils.toInt(itemData.getAScore());
        // Every branch sets both name colors, so a recycled holder never keeps the colors of its
        // last match.
        if (score > 0) {
            holder.homeTeamNameTv.setTextColor(colorMap.get(1));
            holder.awayTeamNameTv.setTextColor(colorMap.get(-1));
        } else if (score == 0) {
            holder.homeTeamNameTv.setTextColor(colorMap.get(0));
            holder.awayTeamNameTv.setTextColor(colorMap.get(0));
        } else {
            holder.homeTeamNameTv.setTextColor(colorMap.get(-1));
            holder.awayTeamNameTv.setTextColor(colorMap.get(1));
        }
    }

    private HisTitleVH onCreateTitleHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_mr_analysis_his_title, parent, false);
        return new HisTitleVH(itemView);
    }

    private void onBindTitleViewHolder(HisTitleVH vh, int position) {
        // Same unchecked cast as the content rows, relying on TYPE_TITLE, which only a ListBean
        // gets.
        MatchAnalysisHis.DataBean.ListBean itemData=(MatchAnalysisHis.DataBean.ListBean) getItem(position);

        vh.hisHomeTeamTv.setText(itemData.getHname());
        vh.hisAwayTeamTv.setText(itemData.getAname());

        // Each count is cast to float so the percentage division below keeps fractions.
        float win = (float) NumberUtils.parseNumber(itemData.getHWin());
        float draw = (float) NumberUtils.parseNumber(itemData.getDraw());
        float failure = (float) NumberUtils.parseNumber(itemData.getAWin());

        // total is the sum of the three outcomes and is the base for every percentage.
        float total = win + draw + failure;
        // Each label shows the item's raw count text, an outcome word and its share rounded to a
        // whole percent. For 3, 1, 1 the total is 5 and the shares are 60, 20 and 20. For 1, 1, 1
        // each shows 33, so the three need not add up to 100. A total of 0 shows 0 for all three
        // instead of dividing by zero.
        vh.hisSuccessTv.setText(String.format("%s胜(%s%%)", itemData.getHWin(),
                total > 0 ? String.format(Locale.CHINESE, "%.0f", (win * 100 / total)) : "0"));
        vh.hisFlatTv.setText(String.format("%s平(%s%%)", itemData.getDraw(),
                total > 0 ? String.format(Locale.CHINESE, "%.0f", (draw * 100 / total)) : "0"));
        vh.hisFailureTv.setText(String.format("%s负(%s%%)", itemData.getAWin(),
                total > 0 ? String.format(Locale.CHINESE, "%.0f", (failure * 100 / total)) : "0"));

        // The bar gets the total followed by the three counts, in the same order as the labels.
        vh.progress.setSegments(total, win, draw, failure);
    }

    /**
     * Turns yyyy-MM-dd text into month-day on the first line and the year on the second, with
     * month and day padded to two digits. parse reads only as much as the pattern needs, so
     * trailing text such as a time is dropped. Text that cannot be parsed prints a stack trace and
     * comes back unchanged.
     */
    private String formatDate(String dateStr) {
        try {
            Date date = dateFormat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months run from 0 to 11, hence month + 1 when formatting.
            int month = calendar.get(Calendar.MONTH);//0-11
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return String.format(Locale.CHINESE, "%02d", (month + 1)) + "-"
                    + String.format(Locale.CHINESE, "%02d", day) + "\n" + year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static class HisTitleVH extends RecyclerView.ViewHolder {

        @BindView(R.id.his_home_team_tv)
        TextView hisHomeTeamTv;
        @BindView(R.id.away_his_team_tv)
        TextView hisAwayTeamTv;
        @BindView(R.id.his_success_tv)
        TextView hisSuccessTv;
        @BindView(R.id.his_flat_tv)
        TextView hisFlatTv;
        @BindView(R.id.his_failure_tv)
        TextView hisFailureTv;
        @BindView(R.id.progress)
        ThreeProgress progress;

        /**
         * Package-private; onCreateTitleHolder is the place in this code that builds it.
         */
        HisTitleVH(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public static class HisContentVH extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.home_team_name_tv)
        TextView homeTeamNameTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.away_team_name_tv)
        TextView awayTeamNameTv;

        public HisContentVH(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
