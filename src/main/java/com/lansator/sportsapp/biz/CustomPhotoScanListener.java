/*
 * After the media scanner finishes indexing a file, sets loadingMore and reloads the gallery from
 * page 1 so the scanned photo can appear.
 */
package com.lansator.sportsapp.biz;

import android.media.MediaScannerConnection;
import android.net.Uri;

class CustomPhotoScanListener implements MediaScannerConnection.OnScanCompletedListener{

    private CustomPhotoGalleryActivity activity;

    CustomPhotoScanListener(CustomPhotoGalleryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.loadingMore = true;
        activity.loadData(1);
    }

}
