/*
 * Holds one row of odds values for a match and company as plain fields with getters and setters,
 * plus one derived display string. The Date fields are stored and returned as the same objects the
 * caller passes, so mutating one afterwards changes what this object reports. getShowTime reads
 * GameTime and FCREATETIME and memoises its text in showTimeStr. Those inputs must therefore hold
 * their values before the first call that yields non-empty text, and later changes are not
 * reflected.
 */
package com.lansator.course.model.score;

import android.text.TextUtils;

import com.lansator.course.utils.DateFormatUtils;
import com.lansator.course.utils.NumberUtils;

import java.util.Date;
import java.util.Locale;

public class CompanyOddsData {

    private int Id;
    private int FLEAGUEID;
    private int FMATCHID;
    private Date FTIME;
    private double FHP;
    private double FAP;
    private int FVSTYPE;
    private String FPLAYTYPE;
    private int FORDER;
    private Date FCREATETIME;
    private int FODDSTYPE;
    private double FCONCEDED;
    private int FCOMPANYID;
    private int FISFIRST;
    private int FREFID;
    private String FHPASC;
    private String FAPASC;
    private String FODDCOMPANYNAME;
    private String FCONCEDEDNAME;

    /**
     * FCONCEDEDNAME has a getter but no setter in this class, so it stays null unless assigned by
     * something other than these methods.
     */
    public String getFCONCEDEDNAME() {
        return FCONCEDEDNAME;
    }

    public String getFCONCEDEDASC() {
        return FCONCEDEDASC;
    }

    public void setFCONCEDEDASC(String FCONCEDEDASC) {
        this.FCONCEDEDASC = FCONCEDEDASC;
    }

    private String FCONCEDEDASC;

    public Date getFTIME() {
        return FTIME;
    }

    public void setFTIME(Date FTIME) {
        this.FTIME = FTIME;
    }

    public Date getFCREATETIME() {
        return FCREATETIME;
    }

    public void setFCREATETIME(Date FCREATETIME) {
        this.FCREATETIME = FCREATETIME;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getFLEAGUEID() {
        return FLEAGUEID;
    }

    public void setFLEAGUEID(int FLEAGUEID) {
        this.FLEAGUEID = FLEAGUEID;
    }

    public int getFMATCHID() {
        return FMATCHID;
    }

    public void setFMATCHID(int FMATCHID) {
        this.FMATCHID = FMATCHID;
    }

    public double getFHP() {
        return FHP;
    }

    public void setFHP(double FHP) {
        this.FHP = FHP;
    }

    public double getFAP() {
        return FAP;
    }

    public void setFAP(double FAP) {
        this.FAP = FAP;
    }

    public int getFVSTYPE() {
        return FVSTYPE;
    }

    public void setFVSTYPE(int FVSTYPE) {
        this.FVSTYPE = FVSTYPE;
    }

    public String getFPLAYTYPE() {
        return FPLAYTYPE;
    }

    public void setFPLAYTYPE(String FPLAYTYPE) {
        this.FPLAYTYPE = FPLAYTYPE;
    }

    public int getFORDER() {
        return FORDER;
    }

    public void setFORDER(int FORDER) {
        this.FORDER = FORDER;
    }

    public int getFODDSTYPE() {
        return FODDSTYPE;
    }

    public void setFODDSTYPE(int FODDSTYPE) {
        this.FODDSTYPE = FODDSTYPE;
    }

    public double getFCONCEDED() {
        return FCONCEDED;
    }

    public void setFCONCEDED(double FCONCEDED) {
        this.FCONCEDED = FCONCEDED;
    }

    public int getFCOMPANYID() {
        return FCOMPANYID;
    }

    public void setFCOMPANYID(int FCOMPANYID) {
        this.FCOMPANYID = FCOMPANYID;
    }

    public int getFISFIRST() {
        return FISFIRST;
    }

    public void setFISFIRST(int FISFIRST) {
        this.FISFIRST = FISFIRST;
    }

    public int getFREFID() {
        return FREFID;
    }

    public void setFREFID(int FREFID) {
        this.FREFID = FREFID;
    }

    public String getFHPASC() {
        return FHPASC;
    }

    public void setFHPASC(String FHPASC) {
        this.FHPASC = FHPASC;
    }

    public String getFAPASC() {
        return FAPASC;
    }

    public void setFAPASC(String FAPASC) {
        this.FAPASC = FAPASC;
    }

    public String getFODDCOMPANYNAME() {
        return FODDCOMPANYNAME;
    }

    public void setFODDCOMPANYNAME(String FODDCOMPANYNAME) {
        this.FODDCOMPANYNAME = FODDCOMPANYNAME;
    }


    /**
     * GameTime is read only by getShowTime, which treats null, empty and "0" alike and otherwise
     * parses it as a signed count; this class has no setter for it.
     */
    private String GameTime;

    public String getGameTime() {
        return GameTime;
    }

    /**
     * Starts as "" rather than null so the TextUtils.isEmpty check in getShowTime doubles as the
     * "not yet computed" test.
     */
    private String showTimeStr = "";

    // Cached display text: creation time when no game time, otherwise pre-match or in-play minutes
    public String getShowTime(){

        // An empty result from an earlier call is not kept, so in that case the text is worked out
        // again on every call.
        if (!TextUtils.isEmpty(showTimeStr)) return showTimeStr;

        // Example: GameTime null, "" or "0" all take this branch and show the creation time on two
        // lines, month-day then hour:minute:second.
        if(TextUtils.isEmpty(GameTime) || TextUtils.equals(GameTime,"0")){

            showTimeStr = DateFormatUtils.format(FCREATETIME,"MM-dd\nHH:mm:ss");
        }else {
            long time = NumberUtils.parseLong(GameTime);
            // Negative values get the 赛前 prefix and are shown by absolute value: GameTime "-15"
            // gives "赛前15m".
            if(time < 0) {

                showTimeStr = String.format(Locale.getDefault(), "赛前%dm", Math.abs(time));
            }else {
                // Zero or positive values get a trailing apostrophe: "37" gives "37'", and "00"
                // parses to 0 and lands here as "0'".
                showTimeStr = String.format(Locale.getDefault(), "%s\'", Math.abs(time));

            }
        }
        return showTimeStr;
    }

}
