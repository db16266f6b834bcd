/*
 * Declares the user-page endpoints as Retrofit methods returning Observables of the
 * ApiRequestResponse2 envelope. Each request runs when its Observable is subscribed. Only
 * getMyCourseList takes a caller-built map of query parameters.
 */
package com.lansator.course.api.product;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.course.CourseAttentionListInfo;
import com.lansator.course.model.course.MyAttentionTabItem;
import com.lansator.course.model.course.MyCourseListInfo;
import com.lansator.course.model.user.MeIndexInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * Retrofit requests of the course server behind UserServerApi.
 */
public interface UserService {

    @GET("User/GetMeIndex")
    Observable<ApiRequestResponse2<MeIndexInfo>> getMeIndex();

    @GET("User/GetCourseAttentionList")
    Observable<ApiRequestResponse2<CourseAttentionListInfo>> getCourseAttentionList(@Query("columnID") String columnID);

    /**
     * Every entry in params becomes a query parameter, so paging or filter keys come from the
     * caller.
     */
    @GET("User/GetMyCourseList")
    Observable<ApiRequestResponse2<MyCourseListInfo>> getMyCourseList(@QueryMap Map<String, String> params);

    /**
     * The tabs and the groups read the same MyAttentionTabItem list type from two separate paths.
     */
    @GET("User/GetMyAttentionTabs")
    Observable<ApiRequestResponse2<List<MyAttentionTabItem>>> getMyAttentionTabs();

    @GET("User/GetMyAttentionGroups")
    Observable<ApiRequestResponse2<List<MyAttentionTabItem>>> getMyAttentionGroups();
}
