/*
 * Binds each event card of a circular recycler list from a GoodWaveModel.DataEntity. It sizes the
 * cover image, toggles the divider lines by position, fills the text fields, styles the status tag
 * and rebuilds a row of buttons. Each inflated button carries its chat room id, url and title as
 * view tags. A ChatRoomClickListener2 built with this adapter reads those tags to decide where a
 * tap goes, and the card itself gets a GoodWaveLinkClickListener for the entity.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.GoodWaveModel;

import java.util.List;

/**
 * GoodWaveAdapter 好球派对
 */
public class GoodWaveAdapter extends CircularRecyclerAdapter<GoodWaveModel.DataEntity> {
    public GoodWaveAdapter(Context context1, int layoutResId, List<GoodWaveModel.DataEntity> items) {
        super(context1, layoutResId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, GoodWaveModel.DataEntity dataEntity) {
        //要显示的按钮列表,先删除后添加
        LinearLayout ll_add_viwe = (LinearLayout) holder.findView(R.id.ll_add_viwe);
        // Row views are recycled, so the buttons added for a previous entity are removed before
        // this entity's buttons are appended; without this step the buttons would pile up as the
        // list scrolls.
        ll_add_viwe.removeAllViews();
        //设置图片的高度为屏幕宽度的1/3
        int height = (MyApplication.screenWidth- NavigationHelper.dip2px(context, 8.0F)) * 1 / 3;
        ImageView imge_conver = (ImageView) holder.findView(R.id.imge_conver);
        ViewGroup.LayoutParams layoutParams = imge_conver.getLayoutParams();//高
        layoutParams.height = height;
        imge_conver.setLayoutParams(layoutParams);
        int position = holder.getPosition();
        // The first row hides both top lines so that no divider appears above the start of the
        // list.
        if (position == 0) {
            holder.setVisible(R.id.top_line, false);
            holder.setVisible(R.id.top_linetwo, false);
        } else {
            holder.setVisible(R.id.top_line, true);
            holder.setVisible(R.id.top_linetwo, true);
        }
        //详情
        TextView tv_summary = (TextView) holder.findView(R.id.tv_summary);
        // Size, line cap and length filter are reapplied on every bind; TextView runs its filters
        // on text set through setText, so a summary longer than 100 characters is cut to 100.
        tv_summary.setTextSize(14);
        tv_summary.setMaxLines(3);//最多三行
        tv_summary.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});//限制长度100
        //设置数据渲染
        holder.loadImage(imge_conver, dataEntity.getConver())//顶部图片
              .setText3(R.id.tv_number, dataEntity.getNumber() + "人参与")//活动人数
              .setText3(R.id.tv_title, dataEntity.getTitle())//标题
              .setText3(R.id.tv_summary, dataEntity.getSummary())//详情
              .setText3(R.id.tv_address, dataEntity.getAddress())//地址
              .setText3(R.id.tv_date, dataEntity.getDate())//时间
        .setOnClickListener2(R.id.ll_goodview,new GoodWaveLinkClickListener(GoodWaveAdapter.this,dataEntity));
        // Status 1 clears tv_status; any value other than 1, 2 or 3 leaves it as it was.
        switch (dataEntity.getStatus()) {//状态
            case 1:
                holder.setBackgroundRes(R.id.tv_status,0).setText3(R.id.tv_status,"");
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_status,R.drawable.goodwave_shape).setText3(R.id.tv_status,"正在进行");
                break;
            case 3:
                holder.setBackgroundRes(R.id.tv_status,R.drawable.goodwave_shape_d).setText3(R.id.tv_status,"已结束");
                break;
        }
        //添加按钮
        for (int i = 0; i < dataEntity.getButton().size(); i++) {
            //赋值
            View view = View.inflate(context, R.layout.add_goodwaveview, null);
            TextView tv_addgoodwave = (TextView) view.findViewById(R.id.tv_addgoodwave);
            // The tags are keyed by resource ids so that ChatRoomClickListener2 can read the same
            // three values back with getTag.
            tv_addgoodwave.setTag(R.id.roomid,dataEntity.getButton().get(i).getChatRoomId());
            tv_addgoodwave.setTag(R.id.url,dataEntity.getButton().get(i).getUrl());
            tv_addgoodwave.setTag(R.id.title,dataEntity.getButton().get(i).getButtonTitle());
          tv_addgoodwave.setText(dataEntity.getButton().get(i).getButtonTitle());
          // Each button gets a new listener that holds only the adapter; all per-button data
          // travels in the tags.
          tv_addgoodwave.setOnClickListener(new ChatRoomClickListener2(GoodWaveAdapter.this));
            ll_add_viwe.addView(view);
        }
    }

}
