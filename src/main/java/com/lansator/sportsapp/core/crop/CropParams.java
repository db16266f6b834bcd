package com.lansator.sportsapp.core.crop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Settings of one picture pick and crop: where the picture goes ({@link #uri}, a new file in the
 * app's crop cache on every {@link #refresh()}), the crop (square, {@link #outputX} x
 * {@link #outputY}), and what to do with it.
 */
public class CropParams {

    public static final String CROP_TYPE = "image/*";

    /** The file the camera writes and the crop returns. */
    public Uri uri;
    /** Show the crop screen after picking or taking the picture. */
    public boolean sharePopup = true;
    /** Hand the picture back as it is, without the crop screen. */
    public boolean shareDirect;
    /** Also make a smaller copy of the result ({@link CropHandler#onCompressed}). */
    public boolean compress;
    public int compressWidth = 640;
    public int compressHeight = 640;
    public int compressQuality = 90;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 300;
    public int outputY = 300;

    public CropParams(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        CropHelper.cacheDir = new File(dir, "crop");
        refresh();
    }

    /** A new result file for the next pick. */
    public void refresh() {
        if (!CropHelper.cacheDir.exists()) {
            CropHelper.cacheDir.mkdirs();
        }
        uri = Uri.fromFile(new File(CropHelper.cacheDir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
