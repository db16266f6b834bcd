/*
 * Single access point that returns the shared Glide-based ImageLoader, so callers depend only on
 * the interface.
 */
package com.lansator.sportsapp.biz.image;

/**
 * 图标加载库调用，集中管理引用图片加载库
 *
 */
public class ImageLoaders {

    /**
     * 返回图标加载器
     */
    public static ImageLoader getInstance(){
        return GlideImageLoader.getInstance();
    }
}
