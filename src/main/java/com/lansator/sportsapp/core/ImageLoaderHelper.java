package com.lansator.sportsapp.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Picture loading for the live rooms and the local video list, through the app's image loader
 * ({@link ImageLoaderHelper2}): a url with a stub and a displayer, a file on the device, or a url
 * bound to open the big picture on tap.
 */
public final class ImageLoaderHelper {

    /** Rounds a picture's corners by the given radius in px. */
    public static class RoundedDisplayer extends RoundedBitmapDisplayer {
        public RoundedDisplayer(int cornerRadiusPixels) {
            super(cornerRadiusPixels);
        }
    }

    private static volatile ImageLoaderHelper instance;

    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper();
                }
            }
        }
        return instance;
    }

    public DisplayImageOptions buildOptions(int idOnLoading, int idForEmpty, int idOnFail, int round) {
        return ImageLoaderHelper2.getInstance().buildOptions(idOnLoading, idForEmpty, idOnFail, round);
    }

    /** Shows the url; with bindClick a tap on the picture opens it large. */
    public void displayImageAndBind(String url, ImageView imageView, DisplayImageOptions options, boolean bindClick) {
        ImageLoaderHelper2.getInstance().displayImageAndBind(url, imageView, options, bindClick);
    }

    /** Shows the url with {@code stub} while loading, for an empty url and on failure. */
    public void displayImage(String url, ImageView imageView, int stub, BitmapDisplayer displayer) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(stub).showImageForEmptyUri(stub).showImageOnFail(stub)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565);
        if (displayer != null) {
            builder.displayer(displayer);
        }
        ImageLoaderHelper2.getInstance().displayImageWithOptions(url, imageView, builder.build());
    }

    /** Shows a picture file on the device (a plain path or a file:// url). */
    public void displayFile(String path, ImageView imageView) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String uri = path.contains("://") ? path : "file://" + path;
        ImageLoaderHelper2.getInstance().displayImageWithOptions(uri, imageView,
                ImageLoaderHelper2.getInstance().defaultOptions);
    }
}
