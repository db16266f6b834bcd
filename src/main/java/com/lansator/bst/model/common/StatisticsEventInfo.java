/*
 * A plain mutable entity that StatisticsEventInfoDao maps column by column. Its readEntity fills
 * every field through the setters in column order, and bindValues reads them back through the
 * getters. Every field except the id is a string, so no number or date checks happen here. A null
 * field is written as SQL NULL.
 */
package com.lansator.bst.model.common;

/**
 * A recorded user event (page or click) waiting for upload; stored by greenDAO in
 * STATISTICS_EVENT_INFO until StatisticHelper sends it.
 */
public class StatisticsEventInfo {
    /**
     * A boxed Long, so null can mean the row is not inserted yet. The DAO's hasKey tests it, and
     * updateKeyAfterInsert sets it from the new row id.
     */
    private Long id;
    private String type;
    private String productId;
    private String desc;
    private String versionCode;
    private String versionName;
    /**
     * time and timestamp are separate text columns; nothing here converts one into the other or
     * checks that they agree.
     */
    private String time;
    private String timestamp;
    /**
     * uid and userId go to separate UID and USER_ID columns, and no link between them is enforced.
     */
    private String uid;
    private String userId;
    private String source;

    public Long getId() {
        return id;
    }

    /**
     * The DAO calls this with the generated row id after insert, and with null when the stored
     * column is NULL.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
