/*
 * Shows injured or suspended players as a mixed list: placeholder rows for Integer items, content
 * rows for InjuryInfo.InjuryPlayer items and an empty holder for anything else. getItemViewType
 * picks the type from the item's class, and onCreateViewHolder builds the matching holder.
 * bindViewHolder fills only InjuredVH rows and leaves placeholder and empty holders as built.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.sportsapp.model.score.InjuryInfo;

public class InjuredAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder,Object> {

    public static final int TYPE_PLACEHOLDER = 2;//显示占位

    private static final int TYPE_CONTENT = 1;//内容



    public InjuredAdapter(Context context) {
        super(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType, so each case matches one class of item.
        switch (viewType) {
            case TYPE_CONTENT:
                holder = onCreateContentHolder(parent);
                break;
            case TYPE_PLACEHOLDER:
                // Placeholder and empty holders both wrap the view from getEmptyView; neither is
                // an InjuredVH, so bindViewHolder leaves them as built.
                holder=new PlaceholderViewHolder(getEmptyView());
                break;
            default:
                // Reached for view type -1, which getItemViewType returns for a null item or one
                // of an unknown class.
                holder=new EmptyViewHolder(getEmptyView());
                break;
        }
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener listener) {
        // listener is not passed on; rows are bound without it.
        if (holder == null) {
            return;
        }
        if (holder instanceof InjuredVH) {
            onBindContentViewHolder((InjuredVH) holder,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item=getItem(position);
        if(item==null){
            // A null item gives -1, which onCreateViewHolder turns into an EmptyViewHolder.
            return -1;
        }
        if(item instanceof Integer){
            return TYPE_PLACEHOLDER;
        }else if(item instanceof InjuryInfo.InjuryPlayer) {
            return TYPE_CONTENT;
        }
        return -1;
    }

    private InjuredVH onCreateContentHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_mr_analysis_injured_info_child, parent, false);
        return new InjuredVH(itemView);
    }

    private void onBindContentViewHolder(InjuredVH holder, int position) {
        Object item = getItem(position);
        // Checks the item's class again, so if the item at this position is not an InjuryPlayer
        // the holder is left untouched and no cast is tried.
        if(item==null||!(item instanceof InjuryInfo.InjuryPlayer)){
            return;
        }
        InjuryInfo.InjuryPlayer itemData=(InjuryInfo.InjuryPlayer)item;
        // Puts the name first, then the position in parentheses, two spaces, then the status in
        // parentheses, e.g. "N(P)  (S)".
        holder.nameTv.setText(String.format("%s(%s)  (%s)", itemData.getName(), itemData.getPos(), itemData.getStatus()));
        // The second cell shows the player's getJoin value as it stands.
        holder.upTv.setText(itemData.getJoin());
    }

    public static class InjuredVH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.up_tv)
        TextView upTv;

        public InjuredVH(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
