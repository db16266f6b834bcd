/*
 * Binds live-match rows whose view types and layouts come from BallPromotionViewTypes. Rows of
 * type 0 get no binding. Rows of type 1 take the match entry, read the first two odds entries of
 * its first company, and fill in league, time, teams, scores, ranks and odds text. Each odds
 * cell's text and background colours come from its change flag through textColor and
 * backgroundColor, and a tap on the row hands the match to RealTimeGuessClickListener.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.BallPromotionModel;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * 类描述：实时竞猜适配器
 */

public class BallPromotionAdapter extends MultiTypeAdapter<BallPromotionModel> {
    /**
     * Row view types and layouts are delegated to a new BallPromotionViewTypes instance.
     */
    public BallPromotionAdapter(Context context, List<BallPromotionModel> data) {
        super(context, data, new BallPromotionViewTypes());
    }

    @Override
    public void bindItem(CommonViewHolder holder, BallPromotionModel data) {
        LaunchBstModel.MatchListEntity model;
        LaunchBstModel.CompanysData.OddsListEntity oddsListEntity;
        LaunchBstModel.CompanysData.OddsListEntity oddsListEntity2;
        // The switch has no default, so a type other than 0 or 1 leaves the recycled holder as the
        // previous bind left it.
        switch (data.getType()) {
            case 0:
                break;
            case 1:
                model = data.getmMatchListEntity();

                // Requires at least one company with at least two odds entries; fewer makes get
                // fail with an index error.
                oddsListEntity = model.getCompanys().get(0).getOddsList().get(0);
                oddsListEntity2 = model.getCompanys().get(0).getOddsList().get(1);
                // The first odds entry fills the plain cells and the second fills the cells with
                // the Two suffix; for each cell, its ASC flag sets the background and text colour,
                // and then the odds text is set.
                holder.setText3(R.id.mach_name_tv, model.getLeagueName() + " " + model.getStartShortDateStr())
                        .setText3(R.id.ball_macth_time_tv, model.getGameTime() + " '")
                        .setText3(R.id.ball_count_tv, model.getTjCount() + " 人推介").setInvisible(R.id.ball_count_tv, !"0".equals(model.getTjCount()))
                        .setText3(R.id.HalfScore_tv, "半场" + model.getHHalfScore() + " : " + model.getAHalfScore())
                        .setVisible(R.id.live_state_tv, model.isHasLiv())
                        .setText3(R.id.HScore_tv, model.getHScore())
                        .setText3(R.id.AScore_tv, model.getAScore())
                        .setText3(R.id.TeamHName_tv, model.getTeamHName())
                        .setText3(R.id.TeamAName_tv, model.getTeamAName())
                        .setBackgroundColor2(R.id.HOdds_tv, backgroundColor(oddsListEntity.getHAsc()))
                        .setBackgroundColor2(R.id.AOdds_tv, backgroundColor(oddsListEntity.getAASC()))
                        .setBackgroundColor2(R.id.ConcedeName_tv, backgroundColor(oddsListEntity.getCASC()))
                        .setBackgroundColor2(R.id.HOddsTwo_tv, backgroundColor(oddsListEntity2.getHAsc()))
                        .setBackgroundColor2(R.id.AOddsTwo_tv, backgroundColor(oddsListEntity2.getAASC()))
                        .setBackgroundColor2(R.id.ConcedeNameTwo_tv, backgroundColor(oddsListEntity2.getCASC()))
                        .setTextColorValue(R.id.HOdds_tv, textColor(oddsListEntity.getHAsc()))
                        .setTextColorValue(R.id.AOdds_tv, textColor(oddsListEntity.getAASC()))
                        .setTextColorValue(R.id.ConcedeName_tv, textColor(oddsListEntity.getCASC()))
                        .setTextColorValue(R.id.HOddsTwo_tv, textColor(oddsListEntity2.getHAsc()))
                        .setTextColorValue(R.id.AOddsTwo_tv, textColor(oddsListEntity2.getAASC()))
                        .setTextColorValue(R.id.ConcedeNameTwo_tv, textColor(oddsListEntity2.getCASC()))
                        .setText3(R.id.HRank_tv, "[" + model.getHRank() + "]")
                        .setText3(R.id.ARank_tv, "[" + model.getARank() + "]")
                        .setText3(R.id.HOdds_tv, oddsListEntity.getHOdds())
                        .setText3(R.id.AOdds_tv, oddsListEntity.getAOdds())
                        .setText3(R.id.ConcedeName_tv, oddsListEntity.getConcedeName())
                        .setText3(R.id.HOddsTwo_tv, oddsListEntity2.getHOdds())
                        .setText3(R.id.AOddsTwo_tv, oddsListEntity2.getAOdds())
                        .setText3(R.id.ConcedeNameTwo_tv, oddsListEntity2.getConcedeName())
                        .setOnClickListener2(R.id.boll_item_view, new RealTimeGuessClickListener(this, model));
                break;
        }
    }

    /**
     * 字体颜色
     */
    private int textColor(String str) {
        // Maps an odds change flag to a text colour, starting from dark grey so that an empty or
        // unrecognised flag keeps it; only "1" and "-1" change the result.
        int color = Color.parseColor("#343434");
        // TextUtils.isEmpty also catches null, which would otherwise make the string switch below
        // throw.
        if (TextUtils.isEmpty(str)) return color;
        switch (str) {
            case "1":
                color = Color.parseColor("#4C140C");//红色
                break;
            case "-1":
                color = Color.parseColor("#074E1C");//绿色
                break;
            case "0":
                color = Color.parseColor("#343434");//黑色
                break;
        }
        return color;
    }

    /**
     * 背景颜色
     */
    private int backgroundColor(String str) {
        // Maps an odds change flag to a cell background: null, empty, "0" and any unknown flag all
        // give white, so only "1" and "-1" tint the cell.
        int color = Color.parseColor("#FFFFFF");
        if (TextUtils.isEmpty(str)) return color;
        switch (str) {
            case "1":
                color = Color.parseColor("#FFCEE7");//红色
                break;
            case "-1":
                color = Color.parseColor("#EFF7B5");//绿色
                break;
            case "0":
                color = Color.parseColor("#FFFFFF");//白色
                break;
        }
        return color;
    }
}
