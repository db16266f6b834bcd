package com.lansator.bst.api.dk.photo;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.dkactvity.PhotoLabelData;
import com.lansator.bst.model.dkactvity.PhotoWallModel;
import com.trello.rxlifecycle2.components.support.c_2;

import e.a.z;

import java.util.List;

public class PhotoWallApi {
    private static final String baseUrl = "http://api.example";

    //获取照片墙列表
    public static z<PhotoWallModel> fetchPhotoWall(c_2 fragment, String did, int pageIndex, ResultCallback<PhotoWallModel> callback) {
        z<PhotoWallModel> observable= ApiUtils.request(fragment.getActivity(), baseUrl, new StatusParser(), PhotoWallService.class)
                .getActivityPhotos(did,pageIndex);
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    //获取上传图片标签
    public static z<List<PhotoLabelData>> fetchPhotoLabels(c_2 fragment, ResultCallback<List<PhotoLabelData>> callback) {
        z<List<PhotoLabelData>> observable= ApiUtils.request(fragment.getActivity(), baseUrl,new StatusParser(), PhotoWallService.class)
                .getPhotoLabels();
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }

    //上传照片请求
    public static z<String> addPhoto(c_2 fragment, String did, String url, String miaoshu,
                                       String label,int width,int height, ResultCallback<String> callback) {
        z<String> observable= ApiUtils
                .request(fragment.getActivity(), baseUrl,new ErrMsgParser(), PhotoWallService.class)
                .addPhotoRequest(did,url,miaoshu,label,width,height);
        ApiUtils.subscribeFragment(fragment, observable, callback);
        return observable;
    }
}
