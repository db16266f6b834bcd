/*
 * Binds hot odds companies to grid buttons. Each button carries the company id as its tag and the
 * click listener that was set. Its onClick reads that tag back to find which company was tapped.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.content.Context;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.OddsItemNew;

import java.util.List;

public class HotOddsAdapter extends CircularRecyclerAdapter<OddsItemNew> {
    /**
     * Null until setClickListener is called; convert reads it at bind time, so it has to be set
     * before rows are bound.
     */
    View.OnClickListener clickListener;

    public HotOddsAdapter(Context context, int layoutResId, List<OddsItemNew> datas) {
        super(context, layoutResId, datas);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, OddsItemNew bean) {
        // The id tag is what OddsCompanySettingActivity.onClick casts back to int. The button id
        // btn_hot_item tells that method which list the tap came from.
        holder
                .setTag3(R.id.btn_hot_item, bean.getId())
                .setSelected2(R.id.btn_hot_item, bean.isSelected())
                .setOnClickListener2(R.id.btn_hot_item, clickListener)
                .setText3(R.id.btn_hot_item, LoginChecker.toDisplayText(bean.getName()));
    }
}
