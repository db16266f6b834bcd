/*
 * Opens the morning contrast screen for one row of the morning index list. Each listener keeps its
 * own row bean, and on click it builds a DataActuayInfoModel from that bean and starts
 * MorningContrastActivity with the adapter's context.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.view.View;

import com.lansator.sportsapp.biz.actuarypage.morningindextab.MorningContrastActivity;
import com.lansator.sportsapp.model.dataActuary.DataActuayInfoModel;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;

class MorningContrastClickListener implements View.OnClickListener {
    final MorningIndexAdapter adapter;
    final MorningIndexModel.DataBeanX.DataBean bean;

    MorningContrastClickListener(MorningIndexAdapter adapter, MorningIndexModel.DataBeanX.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The title joins both team names with " VS ", and appending "" turns the match id into a
        // String.
        DataActuayInfoModel model = new DataActuayInfoModel(bean.getFstartdateShortStr(), bean.getFleaguename(), bean.getFteamhname() + " VS " + bean.getFteamaname(), bean.getFmatchrid() + "", "an");
        adapter.context.startActivity(MorningContrastActivity.newIntent(adapter.context, model));
    }
}
