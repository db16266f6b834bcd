/*
 * Retrofit description of the two odds company endpoints. Each returns an RxJava Observable of the
 * parsed model, which OddsApi subscribes to.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import com.lansator.sportsapp.model.OddsMode;
import com.lansator.sportsapp.model.OddsNewMode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OddsService {
    @GET("/OddsCompany/GetAllOddsCompaniesV4.mvc")
    Observable<OddsMode> fetchAllCompanies();

    @GET("/match/FindOddsCompanyList.mvc ")
    Observable<OddsNewMode> fetchCompaniesByDate(@Query("date") String date);
}
