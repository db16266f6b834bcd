/*
 * Click listener for a RankWeekMonthAdapter row that opens the profile of the bean's member
 * through ProfileNavigator. It always passes false as the second argument and does not compare
 * against the signed-in user's ID.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.product.WeekMonthRankModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class WeekMonthRankClickListener implements View.OnClickListener {

    /**
     * Only the adapter's context is read from this reference, to start navigation.
     */
    final RankWeekMonthAdapter adapter;

    final WeekMonthRankModel.DataBean.RankBean bean;

    WeekMonthRankClickListener(RankWeekMonthAdapter adapter, WeekMonthRankModel.DataBean.RankBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        ProfileNavigator.openProfile(adapter.context, false, bean.getMemberId());
    }
}
