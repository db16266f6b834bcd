/*
 * Fetches the strategy index for a fragment from the main host, parsed by StatusParser, and
 * delivers it through subscribeFragment so the subscription is tied to that fragment.
 */
package com.lansator.bst.api.product.strategy;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class StrategyApiHelper {
    public static void getStrategyInfo(RxFragment fragment, ResultCallback<StrategyInfo> listener) {
        // getActivity() is read when the call is made and returns null if the fragment is not
        // attached.
        ApiUtils.subscribeFragment(fragment,
                ApiUtils.request(fragment.getActivity(), ApiUrls.API_HOST, new StatusParser(), StrategyApi.class)
                        .getTjIndex(),
                listener);
    }
}
