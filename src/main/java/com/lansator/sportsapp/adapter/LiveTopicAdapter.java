/*
 * Lists live topics. Each row shows the topic wrapped in '#' marks and the number of lives
 * followed by a fixed suffix. Views are reused through a holder stored in the view's tag and
 * rebound for every position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.TopicModel;

import java.util.List;

/**
 * 直播话题列表的适配器
 */
public class LiveTopicAdapter extends ImageBaseAdapter {
    /**
     * This holder is overwritten on every getView call and is only meaningful within that call.
     */
    private ViewHolder holder;

    public LiveTopicAdapter(Context context, List<TopicModel.DataEntity.ListEntity> topicModelList) {
        super(context);
        this.items = topicModelList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_live_topic, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TopicModel.DataEntity.ListEntity model = (TopicModel.DataEntity.ListEntity) items.get(i);
        // For example, topic "Football" with a live count of 12 shows "#Football#" and "12个直播".
        holder.tvDesc.setText("#" + model.getTopic() + "#");
        holder.tvNumber.setText(model.getLiveCount() + "个直播");
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
