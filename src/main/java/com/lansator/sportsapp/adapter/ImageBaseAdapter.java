/*
 * Base list adapter that holds a context, an item list and Universal Image Loader settings. There
 * is a plain set, plus three that show a default, circular or head placeholder while loading, for
 * empty URIs and on failure. Subclasses assign items and override getView, which here returns
 * null. Count and item lookups read the list through getItems, and addItems either adopts or
 * appends a new batch. A shared listener fades each image URI in the first time it loads.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lansator.bstapplib.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Class:带图片加载功能的适配器基类<br>
 */
public class ImageBaseAdapter extends BaseAdapter {
    /**
     * Read once, from the external storage directory, when the class is initialized.
     */
    public static final String externalPath = Environment.getExternalStorageDirectory().getPath();

    /** 上下文环境 */
    public Context context;

    /** 数据集合 */
    protected List<?> items;

    public HashMap<Integer, Boolean> selectedMap = new HashMap<Integer, Boolean>();

    /** 默认图片加载类 */
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /** 默认图片加载参数 */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions;
    /** 带默认占位图的图片加载参数 */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
    /** 带圆形占位图的图片加载参数 */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions circularOptions;
    /** 头像图片加载参数 */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions headOptions;
    /** 默认 Listener */
    protected com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new FadeInImageListener();
    /** 布局加载起 */
    protected LayoutInflater inflater;



    /**
     *  构造函数
     * @param context 上下文环境
     */
    public ImageBaseAdapter(Context context){
        super();
        this.context = context;
        // With a null context the inflater and all four option sets stay null.
        if(context==null) return;

        this.inflater = LayoutInflater.from(context);

        // 初始化图片加载参数
        defaultOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();

        imageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.imgdefault).showImageForEmptyUri(R.drawable.imgdefault).showImageOnFail(R.drawable.imgdefault).build();
        circularOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.circular).showImageForEmptyUri(R.drawable.circular).showImageOnFail(R.drawable.circular).build();
        headOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.login_head).showImageForEmptyUri(R.drawable.login_head).showImageOnFail(R.drawable.login_head).build();
    }
    /**
     * @return 返回数据集合
     */
    public List<?> getItems(){
        return items;
    }

    /**
     * 设置数据集合
     * @param value 数据集合
     */
    public void setItems(List<?> value){
        this.items = value;
    }
    @Override
    public int getCount() {
        // A null context reports an empty list. Otherwise items must have been set, since size is
        // called on it.
        if(context==null) return 0;
        return getItems().size();
    }

    @Override
    public Object getItem(int position) {
        // Relies on the list's own bounds check, so position must be below getCount.
        return getItems().get(position);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void addItems(List objects){
        // If the current list is empty, the given list itself is adopted, so later appends change
        // the caller's list. Otherwise the batch is appended in place, which needs a modifiable
        // list. Example: 3 items plus 2 gives 5, added at index 3. items must not be null.
        if(this.items.size()==0)
            this.items = objects;
        else
            ((List)this.items).addAll(this.items.size(), objects);
    }
    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
    public static enum ItemType
    {
        ITEM, GROUPHEADER, SEPERATOR
    }



    /**
     * 图片首次显示时做 500 毫秒的渐显动画
     */
    private static class FadeInImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

        /**
         * Static and only ever added to, so across all adapters each URI fades in once while the
         * class stays loaded.
         */
        static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap skips the fade and leaves the URI unrecorded, so a later successful
            // load still fades in. The view must be an ImageView.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedUris.contains(imageUri);
                if (firstDisplay) {
                    com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedUris.add(imageUri);
                }
            }
        }
    }

}
