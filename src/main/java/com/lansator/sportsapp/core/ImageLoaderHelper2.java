/*
 * Wraps the Universal Image Loader for the app's image views: it builds display options with
 * placeholders and optional rounded corners, fades images in the first time a URI loads, pauses
 * loading while lists scroll, and opens a full-size viewer when a bound image is clicked. One
 * lazily created instance holds the loader and two prebuilt option sets. Display calls funnel into
 * displayImageAndBind, which tags the view with its URL; onClick reads that tag and hands the load
 * to ImageShowListener. ScaledBitmapListener crops, scales and rounds bitmaps itself.
 */
package com.lansator.sportsapp.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ImageViewerDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class ImageLoaderHelper2 implements View.OnClickListener{
    /**
     * Captured when the instance is created; init() takes it again, and ImageShowListener reads
     * this field directly.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions avatarOptions;
    /**
     * Shared by every load that goes through displayImageAndBind, so those images fade in on their
     * first load.
     */
    public ImageLoadingListener loadingListener = new FadeInListener();
    /**
     * Initialized with the field, before the constructor body runs, so defaultOptions and
     * avatarOptions differ only in their placeholder drawable.
     */
    public DisplayImageOptions defaultOptions = createDefaultOptions();
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Volatile so the double-checked locking in getInstance does not hand out a partly constructed
     * helper.
     */
    public static volatile ImageLoaderHelper2 instance;

    public DisplayImageOptions createDefaultOptions() {
        int i = R.drawable.imgdefault;
        return buildOptions(i, i, i, 0);
    }

    private ImageLoaderHelper2() {
        int i = R.drawable.login_head;
        this.avatarOptions = buildOptions(i, i, i, 0);
    }

    /**
     * Takes the image loader again once the application has configured it.
     */
    public void init() {
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Checks once without the lock and again inside it, so two threads racing on first use create
     * only one helper.
     */
    public static ImageLoaderHelper2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper2.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper2();
                }
            }
        }
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        // Uses the layout width as the size, which displayRoundImage halves into the corner
        // radius; e.g. a width of 120 px gives a radius of 60, a circle on a square view.
        displayImageWithSize(url, imageView, imageView.getLayoutParams().width);
    }

    public void displayImageWithSize(String url, ImageView imageView, int size) {
        displayRoundImage(url, imageView, size, R.drawable.imgdefault);
    }

    /**
     * Every option set built here caches in memory and on disk, decodes ARGB_8888 and subsamples
     * by powers of two; a resource id of 0 or less leaves that placeholder unset, and a round of 0
     * or less keeps the library's default displayer.
     */
    public DisplayImageOptions buildOptions(int idOnLoading, int idForEmpty, int idOnFail, int round) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);

        if(idOnLoading > 0) {
            builder.showImageOnLoading(idOnLoading);
        }

        if(idForEmpty > 0) {
            builder.showImageForEmptyUri(idForEmpty);
        }

        if(idOnFail > 0) {
            builder.showImageOnFail(idOnFail);
        }
        if(round > 0) {
            builder.displayer(new RoundedBitmapDisplayer(round));
        }
        return builder.build();
    }

    private boolean isValidUrl(String url, ImageView imageView, boolean isClear) {
        if(TextUtils.isEmpty(url)) {
            AppLog.logDebug("aa","图片url为空，取消加载");
            return false;
        }
        if(!url.startsWith("http")) {
            AppLog.logDebug("aa","图片url格式错误，取消加载：" + url);
            return false;
        }
        return true;
    }

    private void setLoadingPlaceholder(ImageView imageView) {
        imageView.setImageResource(R.drawable.circular);
    }

    public void displayImageAndBind(String url, ImageView imageView, DisplayImageOptions options, boolean bindClick) {
        imageLoader.displayImage(url, imageView, options, loadingListener);
        // onClick reads this tag to reload the full image, so it must stay the URL; it is set even
        // when no click listener is bound.
        imageView.setTag(url);//点击放大使用
        // Only callers passing true get click-to-enlarge; displayImageWithOptions and everything
        // routed through it pass false.
        if(bindClick) {
            imageView.setOnClickListener(this);
        }
    }

    /**
     * 显示头像
     *
     * @param url
     * @param imageView
     */
    public void displayImageDefault(String url, ImageView imageView) {
        displayImageWithOptions(url, imageView, avatarOptions);
    }

    public void displayImageWithStub(String url, ImageView imageView,int defaultStub) {
        // One stub serves for loading, empty URI and failure; RGB_565 uses two bytes per pixel
        // against four for ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(defaultStub).showImageOnLoading(defaultStub).showImageForEmptyUri(defaultStub).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        displayImageWithOptions(url, imageView, options);
    }


    public void displayImageWithOptions(String url, ImageView imageView, DisplayImageOptions options) {
        displayImageAndBind(url, imageView, options, false);
    }

    /**
     * Rounds the corners by half of layoutWidth, stretches the decoded bitmap to the target size
     * and honours EXIF orientation.
     */
    public void displayRoundImage(String url, ImageView imageView, int layoutWidth, int defaultStub) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnFail(defaultStub);
        builder.showImageOnLoading(defaultStub);
        builder.showImageForEmptyUri(defaultStub);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        builder.displayer(new RoundedBitmapDisplayer(layoutWidth/2));
        builder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.build();
        displayImageWithOptions(url, imageView, options);
    }

    public void displayImageWithListener(String url, ImageView imageView, ScaledBitmapListener listener) {
        // Uses the loader's configured default options and the given listener in place of the
        // fade-in one, and sets no tag or click.
        imageLoader.displayImage(url, imageView, listener);
    }


    public void displayImageWithStubAndListener(String url, ImageView imageView,int defaultStub,ScaledBitmapListener listener) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(defaultStub).showImageOnLoading(defaultStub).showImageForEmptyUri(defaultStub).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        imageLoader.displayImage(url, imageView, options,listener);
    }

    /**
     * 设置listView滚动优化
     *
     * @param listView
     */
    public void bindListScroll(ListView listView) {
        bindListScrollListener(listView, null);
    }


    public void bindListScrollListener(ListView listView, AbsListView.OnScrollListener listener) {
        // setOnScrollListener replaces any listener already on the list, so an existing one must
        // be passed in here to keep receiving scroll events.
        listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true, listener));
    }

    public void bindRecyclerScroll(RecyclerView recyclerView) {
        // Adds rather than replaces, so calling this twice on one RecyclerView registers two
        // pausing listeners.
        recyclerView.addOnScrollListener(new RecyclerScrollListener(imageLoader, true, true));
    }

    @Override
    public void onClick(View view) {
        // A String tag is a URL set by displayImageAndBind and a File tag is decoded as a GIF; any
        // other tag, or none, does nothing.
        Object tag = view.getTag();
        if(tag instanceof String) {
            String url = (String)tag;
            // The image is loaded again through the loader, and ImageShowListener opens the viewer
            // once it completes.
            imageLoader.loadImage(url, new ImageShowListener(this, view));
        }else if(tag instanceof File) {
            File f = (File)tag;
            try {
                GifDrawable drawable = new GifDrawable(f);
                new ImageViewerDialog(view.getContext()).setImageDrawable(drawable).show();
            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be read as a GIF leaves the view showing the circular
                // placeholder instead of its former image.
                setCircularPlaceholder((ImageView) view);
            }
        }
    }

    private void setCircularPlaceholder(ImageView imageView) {
        imageView.setImageResource(R.drawable.circular);
    }

    /**
     * Pauses the loader while a RecyclerView moves and resumes it when the list comes to rest, so
     * rows scrolled past quickly do not start loading.
     */
    public static class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        private ImageLoader imageLoader;
        private boolean pauseOnFling;
        private boolean pauseOnSettle;
        
        public RecyclerScrollListener(ImageLoader imageLoader, boolean pauseOnFling, boolean pauseOnSettle) {
            this.imageLoader = imageLoader;
            this.pauseOnFling = pauseOnFling;
            this.pauseOnSettle = pauseOnSettle;
        }
        
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only the idle state resumes, so a paused loader stays paused through any run of
                // dragging and settling.
                this.imageLoader.resume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // The pauseOnFling flag governs the dragging state here, and pauseOnSettle governs
                // the settling state.
                if (this.pauseOnFling) {
                    this.imageLoader.pause();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (this.pauseOnSettle) {
                    this.imageLoader.pause();
                }
            default:
                break;
            }
        }
        
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }


    /**
     * fade in bitmap listener
     */
    private static class FadeInListener extends SimpleImageLoadingListener {
        /**
         * Static and synchronized, so all loads and loader threads share one record of URIs
         * already faded in; entries are only added, so the list grows by one per distinct URI.
         */
        static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
            if (loadedBitmap != null) {
                ImageView imageView = (ImageView) view;
                // Fades in over 500 ms only the first time a URI completes; later displays of the
                // same URI appear at once.
                if (!displayedUris.contains(imageUri)) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedUris.add(imageUri);
                }
            }
        }
    }


    /**
     * 继承自默认的listener，用来处理图片的圆角问题，决定图片的缩放问题，
     * 在这里根据View的大小来进行放大和裁剪，直接在listener处进行
     */
    public static class ScaledBitmapListener extends SimpleImageLoadingListener {
        private int cornerRadius = 8;

        public ScaledBitmapListener() {
        }

        /**
         * Half the layout width, so a square view gets a circle; the view must already have layout
         * params.
         */
        public ScaledBitmapListener(ImageView v) {
            int width = v.getLayoutParams().width;
            this.cornerRadius = width / 2;
        }

        public ScaledBitmapListener(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
            // Null bitmaps and views other than ImageView are left as the loader displayed them.
            if(loadedBitmap == null || !(view instanceof ImageView)) {
                return;
            }
            ImageView imageView = (ImageView)view;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            //如果是固定值，宽高可能还没确定，使用参数wrap_content测试
            if(width <= 0 || height <= 0) {
                width = imageView.getLayoutParams().width;
                height = imageView.getLayoutParams().height;
            }
            //宽高未知时只做转向处理，不圆角。
            if(width > 0 && height > 0){
                Bitmap bitmap = loadedBitmap;
                // Only file URIs are orientation-corrected; a null result from the correction ends
                // processing and keeps what the loader showed.
                if(imageUri.startsWith("file")) {
                    bitmap = BitmapUtil.correctOrientation(loadedBitmap, imageUri);
                }
                if(bitmap == null) {
                    return;
                }

                // 居中裁剪或直接缩放，之后统一设置圆角
                if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    // Crops to the area inside the padding, comparing aspect ratios by
                    // cross-multiplication to avoid division.
                    int pw = width - imageView.getPaddingLeft() - imageView.getPaddingRight();
                    int ph = height - imageView.getPaddingTop()
                            - imageView.getPaddingBottom();
                    int bw = bitmap.getWidth();
                    int bh = bitmap.getHeight();

                    float scale = 1;
                    int w = 0;
                    int h = 0;
                    Matrix matrix = new Matrix();

                    // Example: a 200x100 bitmap in a 100x100 area gives 20000 > 10000, so scale =
                    // 1 and w = round((100 - 200) * 0.5) = -50; the crop then starts at x = 50 and
                    // keeps the middle 100x100.
                    if (bw * ph > pw * bh) {
                        scale = (float) ph / (float) bh;
                        w = Math.round((pw - scale * bw) * 0.5f);
                    } else {
                        scale = (float) pw / (float) bw;
                        h = Math.round((ph - scale * bh) * 0.5f);
                    }

                    matrix.setScale(scale, scale);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bw, bh, matrix, true);
                    // When the scaled bitmap already matches the area, both offsets are 0 and no
                    // second copy is made.
                    if (w != 0 || h != 0) {
                        bitmap = Bitmap.createBitmap(bitmap, Math.abs(w), Math.abs(h), pw, ph);
                    }
                    imageView.setImageBitmap(
                            BitmapUtil.roundCorners(bitmap, cornerRadius));
                } else {
                    // Other scale types are scaled to the full width and height, padding included,
                    // before rounding.
                    bitmap = BitmapUtil.scaleBitmap(bitmap, width,
                            height);
                    imageView.setImageBitmap(
                            BitmapUtil.roundCorners(bitmap, cornerRadius));
                }
            }else if(imageUri.startsWith("file")) {
                Bitmap bitmap = BitmapUtil.correctOrientation(loadedBitmap, imageUri);
                if(bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }else {
                imageView.setImageBitmap(loadedBitmap);
            }

        }


    }
}
