/*
 * Holds the signed-in account as one Serializable object: identity (MemberId, Certificate),
 * balances, grades, activity details, messaging credentials and counters, nearly all kept as
 * strings. Two merge paths update it. setUser folds in another User field by field and keeps the
 * current value wherever the incoming string is empty. setUserInfo overwrites a fixed set of
 * balance and profile fields from the nested UserInfo record outright, nulls included.
 * getCryptoCer derives an encrypted, URL-encoded form of Certificate and caches it in cryptoCer,
 * which setCertificate and setUser clear so the next call rebuilds it.
 */
package com.lansator.course.model.account;

import android.text.TextUtils;

import com.lansator.course.utils.NumberUtils;
import com.lansator.sportsapp.core.AESCoder;

import java.io.Serializable;
import java.net.URLEncoder;

/**
 * No field is marked transient, so Java serialization carries every field below, the cryptoCer
 * cache and the WebAction reference included.
 */
public class User implements Serializable {


    private String avatar;

    /**
     * ExpertId is merged by setUser but not touched by setUserInfo.
     */
    private String ExpertId;

    /**
     * Gold and DailyGold are written by both merge paths: setUserInfo always overwrites them,
     * while setUser replaces them only with a non-empty incoming value.
     */
    private String Gold;

    private String DailyGold;

    private String score;

    /**
     * As a boolean it cannot take part in setUser's empty-string merge; only setUserInfo and
     * setHasPrize change it.
     */
    private boolean hasPrize;

    public String getShopId() {
        return shopId;
    }

    /**
     * There is no setter; inside this class only setUserInfo assigns shopId, and setUser leaves it
     * alone.
     */
    private String shopId;//店铺id

    public String getSportsGradeLogo() {
        return SportsGradeLogo;
    }

    /**
     * Like shopId, this has only a getter and is written here only by setUserInfo.
     */
    private String SportsGradeLogo;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getBetIds() {
        return betIds;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    /**
     * setUserInfo copies lang, but setUser does not merge it, while betIds is handled by both
     * paths.
     */
    private String lang;
    private String betIds;

    public String getPayBoleUrl() {
        return payBoleUrl;
    }

    public void setPayBoleUrl(String payBoleUrl) {
        this.payBoleUrl = payBoleUrl;
    }

    /**
     * Merged by setUser when non-empty; setUserInfo does not copy it.
     */
    private String payBoleUrl;//和包地址

    public String getHxBroadcast() {
        return hxBroadcast;
    }

    public void setHxBroadcast(String hxBroadcast) {
        this.hxBroadcast = hxBroadcast;
    }

    /**
     * hxName, hxPwd and hxBroadcast are copied by setUserInfo and merged by setUser, so either
     * path can refresh them.
     */
    private String hxBroadcast;

    public String getHxPwd() {
        return hxPwd;
    }

    public void setHxPwd(String hxPwd) {
        this.hxPwd = hxPwd;
    }

    private String hxPwd;



    public String getHxName() {
        return hxName;
    }

    public void setHxName(String hxName) {
        this.hxName = hxName;
    }

    private String hxName;

    public boolean isHasPrize() {
        return hasPrize;
    }

    public void setHasPrize(boolean hasPrize) {
        this.hasPrize = hasPrize;
    }

    public boolean isQaEx() {
        return IsQaEx;
    }

    public void setQaEx(boolean qaEx) {
        IsQaEx = qaEx;
    }

    /**
     * IsQaEx is a boolean and is left out of setUser, while the three Qa strings that follow are
     * handled by both merge paths.
     */
    private boolean IsQaEx;
    private String QaExIncome;
    private String QaExCount;
    private String QaIncome;

    public String getQaExIncome() {
        return QaExIncome;
    }

    public void setQaExIncome(String qaExIncome) {
        QaExIncome = qaExIncome;
    }

    public String getQaExCount() {
        return QaExCount;
    }

    public void setQaExCount(String qaExCount) {
        QaExCount = qaExCount;
    }

    public String getQaIncome() {
        return QaIncome;
    }

    public void setQaIncome(String qaIncome) {
        QaIncome = qaIncome;
    }

    public String getMemberId() {
        return MemberId;
    }

    /**
     * 标识用户
     */
    private String MemberId = "0";
    /**
     * 用于认证用户信息的加密标识
     */
    private String Certificate = "";

    /**
     * An empty string marks a cache miss: setCertificate and setUser write "" here, and
     * getCryptoCer rebuilds the value whenever it finds null or "". setCryptoCer can also store a
     * value directly, and getCryptoCer then returns it without checking it against Certificate.
     */
    private String cryptoCer;
    /**
     * 用户手机号
     */
    private String Mobile;
    /**
     * MemberName and Certificate default to "", and MemberId, SportsAccount and DfwAccount default
     * to "0", so these read non-null on a fresh object before any merge.
     */
    private String MemberName = "";
    /**
     * 用户竞球余额
     */
    private String SportsAccount = "0";
    /**
     * 用户DFW余额
     */
    private String DfwAccount = "0";
    /**
     * 日常推送分组
     */
    private String PushGroup;
    /**
     * ActionId is merged by setUser; IsNewUser is an int that only setIsNewUser changes.
     */
    private String ActionId;
    private int IsNewUser;
    /**
     * 竞球等级
     */
    private String SportsGrade;
    /**
     * DFW等级
     */
    private String DfwGrade;
    /**
     * 竞球次数
     */
    private String SportsCount;
    /**
     * DFW次数
     */
    private String DfwCount;
    /**
     * 消费等级
     */
    private String SportsPayGrade;
    /**
     * 消费等级
     */
    private String DfwPayGrade;
    /**
     * 已参与的活动Id
     */
    private int JoinedActionId;
    /**
     * 竞球活动简介
     */
    private String SportsActType;
    /**
     * The description and id fields of both activity groups are merged only by setUser;
     * setUserInfo does not copy them.
     */
    private String SportsActDesc;
    private String SportsActId;
    /**
     * DFW活动简介
     */
    private String DfwActType;
    private String DfwActDesc;
    private String DfwActId;
    /**
     * 活动图片
     */
    private String ActGiftImg;
    /**
     * 登入成功后，web返回跳转指定URl
     */
    private String LoginedUrl;
    /**
     * 充值推送MQ路由
     */
    private String Node;
    /**
     * 头像
     */
    private String Icon;
    /**
     * 下注狗币
     */
    private String Overage;

    /**
     * 是否是专家
     */
    private boolean IsExpert;

    /**
     * 推荐人类型：1=专家，0=个人
     */
    private int LiveAuthorType;
    /**
     * 现金券
     */
    private String CashCoupons;
    /**
     * 推荐ID
     */
    private int ExpertTjUserNo;
    /**
     * 用户竞球余额
     */
    private String SportsGold;
    /**
     * 用户DFW余额
     */
    private String DfwGold;
    /**
     * 用户竞球每日赠送余额
     */
    private String SportsDailyGold;
    /**
     * 用户DFW每日赠送余额
     */
    private String DfwDailyGold;
    /**
     * 竞球未读数量
     */
    private String SportsNoRead;
    /**
     * 德夫未读数量
     */
    private String DfwNoRead;
    /**
     * 是否是内购状态(0 未内购 1 内购状态)
     */
    private String IsSale;
    private String Email;
    private String NickName;
    /**
     * HasReport is read by isHasReport, but nothing in this class assigns it.
     */
    private boolean HasReport;
    /**
     * WinWeek has no setter and is written here only by setUser's merge.
     */
    private String WinWeek;
    /**
     * Stored as an int here but as a String in UserInfo; setUserInfo converts it through
     * UserInfo.getBetScore.
     */
    private int BetScore;

    public String getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }

    /**
     * Copied by setUserInfo only; setUser does not merge msgCount.
     */
    private String msgCount;

    /**
     * Returns 0 for null, "" or anything that is not all digits, so "-3" and "1.5" both give 0
     * while "12" gives 12. A digit string too long for an int reaches Integer.valueOf, which
     * throws NumberFormatException.
     */
    public int getWinCount() {
        return TextUtils.isEmpty(WinCount)||!TextUtils.isDigitsOnly(WinCount)?0:Integer.valueOf(WinCount);
    }

    /**
     * Kept as the raw string, with no setter and no merge in this class; only getWinCount reads
     * it.
     */
    private String WinCount;


    public String getWinScore() {
        return WinScore;
    }

    /**
     * Getter only, and neither merge path writes WinScore.
     */
    private String WinScore;

    public String getWinWeek() {
        return WinWeek;
    }

    public int getBetScore() {
        return BetScore;
    }

    public void setBetScore(int betScore) {
        BetScore = betScore;
    }

    public boolean isHasReport() {
        return HasReport;
    }

    /**
     * The result is derived from LiveAuthorType alone: 1 gives true, and 0 or any other value
     * gives false. The call also overwrites IsExpert, so a value stored through setExpert lasts
     * only until the next isExpert call.
     */
    public boolean isExpert() {
        if (getLiveAuthorType()==1){
            IsExpert=true;
            return true;
        }
        IsExpert=false;
        return false;
    }

    public void setExpert(boolean expert) {
        IsExpert = expert;
    }

    /**
     * An int, so it is outside setUser's merge and changes only through setExpertTjUserNo.
     */
    public int getExpertTjUserNo() {
        return ExpertTjUserNo;
    }



    public void setExpertTjUserNo(int expertTjUserNo) {
        ExpertTjUserNo = expertTjUserNo;
    }

    public String getOverage() {
        return Overage;
    }

    public void setOverage(String overage) {
        Overage = overage;
    }

    public String getCashCoupons() {
        return CashCoupons;
    }

    public void setCashCoupons(String cashCoupons) {
        CashCoupons = cashCoupons;
    }

    public int getLiveAuthorType() {
        return LiveAuthorType;
    }

    public void setLiveAuthorType(int liveAuthorType) {
        LiveAuthorType = liveAuthorType;
    }

    /**
     * Kept as a string; neither merge path touches IsSale.
     */
    public String getIsSale() {
        return IsSale;
    }

    public void setIsSale(String isSale) {
        IsSale = isSale;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    /**
     * Reads and writes the same MemberId field as getMemberId; setUserId and setUser are the only
     * methods here that change it.
     */
    public String getUserId() {
        return MemberId;
    }

    public void setUserId(String userId) {
        MemberId = userId;
    }

    public int getJoinedActionId() {
        return JoinedActionId;
    }

    public void setJoinedActionId(int joinedActionId) {
        JoinedActionId = joinedActionId;
    }

    public String getCertificate() {
        return Certificate;
    }

    /**
     * Clearing cryptoCer forces getCryptoCer to encrypt the new certificate; without it the
     * ciphertext of the previous certificate would keep being returned.
     */
    public void setCertificate(String certificate) {
        Certificate = certificate;
        this.cryptoCer = "";
    }

    public String getPushGroup() {
        return PushGroup;
    }

    public void setPushGroup(String pushGroup) {
        PushGroup = pushGroup;
    }

    public int getIsNewUser() {
        return IsNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        IsNewUser = isNewUser;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }


    public String getSportsActType() {
        return SportsActType;
    }

    public void setSportsActType(String sportsActType) {
        SportsActType = sportsActType;
    }

    public String getSportsActDesc() {
        return SportsActDesc;
    }

    public void setSportsActDesc(String sportsActDesc) {
        SportsActDesc = sportsActDesc;
    }

    public String getSportsActId() {
        return SportsActId;
    }

    public void setSportsActId(String sportsActId) {
        SportsActId = sportsActId;
    }

    public String getDfwActType() {
        return DfwActType;
    }

    public void setDfwActType(String dfwActType) {
        DfwActType = dfwActType;
    }

    public String getDfwActDesc() {
        return DfwActDesc;
    }

    public void setDfwActDesc(String dfwActDesc) {
        DfwActDesc = dfwActDesc;
    }

    public String getDfwActId() {
        return DfwActId;
    }

    public void setDfwActId(String dfwActId) {
        DfwActId = dfwActId;
    }

    public String getNode() {
        return Node;
    }

    public void setNode(String node) {
        Node = node;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getSportsAccount() {
        return SportsAccount;
    }

    public void setSportsAccount(String sportsAccount) {
        SportsAccount = sportsAccount;
    }

    public double getOverageValue(){
	      return NumberUtils.toDouble(Overage);
    }
    public String getSportsGrade() {
        return SportsGrade;
    }

    public void setSportsGrade(String sportsGrade) {
        SportsGrade = sportsGrade;
    }

    public String getDfwAccount() {
        return DfwAccount;
    }

    public void setDfwAccount(String dfwAccount) {
        DfwAccount = dfwAccount;
    }

    public String getDfwGrade() {
        return DfwGrade;
    }

    public void setDfwGrade(String dfwGrade) {
        DfwGrade = dfwGrade;
    }

    public String getSportsCount() {
        return SportsCount;
    }

    public void setSportsCount(String sportsCount) {
        SportsCount = sportsCount;
    }

    public String getDfwCount() {
        return DfwCount;
    }

    public void setDfwCount(String dfwCount) {
        DfwCount = dfwCount;
    }

    public String getSportsPayGrade() {
        return SportsPayGrade;
    }

    public void setSportsPayGrade(String sportsPayGrade) {
        SportsPayGrade = sportsPayGrade;
    }

    public String getDfwPayGrade() {
        return DfwPayGrade;
    }

    public void setDfwPayGrade(String dfwPayGrade) {
        DfwPayGrade = dfwPayGrade;
    }

    public String getActGiftImg() {
        return ActGiftImg;
    }

    public void setActGiftImg(String actGiftImg) {
        ActGiftImg = actGiftImg;
    }

    public String getLoginedUrl() {
        return LoginedUrl;
    }

    public void setLoginedUrl(String loginedUrl) {
        LoginedUrl = loginedUrl;
    }

    public String getActionId() {
        return ActionId;
    }

    public void setActionId(String actionId) {
        ActionId = actionId;
    }

    public String getCryptoCer() {
        // Computes once and then reuses the cached value until setUser, setCertificate or
        // setCryptoCer replaces it. The order is fixed: normalise Certificate, encrypt it, then
        // URL-encode the ciphertext.
        if (TextUtils.isEmpty(cryptoCer)){
            try {
                // A null certificate is replaced by "" in the field itself, so after this call
                // getCertificate returns "" rather than null.
                this.Certificate = (this.Certificate == null ? "" : this.Certificate);
                this.cryptoCer = AESCoder.encrypt(this.Certificate, AESCoder.decryptCNew());
                // URLEncoder with UTF-8 escapes reserved characters, for example '+' to %2B, '/'
                // to %2F and '=' to %3D, so the cached value can go into a query string or form
                // body unchanged.
                this.cryptoCer = URLEncoder.encode(this.cryptoCer,"UTF-8" );
            } catch (Exception e) {
                // On any failure the cache stays "", so callers get "" and every later call tries
                // the encryption again.
                e.printStackTrace();
                this.cryptoCer="";
            }
        }
        return cryptoCer;
    }

    /**
     * Stores the value as given; a non-empty value is returned by getCryptoCer without being
     * encrypted or encoded.
     */
    public void setCryptoCer(String cryptoCer) {
        this.cryptoCer = cryptoCer;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getSportsGold() {
        return SportsGold;
    }

    public void setSportsGold(String sportsGold) {
        SportsGold = sportsGold;
    }

    public String getDfwGold() {
        return DfwGold;
    }

    public void setDfwGold(String dfwGold) {
        DfwGold = dfwGold;
    }

    public String getSportsDailyGold() {
        return SportsDailyGold;
    }

    public void setSportsDailyGold(String sportsDailyGold) {
        SportsDailyGold = sportsDailyGold;
    }

    public String getDfwDailyGold() {
        return DfwDailyGold;
    }

    public void setDfwDailyGold(String dfwDailyGold) {
        DfwDailyGold = dfwDailyGold;
    }

    public String getSportsNoRead() {
        return SportsNoRead;
    }

    public void setSportsNoRead(String sportsNoRead) {
        SportsNoRead = sportsNoRead;
    }

    public String getDfwNoRead() {
        return DfwNoRead;
    }

    public void setDfwNoRead(String dfwNoRead) {
        DfwNoRead = dfwNoRead;
    }

    /**
     * Neither merge path copies WebAction; only setWebAction changes it.
     */
    private BstActivity WebAction;

    public BstActivity getWebAction() {
        return WebAction;
    }

    public void setWebAction(BstActivity webAction) {
        WebAction = webAction;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getExpertId() {
        return ExpertId;
    }

    public void setExpertId(String expertId) {
        ExpertId = expertId;
    }

    public String getGold() {
        return Gold;
    }

    public void setGold(String str) {
        Gold = str;
    }
    public String getDailyGold() {
        return DailyGold;
    }

    public void setDailyGold(String str) {
        DailyGold = str;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Every listed field is assigned straight from info, so a null there replaces a value already
     * held. Fields not listed, among them MemberId, Certificate, cryptoCer and payBoleUrl, keep
     * their current values. A null info throws NullPointerException on the first line.
     */
    public void setUserInfo(UserInfo info){
        SportsAccount= info.getSportsAccount();
        SportsGrade= info.getSportsGrade();
        DfwAccount= info.getDfwAccount();
        DfwGrade= info.getDfwGrade();
        SportsCount= info.getSportsCount();
        DfwCount= info.getDfwCount();
        SportsPayGrade= info.getSportsPayGrade();
        DfwPayGrade= info.getDfwPayGrade();
        SportsGold= info.getSportsGold();
        DfwGold= info.getDfwGold();
        SportsDailyGold= info.getSportsDailyGold();
        DfwDailyGold= info.getDfwDailyGold();
        SportsNoRead= info.getSportsNoRead();
        // Reads the nested class's private field directly, which the outer class may do; it gives
        // the same value as getDfwNoRead.
        DfwNoRead= info.DfwNoRead;
        Gold= info.getGold();
        DailyGold= info.getDailyGold();
        Overage= info.getOverage();
        CashCoupons= info.getCashCoupons();
        // The conversion happens in UserInfo.getBetScore, so a stored "12.7", once parsed, arrives
        // here as 12.
        BetScore= info.getBetScore();
        msgCount= info.getMsgCount();
        hasPrize= info.isHasPrize();
        IsQaEx= info.isQaEx();
        QaExIncome= info.getQaExIncome();
        QaExCount= info.getQaExCount();
        QaIncome= info.getQaIncome();
        score= info.getScore();
        Mobile= info.getMobile();
        hxName= info.getHxName();
        hxPwd= info.getHxPwd();
        hxBroadcast= info.getHxBroadcast();
        lang= info.getLang();
        betIds= info.getBetIds();
        SportsGradeLogo= info.getSportsGradeLogo();
        // This method is the only one here that writes shopId and SportsGradeLogo.
        shopId =info.getShopId();
    }
    /**
     * Each string is taken from ui only when TextUtils.isEmpty is false. For example, if ui.Mobile
     * is "" and this.Mobile is set, the current number stays. The merge can therefore never clear
     * a field. Only String fields take part, and not all of them: lang, shopId, IsSale and the
     * primitive fields are left unchanged. A null ui throws NullPointerException.
     */
    public void setUser(User ui) {
        this.MemberId = !TextUtils.isEmpty(ui.MemberId)?ui.MemberId:this.MemberId;
        this.Certificate = !TextUtils.isEmpty(ui.Certificate)?ui.Certificate:this.Certificate;
        // The cache is dropped so it matches the merged Certificate, but the cryptoCer line
        // further down puts back ui's own cached value when that is non-empty.
        this.cryptoCer = "";
        this.Mobile = !TextUtils.isEmpty(ui.Mobile)?ui.Mobile:this.Mobile;
        this.SportsActType = !TextUtils.isEmpty(ui.SportsActType)?ui.SportsActType:this.SportsActType;
        this.SportsActDesc = !TextUtils.isEmpty(ui.SportsActDesc)?ui.SportsActDesc:this.SportsActDesc;
        this.SportsActId = !TextUtils.isEmpty(ui.SportsActId)?ui.SportsActId:this.SportsActId;
        this.DfwActType = !TextUtils.isEmpty(ui.DfwActType)?ui.DfwActType:this.DfwActType;
        this.DfwActDesc = !TextUtils.isEmpty(ui.DfwActDesc)?ui.DfwActDesc:this.DfwActDesc;
        this.DfwActId = !TextUtils.isEmpty(ui.DfwActId)?ui.DfwActId:this.DfwActId;
        this.Node = !TextUtils.isEmpty(ui.Node)?ui.Node:this.Node;
        this.MemberName = !TextUtils.isEmpty(ui.MemberName)?ui.MemberName:this.MemberName;
        this.SportsAccount = !TextUtils.isEmpty(ui.SportsAccount)?ui.SportsAccount:this.SportsAccount;
        this.Overage = !TextUtils.isEmpty(ui.Overage)?ui.Overage:this.Overage;
        this.CashCoupons = !TextUtils.isEmpty(ui.CashCoupons)?ui.CashCoupons:this.CashCoupons;
        this.SportsGrade = !TextUtils.isEmpty(ui.SportsGrade)?ui.SportsGrade:this.SportsGrade;
        this.DfwAccount = !TextUtils.isEmpty(ui.DfwAccount)?ui.DfwAccount:this.DfwAccount;
        this.DfwGrade = !TextUtils.isEmpty(ui.DfwGrade)?ui.DfwGrade:this.DfwGrade;
        this.SportsCount = !TextUtils.isEmpty(ui.SportsCount)?ui.SportsCount:this.SportsCount;
        this.DfwCount = !TextUtils.isEmpty(ui.DfwCount)?ui.DfwCount:this.DfwCount;
        this.SportsPayGrade = !TextUtils.isEmpty(ui.SportsPayGrade)?ui.SportsPayGrade:this.SportsPayGrade;
        this.DfwPayGrade = !TextUtils.isEmpty(ui.DfwPayGrade)?ui.DfwPayGrade:this.DfwPayGrade;
        this.ActGiftImg = !TextUtils.isEmpty(ui.ActGiftImg)?ui.ActGiftImg:this.ActGiftImg;
        this.LoginedUrl = !TextUtils.isEmpty(ui.LoginedUrl)?ui.LoginedUrl:this.LoginedUrl;
        this.ActionId = !TextUtils.isEmpty(ui.ActionId)?ui.ActionId:this.ActionId;
        // After this line cryptoCer holds ui's cache if ui had one, and otherwise stays "" so
        // getCryptoCer rebuilds it from the merged Certificate.
        this.cryptoCer = !TextUtils.isEmpty(ui.cryptoCer)?ui.cryptoCer:this.cryptoCer;
        this.avatar = !TextUtils.isEmpty(ui.avatar)?ui.avatar:this.avatar;
        this.SportsGold = !TextUtils.isEmpty(ui.SportsGold)?ui.SportsGold:this.SportsGold;
        this.DfwGold = !TextUtils.isEmpty(ui.DfwGold)?ui.DfwGold:this.DfwGold;
        this.SportsDailyGold = !TextUtils.isEmpty(ui.SportsDailyGold)?ui.SportsDailyGold:this.SportsDailyGold;
        this.DfwDailyGold = !TextUtils.isEmpty(ui.DfwDailyGold)?ui.DfwDailyGold:this.DfwDailyGold;
        this.SportsNoRead = !TextUtils.isEmpty(ui.SportsNoRead)?ui.SportsNoRead:this.SportsNoRead;
        this.DfwNoRead = !TextUtils.isEmpty(ui.DfwNoRead)?ui.DfwNoRead:this.DfwNoRead;
        this.PushGroup = !TextUtils.isEmpty(ui.PushGroup)?ui.PushGroup:this.PushGroup;
        this.NickName = !TextUtils.isEmpty(ui.NickName)?ui.NickName:this.NickName;
        this.Email = !TextUtils.isEmpty(ui.Email)?ui.Email:this.Email;
        this.Icon = !TextUtils.isEmpty(ui.Icon)?ui.Icon:this.Icon;
        this.ExpertId = !TextUtils.isEmpty(ui.ExpertId)?ui.ExpertId:this.ExpertId;
        this.WinWeek = !TextUtils.isEmpty(ui.WinWeek)?ui.WinWeek:this.WinWeek;
        this.QaExIncome = !TextUtils.isEmpty(ui.QaExIncome)?ui.QaExIncome:this.QaExIncome;
        this.QaExCount = !TextUtils.isEmpty(ui.QaExCount)?ui.QaExCount:this.QaExCount;
        this.QaIncome = !TextUtils.isEmpty(ui.QaIncome)?ui.QaIncome:this.QaIncome;
        this.hxName = !TextUtils.isEmpty(ui.hxName)?ui.hxName:this.hxName;
        this.hxPwd = !TextUtils.isEmpty(ui.hxPwd)?ui.hxPwd:this.hxPwd;
        this.hxBroadcast = !TextUtils.isEmpty(ui.hxBroadcast)?ui.hxBroadcast:this.hxBroadcast;
        this.payBoleUrl = !TextUtils.isEmpty(ui.payBoleUrl)?ui.payBoleUrl:this.payBoleUrl;
        this.betIds = !TextUtils.isEmpty(ui.betIds)?ui.betIds:this.betIds;
        this.Gold = !TextUtils.isEmpty(ui.Gold)?ui.Gold:this.Gold;
        this.DailyGold = !TextUtils.isEmpty(ui.DailyGold)?ui.DailyGold:this.DailyGold;
        this.score = !TextUtils.isEmpty(ui.score)?ui.score:this.score;
    }
    /**
     * Carries the balance and profile fields that setUserInfo copies into a User. Its field names
     * mirror User's, but BetScore is a String here. It does not itself implement Serializable.
     */
    public static class UserInfo{

        private String SportsAccount;
        private String DfwAccount;
        private String CashCoupons;
        /**
         * Read by getBetScore, which turns it into an int.
         */
        private String BetScore;
        private String SportsGrade;
        private String DfwGrade;
        private String SportsCount;
        private String DfwCount;
        private String SportsPayGrade;
        private String DfwPayGrade;
        private String Overage;
        private String SportsGold;
        private String DfwGold;
        private String SportsDailyGold;
        private String DfwDailyGold;
        private String SportsNoRead;
        private String DfwNoRead;
        private String Gold;
        private String DailyGold;
        private String QaExIncome;
        private String QaExCount;
        private String QaIncome;

        /**
         * shopId and SportsGradeLogo have getters but no setters in UserInfo.
         */
        public String getShopId() {
            return shopId;
        }

        private String shopId;//店铺id

        public String getSportsGradeLogo() {
            return SportsGradeLogo;
        }

        private String SportsGradeLogo;

        /**
         * The two booleans are copied into User by setUserInfo as they are, false when they were
         * never set.
         */
        private boolean IsQaEx;
        private boolean hasPrize;
        private String msgCount;
        private String score;
        private String Mobile;
        private String hxName;

        public String getSportsAccount() {
            return SportsAccount;
        }

        public void setSportsAccount(String sportsAccount) {
            SportsAccount = sportsAccount;
        }

        public String getSportsGrade() {
            return SportsGrade;
        }

        public void setSportsGrade(String sportsGrade) {
            SportsGrade = sportsGrade;
        }

        public String getDfwAccount() {
            return DfwAccount;
        }

        public void setDfwAccount(String dfwAccount) {
            DfwAccount = dfwAccount;
        }

        public String getDfwGrade() {
            return DfwGrade;
        }

        public void setDfwGrade(String dfwGrade) {
            DfwGrade = dfwGrade;
        }

        public String getSportsCount() {
            return SportsCount;
        }

        public void setSportsCount(String sportsCount) {
            SportsCount = sportsCount;
        }

        public String getDfwCount() {
            return DfwCount;
        }

        public void setDfwCount(String dfwCount) {
            DfwCount = dfwCount;
        }

        public String getSportsPayGrade() {
            return SportsPayGrade;
        }

        public void setSportsPayGrade(String sportsPayGrade) {
            SportsPayGrade = sportsPayGrade;
        }

        public String getDfwPayGrade() {
            return DfwPayGrade;
        }

        public void setDfwPayGrade(String dfwPayGrade) {
            DfwPayGrade = dfwPayGrade;
        }

        public String getSportsGold() {
            return SportsGold;
        }

        public void setSportsGold(String sportsGold) {
            SportsGold = sportsGold;
        }

        public String getDfwGold() {
            return DfwGold;
        }

        public void setDfwGold(String dfwGold) {
            DfwGold = dfwGold;
        }

        public String getSportsDailyGold() {
            return SportsDailyGold;
        }

        public void setSportsDailyGold(String sportsDailyGold) {
            SportsDailyGold = sportsDailyGold;
        }

        public String getDfwDailyGold() {
            return DfwDailyGold;
        }

        public void setDfwDailyGold(String dfwDailyGold) {
            DfwDailyGold = dfwDailyGold;
        }

        public String getSportsNoRead() {
            return SportsNoRead;
        }

        public void setSportsNoRead(String sportsNoRead) {
            SportsNoRead = sportsNoRead;
        }

        public String getDfwNoRead() {
            return DfwNoRead;
        }

        public void setDfwNoRead(String dfwNoRead) {
            DfwNoRead = dfwNoRead;
        }

        public String getGold() {
            return Gold;
        }

        public void setGold(String gold) {
            Gold = gold;
        }

        public String getDailyGold() {
            return DailyGold;
        }

        public void setDailyGold(String dailyGold) {
            DailyGold = dailyGold;
        }

        public String getOverage() {
            return Overage;
        }

        public void setOverage(String overage) {
            Overage = overage;
        }

        public String getCashCoupons() {
            return CashCoupons;
        }

        public void setCashCoupons(String cashCoupons) {
            CashCoupons = cashCoupons;
        }

        /**
         * The int cast truncates toward zero, so a parsed 12.7 gives 12 and -3.9 gives -3. Values
         * beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE under Java's
         * narrowing rules.
         */
        public int getBetScore() {
            return (int) NumberUtils.toDouble(BetScore);
        }

        public void setBetScore(String betScore) {
            BetScore = betScore;
        }

        public String getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(String msgCount) {
            this.msgCount = msgCount;
        }

        public boolean isHasPrize() {
            return hasPrize;
        }

        public void setHasPrize(boolean hasPrize) {
            this.hasPrize = hasPrize;
        }

        public boolean isQaEx() {
            return IsQaEx;
        }

        public void setQaEx(boolean qaEx) {
            IsQaEx = qaEx;
        }

        public String getQaExIncome() {
            return QaExIncome;
        }

        public void setQaExIncome(String qaExIncome) {
            QaExIncome = qaExIncome;
        }

        public String getQaExCount() {
            return QaExCount;
        }

        public void setQaExCount(String qaExCount) {
            QaExCount = qaExCount;
        }

        public String getQaIncome() {
            return QaIncome;
        }

        public void setQaIncome(String qaIncome) {
            QaIncome = qaIncome;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getHxName() {
            return hxName;
        }

        public void setHxName(String hxName) {
            this.hxName = hxName;
        }

        public String getHxPwd() {
            return hxPwd;
        }

        public void setHxPwd(String hxPwd) {
            this.hxPwd = hxPwd;
        }

        public String getHxBroadcast() {
            return hxBroadcast;
        }

        public void setHxBroadcast(String hxBroadcast) {
            this.hxBroadcast = hxBroadcast;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getBetIds() {
            return betIds;
        }

        public void setBetIds(String betIds) {
            this.betIds = betIds;
        }

        private String hxPwd;
        private String hxBroadcast;
        private String lang;//语言
        private String betIds;
    }
}
