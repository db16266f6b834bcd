/*
 * Renders each followed expert as a row with a round avatar, a name and a count of new
 * recommendations, and the whole row opens that expert's detail page. Rows reuse convertView, with
 * a ButterKnife-bound ViewHolder stored as its tag.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ImageBaseAdapter;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 名家关注列表adapter
 */

public class ExpertAttentionAdapter extends ImageBaseAdapter {

    public ExpertAttentionAdapter(Context context, List<ExpertAttentionModel.ListEntity> list) {
        super(context);
        // The list is kept by reference, so its owner must notify the adapter after changing it.
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_attention,parent,false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else {
            // A reused row carries the holder it got when it was inflated, so its views are not
            // looked up again.
            vh = (ViewHolder) convertView.getTag();
        }
        ExpertAttentionModel.ListEntity item = (ExpertAttentionModel.ListEntity) getItem(position);
        imageLoader.displayImage(item.getExpertHeadImg(),vh.imgIv);
        vh.nameTv.setText(item.getExpertName());
        vh.countTv.setText(String.format("%s场新推介",item.getNewTjCount()));

        // A new listener is set on every bind, so a reused row opens the expert it now shows, not
        // the one it first showed.
        convertView.setOnClickListener(new ExpertItemClickListener(this,item));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imgIv)
        CircleImageView imgIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.countTv)
        TextView countTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
