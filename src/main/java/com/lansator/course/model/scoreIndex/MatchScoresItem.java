/*
 * Holds one row of a match score list: teams, scores, ranks, logos, odds display strings, league,
 * status, several time values and a set of feature flags. The getters for team names, scores, chat
 * room ID and short start time turn null into an empty string, so views can bind them without
 * checks. The start Date drives a cached text. setMatchTime stores it with seconds in the device
 * zone, while getMatchTimeStr rebuilds it to the minute in UTC+8 on every call when the Date is
 * set. getStyle checks the stored colour text with Color.parseColor and falls back to a grey
 * default.
 */
package com.lansator.course.model.scoreIndex;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ab.db.orm.annotation.Column;
import com.ab.db.orm.annotation.Id;
import com.ab.util.AbStrUtil;
import com.lansator.course.R;
import com.lansator.sportsapp.model.Referral;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MatchScoresItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized items readable across builds as long as this value
     * stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the local row key mapped to column _id, and it is separate from the match ID kept in
     * fmatchrid.
     */
    @Column(name = "_id")
    @Id
    private int _id;
    private String times;//如果是今日  星期X    如果不是今日  xxxx-xx-xx
    // 行类型选项，如 赛程 赛果 详细星期一信息等
    private int viewType;
    // 0--->是竞彩 应该显示让球 1--->是北单应该显示亚盘让球
    @Column(name = "FVSTYPE")
    private String FVSTYPE;
    /**
     * The odds display fields hold ready-made text, so nothing here parses them as numbers.
     */
    @Column(name = "OddsConcededDisplay")
    private String fconceded;//让球
    @Column(name = "OddsFaDisplay")
    private String fap; //亚盘 客队独赢
    @Column(name = "OddsFHDisplay")
    private String fhp; //亚盘 主队独赢
    @Column(name = "TeamHName")
    private String fteamhname; //主队名称
    @Column(name = "HScore")
    private String fhscore;//主队比分

    private String hRank;//主队排名

    @Column(name = "AScore")
    private String fascore;//客队比分

    private String aRank;//客队排名

    private String falogo; //客队队标

    private String fhlogo;//主队队标

    private String fconcededRemark;//让球标识  '+' '-'

    @Column(name = "TeamAName")
    private String fteamaname; //客队名称
    @Column(name = "LeagueName")
    private String fleaguename; //联赛名:
    @Column(name = "Status")
    private String fstatename; //比赛状态:
    @Column(name = "StatusId")
    private int fstateid; //比赛状态ID

    /**
     * These start-time texts are stored as given. They are not derived from fstartdate here, so
     * they can disagree with it.
     */
    private String fstartdateStr;// 比赛开始时间

    private String fstartdateShortStr;// 比赛开始时间 11:30

    private String fstartdateShortDateStr;// 比赛开始时间

    @Column(name = "SecondHalfTime")
    private Date fhalftime; //下半场开始时间:
    @Column(name = "LeagueId")
    private long fleaguerid; //联赛ID:
    /**
     * This may hold any text, because getStyle checks it when read and substitutes a grey default.
     */
    @Column(name = "Style")
    private String fstyle; //赛事颜色:
    /**
     * This is stored as an int in column currentTime, and nothing in this class computes it from
     * the start or half-time Dates.
     */
    @Column(name = "currentTime")
    private int currentTime; //比赛当前时间：

    // 全赛事ID:
    @Column(name = "MatchId")
    private long fmatchrid;
    /**
     * setMatchTime is the setter that also refreshes MatchTimeStr. Assigning the Date any other
     * way leaves the cached text unchanged.
     */
    @Column(name = "MatchTime")
    private Date fstartdate;
    /**
     * The format of this cached text depends on which method wrote it last. setMatchTime and
     * setMatchTimeStr write yyyy-MM-dd HH:mm:ss, while getMatchTimeStr writes yyyy-MM-dd HH:mm.
     */
    @Column(name = "MatchTimeStr")
    private String MatchTimeStr;
    /**
     * Unlike the full scores, the half-time scores are returned as stored, so they may be null.
     */
    private String fahalfscore;//客队半场比分
    private String fhhalfscore;//主队半场比分

    private String gameTime; //比赛进行中 详细进度

    @Column(name = "TeamAId")
    private long fteamarid;
    @Column(name = "TeamHId")
    private long fteamhrid;

    private boolean isReferralLable = false;

    /**
     * Java serialization of this item includes this field, so a non-null Referral must itself be
     * serializable or writing the item throws NotSerializableException.
     */
    @Column(name = "referrals")
    private Referral referrals;
    /**
     * These flags default to false and are set only through their setters; none is derived from
     * other fields.
     */
    private boolean hasLive;//直播
    private boolean isAttention;//关注

    private boolean isChatRoom;
    private String chatroomId;//聊天室ID

    private boolean hasNiu;//条N
    private boolean isAttentionLeague;//是否关注联赛
    private boolean hasChat;//聊天

    private boolean hasKa;//有卡片

    /**
     * The fields without private are package-private, so other classes in this package can read or
     * write them without the accessors.
     */
    boolean hasAnalysis;

    // 智能推荐
    private boolean hasAnalysisTj;

    boolean hasTJ;//智能推荐
    /**
     * This holds a drawable resource ID that defaults to R.drawable.selector_solid_white_gray, and
     * setMatchBg replaces it per row.
     */
    int matchBg = R.drawable.selector_solid_white_gray;


    public boolean isHasNiu() {
        return hasNiu;
    }

    public boolean isAttentionLeague() {
        return isAttentionLeague;
    }

    public void setAttentionLeague(boolean attentionLeague) {
        isAttentionLeague = attentionLeague;
    }

    public boolean isHasKa() {
        return hasKa;
    }

    public void setHasKa(boolean hasKa) {
        this.hasKa = hasKa;
    }

    public String getFstartdateShortDateStr() {
        return fstartdateShortDateStr;
    }

    public void setFstartdateShortDateStr(String fstartdateShortDateStr) {
        this.fstartdateShortDateStr = fstartdateShortDateStr;
    }


    public boolean isHasChat() {
        return hasChat;
    }

    public void setHasChat(boolean hasChat) {
        this.hasChat = hasChat;
    }

    public boolean isChatRoom() {
        return isChatRoom;
    }

    public void setChatRoom(boolean chatRoom) {
        isChatRoom = chatRoom;
    }

    /**
     * Null becomes "", so an empty result means the room ID is either unset or set to an empty
     * string.
     */
    public String getChatroomId() {
        return chatroomId == null ? "" : chatroomId;
    }

    public void setChatroomId(String mSubRoomId) {
        this.chatroomId = mSubRoomId;
    }

    /**
     * With the no-arg constructor, every field keeps its default or initializer: viewType 0, all
     * flags false and matchBg set to the selector.
     */
    public MatchScoresItem() {
    }

    /**
     * Builds a row that carries only its view type, with all match data left unset.
     */
    public MatchScoresItem(int viewType) {
        this.viewType = viewType;
    }

    public boolean isHasAnalysisTj() {
        return hasAnalysisTj;
    }

    public void setHasAnalysisTj(boolean hasAnalysisTj) {
        this.hasAnalysisTj = hasAnalysisTj;
    }

    public int getMatchBg() {
        return matchBg;
    }

    public void setMatchBg(int matchBg) {
        this.matchBg = matchBg;
    }


    public boolean isHasTJ() {
        return hasTJ;
    }

    public void setHasTJ(boolean hasTJ) {
        this.hasTJ = hasTJ;
    }

    public boolean isHasAnalysis() {
        return hasAnalysis;
    }

    public void setHasAnalysis(boolean hasAnalysis) {
        this.hasAnalysis = hasAnalysis;
    }

    public String getFhhalfscore() {
        return fhhalfscore;
    }

    public void setFhhalfscore(String fhhalfscore) {
        this.fhhalfscore = fhhalfscore;
    }

    public String getFahalfscore() {
        return fahalfscore;
    }

    public void setFahalfscore(String fahalfscore) {
        this.fahalfscore = fahalfscore;
    }

    public String gethRank() {
        return hRank;
    }

    public void sethRank(String hRank) {
        this.hRank = hRank;
    }

    public String getaRank() {
        return aRank;
    }

    public void setaRank(String aRank) {
        this.aRank = aRank;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    /**
     * Null becomes "", so a view showing the short start time never prints "null".
     */
    public String getFstartdateShortStr() {
        return fstartdateShortStr == null ? "" : fstartdateShortStr;
    }

    public void setFstartdateShortStr(String fstartdateShortStr) {
        this.fstartdateShortStr = fstartdateShortStr;
    }

    public boolean isHasLive() {
        return hasLive;
    }

    public void setHasLive(boolean hasLive) {
        this.hasLive = hasLive;
    }


    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getFstartdateStr() {
        return fstartdateStr;
    }

    public void setFstartdateStr(String fstartdateStr) {
        this.fstartdateStr = fstartdateStr;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getFalogo() {
        return falogo;
    }

    public void setFalogo(String mAlogo) {
        this.falogo = mAlogo;
    }

    public String getFhlogo() {
        return fhlogo;
    }

    public void setFhlogo(String fhlogo) {
        this.fhlogo = fhlogo;
    }

    public boolean isReferralLable() {
        return isReferralLable;
    }

    public void setIsReferralLable(boolean mIsReferralLable) {
        this.isReferralLable = mIsReferralLable;
    }


    public String getFconcededRemark() {
        return fconcededRemark;
    }

    public void setFconcededRemark(String remark) {
        this.fconcededRemark = remark;
    }

    public long getMatchId() {
        return fmatchrid;
    }

    public void setMatchId(long mid) {
        this.fmatchrid = mid;
    }

    public long getTeamHId() {
        return fteamhrid;
    }

    public void setTeamHId(long rid) {
        this.fteamhrid = rid;
    }

    public long getTeamAId() {
        return fteamarid;
    }

    public void setTeamAId(long rid) {
        this.fteamarid = rid;
    }

    /**
     * Null becomes "" here and in getTeamAName, so concatenating the two names never inserts
     * "null".
     */
    public String getTeamHName() {
        return fteamhname == null ? "" : fteamhname;
    }

    public void setTeamHName(String name) {
        this.fteamhname = name;
    }

    public String getTeamAName() {
        return fteamaname == null ? "" : fteamaname;
    }

    public void setTeamAName(String name) {
        this.fteamaname = name;
    }

    public Date getMatchTime() {
        return fstartdate;
    }

    /**
     * When startdate is non-null, its text is cached as yyyy-MM-dd HH:mm:ss in the device's
     * default time zone. Passing null clears the Date but keeps the previously cached
     * MatchTimeStr.
     */
    public void setMatchTime(Date startdate) {
        this.fstartdate = startdate;
        if (startdate != null)
            MatchTimeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", startdate).toString();
    }

    public Date getSecondHalfTime() {
        return fhalftime;
    }

    public void setSecondHalfTime(Date halftime) {
        this.fhalftime = halftime;
    }

    public int getFstateid() {
        return fstateid;
    }

    public void setFstateid(int matchstateid) {
        this.fstateid = matchstateid;
    }

    public String getStatus() {
        return fstatename;
    }

    public void setStatus(String status) {
        this.fstatename = status;
    }

    public long getLeagueId() {
        return fleaguerid;
    }

    public void setLeagueId(long leagueid) {
        this.fleaguerid = leagueid;
    }

    public String getLeagueName() {
        return fleaguename;
    }

    public void setLeagueName(String leaguename) {
        this.fleaguename = leaguename;
    }

    /**
     * Returns fstyle only if Color.parseColor accepts it. Null or empty text, or text it rejects
     * such as "abc", returns "#666666". The parse result is discarded because the call serves only
     * as a check.
     */
    public String getStyle() {
        if (TextUtils.isEmpty(fstyle))
            return "#666666";

        try {
            Color.parseColor(fstyle);
            return fstyle;
        } catch (Exception e) {
            return "#666666";
        }

    }

    public void setStyle(String style) {
        this.fstyle = style;
    }

    /**
     * Null becomes "" here and in getAScore, so a match with no score yet shows a blank instead of
     * "null".
     */
    public String getHScore() {
        return fhscore == null ? "" : fhscore;
    }

    public void setHScore(String hscore) {
        this.fhscore = hscore;
    }

    public String getAScore() {
        return fascore == null ? "" : fascore;
    }

    public void setAScore(String ascore) {
        this.fascore = ascore;
    }

    /**
     * While the Date is set, each call rebuilds the text as yyyy-MM-dd HH:mm in GMT+08:00 whatever
     * the device zone is, and overwrites the cached field, replacing a value written by
     * setMatchTime. Without a Date it returns the cached text, which may be null. Each call
     * creates its own SimpleDateFormat, so callers share no formatter state.
     */
    public String getMatchTimeStr() {
        if (fstartdate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            MatchTimeStr = sdf.format(fstartdate);
        }


        return MatchTimeStr;
    }

    /**
     * Fills the cached text from the Date only when AbStrUtil.isEmpty reports it empty and the
     * Date is non-null. An existing value is kept, even one in the minute format from
     * getMatchTimeStr.
     */
    public void setMatchTimeStr() {
        if (AbStrUtil.isEmpty(MatchTimeStr) && fstartdate != null) {
            MatchTimeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", fstartdate).toString();
        }
    }

    public String getFhp() {
        return fhp;
    }

    public void setFhp(String fhp) {
        this.fhp = fhp;
    }

    public String getFap() {
        return fap;
    }

    public void setFap(String fap) {
        this.fap = fap;
    }

    public String getFconceded() {
        return fconceded;
    }

    public void setFconceded(String fconceded) {
        this.fconceded = fconceded;
    }

    /**
     * Named getRqDisplay, but it returns the FVSTYPE field. The value is a string, so callers
     * compare it with "0" or "1" rather than with ints.
     */
    public String getRqDisplay() {
        return FVSTYPE;
    }

    public void setRqDisplay(String rqDisplay) {
        FVSTYPE = rqDisplay;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public Referral getReferrals() {
        return referrals;
    }

    public void setReferrals(Referral referrals) {
        this.referrals = referrals;
    }
}
