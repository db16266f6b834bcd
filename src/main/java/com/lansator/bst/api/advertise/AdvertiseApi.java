/*
 * Static entry points that each build an AdvertiseService for one host and response parser, turn
 * the caller's arguments into request parameters, and hand the resulting Observable to ApiUtils
 * with the ResultCallback. Banner and image requests can follow a fragment's lifecycle, logout and
 * binding are subscribed under a caller tag, and the rest use a plain subscription. Calls tied to
 * a member read the id from AppState when they run.
 */
package com.lansator.bst.api.advertise;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.bst.model.common.UploadImageInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shared requests of the bst screens: the advertise banners of a page (by type, "" for the
 * default set), file and image uploads, and a few account calls. A fragment, when given, ends the
 * request with its lifecycle.
 */
public final class AdvertiseApi {

    private AdvertiseApi() {
    }

    /**
     * Each call asks ApiUtils for a service bound to the given host, with the parser that turns
     * that host's answers into the declared result types.
     */
    private static AdvertiseService service(Context context, String host, com.lansator.api.ResponseParser parser) {
        return ApiUtils.request(context, host, parser, AdvertiseService.class);
    }

    public static void getAdvertises(Context context, @Nullable Fragment fragment, String type,
                                     ResultCallback<List<AdvertiseItem>> callback) {
        // Banners come from the app host and are read as raw JSON.
        Observable<List<AdvertiseItem>> observable = service(context, ApiUrls.appHost, new RawJsonParser())
                .getAdvertises(type);
        ApiUtils.subscribeWithLifecycle(context, fragment, observable, null, callback);
    }

    /**
     * Uploads each file as a form part named by its key; the answer lists the stored files.
     */
    public static void uploadFiles(Context context, Map<String, File> files,
                                   ResultCallback<List<UploadFileInfo>> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // One part per map entry, in the map's iteration order: for a key "avatar" and a file
        // photo.png, the part is named avatar with filename photo.png.
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // The body streams the file when the request is written, so the file must still exist
            // when the upload runs, not only now.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body));
        }
        ApiUtils.subscribe(context, service(context, ApiUrls.imageHost, new ErrMsgParser()).uploadFiles(parts), callback);
    }

    /**
     * Uploads a JPEG to the image server and also returns the request, for callers that chain it.
     */
    public static Observable<UploadImageInfo> uploadImage(Context context, @Nullable Fragment fragment, File file,
                                                          ResultCallback<UploadImageInfo> callback) {
        // These three values go into the query string; the JPEG itself is the only multipart part.
        Map<String, Object> params = new ParamMap<>();
        params.put("ext", "jpg");
        params.put("fileTypeName", "image");
        params.put("miniType", "image/jpeg");
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // cache() makes the upload run once and replays its result, so a caller subscribing to the
        // returned Observable does not send the file a second time.
        Observable<UploadImageInfo> observable = service(context, ApiUrls.imageHost, new RawJsonParser())
                .uploadImage(params, body).cache();
        ApiUtils.subscribeWithLifecycle(context, fragment, observable, null, callback);
        return observable;
    }

    public static void logout(Context context, Object tag, ResultCallback<String> callback) {
        // The member id is read from AppState when this runs, so it sends the id of whoever is
        // signed in at that moment.
        ApiUtils.subscribeWithTag(context, service(context, ApiUrls.vipHost, new ErrMsgParser())
                .logout(AppState.getUserId()), tag, callback);
    }

    public static void bindAccount(Context context, Object tag, String mobile, ResultCallback<BaseModel> callback) {
        // Sends the current member id with the mobile number; the answer is parsed as raw JSON
        // into a BaseModel.
        ApiUtils.subscribeWithTag(context, service(context, ApiUrls.vipHost, new RawJsonParser())
                .bindAccount(AppState.getUserId(), mobile), tag, callback);
    }

    /**
     * Sends a batch of recorded events, as one JSON array text.
     */
    public static void uploadStatistics(Context context, String json,
                                        ResultCallback<StatusDefaultParser.StatusResult> callback) {
        // Both values travel as form fields; json is passed through unchanged, so the caller must
        // already have serialized the events.
        Map<String, Object> params = new ParamMap<>();
        params.put("memberId", AppState.getUserId());
        params.put("data", json);
        ApiUtils.subscribe(context, service(context, ApiUrls.vipHost, new StatusDefaultParser())
                .uploadStatistics(params), callback);
    }
}
