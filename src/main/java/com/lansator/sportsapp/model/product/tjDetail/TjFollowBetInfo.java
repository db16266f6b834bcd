/*
 * Models a follow-bet block that Gson binds from JSON, with flags for showing and betting, target
 * match ids, odds, an icon and an info template. getInfoText fills the bolo_val token in info with
 * the boloVal value and passes the text to SpanUtil.colorize with main_color.
 */
package com.lansator.sportsapp.model.product.tjDetail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.Collections;
import java.util.List;

public class TjFollowBetInfo {
    private static final String PLACEHOLDER = "bolo_val";

    @SerializedName("is_show")
    private boolean isShow;
    @SerializedName("can_bet")
    private boolean canBet;
    private String info;
    @SerializedName("match_id")
    private List<String> matchId;
    private String icon;
    @SerializedName("is_bet")
    private boolean isBet;
    private String odds;
    @SerializedName("bolo_val")
    private String boloVal;

    public String getBoloVal() {
        return boloVal;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isCanBet() {
        return canBet;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns info unchanged, possibly null, when boloVal or info is empty or when info lacks the
     * token. Otherwise every occurrence is replaced, so "gain bolo_val" with boloVal "12" becomes
     * "gain 12".
     */
    public CharSequence getInfoText(Context context) {
        if (TextUtils.isEmpty(boloVal) || TextUtils.isEmpty(info) || !info.contains(PLACEHOLDER)) {
            return info;
        }
        final String str = info.replace(PLACEHOLDER, boloVal);
        return SpanUtil.colorize(str, new int[]{ContextCompat.getColor(context, R.color.main_color)});
    }

    public List<String> getMatchId() {
        return matchId == null ? Collections.<String>emptyList() : matchId;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isBet() {
        return isBet;
    }

    public String getOdds() {
        return odds;
    }
}
