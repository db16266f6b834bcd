/*
 * Hides the fragment's loading indicator, opens the analysis detail screen for the fragment's
 * productId, and then closes the hosting activity with RESULT_OK.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import android.app.Activity;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;

class OpenDetailRunnable implements Runnable {
    final GroupBuyTjDetailFragment fragment;

    OpenDetailRunnable(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideLoading();
        // getActivity returns null once the fragment is detached, and then both steps are skipped.
        if (fragment.getActivity() != null) {
            fragment.startActivity(AnalysisDetailActivity.newIntent(fragment.getContext(), fragment.productId));
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK);

            fragment.getActivity().finish();
        }
    }
}
