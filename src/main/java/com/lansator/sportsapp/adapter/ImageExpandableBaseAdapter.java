package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import com.lansator.bstapplib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Base of the expandable lists whose rows load pictures (the ImageBaseAdapter of expandable lists):
 * the inflater, the shared image loader and its options with the default placeholder.
 */
public abstract class ImageExpandableBaseAdapter extends BaseExpandableListAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected DisplayImageOptions options;
    protected ImageLoadingListener imageListener = new SimpleImageLoadingListener();

    public ImageExpandableBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.imgdefault)
                .showImageForEmptyUri(R.drawable.imgdefault).showImageOnFail(R.drawable.imgdefault).build();
    }
}
