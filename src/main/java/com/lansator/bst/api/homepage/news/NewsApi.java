/*
 * Declares the Retrofit news endpoints for media and hot feeds and for the video column list. Each
 * one returns an RxJava Observable that sends its GET request when subscribed.
 */
package com.lansator.bst.api.homepage.news;

import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.hot.HomeHotIndexInfo;
import com.lansator.sportsapp.model.News;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewsApi {
    /**
     * Shares its parameters and News model with getMediaNewsList; only the path differs, and the
     * int arguments are always sent.
     */
    @GET("news.php?s=news/hbtList")
    Observable<News> getHbtNewsList(@Query("mid") String mid, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("node") int node);

    @GET("home/FindNewsListV5.mvc")
    Observable<News> getMediaNewsList(@Query("mid") String mid, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("node") int node);

    /**
     * A null lastId is omitted from the URL, since Retrofit skips null Query values.
     */
    @GET("news.php?c=news&a=getHotIndex")
    Observable<HomeHotIndexInfo> getHotIndex(@Query("lastId") String lastId);

    @GET("news.php?c=news&a=getVideoList")
    Observable<ColumnListInfo> getVideoList(@QueryMap Map<String, String> params);
}
