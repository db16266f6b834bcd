package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.dataActuary.MorningContrastModel;

import java.util.List;

/**
 * 早盘对比: the odds companies down the left, the chosen ones marked. A tap goes to the page's
 * listener with the company as the row's tag (it adds or removes that company's odds on the right).
 */
public class MorningContrastLeftAdapter extends BaseRecyclerAdapter<MorningContrastModel> {
    private View.OnClickListener companyClickListener;

    public MorningContrastLeftAdapter(Context context, int layoutId, List<MorningContrastModel> datas) {
        super(context, layoutId, datas);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.companyClickListener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, MorningContrastModel item) {
        holder.setText3(R.id.item_morning_contrast_name_tv, item.getName())
                .setSelected2(R.id.item_morning_contrast_top_view, item.ismSelector())
                .setTag3(R.id.item_morning_contrast_top_view, item)
                .setOnClickListener2(R.id.item_morning_contrast_top_view, companyClickListener);
    }
}
