package com.lansator.bst.api.product.experttop;

import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.model.ExpertListModle;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface used by ExpertTopLoader for the lottery top list and FindProductListV5. A
 * third method queries GetCpSearchDropdownListHCT and returns the same ExpertListTopModel type.
 */
public interface ExpertTopService {
    @GET("api/lottery/getLotteryTop")
    Observable<ExpertListTopModel> getLotteryTop(@Query("productType") String productType);

    /**
     * Paths that start with a slash resolve from the host root, while getLotteryTop's path has no
     * slash and is appended under the base URL's path.
     */
    @GET("/product/FindProductListV5")
    Observable<ExpertListModle> findProductList(@Query("memberId") String memberId,
                                                @Query("productType") String productType,
                                                @Query("matchType") int matchType,
                                                @Query("productType") int productType2
    );

    @GET("/product/GetCpSearchDropdownListHCT")
    Observable<ExpertListTopModel> getCpSearchDropdown(@Query("productType") String productType);
}
