/*
 * Base class for expandable-list adapters. When given a context, it sets up a layout inflater, an
 * application object and default Universal Image Loader options. Every data and view callback is a
 * stub that returns zero, null or false, so a subclass overrides them to show content. A shared
 * loading listener fades each image URI in the first time it finishes loading.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.lansator.sportsapp.core.MyApplication;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Class:带图片加载功能的可以展开收缩的适配器基类<br>
 */
public class ExpandableBaseAdapter extends BaseExpandableListAdapter{

    protected Context context;

    /** 默认图片加载类 */
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /** 默认图片加载参数 */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions options;
    /** 默认 Listener */
    protected com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new ExpandableImageShowListener();
    /** 布局加载起 */
    protected LayoutInflater inflater;
    /** 全局应用对象 app */
    protected MyApplication app;

    /**
     *  构造函数
     * @param context 上下文环境
     *
     */
    public ExpandableBaseAdapter(Context context) {
        super();
        this.context = context;
        // With a null context nothing below runs, so inflater, app and options stay null and
        // subclasses must not use them.
        if(context==null) return;
        this.inflater = LayoutInflater.from(context);
        // Creates a new MyApplication instance for this adapter.
        app = new MyApplication();
        // 初始化图片加载参数
        options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }

    /**
     * Reports zero groups, so an adapter that does not override this shows an empty list.
     */
    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public int getChildrenCount(int i) {
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Reports ids as unstable, which matches the id stubs above that return zero for every group
     * and child.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return null;
    }

    /**
     * Children cannot be selected unless a subclass overrides this.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
    /**
     * 图片首次显示时做 500 毫秒的渐显动画
     */
    private static  class ExpandableImageShowListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

        /**
         * Static, so every adapter instance shares it. URIs are only ever added, so each URI fades
         * in once while the class stays loaded. contains scans the list linearly.
         */
        static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap skips the fade and leaves the URI unrecorded, so a later successful
            // load still fades in.
            if (loadedImage != null) {
                // The view passed to the loader must be an ImageView, or this cast throws
                // ClassCastException.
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
