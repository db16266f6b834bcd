package com.lansator.statistic.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 统计数据: one user action (point and content), stored until it is uploaded.
 */
@Entity
public class StatisticDataEntity {
    @Id(autoincrement = true)
    private Long id;
    private String version;
    private String channel;
    private String pointId;
    private String contentId;
    private String submitTime;
    private String amount;
    private String deviceSn;
    private String userId;

    @Generated
    public StatisticDataEntity(Long id, String version, String channel, String pointId, String contentId,
                               String submitTime, String amount, String deviceSn, String userId) {
        this.id = id;
        this.version = version;
        this.channel = channel;
        this.pointId = pointId;
        this.contentId = contentId;
        this.submitTime = submitTime;
        this.amount = amount;
        this.deviceSn = deviceSn;
        this.userId = userId;
    }

    @Generated
    public StatisticDataEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "StatisticDataEntity{pointId=" + pointId + ", contentId=" + contentId + ", submitTime=" + submitTime + "}";
    }
}
