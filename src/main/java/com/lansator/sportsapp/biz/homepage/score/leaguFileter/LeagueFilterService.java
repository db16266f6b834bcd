/*
 * Retrofit declaration of the two league filter GET endpoints, each sending the match date as the
 * date query parameter and returning an RxJava Observable; the date-list endpoint also sends
 * searchType.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import com.lansator.bst.model.home.match.NewFilterLeague;
import com.lansator.sportsapp.model.FilterLeague;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LeagueFilterService {

    @GET("/match/GetLeaguesByMatchDate.mvc")
    Observable<List<FilterLeague>> fetchLeaguesByDate(@Query("date") String date, @Query("searchType") String searchType);

    @GET("/match/GetLeagueListV8.mvc")
    Observable<NewFilterLeague> fetchLeagueList(@Query("date") String date);

}
