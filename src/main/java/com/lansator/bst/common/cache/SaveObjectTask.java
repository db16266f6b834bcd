/*
 * Serializes the target into memory, writes the bytes to the named file in the app's files
 * directory, emits the target and completes. Exceptions thrown here reach SaveObserver.onError
 * through Observable.create.
 */
package com.lansator.bst.common.cache;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

final class SaveObjectTask implements ObservableOnSubscribe<Object> {
    final Object target;
    final Context context;
    final String fileName;

    SaveObjectTask(Object target, Context context, String fileName) {
        this.target = target;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        // 保存对象到内存中
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The object is fully serialized before the file is opened, so an object that cannot be
        // serialized fails here, before FileOutputStream truncates the existing file.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(this.target);
        objectOutputStream.flush();
        objectOutputStream.close();
        byteArrayOutputStream.close();
        byte[] bt = byteArrayOutputStream.toByteArray();

        // 保存字节到本地
        File f = new File(context.getFilesDir(), fileName);
        // This constructor replaces any earlier contents of the file rather than appending to
        // them.
        FileOutputStream fileOutputStream = new FileOutputStream(f);
        fileOutputStream.write(bt);
        fileOutputStream.flush();
        fileOutputStream.close();

        // output
        e.onNext(this.target);

        // complete
        e.onComplete();
    }
}
