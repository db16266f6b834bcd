/*
 * Lets the user pick a photo or record a video, uploads the chosen file and reports the outcome.
 * showSelectDialog opens SelectMediaDialog with this object as its listener, and onMediaSelected
 * turns the result into a local path for uploadFile. uploadFile builds a file name, shows the
 * progress dialog and starts a UFileUploader whose UploadResultListener feeds progress back
 * through updateProgress. On a successful upload that listener submits getFileUrl(fileName)
 * through api with this object as callback; onResult then closes the dialog and shows a toast. The
 * progress dialog and the isUploading flag are shared by showProgress, updateProgress and
 * dismissProgress.
 */
package com.lansator.bst.biz.expert;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import com.lansator.bst.api.dkchat.DkActChatContract;
import com.lansator.bst.api.dkchat.DkActChatPresenter;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.UFileUploader;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

import java.io.File;

/**
 * Des:上传媒体资源
 */

public class MediaUploader implements SelectMediaDialog.OnMediaSelectedListener, DkActChatContract.ResultCallback {

    private static final String HOST_SUFFIX = ".cn-gd.ufileos.example";

    public static final String BUCKET = "mediabucket";

    /**
     * Left package-private, as api is, because UploadResultListener reads both to submit the
     * uploaded file's URL.
     */
    Context context;
    private FragmentManager fragmentManager;

    DkActChatPresenter api;

    /**
     * Created on the first upload and reused for every later one.
     */
    private UploadProgressDialog progressDialog;

    public MediaUploader(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        api = new DkActChatPresenter();
    }

    /**
     * True from showProgress until dismissProgress, so an upload started while another is running
     * does not show the dialog a second time.
     */
    private boolean isUploading;

    String baseUrl = "http://" + BUCKET + HOST_SUFFIX;

    /**
     * @param context 上下文
     * @param manager fragment管理器
     */
    public static MediaUploader newInstance(Context context, FragmentManager manager) {
        return new MediaUploader(context, manager);
    }

    /**
     * 上传文件
     */
    private void uploadFile(String path) {
        File uploadFile = new File(path);
        if (!uploadFile.exists()) {
            ToastUtil.getInstance(context).show("文件不存在");
            return;
        }
        Log.d("fileLength", uploadFile.length() + "");
        // Used when the path has no dot; otherwise the text after the last dot wins, e.g.
        // "/sdcard/a/clip.jpg" gives "jpg".
        String postfix = "mp4";
        if (!TextUtils.isEmpty(path) && path.contains(".")) {
            int index = path.lastIndexOf(".") + 1;
            postfix = path.substring(index);
        }
        // The same name goes to the uploader and to UploadResultListener, so the URL submitted on
        // success is built from the name the upload was started with.
        String fileName = "upload_" + AppState.getUserId() + "_" + LoginChecker.getFileTag(context) + "." + postfix;//生成文件名称

        // Shown before startUpload so that progress callbacks already have a dialog to update.
        showProgress();

        UFileUploader ufileUploader = new UFileUploader(new UploadResultListener(this, fileName));
        ufileUploader.startUpload(fileName, uploadFile);

    }

    public void showSelectDialog() {
        SelectMediaDialog selectMediaDialog = new SelectMediaDialog();
        selectMediaDialog.setMediaListener(this);
        selectMediaDialog.show(fragmentManager, null);
    }


    @Override
    public void onMediaSelected(int model, String path, MediaBean bean) {
        switch (model) {
            case SelectMediaDialog.REQUEST_PHOTO:
                // A photo result carries no path, only the bean; beans whose media type is not 1
                // are dropped with no upload and no message.
                if (bean.getMediaType() == 1) {
                    uploadFile(bean.getPath());
                }
                break;
            case SelectMediaDialog.REQUEST_RECORD_VIDEO:
                // A recorded video arrives as a plain path with a null bean.
                uploadFile(path);//视频
                break;
        }
    }

    //获取文件的网络地址
    public String getFileUrl(String fileName) {
        return baseUrl + "/" + fileName;
    }

    /**
     * 显示进度及弹框
     */
    private void showProgress() {
        if (null == progressDialog) progressDialog = new UploadProgressDialog();
        if (!isUploading) {
            isUploading = true;
            progressDialog.show(fragmentManager, null);
        }
    }

    /**
     * 更新进度
     */
    void updateProgress(long progress, long total) {
        if (null != progressDialog) {
            // Multiplying by 100f first keeps the division in float; e.g. 512 of 2048 gives 25.0,
            // and 333 of 1000 rounds 33.3 to 33.
            float percent = 100f *progress/total;
            percent = Math.round(percent);
            progressDialog.setProgress((int)percent);
        }
    }

    @Override
    public void onResult(boolean success, ABaseModel result) {
        // Reached after submitFileUrl finishes, or when the storage upload fails. The dialog
        // closes whether or not the submit succeeded.
        dismissProgress();
        ToastUtil.getInstance(context).show(success ? "上传成功" : "上传失败");
    }

    /**
     * 隐藏对话框
     */
    private void dismissProgress() {
        if (null != progressDialog) {
            progressDialog.dismissAllowingStateLoss();
            // Cleared only when a dialog exists, but showProgress always creates one before it
            // sets the flag, so the two stay in step.
            isUploading = false;
        }
    }

}
