/*
 * Declares the Retrofit GET endpoints for the discovery screen, each returning an RxJava
 * Observable of the model its response becomes. Some paths start with a slash and some do not, so
 * the base URL that DiscoveryServerApi passes in decides the full address.
 */
package com.lansator.bst.api.discovery;

import com.lansator.bst.model.discovery.BoleRechargeListInfo;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;
import com.lansator.bst.model.discovery.DiscoveryShowListInfo;
import com.lansator.bst.model.discovery.DiscoverySignInfo;
import com.lansator.bst.model.discovery.DiscoveryVideoListInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 发现模块接口
 */
public interface DiscoveryService {

    /**
     * 发现页面-游戏列表
     */
    @GET("/api.php/discover/getGames")
    Observable<DiscoveryGameListInfo> getGames(@Query("p") int page);

    /**
     * 发现页-bole充值list
     */
    @GET("api/guess/getPayBoloList")
    Observable<BoleRechargeListInfo> getPayBoloList();

    /**
     * Retrofit resolves a leading slash from the host root and drops any path on the base URL,
     * while paths without one are appended to that path.
     */
    @GET("/api.php/discover/getIndex")
    Observable<DiscoveryIndexInfo> getIndex();

    /**
     * The fixed c and a parameters sit in the path string, and Retrofit appends lastId after them
     * as one more query parameter.
     */
    @GET("/news.php?c=news&a=getMoreVideo")
    Observable<DiscoveryVideoListInfo> getMoreVideos(@Query("lastId") String lastId);

    @GET("api/user/getSignTask")
    Observable<List<DiscoverySignInfo>> getSignTasks();

    @GET("news.php?c=news&a=getVideoThemeMore")
    Observable<DiscoveryShowListInfo> getShowList(@Query("themeId") String themeId, @Query("lastId") String lastId);

    @GET("news.php?c=news&a=getHaoBaoShow")
    Observable<DiscoveryShowInfo> getShowInfo(@Query("lastId") String lastId);

    @GET("api/user/signTask")
    Observable<String> signTask();

    /**
     * 秀场Dk房间
     */
    @GET("api.php/getChatRoomList")
    Observable<DiscoveryShowDkListInfo> getChatRoomList();
}
