/*
 * Contract for image loaders: one-time setup, and loading of an ImageRequest.
 */
package com.lansator.sportsapp.biz.image;

import android.content.Context;

/**
 * 图片加载器
 *
 */
public interface ImageLoader {

    void init(Context context);

    /**
     * 图片加载请求
     */
    void load(final ImageRequest imageRequest);

}
