/*
 * Builds a paged GetMemberTjByMatchId request for one match and subscribes it through
 * ApiUtils.subscribeFragment, using the fragment's activity as the Context for building the
 * service.
 */
package com.lansator.bst.api.product.cattleman;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.CattleManModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CattleManLoader {

    public void loadCattleMen(RxFragment fragment, String matchId, int pageIndex, int campus, ResultCallback<CattleManModel> callback) {

        CattleManService service = ApiUtils.request(fragment.getActivity(),
                ApiUrls.apiHost,
                new RawJsonParser(),
                CattleManService.class);

        // Retrofit turns each map value into a query string with toString. For example, pageIndex
        // 2 and campus 1 send pageIndex=2, pageSize=20 and free=1, with the page size always 20.
        Map<String, Object> map = new HashMap<>();
        map.put("matchId", matchId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", "20");
        map.put("free", campus);

        Observable<CattleManModel> observable = service.getMemberTjByMatchId(map);

        ApiUtils.subscribeFragment(fragment, observable, callback);
    }

}
