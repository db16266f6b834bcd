package com.lansator.sportsapp.model;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UploadBean implements Serializable {
    private String key_name;
    private String title;
    private String img;
    private File uploadFile;
    private List<File> uploadFilePaths;
    private int type;
    private String dateString;
    private String dbId;
    private String bgImgUrl;
    private int mediaType;
    private String liveTime;
    private String typeId;
    private String priceId;
    private String matchId;
    private String leagueName;
    private String teamHName;
    private String teamAName;
    private String matchDate;
    private ExpertLiveDetailItem detailItem;
    private int id;

    public UploadBean() {
    }

    public UploadBean(String key_name, String title, String img, Date arg3, int type) {
        this.key_name = key_name;
        this.title = title;
        this.img = img;
        // FIXME arg3
        this.type = type;
    }

    public UploadBean(int type, String key_name, String title, Date arg3, int mediaType) {
        this.type = type;
        this.key_name = key_name;
        this.title = title;
        // FIXME arg3
        this.mediaType = mediaType;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public List<File> getUploadFilePaths() {
        return uploadFilePaths;
    }

    public void setUploadFilePaths(List<File> uploadFilePaths) {
        this.uploadFilePaths = uploadFilePaths;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setTeamHName(String teamHName) {
        this.teamHName = teamHName;
    }

    public void setTeamAName(String teamAName) {
        this.teamAName = teamAName;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public ExpertLiveDetailItem getDetailItem() {
        return detailItem;
    }

    public void setDetailItem(ExpertLiveDetailItem detailItem) {
        this.detailItem = detailItem;
    }

    public int getId() {
        return id;
    }
    // FIXME method setLoading(android.widget.TextView,android.widget.ProgressBar) stmt com/lansator/sportsapp/adapter/UploadAdapter.java:91
    // FIXME method cancel() stmt com/lansator/sportsapp/biz/fragment/bstpage/UploadCancelClickListener.java:26
    // FIXME method initiateMultipartUpload() stmt com/lansator/sportsapp/biz/fragment/bstpage/UploadListResponseListener.java:35
    // FIXME method cancel() stmt com/lansator/sportsapp/biz/fragment/bstpage/UploadRetryClickListener.java:25
    // FIXME method uploadPhotos() stmt com/lansator/sportsapp/biz/fragment/bstpage/UploadListResponseListener2.java:35
}
