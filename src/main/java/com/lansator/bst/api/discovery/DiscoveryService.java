package com.lansator.bst.api.discovery;

import com.lansator.bst.model.discovery.BoleRechargeListInfo;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bst.model.discovery.DiscoveryShowInfo;
import com.lansator.bst.model.discovery.DiscoveryShowListInfo;
import com.lansator.bst.model.discovery.DiscoverySignInfo;
import com.lansator.bst.model.discovery.DiscoveryVideoListInfo;

import e.a.z;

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
    z<DiscoveryGameListInfo> getGames(@Query("p") int page);

    /**
     * 发现页-bole充值list
     */
    @GET("api/guess/getPayBoloList")
    z<BoleRechargeListInfo> getPayBoloList();

    @GET("/api.php/discover/getIndex")
    z<DiscoveryIndexInfo> getIndex();

    @GET("/news.php?c=news&a=getMoreVideo")
    z<DiscoveryVideoListInfo> getMoreVideos(@Query("lastId") String lastId);

    @GET("api/user/getSignTask")
    z<List<DiscoverySignInfo>> getSignTasks();

    @GET("news.php?c=news&a=getVideoThemeMore")
    z<DiscoveryShowListInfo> getShowList(@Query("themeId") String themeId, @Query("lastId") String lastId);

    @GET("news.php?c=news&a=getHaoBaoShow")
    z<DiscoveryShowInfo> getShowInfo(@Query("lastId") String lastId);

    @GET("api/user/signTask")
    z<String> signTask();

    /**
     * 秀场Dk房间
     */
    @GET("api.php/getChatRoomList")
    z<DiscoveryShowDkListInfo> getChatRoomList();
}
