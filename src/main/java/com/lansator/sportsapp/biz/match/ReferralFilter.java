/*
 * Static helpers for referrals: stringOrEmpty replaces text that AbStrUtil reports as empty with a
 * literal, and isUpcomingMatch tests a referral's start time against a window around the current
 * time.
 */
package com.lansator.sportsapp.biz.match;

import android.annotation.SuppressLint;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.Referral;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReferralFilter {
    public static String stringOrEmpty(String raw){
        return AbStrUtil.isEmpty(raw) ? "" : raw;
    }

    @SuppressLint("SimpleDateFormat")
    public static Boolean isUpcomingMatch(Referral referral, Date curTime){
        // The window end is curTime shifted by 120 through NavigationHelper.offsetDate, and the
        // parse pattern is chosen from the referral's match time; an unparseable start falls back
        // to now, which fails the strict after test.
        Date endDate = NavigationHelper.offsetDate(curTime,120);
        SimpleDateFormat dateFormat= new SimpleDateFormat(NavigationHelper.getDateFormatPattern(referral.getMatchTime()));
        Boolean bRet=false;

        Date curTime2=NavigationHelper.now();
        Date startTime;
        try {

            startTime = dateFormat.parse(referral.getStartTime());

        } catch (ParseException e) {

            startTime = curTime2;
        }
        if(curTime2.after(startTime) && curTime2.before(endDate)) {
            bRet = true;
        }

        return bRet;
    }
}
