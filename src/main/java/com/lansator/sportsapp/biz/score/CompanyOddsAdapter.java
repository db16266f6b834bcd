/*
 * Lists one company's odds changes, one row per entry: home value, the conceded line name, away
 * value and display time. Each of the three values gets a text color from its trend flag through
 * setOddsColor. The list is held by reference, so callers change it and then notify the adapter.
 */
package com.lansator.sportsapp.biz.score;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.CompanyOddsChangModel;
import com.lansator.sportsapp.util.ColorUtils;

import java.util.List;

/**
 * 盘路赔率
 */

public class CompanyOddsAdapter extends RecyclerView.Adapter<CompanyOddsAdapter.OddsHolder> {
    private Context context;
    private List<CompanyOddsChangModel.DataEntity> data;
    private String oddsType;

    public CompanyOddsAdapter(Context context, List<CompanyOddsChangModel.DataEntity> data, String oddsType) {
        this.context = context;
        this.data = data;
        this.oddsType = oddsType;
    }

    @Override
    public void onBindViewHolder(OddsHolder holder, int position) {
        AppLog.logInfo("aaaaaaa", "onBindViewHolder:" + position);
        CompanyOddsChangModel.DataEntity d = data.get(position);

        // Colors are set on every bind, so a recycled row never keeps the color of the entry it
        // showed before.
        setOddsColor(holder.odds1Tv, d.getFHPASC());
        setOddsColor(holder.odds2Tv, d.getFCONCEDEDASC());
        setOddsColor(holder.odds3Tv, d.getFAPASC());

        // String.valueOf turns each getter's value into text, whatever its type.
        holder.odds1Tv.setText(String.valueOf(d.getFHP()));
        holder.odds3Tv.setText(String.valueOf(d.getFAP()));
        holder.odds2Tv.setText(d.getFCONCEDEDNAME());

        holder.updateTv.setText(d.getShowTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public OddsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_company_odds, parent, false);
        return new OddsHolder(view);
    }

    /**
     * Maps a trend flag to a text color: "1" gives red, "-1" gives odds_green, and anything else,
     * including null, gives text_color_4. TextUtils.equals accepts null.
     */
    private void setOddsColor(TextView odds, String asc) {
        if (TextUtils.equals("1", asc)) {
            odds.setTextColor(ColorUtils.getColor(context, R.color.red));
            return;
        }
        if (TextUtils.equals("-1", asc)) {
            odds.setTextColor(ColorUtils.getColor(context, R.color.odds_green));
            return;
        }
        odds.setTextColor(ColorUtils.getColor(context, R.color.text_color_4));
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * CompanyOddsAdapter$OddsHolder_ViewBinding.
     */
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
