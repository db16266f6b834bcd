/*
 * Read-only match row of strings, plus a league colour that getLeagueColor turns into an Android
 * colour int, with a resource fallback.
 */
package com.lansator.bst.model.home.hot;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.lansator.bstapplib.R;

public class HomeHotProductMatchItem {
    private String status;
    private String league;
    private String HName;
    private String score;
    private String HIcon;
    private String AName;
    private String AIcon;
    private String matchTime;
    private String num;
    private String matchId;

    public String getStatus() {
        return status;
    }

    public String getLeague() {
        return league;
    }

    public String getHName() {
        return HName;
    }

    public String getScore() {
        return score;
    }

    public String getHIcon() {
        return HIcon;
    }

    public String getAName() {
        return AName;
    }

    public String getAIcon() {
        return AIcon;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getNum() {
        return num;
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * Has no getter or setter; getLeagueColor is its only reader.
     */
    private String leagueColor;

    /**

     * The league's colour as "#RRGGBB" from the server, else the normal gray text colour.

     */

    public int getLeagueColor(Context context) {

        try {

            // A 7-character value gets full alpha, so "#1E90FF" yields 0xFF1E90FF; "#AARRGGBB" and
            // some colour names also parse.
            return Color.parseColor(leagueColor);
        } catch (RuntimeException e) {

            // Catching RuntimeException covers both the IllegalArgumentException for an unknown
            // colour and the exception thrown on null, so bad server data falls back to the gray
            // resource.
            return ContextCompat.getColor(context, R.color.gray);
        }
    }
}
