/*
 * Applies live match events and referral timing to the shared score lists in AppState.
 * applyMatchEvents walks the events and updates scores or statuses in cached lists 3, 5 and 6
 * through updateScores and updateStatus. updateStatus can move a match from list 3 into the static
 * liveScores list, and qualifying entries from there are put at the front of list 4.
 * isReferralActive searches AppState's referrals for one on the given match whose start lies
 * inside a time window that grows by 30 minutes for each qualifying referral. All state here is
 * static and shared.
 */
package com.lansator.sportsapp.biz.match;

import android.annotation.SuppressLint;

import com.ab.util.AbDateUtil;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.DataList;
import com.lansator.sportsapp.model.MatchEventItem;
import com.lansator.sportsapp.model.MatchEventList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.Referral;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MatchEventProcessor {
    /**
     * Rebuilt on each applyMatchEvents call; it holds the matches that updateStatus moved out of
     * list 3, or copied in mode 1, during that call.
     */
    public static DataList<MatchScoresItem> liveScores;

    /**
     * 判断比赛当前是否有进行中的推荐
     */
    @SuppressLint("SimpleDateFormat")
    public static Boolean isReferralActive(long matchId,Date curTime,String strStatus) {
        // Start times are parsed with the fixed yyyy-MM-dd HH:mm:ss pattern; a new
        // SimpleDateFormat per call means no instance of that non-thread-safe class is shared.
        SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Boolean isVisible=false;

        //查看是否有推荐
        if(AppState.referralMap.get(matchId)!=null) {
            for (Referral item :
                    AppState.referrals) {
                // Only referrals with product node 3 or AppConfig.defaultProductNode are
                // considered.
                if(!(item.getProductNode()==3 || item.getProductNode()== AppConfig.defaultProductNode)){
                    continue;
                }
                if(item.getMatchId()==matchId) {
                    // The comparison uses NavigationHelper.now(); the curTime argument serves only
                    // as the window's end.
                    Date curTime2=NavigationHelper.now();
                    Date startTime;
                    try {

                        startTime = dateFormat.parse(item.getStartTime());

                        try {

                            // Each qualifying referral for this match pushes the window end 30
                            // minutes later: with curTime 20:00, the first such referral is tested
                            // against 20:30 and the second against 21:00. If anything in this
                            // block throws ParseException, that extension is skipped.
                            AppLog.logInfo("aa", "CurTime=" + curTime2 + " StartTime=" + startTime + "  DateUtil.Parse=" + TimeFormatter.parseDate(item.getStartTime()));

                            //截止时间每处理一条推荐顺延30分钟
                            curTime = AbDateUtil.getDateByOffset(curTime, Calendar.MINUTE, 30);
                        }catch(ParseException e){

                        }
                    } catch (ParseException e) {

                        // An unparseable start time becomes now, and since now is not after
                        // itself, such a referral cannot make the match active.
                        startTime = curTime2;
                    }
                    // Both ends of the window are exclusive; the loop stops at the first referral
                    // that passes.
                    if(curTime2.after(startTime) && curTime2.before(curTime) && strStatus.equals("")) {
                        isVisible = true;
                        break;
                    }

                }
            }
        }
        return isVisible;
    }
    /**
     * 获取比赛事件信息，更新赛程进度
     * @param events 赛程事件信息
     */
    public static Boolean applyMatchEvents(MatchEventList events){
        // bRet becomes true if any event changed any cached list.
        Boolean bRet=false;
        // liveScores is replaced, so it holds only matches moved during this call.
        liveScores=new DataList<>();
        for (MatchEventItem item :
                events.getEvents()) {
            // Type ids 1 to 7 carry score changes and 0 carries a status change; other ids are
            // ignored. Each event is applied to lists 3, 5 and 6 in turn.
            if(item.getTypeId()>0 && item.getTypeId()<8){
                //更新分数
                if(updateScores(AppState.getMatchScoresCache().get(3),item)){
                    bRet=true;
                };
                if(updateScores(AppState.getMatchScoresCache().get(5),item)){
                    bRet=true;
                };
                if(updateScores(AppState.getMatchScoresCache().get(6),item)){
                    bRet=true;
                };
            }else if(item.getTypeId()==0){
                //更新比赛状态
                if(updateStatus(AppState.getMatchScoresCache().get(3),item,0)){
                    bRet=true;
                };
                // Lists 5 and 6 pass mode 2, which matches neither branch in updateStatus, so only
                // list 3 in mode 0 feeds liveScores.
                if(updateStatus(AppState.getMatchScoresCache().get(5),item,2)){
                    bRet=true;
                };
                if(updateStatus(AppState.getMatchScoresCache().get(6),item,2)){
                    bRet=true;
                };
            }
        }

        //把符合状态的比赛插入到列表4的开头
        for (MatchScoresItem item :
                liveScores.getList()) {
            if(item.getStatus().equals("")) {
                // Inserting each qualifying item at index 0 reverses their order: liveScores [A,
                // B] leaves list 4 starting with B, A.
                AppState.getMatchScoresCache().get(4).getList().add(0, item);
            }
        }
        return bRet;
    }

    /**
     * 更新比赛比分
     */
    private static Boolean updateScores(DataList<MatchScoresItem> curItems,MatchEventItem curItem) {
        Boolean bRet=false;
        //扫描当前比赛列表内容，找到比赛更新比分
        if(curItems.getList()!=null) {
            for (MatchScoresItem item :
                    curItems.getList()) {
                //需要更新的是当前比赛
                if (item.getMatchId() == curItem.getMatchId()) {
                        //更新比分
                        item.setHScore(String.valueOf(curItem.getHScore()));
                        item.setAScore(String.valueOf(curItem.getAScore()));
                        bRet=true;
                }
            }
        }
        return bRet;
    }

    /**
     * 更新比赛状态，只处理列表中第一条匹配的比赛
     */
    private static  Boolean updateStatus(DataList<MatchScoresItem> curItems, MatchEventItem curItem, int nMode) {
        Boolean bRet=false;
        //扫描当前比赛列表内容，找到比赛更新状态
        if(curItems.getList()!=null) {
            for (MatchScoresItem item :
                    curItems.getList()) {
                //需要更新的是当前比赛
                if (item.getMatchId() == curItem.getMatchId()) {
                    // Only the first item with the event's match id is updated, because of the
                    // break below.
                    item.setStatus(curItem.getStatus());

                    item.setMatchTime(curItem.getMatchTime());
                    item.setSecondHalfTime(curItem.getSecondHalfTime());
                    item.setMatchTime(curItem.getActualMatchTime());
                    item.setSecondHalfTime(curItem.getActualSecondHalfTime());
                    bRet=true;

                    //根据模式和状态在列表间移动比赛
                    if(nMode==0){
                        if(!(curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                )){
                            // The removal is followed directly by the break below, so the for-each
                            // iterator never advances over the changed list.
                            curItems.getList().remove(item);
                            liveScores.getList().add(item);
                        }
                    }else if(nMode==1){
                        if(!(curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                || curItem.getStatus().equals("")
                                )){
                            // Mode 1 copies the item into liveScores without removing it from the
                            // source list.
                            liveScores.getList().add(item);
                        }
                    }
                    break;
                }
            }
        }
        return bRet;
    }
}
