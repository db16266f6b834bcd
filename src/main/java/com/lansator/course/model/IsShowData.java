/*
 * Holds display switches and settings: several boolean flags, a text flag for the activity, a
 * picture URL, theme, person count, default channel and a lottery URL.
 */
package com.lansator.course.model;

public class IsShowData {

    /**
     * IsShowActivity : true
     * pictureBox : http://www.baidu.com
     * theme :
     * IsShow : true
     */

    private String IsShowActivity;
    private String pictureBox;
    private String theme;
    /**
     * IsShow has two getter and setter pairs, isShow/setShow and isIsShow/setIsShow, which read
     * and write this one field.
     */
    private boolean IsShow;

    /**
     * persons and defaultChannel are ints and read as 0 when never set.
     */
    private int persons;

    private int defaultChannel;

    private String lotteryTicketsUrl;

    /**
     * The six flags from here down have getters but no setters in this class, so its methods
     * cannot change them.
     */
    private boolean isShowKing;

    private boolean isShowChat;

    private boolean isShowJoint;

    private boolean isShowShoppingCart;

    private boolean isShowWorldCup;

    private boolean isShowDiscover;


    public void setLotteryTicketsUrl(String lotteryTicketsUrl) {
        this.lotteryTicketsUrl = lotteryTicketsUrl;
    }

    public int getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(int defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public int getPersons() {
        return persons;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public boolean isShow() {
        return IsShow;
    }

    public void setShow(boolean show) {
        IsShow = show;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public boolean isShowActivity() {
        // Only the exact, case-sensitive string "true" gives true; "TRUE", "1" or null give false.
        return "true".equals(IsShowActivity) ? true : false;
    }

    public String getIsShowActivity() {
        return IsShowActivity;
    }

    public void setIsShowActivity(String IsShowActivity) {
        this.IsShowActivity = IsShowActivity;
    }

    public String getPictureBox() {
        return pictureBox;
    }

    public void setPictureBox(String pictureBox) {
        this.pictureBox = pictureBox;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getLotteryTicketsUrl() {
        return lotteryTicketsUrl;
    }

    public boolean isShowKing() {
        return isShowKing;
    }

    public boolean isShowChat() {
        return isShowChat;
    }

    public boolean isShowJoint() {
        return isShowJoint;
    }

    public boolean isShowShoppingCart() {
        return isShowShoppingCart;
    }

    public boolean isShowWorldCup() {
        return isShowWorldCup;
    }

    public boolean isShowDiscover() {
        return isShowDiscover;
    }
}
