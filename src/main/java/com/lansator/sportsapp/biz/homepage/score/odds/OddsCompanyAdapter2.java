/*
 * Binds every odds company to a grid button. Each button carries the company id as its tag and the
 * shared click listener. OddsCompanySettingActivity.onClick uses that tag to pick the selected
 * company.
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

public class OddsCompanyAdapter2 extends CircularRecyclerAdapter<OddsItemNew> {
    /**
     * Null until setClickListener is called, and read on every bind, so set it before the adapter
     * is attached.
     */
    View.OnClickListener clickListener;
    public OddsCompanyAdapter2(Context context, int layoutResId, List<OddsItemNew> datas) {
        super(context, layoutResId, datas);
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void convert(CommonViewHolder holder, OddsItemNew bean) {
        // The button id btn_item is what onClick uses to tell this grid from the hot one. The tag
        // is the company id it casts back to int.
        holder
                .setTag3(R.id.btn_item, bean.getId())
                .setSelected2(R.id.btn_item, bean.isSelected())
                .setText3(R.id.btn_item, LoginChecker.toDisplayText(bean.getName()))
                .setOnClickListener2(R.id.btn_item, clickListener);
    }
}
