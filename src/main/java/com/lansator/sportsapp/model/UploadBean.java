/*
 * Describes one upload item and drives its transfer through UFileUploader, reporting progress into
 * row views the caller attaches. A caller sets the file or picture files, calls setLoading to
 * attach a TextView and ProgressBar, then starts initiateMultipartUpload or uploadPhotos; cancel
 * stops reporting. The views and the cancelled flag are transient, so a serialized copy comes back
 * without them.
 */
package com.lansator.sportsapp.model;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansator.sportsapp.core.UFileUploader;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UploadBean implements Serializable {
    private String key_name;
    private String title;
    private String img;
    private File uploadFile;
    private File[] uploadFilePaths;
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
    /**
     * Transient: after Java deserialization these are null and cancelled is false, so progress
     * shows nowhere until setLoading is called again.
     */
    private transient TextView speedView;
    private transient ProgressBar progressBar;
    private transient boolean cancelled;

    public UploadBean() {
    }

    /**
     * A media item already on the server, as listed on the upload page.
     */
    public UploadBean(int mediaType, String img, String title, Date date, int id) {
        this.mediaType = mediaType;
        this.img = img;
        this.title = title;
        // A null date becomes an empty string; otherwise the pattern gives year-month-day then
        // 24-hour hour and minute, formatted with a fixed Chinese locale rather than the device's.
        this.dateString = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        this.id = id;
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

    public File[] getUploadFilePaths() {
        return uploadFilePaths;
    }

    public void setUploadFilePaths(File[] uploadFilePaths) {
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

    /**
     * The row views that show this upload's progress.
     */
    public void setLoading(TextView speedView, ProgressBar progressBar) {
        this.speedView = speedView;
        this.progressBar = progressBar;
    }

    /**
     * Stops reporting this upload; a result that still arrives is ignored.
     */
    public void cancel() {
        // Dropping uploadFile makes a later initiateMultipartUpload do nothing; the flag is per
        // bean, and upload() clears it, so starting any new upload resumes reporting.
        cancelled = true;
        uploadFile = null;
    }

    /**
     * Uploads the media file (video or audio) to the media bucket.
     */
    public void initiateMultipartUpload() {
        // Nothing happens without a file, including after cancel.
        if (uploadFile != null) {
            upload(uploadFile);
        }
    }

    /**
     * Uploads the pictures of a picture post one after the other.
     */
    public void uploadPhotos() {
        if (uploadFilePaths != null) {
            // Each file gets its own uploader and listener, but all report into the same two
            // views, so they show whichever file reported last.
            for (File file : uploadFilePaths) {
                upload(file);
            }
        }
    }

    private void upload(File file) {
        // Cleared at the start of every upload, so a cancel before this call has no effect on the
        // new transfer.
        cancelled = false;
        new UFileUploader(new UFileUploader.UploadListener() {
            // Starts at one so postprogress cannot divide by zero if it runs before maxper.
            private int max = 1;

            @Override
            public void isSuccess(Boolean success) {
                if (!cancelled && speedView != null) {
                    // Boolean.TRUE.equals treats a null result like false, showing the failure
                    // text.
                    speedView.setText(Boolean.TRUE.equals(success) ? "上传完成" : "上传失败");
                }
            }

            @Override
            public void maxper(int max) {
                // Clamped to at least one, so a zero or negative total cannot cause division by
                // zero.
                this.max = Math.max(1, max);
                if (progressBar != null) {
                    // The bar always runs to 100 because postprogress scales each report to a
                    // percentage of max.
                    progressBar.setMax(100);
                }
            }

            @Override
            public void postprogress(int progress) {
                if (!cancelled && progressBar != null) {
                    // The 100L keeps the product in long arithmetic: with max 3,000,000 and
                    // progress 1,500,000 the product is 150,000,000 and the bar shows 50, while
                    // int math would overflow once progress passes about 21 million.
                    progressBar.setProgress((int) (progress * 100L / max));
                }
            }
        }).startUpload(file.getName(), file);
    }
}
