package com.lansator.sportsapp.biz.image;

import android.content.Context;

import c.c.a.n;
import c.c.a.p;

/**
 * 为了修改图片默认编码格式
 *
 */
public class GlideConfigModule implements c.c.a.g.a_2{
    /**
     * Passes PREFER_ARGB_8888 to the builder, as the class comment describes, to change the
     * default image format.
     */
    @Override
    public void a(Context context, p builder) {
        builder.a(c.c.a.e.a_2.PREFER_ARGB_8888);
    }

    /**
     * No components are registered.
     */
    @Override
    public void a(Context context, n registry) {
        //do nothing here
    }
}
