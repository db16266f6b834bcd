/*
 * Error handler of the save subscription: whatever was thrown, it shows the same save-error toast
 * and ignores the throwable's details.
 */
package com.lansator.bst.common;

import com.lansator.sportsapp.util.ToastUtil;

import io.reactivex.annotations.NonNull;

class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final ImageBrowserActivity activity;

    SaveErrorConsumer(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        ToastUtil.getInstance(this.activity).show("保存出错");
    }
}
