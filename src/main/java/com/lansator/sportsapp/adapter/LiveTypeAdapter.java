/*
 * Lists live types for selection, each row showing the type's name. The row at selectedPosition
 * gets the highlight text colour and the livedefault_kuang frame; every other row gets the normal
 * colour and livebut_kuang.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.LiveGetLiveTypeModel;

import java.util.List;

public class LiveTypeAdapter extends BuyBaseAdapter<LiveGetLiveTypeModel.DataEntity.TypeListEntity> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    int selectedPosition;
    public LiveTypeAdapter(Context context, int layoutId, List<LiveGetLiveTypeModel.DataEntity.TypeListEntity> data) {
        super(context, layoutId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, LiveGetLiveTypeModel.DataEntity.TypeListEntity typeListEntity) {
            holder.setText3(R.id.tv_type, typeListEntity.getFNAME());

        // Both branches set the colour and the background because rows are recycled and would
        // otherwise keep their previous state.
        if (holder.getPosition() == selectedPosition) {
            ((TextView) holder.findView(R.id.tv_type)).setTextColor(Color.parseColor("#F7AA00"));
            holder.findView(R.id.ll_view).setBackgroundResource(R.drawable.livedefault_kuang);
        }else {
            ((TextView) holder.findView(R.id.tv_type)).setTextColor(Color.parseColor("#02a1db"));
            holder.findView(R.id.ll_view).setBackgroundResource(R.drawable.livebut_kuang);
        }
    }
}
