/*
 * Handles the response to the recommend fragment's steward status request. On success it parses
 * the body into MajordomoStatusInfo and, when the data asks for it, adds a RecommendStewardDialog
 * to the fragment's child fragment manager.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RecommendStewardDialog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.MajordomoStatusInfo;

class StewardStatusListener extends AbStringHttpResponseListener {
    final RecommendFragment fragment;

    StewardStatusListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        MajordomoStatusInfo info = JsonHelper.fromJsonLenient(content, MajordomoStatusInfo.class);
        // A null parse result or missing data counts as do-not-show, so malformed content opens
        // nothing.
        if (info != null && info.getData() != null && info.getData().isShow()) {
            RecommendStewardDialog dialog = new RecommendStewardDialog();
            // commitAllowingStateLoss lets the add go through even after the fragment saved its
            // state, at the cost of the dialog not being restored.
            fragment.getChildFragmentManager().beginTransaction()
                    .add(dialog, RecommendStewardDialog.class.getName())
                    .commitAllowingStateLoss();
        }
    }
}
