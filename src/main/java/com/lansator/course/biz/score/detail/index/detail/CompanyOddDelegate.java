/*
 * Renders CompanyOddsData items as rows in a multi-type RecyclerView list: isForViewType claims
 * those items, onCreateViewHolder inflates a row and wraps it in an OddsHolder, and
 * onBindViewHolder casts the item and holder and hands them to bindOdds. bindOdds colors the three
 * odds columns from their status strings and then fills the texts. The delegate keeps the Context
 * it is built with and uses it both to inflate rows and to look up colors.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.score.CompanyOddsData;

import java.util.List;

/**
 * 展示该变赔率列表的代理
 */
public class CompanyOddDelegate extends BaseItemDelegate {
    /**
     * Status values compared in setOddsColor; only the up and down values pick a color of their
     * own, so any other string gets the default.
     */
    private static final String ODDS_UP = "1";
    private static final String ODDS_FLAT = "0";
    private static final String ODDS_DOWN = "-1";

    private Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createOddsHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindOdds(items, (CompanyOddsData) item, adapter, (OddsHolder) holder, position);
    }

    public CompanyOddDelegate(Context context) {
        this.context = context;
    }

    /**
     * 创建赔率Holder
     */
    public OddsHolder createOddsHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates through the stored context rather than the inflater argument, attaching to
        // parent only for layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_match_company_odds, parent, false);
        return new OddsHolder(itemView);
    }

    /**
     * 绑定赔率数据
     */
    public void bindOdds(List<?> items, CompanyOddsData item, RecyclerView.Adapter adapter, OddsHolder holder, int position) {
        // Each column's color comes from its own status field, e.g. a status of "1" for the first
        // column turns odds1Tv red.
        setOddsColor(holder.odds1Tv, item.getFHPASC());
        setOddsColor(holder.odds2Tv, item.getFCONCEDEDASC());
        setOddsColor(holder.odds3Tv, item.getFAPASC());

        holder.odds1Tv.setText(String.valueOf(item.getFHP()));
        holder.odds3Tv.setText(String.valueOf(item.getFAP()));

        holder.odds2Tv.setText(item.getFCONCEDEDNAME());

        holder.updateTv.setText(item.getShowTime());
    }

    /**
     * 设置赔率颜色
     */
    private void setOddsColor(TextView tv, String oddsStatus) {
        // TextUtils.equals accepts null, so a null status gets the default color instead of
        // throwing.
        if (TextUtils.equals(ODDS_UP, oddsStatus)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else if (TextUtils.equals(ODDS_DOWN, oddsStatus)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.odds_green));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_4));
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof CompanyOddsData;
    }

    static class OddsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_odds_odds1_tv)
        TextView odds1Tv;
        @BindView(R.id.company_odds_odds2_tv)
        TextView odds2Tv;
        @BindView(R.id.company_odds_odds3_tv)
        TextView odds3Tv;
        @BindView(R.id.company_odds_update_tv)
        TextView updateTv;

        OddsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
