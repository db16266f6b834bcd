/*
 * Runs the upload form: the user picks one image from the gallery or camera, writes a description
 * and toggles labels in a four-column grid, and the host's publish action then calls submitPhoto.
 * submitPhoto requires an image and a description, collects the selected label ids as a JSON
 * array, shows a loading dialog and hands everything to the presenter. The presenter answers
 * through showLabels, showLabelsError and showPublishResult. setPresenter must run before
 * onLazyLoad, which builds the label grid, starts the presenter and creates the loading dialog
 * used later.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.dkactvity.PhotoLabelData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Des:上传照片Fragment
 */
public class UploadPhotoFragment extends BaseFragment implements UploadPhotoContract.UploadPhotoView {
    /**
     * Request codes that tell onActivityResult which image source returned; the camera listener
     * uses REQUEST_CAPTURE_IMAGE.
     */
    public static final int REQUEST_PICK_IMAGE = 0x100;
    public static final int REQUEST_CAPTURE_IMAGE = 0x101;

    @BindView(R.id.desc_edt)
    EditText mDescEdt;
    @BindView(R.id.add_img_iv)
    ImageView mAddImgIv;
    @BindView(R.id.delete_iv)
    ImageView mDeleteIv;
    @BindView(R.id.label_rv)
    RecyclerView mLabelRv;

    private UploadPhotoContract.UploadPhotoPresenter presenter;

    private MultiTypeAdapter labelAdapter;

    /**
     * Absolute path of the chosen image; null or empty means no image, which blocks submitting and
     * lets the add-image dialog open.
     */
    private String imagePath;

    /**
     * Holds the labels shown in the grid; submitPhoto reads the selected flags from these objects,
     * which are the same instances passed to the adapter's addItems.
     */
    private List<PhotoLabelData> labels = new ArrayList<>();

    /**
     * Created in onLazyLoad, shown by submitPhoto, and dismissed by showPublishResult on both
     * success and failure.
     */
    private LoadingDialog3 loadingDialog;

    public UploadPhotoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_photo, container, false);
        // Fills the @BindView fields and installs the click handlers for the add and delete icons;
        // those fields stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The label grid is set up before presenter.start, so the adapter exists by the time the
        // label callback reaches showLabels.
        initLabelList();
        presenter.start();
        loadingDialog = new LoadingDialog3(getActivity());
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider() {
        return this;
    }

    private void initLabelList() {
        mLabelRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        labelAdapter = new MultiTypeAdapter(false, null);
        labelAdapter.delegateManager.addDelegate(new LabelAdapter(getActivity()));
        mLabelRv.setAdapter(labelAdapter);
    }

    public void submitPhoto() {
        String desc = mDescEdt.getText().toString();
        // The image is checked before the description, so when both are missing only the image
        // prompt appears.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.getInstance(getActivity()).show("请选择图片");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.getInstance(getActivity()).show("请填写描述");
            return;
        }
        // Only selected labels count: with labels "3" and "7" selected Gson yields ["3","7"], and
        // with none selected it yields [].
        List<String> labelIds = new ArrayList<>();
        for (PhotoLabelData label : labels) {
            if (label.isSelected()) {
                labelIds.add(label.getId());
            }
        }
        String labelsJson = new Gson().toJson(labelIds);
        // The dialog is shown before the asynchronous request, and showPublishResult later
        // dismisses it.
        loadingDialog.show();
        presenter.publish(new File(imagePath), desc, labelsJson);
    }

    @Override
    public void setPresenter(UploadPhotoContract.UploadPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.add_img_iv, R.id.delete_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_img_iv:
                showImageSourceDialog();
                break;
            // Hides the delete icon, restores the add placeholder and resets imagePath to empty,
            // which lets showImageSourceDialog open again.
            case R.id.delete_iv:
                mDeleteIv.setVisibility(View.GONE);
                mAddImgIv.setImageResource(R.drawable.icon_add_photo);
                imagePath = "";
                break;
            default:
                break;
        }
    }

    private void showImageSourceDialog() {
        // Once an image is chosen the add icon does nothing until that image is deleted, so at
        // most one image is held.
        if (!TextUtils.isEmpty(imagePath)) return;
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder();
        dialog.addSheetItem("选择图片", ActionSheetDialog.ActionSheetColor.Blue, new ImagePickClickListener(this))
                .addSheetItem("拍照", ActionSheetDialog.ActionSheetColor.Blue, new CameraOptionListener(this));
        dialog.show();
    }

    @Override
    public void showPublishResult(boolean success) {
        if (success) {
            ToastUtil.getInstance(getActivity()).show("发布成功");
            // RESULT_OK tells an activity that launched this screen for a result that a photo was
            // published.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            ToastUtil.getInstance(getActivity()).show("发布失败, 请重试");
        }

        loadingDialog.dismiss();
    }

    @Override
    public void showLabels(List<PhotoLabelData> list) {
        // The incoming list replaces the previous labels in both the backing list and the adapter,
        // so a repeated load does not duplicate chips.
        labels.clear();
        labels.addAll(list);
        labelAdapter.clear();
        labelAdapter.addItems(labels);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the current image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    Uri uri = data.getData();
                    if (uri == null) {
                        ToastUtil.getInstance(getActivity()).show("图片获取失败, 请检查设备储存权限");
                    } else {
                        // The content URI is turned into a file path because publish needs a File;
                        // a null path gets the same toast as a missing URI.
                        String path = BitmapUtil.getPathFromUri(getActivity(), uri);
                        if (path == null) {
                            ToastUtil.getInstance(getActivity()).show("图片获取失败, 请检查设备储存权限");
                        } else {
                            imagePath = path;
                            // The preview loads from the URI, while imagePath keeps the file path
                            // for uploading.
                            ImageLoaderHelper2.getInstance().displayImageDefault(uri.toString(), mAddImgIv);
                            mDeleteIv.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // The camera hands back a thumbnail Bitmap in the "data" extra, which is written
                // to a file so that publish has a path to upload.
                case REQUEST_CAPTURE_IMAGE:
                    //获取拍照的图片
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    //保存图片到本地
                    if (photo != null) {
                        // The same name argument is passed on every capture, and the returned File
                        // supplies the path that submitPhoto later uploads.
                        File imageFile = FileUtil.saveBitmap(photo, FileUtil.IMAGE_DIR, "avatar");
                        imagePath = imageFile.getAbsolutePath();
                    }
                    mAddImgIv.setImageBitmap(photo);
                    mDeleteIv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void showLabelsError() {
        // Only a toast is shown, and the grid keeps whatever labels it had.
        ToastUtil.getInstance(getActivity()).show("加载标签失败");
    }

}
