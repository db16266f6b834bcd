package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the pagers whose pages are views with pictures: it holds the context, inflater, image
 * loader and the page items; a page is the view that instantiateItem adds to the pager, and
 * leaving pages are removed from it. A picture shown for the first time fades in.
 */
public abstract class ImagePagerBaseAdapter extends PagerAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();
    /** Fades each picture in the first time its url is shown. */
    protected ImageLoadingListener loadingListener = new FirstDisplayListener();
    /** The page items; subclasses set it. */
    protected List items = new ArrayList();

    protected ImagePagerBaseAdapter(Context context) {
        this.context = context;
        if (context != null) {
            this.inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    private static class FirstDisplayListener extends SimpleImageLoadingListener {
        static final List<String> displayed = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view instanceof ImageView && !displayed.contains(imageUri)) {
                FadeInBitmapDisplayer.animate(view, 500);
                displayed.add(imageUri);
            }
        }
    }
}
