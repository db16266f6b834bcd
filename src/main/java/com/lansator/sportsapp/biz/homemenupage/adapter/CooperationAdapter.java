/*
 * Lists cooperation entries in a RecyclerView and lets the user mark one through its select icon.
 * Each bound row stores its entity in the icon's tag and shares one click listener. That listener
 * records the tapped entity in selectedEntity and refreshes the list unless selectionLocked is
 * set. Binding then highlights rows from that choice, which getSelectedEntity exposes to the
 * caller.
 */
package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.cooperation.CooperationList;

import java.util.ArrayList;
import java.util.List;

public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.CooperationHolder> {

    /**
     * Read by CooperationItemClickListener; while true, taps leave the current selection as it is.
     */
    boolean selectionLocked = false;
    CooperationList.DataEntity selectedEntity;
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list reference, so later edits
     * to that list show up after a notify call.
     */
    private List<CooperationList.DataEntity> entities = new ArrayList<>();
    /**
     * One listener serves every row; it finds the row's entity through the icon's tag.
     */
    private View.OnClickListener itemClickListener = new CooperationItemClickListener(this);

    public CooperationAdapter(Context context, List<CooperationList.DataEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public CooperationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_cooperation_list, parent, false);
        return new CooperationHolder(v);
    }

    @Override
    public void onBindViewHolder(CooperationHolder holder, int position) {

        CooperationList.DataEntity entity = entities.get(position);

        boolean isSelected = false;

        // A row shows as selected when its kefu id matches the chosen entity or when it is flagged
        // isMyCaidian, so more than one row can look selected; TextUtils.equals also treats two
        // null ids as equal.
        if (null != selectedEntity && TextUtils.equals(selectedEntity.getKefu_id(), entity.getKefu_id())) {
            isSelected = true;
        } else if (entity.isMyCaidian()) {
            isSelected = true;
        }


        holder.selectIv.setSelected(isSelected);

        holder.nameTv.setText(entity.getKefu_name());
        holder.addressTv.setText(entity.getAddress());

        holder.relatedTv.setVisibility(entity.isMyCaidian() ? View.VISIBLE : View.GONE);

        // Tag and listener are set on every bind because holders are recycled, and the tag must
        // point at this row's entity.
        holder.selectIv.setTag(entity);
        holder.selectIv.setOnClickListener(itemClickListener);

    }

    public void setSelectionLocked(boolean selectionLocked) {
        this.selectionLocked = selectionLocked;
    }

    /**
     * Returns null until a row has been tapped.
     */
    public CooperationList.DataEntity getSelectedEntity() {
        return selectedEntity;
    }

    static class CooperationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_iv)
        ImageView selectIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.distance_tv)
        TextView distTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.related_caidian_tv)
        TextView relatedTv;

        public CooperationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
