/*
 * Orders ItemListBean points by ascending x, returning 1, -1 or 0 from plain float comparisons;
 * for example, x 3.5 sorts after x 2.0. A NaN x fails both checks, so it compares equal to every
 * value.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;

import java.util.Comparator;

class ItemListXComparator implements Comparator<BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean> {
    final BigOddsCompareActivity activity;

    ItemListXComparator(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean o1, BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean o2) {
        float x1 = o1.getX();
        float x2 = o2.getX();
        if (x1 > x2) {
            return 1;
        } else if (x1 < x2)
            return -1;
        return 0;
    }
}
