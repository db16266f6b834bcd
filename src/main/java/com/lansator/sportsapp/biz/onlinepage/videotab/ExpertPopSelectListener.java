/*
 * Handles a tap on an expert in the popup grid: it closes the popup first, then has the fragment
 * filter the list by that expert.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import com.lansator.sportsapp.adapter.ExpertPopExpertNameAaptert;

class ExpertPopSelectListener implements ExpertPopExpertNameAaptert.OnPopItemClickListener {
    final ExpertPageTabFM fragment;

    ExpertPopSelectListener(ExpertPageTabFM fm) {
        fragment = fm;
    }

    @Override
    public void onItemClick(int expertId, int position) {
        fragment.popup.dismiss();
        fragment.selectExpert(expertId, position);
    }
}
