/*
 * Declares the Retrofit endpoints for news articles: details, comments, likes, rewards, search,
 * theme lists and the Bojing news tabs. Most paths carry fixed c and a query parameters inside the
 * path string, and Retrofit appends the @Query arguments after them. A null @Query argument is
 * left out of the URL. Paged lists pass lastId as a cursor rather than a page number. The
 * interface holds no state; ColumnDetailApi picks the host and parser for each call and subscribes
 * to the returned Observable.
 */
package com.lansator.bst.api.homepage.column;

import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.bst.model.home.column.BallNewsTabInfo;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.column.HomeNewsListInfo;
import com.lansator.course.model.free.column.NewsCommentList;
import com.lansator.bst.model.home.hot.HotNewsCommentDetailInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentList;
import com.lansator.sportsapp.model.home.TjListItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ColumnApiService {

    /**
     * 提交点赞
     */
    @GET("news.php?c=news&a=addNewsPraise")
    Observable<String> praiseNews(@Query("sourceId") String itemId, @Query("type") String type);

    /**
     * 获取文章详情
     */
    @GET("news.php?c=news&a=getNewsDetail")
    Observable<ColumnDetailInfo> getNewsDetail(@Query("id") String itemId);

    /**
     * 获取评论列表
     */
    @GET("news.php?c=news&a=getNewsCommentList")
    Observable<NewsCommentList> getNewsCommentList(@Query("news_id") String itemId, @Query("lastId") String lastId);

    /**
     * 获取TJ列表
     **/
    @GET("api/Webservice/getExpertRelationTj")
    Observable<List<TjListItem>> getExpertRelationTj(@Query("expertId") String expertId, @Query("newsId") String newsId);

    /**
     * 获取评论
     */
    @GET("news.php?c=news&a=getNewsComments")
    Observable<HotNewsDetailCommentList> getNewsComments(@Query("news_id") String itemId, @Query("lastId") String lastId);

    /**
     * 获取可打赏的商品列表
     */
    @GET("api/activity/getRewardQuotaAndProducts")
    Observable<ColumnDetailProductInfo> getRewardProducts(@Query("newsId") String itemId, @Query("expertId") String expertId);


    /**
     * 获取资讯列表
     */
    @GET("/news.php?c=news&a=getWorldCupNews")
    Observable<ColumnListInfo> getWorldCupNews(@Query("category") String sort, @Query("lastId") String lastId);

    /**
     * 提交打赏
     */
    @FormUrlEncoded
    @POST("api/activity/reward")
    Observable<String> submitReward(@Field("newsId") String newsId, @Field("quotaId") String quotaId);

    /**
     * 提交评论
     */
    @GET("news.php?c=news&a=addNewsComment")
    Observable<String> addNewsComment(@Query("memberName") String memberName,
                             @Query("news_id") String itemId,
                             @Query("message") String message,
                             @Query("avatar") String avatar,
                             @Query("parent_id") String parentId);

    /**
     * 获取波景资讯列表
     */
    @GET("news.php?c=news&a=getBojingNews")
    Observable<ColumnListInfo> getBojingNewsList(@Query("type") String type, @Query("lastId") String lastId);

    /**
     * 获取波景资讯
     */
    @GET("news.php?c=news&a=getBojingNews")
    Observable<BallNewsInfo> getBojingNews(@Query("type") String type, @Query("lastId") String lastId);

    /**
     * 资讯热评详情
     */
    @GET("news.php?c=news&a=getNewsCommentDetail")
    Observable<HotNewsCommentDetailInfo> getNewsCommentDetail(@Query("id") String itemId);

    /**
     * 获取热门搜索
     */
    @GET("news.php?c=news&a=getHotSearch")
    Observable<List<String>> getHotSearch();

    /**
     * 获取波景tab
     */
    @GET("news.php?c=news&a=getBojingTab")
    Observable<List<BallNewsTabInfo>> getBojingTab();

    /**
     * 搜索新闻
     */
    @GET("news.php?c=news&a=getAllNews")
    Observable<ColumnListInfo> getAllNews(@Query("key") String title, @Query("lastId") String lastId);

    /**
     * 获取主题资讯
     */
    @GET("news.php?c=news&a=getThemeNews")
    Observable<HomeNewsListInfo> getThemeNews(@Query("lastId") String lastId, @Query("num") int num);

    /**
     * 获取更多主题相关资讯
     */
    @GET("news.php?c=news&a=getThemeMoreNews")
    Observable<ColumnListInfo> getThemeMoreNews(@Query("themeId") String themeId, @Query("lastId") String lastId, @Query("expertId") String expertId, @Query("num") int num);

    /**
     * 获取专家的波景资讯列表
     */
    @GET("news.php?c=news&a=getBojingForExpert")
    Observable<ColumnListInfo> getBojingForExpert(@QueryMap Map<String,String> map);

}
