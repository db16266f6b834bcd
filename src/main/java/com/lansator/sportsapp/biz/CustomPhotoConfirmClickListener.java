/*
 * Confirms the gallery selection: copies the selected photos into the static PhotoData.list,
 * returns RESULT_OK with no data, announces the change with a local broadcast on the activity's
 * filterAction, and closes the gallery.
 */
package com.lansator.sportsapp.biz;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.lansator.sportsapp.model.PhotoData;

import java.util.ArrayList;
import java.util.Collection;

class CustomPhotoConfirmClickListener implements View.OnClickListener {
    private CustomPhotoGalleryActivity activity;

    CustomPhotoConfirmClickListener(CustomPhotoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Collection selectedPhotos = activity.adapter.getSelectedPhotos()
                .values();
        // The selection travels through this static field, not the result Intent, which is null;
        // it is set before the broadcast so listeners see the new list.
        PhotoData.list = new ArrayList<>(selectedPhotos);
        activity.setResult(Activity.RESULT_OK, null);

        Intent intent = new Intent();
        intent.setAction(activity.filterAction);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.finish();

    }

}
