package com.lansator.sportsapp.core.helper;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.core.crop.CropHelper;
import com.lansator.sportsapp.core.crop.CropParams;

/**
 * The intents that start picking a picture for the crop flow ({@link CropHelper}).
 */
public final class ShareIntents {

    private ShareIntents() {
    }

    /** The camera, writing the photo to {@code params.uri} (request {@link CropHelper#REQUEST_CAMERA}). */
    public static Intent createIntent(CropParams params) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
        return intent;
    }

    /**
     * The gallery with its crop, writing the cropped picture to {@code params.uri} (request
     * {@link CropHelper#REQUEST_CROP}); without a crop it just returns the picked picture.
     */
    public static Intent createAltIntent(CropParams params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(CropParams.CROP_TYPE);
        if (params.sharePopup && !params.shareDirect) {
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", params.aspectX);
            intent.putExtra("aspectY", params.aspectY);
            intent.putExtra("outputX", params.outputX);
            intent.putExtra("outputY", params.outputY);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
        }
        return intent;
    }
}
