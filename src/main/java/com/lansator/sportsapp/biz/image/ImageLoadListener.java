package com.lansator.sportsapp.biz.image;

/**
 * 图片加载回调
 *
 */
public interface ImageLoadListener {
    /**
     * 成功
     */
    void onSuccess(Object... objects);

    /**
     * 失败
     */
    void onFailure(Object... objects);
}
