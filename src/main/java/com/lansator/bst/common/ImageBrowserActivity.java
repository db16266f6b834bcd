/*
 * Full-screen viewer for one image URL. onCreate loads the image with Glide, and ImageLoadListener
 * hides the loading animation once it is ready. A click or a tap closes the screen, and a long
 * press opens a sheet whose save item goes through SaveOptionClickListener, a storage permission
 * request and SaveGrantedCallback into saveImage. That call runs ImageSaveSubscriber in an
 * Observable, with toasts from SaveSuccessConsumer or SaveErrorConsumer, and onDestroy disposes
 * the pending save.
 */
package com.lansator.bst.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bstapplib.R;
import com.lansator.rx.RxSchedulers;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifImageView;

public class ImageBrowserActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, PhotoViewAttacher.OnViewTapListener {
    private final static String EXTRA_PARAMS_URL = "params_url";

    GifImageView loadingView;

    String imageUrl;

    private io.reactivex.disposables.Disposable saveDisposable;

    /**
     * Hides the loading animation when the image is ready and shows a toast when loading fails.
     */
    private com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> glideListener = new ImageLoadListener(this);

    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a fade.
        this.overridePendingTransition(R.anim.set_fade_in, R.anim.set_fade_out);
    }

    public void onClick(View v) {
        ActivityCompat.finishAfterTransition(this);
        this.overridePendingTransition(R.anim.set_fade_in, R.anim.set_fade_out);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // the content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_photo_view);
        // Kept in a field because the save flow reads it later, both to download the file and to
        // pick the file suffix.
        this.imageUrl = getIntent().getStringExtra(EXTRA_PARAMS_URL);
        PhotoView imgIv = (PhotoView) this.findViewById(R.id.img_iv);
        this.loadingView = (GifImageView) this.findViewById(R.id.loading_iv);
        // SOURCE disk caching keeps the original downloaded data, and dontTransform shows it
        // without Glide resizing or cropping it to the view.
        Glide.with(this).load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).dontTransform().listener(this.glideListener).into(imgIv);
        imgIv.setOnClickListener(this);
        imgIv.setOnLongClickListener(this);
        imgIv.setOnViewTapListener(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending save from delivering its result to a destroyed activity.
        if(this.saveDisposable != null) {
            this.saveDisposable.dispose();
        }

    }

    public boolean onLongClick(View v) {
        ActionSheetDialog.ActionSheetBuilder sheetBuilder = new ActionSheetDialog.ActionSheetBuilder(this);
        sheetBuilder.setShowCancel(true).addItem("保存", new SaveOptionClickListener(this)).show();
        // Returning true consumes the long press so it is not also handled as a click, which would
        // close the viewer.
        return true;
    }

    public static Intent createIntent(Context context, String contentImgs) {
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putExtra(EXTRA_PARAMS_URL, contentImgs);
        return intent;
    }

    public void onViewTap(View view, float x, float y) {
        this.finish();
    }

    /**
     * Blocks on the Glide future until the source file is downloaded, so it must not be called on
     * the main thread; it returns the cached file's path, or an empty string when the wait is
     * interrupted or the download fails.
     */
    public String downloadImageFile() {
        Future future = Glide.with(this.getBaseContext()).load(this.imageUrl).downloadOnly(2000, 2000);

        try {
            File file = (File)future.get();
            return file.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveImage() {
        // The subscription is kept so onDestroy can dispose it; errors thrown by
        // ImageSaveSubscriber reach SaveErrorConsumer.
        this.saveDisposable = Observable.create(new ImageSaveSubscriber(this)).compose(RxSchedulers.applySchedulers()).subscribe(new SaveSuccessConsumer(this), new SaveErrorConsumer(this));
    }
}
