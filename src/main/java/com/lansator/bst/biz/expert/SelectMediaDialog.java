/*
 * Shows a bottom sheet–style dialog offering three choices: record a video, pick a photo, or
 * cancel. Recording starts MaterialCamera and picking starts SelectMediaActivity, both from this
 * fragment, so their results return to onActivityResult under REQUEST_RECORD_VIDEO or
 * REQUEST_PHOTO. That method dismisses the dialog and hands the result to mediaListener.
 * itemSelectedListener hears only which option was launched, before any result exists. Both
 * listeners must be set before the user taps an option, or their events are lost.
 */
package com.lansator.bst.biz.expert;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialcamera.MaterialCamera;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.bstapplib.R;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectMediaDialog extends DialogFragment {

    public static final int REQUEST_PHOTO = 1;
    public static final int REQUEST_RECORD_VIDEO = 3;

    /**
     * Limits the int passed to both listener interfaces to these two request codes at compile
     * time; the annotation is not kept at runtime.
     */
    @IntDef({REQUEST_PHOTO,REQUEST_RECORD_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{};

    private OnMediaSelectedListener mediaListener;
    public OnItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Dims the screen behind the dialog to 0.4, pins it to the bottom at full width and content
     * height, and lets a touch outside close it.
     */
    public void configureWindow() {
        if (null == getDialog().getWindow()) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because by this point the dialog and its window exist, so the attribute
        // changes take effect.
        configureWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result only closes the dialog; neither listener is called.
        if (Activity.RESULT_OK != resultCode||null == data){
            dismissAllowingStateLoss();
            return;
        }
        Bundle bundle;
        MediaBean bean;
        switch (requestCode) {
            case REQUEST_PHOTO:
                dismissAllowingStateLoss();
                bundle = data.getExtras();
                if (bundle!=null){
                    // The picker returns its choice as a MediaBean under this key; with no extras
                    // bundle, nothing is reported.
                    bean = bundle.getParcelable("result:media");
                    if (null!=mediaListener){
                        mediaListener.onMediaSelected(REQUEST_PHOTO,null,bean);
                    }
                }
                break;
            case REQUEST_RECORD_VIDEO:
                dismissAllowingStateLoss();
                String path = data.getDataString().replaceFirst("file://","");
                Uri uri = Uri.fromFile(new File(path));
                // Asks the media scanner to index the new video so other apps can see it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                getContext().sendBroadcast(intent);
                if (null!=mediaListener){
                    mediaListener.onMediaSelected(REQUEST_RECORD_VIDEO,path,null);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen in onCreate, because DialogFragment applies its style only when it creates
        // the dialog, which comes later.
        setStyle(STYLE_NORMAL, R.style.TransparentBgDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_media, container, false);
        // Attaches the click listeners that route taps on the three options to onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.record_video_tv, R.id.photo_tv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_video_tv://拍视频
                // Videos are saved under "Bst/RecordVideo" in external storage; mkdirs does
                // nothing when the folder already exists.
                File saveDir = new File(Environment.getExternalStorageDirectory(),"Bst"+File.separator+"RecordVideo");
                saveDir.mkdirs();
                // Bit rate is in bits per second, countdown in milliseconds; with autoSubmit off,
                // the user must confirm or retry the recording before it is returned.
                new MaterialCamera(this)
                        .saveDir(saveDir)
                        .allowRetry(true)
                        .videoEncodingBitRate(768000)
                        .countdownMillis(36000)
                        .videoFrameRate(24)
                        .qualityProfile(4)
                        .autoSubmit(false)
                        .labelRetry(R.string.record_retry)
                        .labelConfirm(R.string.record_confirm)
                        .videoPreferredAspect(5.0f)
                        .start(REQUEST_RECORD_VIDEO);
                if (null!=itemSelectedListener)itemSelectedListener.onItemSelected(REQUEST_RECORD_VIDEO);
                break;
            case R.id.photo_tv://选照片
                Intent intent = SelectMediaActivity.newIntent(getContext(),2);
                // Started from the fragment, not its activity, so the result comes back to this
                // fragment's onActivityResult.
                startActivityForResult(intent,REQUEST_PHOTO);
                if (null!=itemSelectedListener)itemSelectedListener.onItemSelected(REQUEST_PHOTO);
                break;
            case R.id.cancel_tv:
                // Plain dismiss, unlike the result paths, which allow state loss.
                dismiss();
                break;
        }

    }

    public void setMediaListener(OnMediaSelectedListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Told which option was tapped, right after its screen is launched.
     */
    public interface OnItemSelectedListener{
        /**
         * @see Type
         */
        void onItemSelected(@Type int position);
    }

    /**
     * Photos arrive as (REQUEST_PHOTO, null, bean) and videos as (REQUEST_RECORD_VIDEO, path,
     * null).
     */
    public interface OnMediaSelectedListener{
        /**
         * @see Type
         * @param model 模式
         */
        void onMediaSelected(@Type int model ,String path, MediaBean bean);
    }
}
