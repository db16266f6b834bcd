/*
 * Holds one product row of the message settings lists: its name, image, rank, unread count and
 * notification settings for each product type. Each setting exists as a GoodBall int and a DFW
 * int. The string getters for sms type, confirm and league pick one of the pair using
 * AppConfig.productType and return it as text, while the typed getters and setters reach each int
 * directly. previousStateId holds screen state, and the cancel flag has a setter that fills two
 * fields.
 */
package com.lansator.sportsapp.model;

public class BstProductInfo {
    private String imgUrl;
    private String productName;
    private String describe;
    private String rank;
    private String productId;
    private int newMessageCount;
    /**
     * The string fields customSmsType, customIsComfirm and customLeague are not read by their
     * getters, which build the value from the int pair instead.
     */
    private String customSmsType;
    private String customNotice;
    private String customIsComfirm;
    private int customSmsType_GoodBall;
    private int customSmsType_DFW;
    private int customLeague_GoodBall;
    private int customLeague_DFW;
    private int customIsComfirm_GoodBall;
    private int customIsComfirm_DFW;
    private boolean leftBoxState;
    private boolean rigthBoxState;
    private String gold;
    /**
     * The customgGroupId_* values have getters only; nothing in this class assigns them.
     */
    private int customgGroupId_GoodBall;
    private int customgGroupId_DFW;
    private String customLeague;
    /** Id of the radio that showed this product's stored choice when its settings row was bound (not from the server). */
    private transient int previousStateId;
    private boolean fromCancel;
    private boolean isFromCancel;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getRank() {
        return rank;
    }

    public String getProductId() {
        return productId;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    /** The setting of the app's product type (the setting screens change that one and send this). */
    public String getCustomSmsType() {
        // Any productType other than 1 selects the DFW value. For example, productType 1 with
        // customSmsType_GoodBall 3 returns "3", and an unset int gives "0", never null.
        return String.valueOf(com.lansator.sportsapp.core.AppConfig.productType == 1 ? customSmsType_GoodBall : customSmsType_DFW);
    }

    public String getCustomNotice() {
        return customNotice;
    }

    /** The setting of the app's product type (the setting screens change that one and send this). */
    public String getCustomIsComfirm() {
        // Makes the same choice as getCustomSmsType but over the confirm pair, so setting
        // customIsComfirm_DFW changes the result only when productType is not 1.
        return String.valueOf(com.lansator.sportsapp.core.AppConfig.productType == 1 ? customIsComfirm_GoodBall : customIsComfirm_DFW);
    }

    public int getCustomSmsType_GoodBall() {
        return customSmsType_GoodBall;
    }

    public void setCustomSmsType_GoodBall(int customSmsType_GoodBall) {
        this.customSmsType_GoodBall = customSmsType_GoodBall;
    }

    public int getCustomSmsType_DFW() {
        return customSmsType_DFW;
    }

    public void setCustomSmsType_DFW(int customSmsType_DFW) {
        this.customSmsType_DFW = customSmsType_DFW;
    }

    public int getCustomLeague_GoodBall() {
        return customLeague_GoodBall;
    }

    public void setCustomLeague_GoodBall(int customLeague_GoodBall) {
        this.customLeague_GoodBall = customLeague_GoodBall;
    }

    public int getCustomLeague_DFW() {
        return customLeague_DFW;
    }

    public void setCustomLeague_DFW(int customLeague_DFW) {
        this.customLeague_DFW = customLeague_DFW;
    }

    public int getCustomIsComfirm_GoodBall() {
        return customIsComfirm_GoodBall;
    }

    public void setCustomIsComfirm_GoodBall(int customIsComfirm_GoodBall) {
        this.customIsComfirm_GoodBall = customIsComfirm_GoodBall;
    }

    public int getCustomIsComfirm_DFW() {
        return customIsComfirm_DFW;
    }

    public void setCustomIsComfirm_DFW(int customIsComfirm_DFW) {
        this.customIsComfirm_DFW = customIsComfirm_DFW;
    }

    public void setLeftBoxState(boolean leftBoxState) {
        this.leftBoxState = leftBoxState;
    }

    public void setRigthBoxState(boolean rigthBoxState) {
        this.rigthBoxState = rigthBoxState;
    }

    public String getGold() {
        return gold;
    }

    public int getCustomgGroupId_GoodBall() {
        return customgGroupId_GoodBall;
    }

    public int getCustomgGroupId_DFW() {
        return customgGroupId_DFW;
    }

    /** The setting of the app's product type (the setting screens change that one and send this). */
    public String getCustomLeague() {
        // Reads productType on each call, so changing it alters what this returns without touching
        // the object.
        return String.valueOf(com.lansator.sportsapp.core.AppConfig.productType == 1 ? customLeague_GoodBall : customLeague_DFW);
    }

    public int getPreviousStateId() {
        return previousStateId;
    }

    public void setPreviousStateId(int previousStateId) {
        this.previousStateId = previousStateId;
    }

    public boolean isFromCancel() {
        return fromCancel;
    }

    /**
     * Writes both cancel fields; isFromCancel() reads fromCancel, so it returns the value last
     * passed here.
     */
    public void setIsFromCancel(boolean isFromCancel) {
        this.fromCancel = isFromCancel;
        this.isFromCancel = isFromCancel;
    }
}
