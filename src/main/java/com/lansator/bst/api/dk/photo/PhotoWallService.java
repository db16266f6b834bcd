/*
 * Declares the three photo-wall GET endpoints. Even the upload sends all of its data as URL query
 * parameters rather than in a request body.
 */
package com.lansator.bst.api.dk.photo;

import com.lansator.bst.model.dkactvity.PhotoLabelData;
import com.lansator.bst.model.dkactvity.PhotoWallModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PhotoWallService {

    @GET("api.php/Dakaliao/getDkimgaddlabel")
    Observable<List<PhotoLabelData>> getPhotoLabels();

    @GET("api.php/Dakaliao/getDkhuodongimg")
    Observable<PhotoWallModel> getActivityPhotos(@Query("did") String did,
                                                         @Query("p") int pageIndex);

    /**
     * Retrofit URL-encodes the description and label strings into the query, and width and height
     * go in as ints.
     */
    @GET("api.php/Dakaliao/getDkaddimg")
    Observable<String> addPhotoRequest(@Query("did") String did,
                                        @Query("url") String url,
                                         @Query("miaoshu") String miaoshu,
                                         @Query("label") String label,
                                         @Query("width") int width,
                                         @Query("height") int height);
}
