package com.lansator.sportsapp.core.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The steps of picking and cropping a picture. The screen starts the camera
 * ({@link com.lansator.sportsapp.core.helper.ShareIntents#createIntent}, request
 * {@link #REQUEST_CAMERA}) or the gallery with its crop
 * ({@link com.lansator.sportsapp.core.helper.ShareIntents#createAltIntent}, request
 * {@link #REQUEST_CROP}) and hands every result to {@link #handleResult}.
 */
public final class CropHelper {

    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;

    /** The crop cache (set by the first CropParams). */
    static File cacheDir = new File(System.getProperty("java.io.tmpdir"), "crop");

    private CropHelper() {
    }

    /** The system crop screen for the picture at {@code params.uri}, writing back to it. */
    public static Intent buildCropIntent(CropParams params) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(params.uri, CropParams.CROP_TYPE);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", params.aspectX);
        intent.putExtra("aspectY", params.aspectY);
        intent.putExtra("outputX", params.outputX);
        intent.putExtra("outputY", params.outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, params.uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Acts on a result of the pick/crop steps: a cancel goes to onCancel; a taken picture goes to
     * the crop screen (or straight back, see {@link CropParams#shareDirect}); a cropped or picked
     * picture goes to onCropped, and to onCompressed when a smaller copy is asked for.
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (handler == null) {
            return;
        }
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        CropParams params = handler.getShareHelper();
        if (params == null) {
            handler.showToast2("CropHandler's params MUST NOT be null!");
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            if (params.sharePopup && !params.shareDirect) {
                handler.launchIntent(buildCropIntent(params), REQUEST_CROP);
            } else {
                deliver(handler, params, params.uri);
            }
            return;
        }
        Uri result = params.uri;
        File file = result == null || result.getPath() == null ? null : new File(result.getPath());
        if ((file == null || !file.exists() || file.length() == 0) && data != null && data.getData() != null) {
            // A gallery that did not write the output file returns the picked picture itself.
            result = data.getData();
        }
        deliver(handler, params, result);
    }

    private static void deliver(CropHandler handler, CropParams params, Uri uri) {
        handler.onCropped(uri);
        if (params.compress) {
            Uri small = compress(handler, params, uri);
            if (small != null) {
                handler.onCompressed(small);
            }
        }
    }

    private static Uri compress(CropHandler handler, CropParams params, Uri uri) {
        if (!(handler instanceof android.content.Context)) {
            return null;
        }
        Bitmap bitmap = CropUtils.decodeUriAsBitmap((android.content.Context) handler, uri);
        if (bitmap == null) {
            handler.showToast2("图片读取失败");
            return null;
        }
        float scale = Math.min(1f, Math.min(params.compressWidth / (float) bitmap.getWidth(),
                params.compressHeight / (float) bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File out = new File(cacheDir, "compress_" + System.currentTimeMillis() + ".jpg");
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, params.compressQuality, stream);
            return Uri.fromFile(out);
        } catch (Exception e) {
            handler.showToast2("图片压缩失败");
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                    // nothing to do
                }
            }
        }
    }

    /** Deletes the pictures of the crop cache. */
    public static void clearCacheDir() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
