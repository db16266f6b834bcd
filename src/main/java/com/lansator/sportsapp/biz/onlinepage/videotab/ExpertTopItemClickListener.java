/*
 * Forwards a tap on an expert in the header strip to the fragment, which filters the list by that
 * expert and reloads page 1.
 */
package com.lansator.sportsapp.biz.onlinepage.videotab;

import com.lansator.sportsapp.adapter.ExpertBallAaptert;

class ExpertTopItemClickListener implements ExpertBallAaptert.OnItemClickListener {
    final ExpertPageTabFM fragment;

    ExpertTopItemClickListener(ExpertPageTabFM fm) {
        fragment = fm;
    }

    @Override
    public void onItemClick(int expertId, int position) {
        fragment.selectExpert(expertId, position);
    }
}
