/*
 * Success handler of the save subscription: shows a toast with the absolute path of the copy that
 * ImageSaveSubscriber emitted.
 */
package com.lansator.bst.common;

import com.lansator.sportsapp.util.ToastUtil;

import io.reactivex.annotations.NonNull;

class SaveSuccessConsumer implements io.reactivex.functions.Consumer<String> {
    final ImageBrowserActivity activity;

    SaveSuccessConsumer(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull String path) throws Exception {
        ToastUtil.getInstance(this.activity).show("已保存在："+ path);
    }
}
