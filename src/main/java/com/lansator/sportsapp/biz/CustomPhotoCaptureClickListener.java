/*
 * Launches the camera to capture a photo into a new timestamped JPEG under the public DCIM
 * directory. The file and its Uri are stored on the activity before the camera starts, so the
 * activity can find the picture when request code 1 returns.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CustomPhotoCaptureClickListener implements View.OnClickListener {
    private CustomPhotoGalleryActivity activity;

    CustomPhotoCaptureClickListener(CustomPhotoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without mounted external storage the camera is not started, and a toast asks the user to
        // insert an SD card.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(activity, "请确认已经插入SD卡", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Intent getImageByCamera = new Intent();
        getImageByCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        getImageByCamera.addCategory(Intent.CATEGORY_DEFAULT);

        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.getDefault());
        // The pattern gives 17 digits for year, month, day, hour, minute, second and millisecond,
        // so captures at least a millisecond apart get different names; ".jpg" is added after.
        String filename = timeStampFormat.format(new Date());
        filename += ".jpg";

        activity.photoFile = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                filename);
        activity.photoUri = Uri.fromFile(activity.photoFile);
        // EXTRA_OUTPUT tells the camera app to write the full image to this Uri.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                activity.photoUri);
        // The activity's result handling sees this capture as request code 1.
        activity.startActivityForResult(getImageByCamera, 1);

    }

}
