/*
 * Mutable value holder for a set of URL, image and title strings, four int settings and two
 * boolean switches, all carried through plain getters and setters with no checks or side effects.
 * Nothing is derived: every getter returns whatever was last stored, so ints read 0 and strings
 * read null until set. It implements Serializable, so a whole instance can be written out and
 * restored as one object. toString dumps every field for logging.
 */
package com.lansator.course.model.account;

import java.io.Serializable;

/**
 * 动态缓存Banner 活动
 */

public class BstActivity implements Serializable {

    /**
     * Defaults to 0 until setActionId runs, so a 0 here cannot be told apart from an id that was
     * never set.
     */
    private int ActionId;
    private String NoLoginUrl;
    private String LoginedUrl;
    private int Region;
    private int Frequency;
    private String MallImgUrl;
    private String StartImg;
    private String StartUrl;
    private String StartTitle;
    /**
     * FrequencyAct and RegionAct are stored and read separately from Frequency and Region; setting
     * one pair never touches the other.
     */
    private int FrequencyAct;
    private int RegionAct;
    private String LoginedActUrl;
    private String LoginedActImg;
    private String NoLoginActUrl;
    private String NoLoginUrlActImg;
    /**
     * Starts true, so an instance built without calling setOpenLive reports true from isOpenLive.
     */
    private boolean IsOpenLive = true;
    /**
     * Starts true, and only isOpenQA reads it; no method in this class changes it, so it stays
     * true unless a deserialized stream restores another value.
     */
    private boolean IsOpenQA = true;

    public int getFrequencyAct() {
        return FrequencyAct;
    }

    public void setFrequencyAct(int frequencyAct) {
        FrequencyAct = frequencyAct;
    }

    public int getRegionAct() {
        return RegionAct;
    }

    public void setRegionAct(int regionAct) {
        RegionAct = regionAct;
    }

    public String getLoginedActUrl() {
        return LoginedActUrl;
    }

    public void setLoginedActUrl(String loginedActUrl) {
        LoginedActUrl = loginedActUrl;
    }

    public String getLoginedActImg() {
        return LoginedActImg;
    }

    public void setLoginedActImg(String loginedActImg) {
        LoginedActImg = loginedActImg;
    }

    public String getNoLoginActUrl() {
        return NoLoginActUrl;
    }

    public void setNoLoginActUrl(String noLoginActUrl) {
        NoLoginActUrl = noLoginActUrl;
    }

    public String getNoLoginUrlActImg() {
        return NoLoginUrlActImg;
    }

    public void setNoLoginUrlActImg(String noLoginUrlActImg) {
        NoLoginUrlActImg = noLoginUrlActImg;
    }

    public String getStartTitle() {
        return StartTitle;
    }

    public void setStartTitle(String startTitle) {
        StartTitle = startTitle;
    }

    public String getStartUrl() {
        return StartUrl;
    }

    public void setStartUrl(String startUrl) {
        StartUrl = startUrl;
    }

    public String getStartImg() {
        return StartImg;
    }

    public void setStartImg(String startImg) {
        StartImg = startImg;
    }

    public String getMallImgUrl() {
        return MallImgUrl;
    }

    public void setMallImgUrl(String mallImgUrl) {
        MallImgUrl = mallImgUrl;
    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }

    public String getNoLoginUrl() {
        return NoLoginUrl;
    }

    public void setNoLoginUrl(String noLoginUrl) {
        NoLoginUrl = noLoginUrl;
    }

    public String getLoginedUrl() {
        return LoginedUrl;
    }

    public void setLoginedUrl(String loginedUrl) {
        LoginedUrl = loginedUrl;
    }

    public int getRegion() {
        return Region;
    }

    public void setRegion(int region) {
        Region = region;
    }

    public int getFrequency() {
        return Frequency;
    }

    public void setFrequency(int frequency) {
        Frequency = frequency;
    }

    /**
     * The accessor pair isOpenLive and setOpenLive drops the capitalized "Is" prefix, so
     * JavaBeans-style introspection sees a property named openLive, while toString prints the
     * field as IsOpenLive.
     */
    public boolean isOpenLive() {
        return IsOpenLive;
    }

    public void setOpenLive(boolean openLive) {
        IsOpenLive = openLive;
    }

    public boolean isOpenQA() {
        return IsOpenQA;
    }

    @Override
    public String toString() {
        // Prints all 17 fields in declaration order, with strings in single quotes and ints and
        // booleans bare. Null strings come out quoted as the word null: ActionId 5 with NoLoginUrl
        // unset gives "BstActivity{ActionId=5, NoLoginUrl='null', ...".
        return "BstActivity{" +
                "ActionId=" + ActionId +
                ", NoLoginUrl='" + NoLoginUrl + '\'' +
                ", LoginedUrl='" + LoginedUrl + '\'' +
                ", Region=" + Region +
                ", Frequency=" + Frequency +
                ", MallImgUrl='" + MallImgUrl + '\'' +
                ", StartImg='" + StartImg + '\'' +
                ", StartUrl='" + StartUrl + '\'' +
                ", StartTitle='" + StartTitle + '\'' +
                ", FrequencyAct=" + FrequencyAct +
                ", RegionAct=" + RegionAct +
                ", LoginedActUrl='" + LoginedActUrl + '\'' +
                ", LoginedActImg='" + LoginedActImg + '\'' +
                ", NoLoginActUrl='" + NoLoginActUrl + '\'' +
                ", NoLoginUrlActImg='" + NoLoginUrlActImg + '\'' +
                ", IsOpenLive=" + IsOpenLive +
                ", IsOpenQA=" + IsOpenQA +
                '}';
    }
}
