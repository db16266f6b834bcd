/*
 * Static helpers that fetch a page of the photo wall or the list of upload labels, or send a new
 * photo's url, description, label and size. Each one builds a PhotoWallService proxy through
 * ApiUtils.request, using the fragment's activity, a fixed base URL and a parser.
 * ApiUtils.subscribeFragment then ties the callback to the fragment, and the same Observable is
 * returned to the caller.
 */
package com.lansator.bst.api.dk.photo;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.dkactvity.PhotoLabelData;
import com.lansator.bst.model.dkactvity.PhotoWallModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;

public class PhotoWallApi {
    /**
     * All three requests share this base URL, unlike the host-per-call choice in the other API
     * classes.
     */
    private static final String baseUrl = "http://api.example";

    //获取照片墙列表
    public static Observable<PhotoWallModel> fetchPhotoWall(RxFragment fragment, String did, int pageIndex, ResultCallback<PhotoWallModel> callback) {
        // getActivity() returns null when the fragment is not attached, so these helpers are meant
        // to be called while it is attached.
        Observable<PhotoWallModel> observable= ApiUtils.request(fragment.getActivity(), baseUrl, new StatusParser(), PhotoWallService.class)
                .getActivityPhotos(did,pageIndex);
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    //获取上传图片标签
    public static Observable<List<PhotoLabelData>> fetchPhotoLabels(RxFragment fragment, ResultCallback<List<PhotoLabelData>> callback) {
        Observable<List<PhotoLabelData>> observable= ApiUtils.request(fragment.getActivity(), baseUrl,new StatusParser(), PhotoWallService.class)
                .getPhotoLabels();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    //上传照片请求
    public static Observable<String> addPhoto(RxFragment fragment, String did, String url, String miaoshu,
                                       String label,int width,int height, ResultCallback<String> callback) {
        // The upload reads its response with ErrMsgParser, while the two fetches use StatusParser.
        Observable<String> observable= ApiUtils
                .request(fragment.getActivity(), baseUrl,new ErrMsgParser(), PhotoWallService.class)
                .addPhotoRequest(did,url,miaoshu,label,width,height);
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }
}
