package com.lansator.bst.api.worldCup;

import com.lansator.bst.model.worldCup.WorldCupGroupInfo;
import com.lansator.bst.model.worldCup.WorldCupScheduleInfo;
import com.lansator.bst.model.worldCup.WorldCupShooterInfo;
import com.lansator.sportsapp.core.ApiUrls;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The World Cup data on the app host: group tables, scorers and the schedule.
 */
public interface WorldCupDataService {

    @GET(ApiUrls.groupMatch)
    Observable<WorldCupGroupInfo> getGroupMatch();

    @GET(ApiUrls.shooterRank)
    Observable<WorldCupShooterInfo> getShooterRank();

    @GET(ApiUrls.groupMatchSchedule)
    Observable<WorldCupScheduleInfo> getSchedule();
}
