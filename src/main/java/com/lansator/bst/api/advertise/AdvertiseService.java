/*
 * Retrofit declarations whose relative paths are resolved against the host AdvertiseApi picks for
 * each call; the response parser chosen there produces the declared result types.
 */
package com.lansator.bst.api.advertise;

import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.bst.model.common.UploadImageInfo;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.BaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The requests behind AdvertiseApi: banners, uploads, account binding and the statistics upload.
 */
public interface AdvertiseService {

    @GET("Ad/GetAdvertise.mvc")
    Observable<List<AdvertiseItem>> getAdvertises(@Query("type") String type);

    /**
     * Takes prebuilt parts, so each part's form name and filename come from the caller.
     */
    @Multipart
    @POST("imgserver/UploadFiles")
    Observable<List<UploadFileInfo>> uploadFiles(@Part List<MultipartBody.Part> files);

    /**
     * The quotes in the part name close the name and add a filename, so the header reads
     * name="Filedata";filename="image.jpg" whatever the local file is called.
     */
    @Multipart
    @POST("imgserver/UploadImg")
    Observable<UploadImageInfo> uploadImage(@QueryMap Map<String, Object> params,
                                            @Part("Filedata\";filename=\"image.jpg") RequestBody file);

    @FormUrlEncoded
    @POST("api/account/logout")
    Observable<String> logout(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("api/account/bindMobile")
    Observable<BaseModel> bindAccount(@Field("memberId") String memberId, @Field("mobile") String mobile);

    /**
     * The map's entries become form-encoded body fields, unlike uploadImage's map, which goes into
     * the query string.
     */
    @FormUrlEncoded
    @POST("api/statistic/upload")
    Observable<StatusDefaultParser.StatusResult> uploadStatistics(@FieldMap Map<String, Object> params);
}
