/*
 * Glide module that sets the decode format to prefer ARGB_8888, so decoded images keep alpha and
 * full 8-bit colour per channel; it registers no components.
 */
package com.lansator.sportsapp.biz.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * 为了修改图片默认编码格式
 *
 */
public class GlideConfigModule implements com.bumptech.glide.module.GlideModule{
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        //do nothing here
    }
}
