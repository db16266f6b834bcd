package com.lansator.course.biz.product.club;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansator.course.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.RecommendClubModel;

import java.util.List;

/**
 * The course club list's rows: they show as the sports app's club rows do, but a row opens the course's own report of
 * that club (ClubUserinfoActivity of this package, with the id and name it reads).
 */
public class ClubContentAdapter extends com.lansator.sportsapp.adapter.ClubContentAdapter {

    public ClubContentAdapter(Context context, int layoutId, List<RecommendClubModel.DataEntity> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(CommonViewHolder holder, final RecommendClubModel.DataEntity dataEntity) {
        super.convert(holder, dataEntity);
        holder.setOnClickListener2(R.id.rootview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClubUserinfoActivity.class);
                intent.putExtra(ClubUserinfoActivity.EXTRA_ID, dataEntity.getId() + "");
                intent.putExtra(ClubUserinfoActivity.EXTRA_NAME, dataEntity.getUserName());
                context.startActivity(intent);
            }
        });
    }
}
