/*
 * Shows a single image, whose URL comes in through the Intent, full screen, with tap-to-close and
 * long-press-to-save. onCreate loads the URL into a zoomable PhotoView through Glide and hides a
 * loading GIF once the image is ready. A long press opens a dialog whose save item asks for
 * write-storage permission. When that is granted, saveImage fetches the file through Glide inside
 * an Observable, copies it to a file from StorageUtils, and toasts either the path or an error.
 * The one save subscription is disposed in onDestroy.
 */
package com.lansator.course.common.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.common.ui.dialog.DialogBuilderHelper;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.StorageUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.lansator.rx.RxSchedulers;
import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.lib.permission.PermissionRequest;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import pl.droidsonroids.gif.GifImageView;

public class ImageBrowserActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, PhotoViewAttacher.OnViewTapListener {

    /**
     * Shared by newIntent and onCreate; starting the screen through newIntent keeps the key
     * consistent.
     */
    private static final String EXTRA_PARAMS_URL = "params_url";

    private String imageUrl;
    private GifImageView loadingView;
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        imageUrl = getIntent().getStringExtra(EXTRA_PARAMS_URL);

        PhotoView imageView = findViewById(R.id.img_iv);
        loadingView = findViewById(R.id.loading_iv);
        // DiskCacheStrategy.SOURCE keeps the originally downloaded data on disk rather than a
        // resized copy, and dontTransform shows the image without crop or scale transformations.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .dontTransform()
                .listener(glideListener)
                .into(imageView);

        // Both the click listener and the PhotoView tap listener close the screen: onClick with
        // the fade transition, onViewTap with a plain finish.
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        imageView.setOnViewTapListener(this);
    }

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putExtra(EXTRA_PARAMS_URL, url);
        return intent;
    }

    @Override
    public void onClick(View v) {
        // finishAfterTransition lets a shared-element return transition play where one is set; the
        // fade override then applies to the exit.
        ActivityCompat.finishAfterTransition(this);

        overridePendingTransition(R.anim.set_fade_in, R.anim.set_fade_out);
    }

    @Override
    public boolean onLongClick(View v) {
        new DialogBuilderHelper.DialogBuilder(this)
                .setCancelable(true)
                .addItem("保存", new DialogBuilderHelper.DialogClickListener() {
                    @Override
                    public void onItemClick(View v, DialogBuilderHelper.DialogView dialogView) {
                        new PermissionRequest.Builder(ImageBrowserActivity.this)
                                .permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                .deniedMessage("您已拒绝写入储存权限，请到设置页面打开所需权限")
                                .onGranted(new PermissionGrantedCallback() {
                                    @Override
                                    public void onPermissionResult(List<String> grantedPermissionList, boolean needToSetting) {
                                        saveImage();
                                    }
                                })
                                .request();
                    }
                })
                .show();
        // Returning true consumes the long press so it is not also delivered as a click, which
        // would close the screen.
        return true;
    }

    public void saveImage() {
        // Anything thrown inside subscribe, including the IOExceptions below, reaches the second
        // consumer and shows the generic error toast.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // getImageFile blocks until Glide has the file, so this depends on
                // RxSchedulers.applySchedulers running it off the main thread; when the download
                // fails it returns "", new File("") does not exist, and the check below throws.
                String imagePath = getImageFile();
                File imageFile = new File(imagePath);
                String suffix = ".jpg";
                // Only a URL ending in ".gif" keeps that suffix; any other, such as one ending in
                // ".png", is saved with ".jpg".
                if (imageUrl.endsWith(".gif")) {
                    suffix = ".gif";
                }

                if (!imageFile.exists()) {
                    throw new IOException("保存失败");
                }

                String path = StorageUtils.createFile(suffix).getAbsolutePath();

                // A false return from copyFile becomes an IOException so that the error consumer
                // handles it.
                if (FileUtil.copyFile(imageFile, path)) {
                    e.onNext(path);
                } else {
                    throw new IOException("保存失败");
                }

            }
        }).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String path) throws Exception {
                ToastHelper.getInstance(ImageBrowserActivity.this).show("已保存在：" + path);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                ToastHelper.getInstance(ImageBrowserActivity.this).show("保存出错");
            }
        });
    }

    public String getImageFile() {
        // downloadOnly asks Glide for the original file rather than a decoded bitmap, and get()
        // blocks the calling thread until the file is available or the request fails.
        com.bumptech.glide.request.FutureTarget<File> into = Glide.with(getBaseContext())
                .load(imageUrl)
                .downloadOnly(2000, 2000);
        try {
            File imageFile = into.get();
            return imageFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only after an interrupt or a failed download; saveImage treats "" as a missing
        // file.
        return "";
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending save result from reaching a toast for the destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Both methods return false, which leaves Glide to set the drawable or the failure on the
     * target as usual; the listener only adds logging, the toast and the hiding of the loading
     * view.
     */
    private RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> glideListener = new RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
        @Override
        public boolean onException(Exception e, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
            Logger.log("ImageBrowserActivity", "加载失败");
            ToastHelper.getInstance(ImageBrowserActivity.this).show("图片加载失败, 请尝试重新打开");
            return false;
        }

        @Override
        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            Logger.log("ImageBrowserActivity", "准备加载");
            // The loading GIF is hidden only on success; after a failure it stays visible
            // alongside the error toast.
            loadingView.setVisibility(View.GONE);
            return false;
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so that the fade replaces the default exit animation.
        overridePendingTransition(R.anim.set_fade_in, R.anim.set_fade_out);
    }
}
