/*
 * Opens the named file in the app's files directory, deserializes the first object in it, emits
 * that object and then completes. Any exception thrown here, such as a missing file or an unknown
 * class, is passed by Observable.create to the subscriber's onError, which LoadObserver turns into
 * the listener's onFailure.
 */
package com.lansator.bst.common.cache;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

final class LoadObjectTask implements ObservableOnSubscribe<Object> {

    final Context context;
    final String fileName;

    LoadObjectTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }


    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        File file = new File(context.getFilesDir(), fileName);

        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
            Object object = objectInputStream.readObject();

            // output
            e.onNext(object);
            fileInputStream.close();
            objectInputStream.close();
        } finally {
            fileInputStream.close();
        }

        e.onComplete();
    }
}
