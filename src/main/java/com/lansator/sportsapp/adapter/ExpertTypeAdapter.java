/*
 * Draws expert type and topic tiles, each a quarter of the screen width less a margin, with an
 * icon, a name and, on the first tile, an optional red dot. Each tile's tap goes to
 * ExpertTypeClickListener with the adapter, position, item, id and holder. Callers register an
 * OnTypeClickListener through setOnTypeClickListener. The class is marked deprecated.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseListAdapter;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ExpertTypeAndTopIC;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

@Deprecated
public class ExpertTypeAdapter extends BaseListAdapter {

    OnTypeClickListener listener;
    /**
     * Set to the first tile's red dot whenever that dot is shown; binding never clears it when the
     * dot is hidden later.
     */
    ImageView redDotView;
    Context context;

    public ExpertTypeAdapter(Context context,List<ExpertTypeAndTopIC> list) {
        super(context);
        this.list = list;
        this.context = context;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createListViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_expter_type_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        final ExpertTypeAndTopIC item = (ExpertTypeAndTopIC) list.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final int id=item.getId();
        imageLoader.displayImage(item.getIcon(), viewHolder.ivIcon, imageOptions);

        //专家界面的话题及四种类型设置宽度
        ViewGroup.LayoutParams lp=viewHolder.topic_root.getLayoutParams();
        // Four tiles share a row: a 1080-pixel screen with a 72-pixel margin gives (1080 - 72) / 4
        // = 252 pixels per tile.
        lp.width= (int) ((MyApplication.screenWidth - ScreenUtil.dip2px(mContext, 24.0F)) / 4.0f);
        viewHolder.topic_root.setLayoutParams(lp);

        //红点
        if("1".equals(PatchInfoStore.getValue(context,"Reddottag","0"))&&position==0){
            viewHolder.red_bot.setVisibility(View.VISIBLE);
            redDotView= viewHolder.red_bot;
        }else{
            viewHolder.red_bot.setVisibility(View.INVISIBLE);
        }

        // An id of -1 takes the label from getTypeName; any other id takes it from getTopic.
        if(id==-1){
            viewHolder.tvName.setText(item.getTypeName());
        }else{
            viewHolder.tvName.setText(item.getTopic());
        }
        viewHolder.topic_root.setOnClickListener(new ExpertTypeClickListener(this,position,item,id,viewHolder));

    }

    /** Told the tapped type's view and position; the two names pass on to each other's end. */
    public interface OnTypeClickListener {
        default void onItemClick(View v, int position) {
            onClick(v, position);
        }

        default void onClick(View v, int position) {
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R .id.iv_icon)
        ImageView ivIcon;
        @BindView(R .id.tv_name)
        TextView tvName;
        @BindView(R.id.topic_root)
        RelativeLayout topic_root;
        @BindView(R.id.red_bot)
        ImageView red_bot;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
