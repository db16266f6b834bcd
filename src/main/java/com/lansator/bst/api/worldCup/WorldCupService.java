/*
 * Retrofit declarations of the World Cup pages, relative to the host WorldCupServerApi gives them.
 * All are GETs.
 */
package com.lansator.bst.api.worldCup;

import com.lansator.bst.model.worldCup.WorldCupActivityInfo;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.bst.model.worldCup.WorldCupStrategyHeader;
import com.lansator.bst.model.worldCup.WorldCupTabList;
import com.lansator.bst.model.worldCup.WorldCupTeamInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The World Cup pages.
 */
public interface WorldCupService {

    @GET("api/worldcup/getTabs")
    Observable<WorldCupTabList> getTabList();

    @GET("api/worldcup/getIndex")
    Observable<WorldCupIndexInfo> getIndex();

    @GET("api/worldcup/getStrategyHeader")
    Observable<WorldCupStrategyHeader> getStrategyHeader();

    /**
     * The team is chosen by the teamId query parameter.
     */
    @GET("api/worldcup/getTeamInfo")
    Observable<WorldCupTeamInfo> getTeamInfo(@Query("teamId") String teamId);

    /**
     * Activity lists page with typeId and page.
     */
    @GET("api/worldcup/getActivityList")
    Observable<WorldCupActivityInfo> getActivityList(@Query("typeId") String typeId, @Query("page") int page);
}
