/*
 * A plain data object for one analytics event: a Long id and ten string fields.
 * StatisticsEventInfoDao maps these, column by column, to the STATISTICS_EVENT_INFO table. The DAO
 * uses the no-argument constructor and the setters to fill an existing instance from a cursor, and
 * the full constructor to build a new one in the same column order.
 */
package com.lansator.course.model.event;

/**
 * One recorded analytics event, a row of the local statistics table until it is uploaded.
 */
public class StatisticsEventInfo {

    /**
     * Boxed so that null can mean "not yet inserted": the DAO leaves a null id unbound on insert
     * and then writes the generated row id back here.
     */
    private Long id;
    private String productId;
    private String type;
    private String desc;
    private String source;
    private String versionCode;
    private String versionName;
    /**
     * time and timestamp are both kept as strings; this class neither converts nor checks their
     * format.
     */
    private String time;
    private String timestamp;
    private String uid;
    private String userId;

    public StatisticsEventInfo() {
    }

    /**
     * The parameter order matches the table's column order, which readEntity relies on when it
     * passes cursor columns offset to offset + 10 straight through.
     */
    public StatisticsEventInfo(Long id, String productId, String type, String desc, String source, String versionCode,
                               String versionName, String time, String timestamp, String uid, String userId) {
        this.id = id;
        this.productId = productId;
        this.type = type;
        this.desc = desc;
        this.source = source;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.time = time;
        this.timestamp = timestamp;
        this.uid = uid;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
}
