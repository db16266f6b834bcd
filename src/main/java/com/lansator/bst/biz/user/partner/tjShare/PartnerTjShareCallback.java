/*
 * Applies the partner recommendation-share list response to the fragment's views. It stops the
 * refresh spinner, then shows one of three states: the error view, the registered empty view, or
 * the list with the share button and an optional highlighted tip.
 */
package com.lansator.bst.biz.user.partner.tjShare;

import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerShareTjList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

class PartnerTjShareCallback implements ResultCallback<PartnerShareTjList> {

    private final PartnerTjShareListFragment fragment;

    PartnerTjShareCallback(PartnerTjShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerShareTjList> response) {
        // This is cleared first so the spinner stops on every outcome, error included.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.statusView.showError();
        } else {

            PartnerShareTjList data = response.getData();
            List<TjListItem> list = data.getList();
            // An empty list hides the share button, since there is nothing to pick, and shows the
            // custom empty view that onCreate registered under EMPTY_CODE.
            if (list.isEmpty()) {
                fragment.shareView.setVisibility(View.GONE);
                fragment.statusView.showEmptyView(PartnerTjShareListFragment.EMPTY_CODE);
            } else {
                fragment.shareView.setVisibility(View.VISIBLE);
                fragment.statusView.showContent();
                fragment.adapter.setItems(list);

                // The tip is replaced only when the server sends one; otherwise the view keeps
                // whatever text it already had.
                if (!TextUtils.isEmpty(data.getTip())) {

                    Spanned spanned = SpanUtil.colorize(data.getTip(), new int[]{
                            ContextCompat.getColor(fragment.getContext(), R.color.main_color)
                    });
                    fragment.tipView.setText(spanned);
                }
            }
        }

    }
}
