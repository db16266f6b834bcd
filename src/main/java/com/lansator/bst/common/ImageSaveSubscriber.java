/*
 * Emits the path of a saved copy of the viewed image. It downloads through the activity, picks a
 * suffix from the URL and copies the file into a new save file, then emits that file's path. Each
 * failure is thrown, and the Observable passes it to the subscriber's error consumer.
 */
package com.lansator.bst.common;

import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.core.FileUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

class ImageSaveSubscriber implements ObservableOnSubscribe<String> {
    final ImageBrowserActivity activity;

    ImageSaveSubscriber(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String originPath = this.activity.downloadImageFile();
        File originFile = new File(originPath);
        String suffix = ".jpg";
        // Only a URL ending in .gif keeps that suffix; any other, such as a .png URL, is saved
        // with .jpg.
        if(this.activity.imageUrl.endsWith(".gif")) {
            suffix = ".gif";
        }

        // Only this branch can emit; the copy failure and a missing download both end in the same
        // IOException.
        if(originFile.exists()) {
            File targetFile = BitmapUtil.createSaveFile(suffix);
            String targetPath = targetFile.getAbsolutePath();
            if(FileUtil.copyFile(originFile, targetPath)) {
                emitter.onNext(targetPath);
            } else {
                throw new IOException("保存失败");
            }
        } else {
            throw new IOException("保存失败");
        }
    }
}
