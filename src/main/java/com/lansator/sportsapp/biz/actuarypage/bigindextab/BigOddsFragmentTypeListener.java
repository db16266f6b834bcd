/*
 * Tab handler that writes "an" for tab 0, or "ou" for any other tab, into the fragment's request.
 * It then reloads with loadData(true).
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class BigOddsFragmentTypeListener implements PagerTitleStrip.OnPageSelectListener {

    final BigOddsFragment fragment;

    BigOddsFragmentTypeListener(BigOddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int index) {
        fragment.request.setMathType(index == 0 ? "an" : "ou");
        fragment.loadData(true);
    }
}
