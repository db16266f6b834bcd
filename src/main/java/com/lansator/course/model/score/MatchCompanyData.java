/*
 * Holds one company's odds entry for a match as plain fields. The values FHP, FAP, FVSTYPE and
 * FCONCEDED sit alongside FFIRSTHP, FFIRSTAP, FFIRSTVSTYPE and FFIRSTCONCEDED, which are kept as
 * separate fields. Every method is a getter or setter with no checks or derived values, so nothing
 * keeps the paired fields in step and callers must set each one. Id and FMATCHID are long here,
 * while FLEAGUEID and FCOMPANYID are int.
 */
package com.lansator.course.model.score;

import java.util.Date;

public class MatchCompanyData {

    /**
     * Because Id and FMATCHID are long, values beyond the int range fit; primitive fields default
     * to 0 until set.
     */
    private long Id;
    private int FLEAGUEID;
    private long FMATCHID;
    /**
     * Both Date fields are stored and returned as the same mutable object passed in, so changing
     * that object elsewhere also changes this entry.
     */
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
    private String FHPASC;
    private String FAPASC;
    /**
     * FODDCOMPANYNAME and FCOMPANYNAME are separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String FODDCOMPANYNAME;
    /**
     * The string fields FHPASC, FAPASC and FCONCEDEDASC are kept apart from the double fields with
     * similar names; nothing derives one from the other.
     */
    private String FCONCEDEDASC;

    /**
     * Each FFIRST field pairs with the field above that has the same suffix and type; the two sets
     * are read and written independently.
     */
    private double FFIRSTHP;
    private double FFIRSTAP;
    private int FFIRSTVSTYPE;
    private double FFIRSTCONCEDED;

    /**
     * FISFIRST accepts any int; the setter does no range check.
     */
    private int FISFIRST;

    public String getFCOMPANYNAME() {
        return FCOMPANYNAME;
    }

    public void setFCOMPANYNAME(String FCOMPANYNAME) {
        this.FCOMPANYNAME = FCOMPANYNAME;
    }

    private String FCOMPANYNAME;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getFLEAGUEID() {
        return FLEAGUEID;
    }

    public void setFLEAGUEID(int FLEAGUEID) {
        this.FLEAGUEID = FLEAGUEID;
    }

    public long getFMATCHID() {
        return FMATCHID;
    }

    public void setFMATCHID(long FMATCHID) {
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

    public String getFCONCEDEDASC() {
        return FCONCEDEDASC;
    }

    public void setFCONCEDEDASC(String FCONCEDEDASC) {
        this.FCONCEDEDASC = FCONCEDEDASC;
    }

    public double getFFIRSTHP() {
        return FFIRSTHP;
    }

    public void setFFIRSTHP(double FFIRSTHP) {
        this.FFIRSTHP = FFIRSTHP;
    }

    public double getFFIRSTAP() {
        return FFIRSTAP;
    }

    public void setFFIRSTAP(double FFIRSTAP) {
        this.FFIRSTAP = FFIRSTAP;
    }

    public int getFFIRSTVSTYPE() {
        return FFIRSTVSTYPE;
    }

    public void setFFIRSTVSTYPE(int FFIRSTVSTYPE) {
        this.FFIRSTVSTYPE = FFIRSTVSTYPE;
    }

    public double getFFIRSTCONCEDED() {
        return FFIRSTCONCEDED;
    }

    public void setFFIRSTCONCEDED(double FFIRSTCONCEDED) {
        this.FFIRSTCONCEDED = FFIRSTCONCEDED;
    }
}
