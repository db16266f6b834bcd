/*
 * Holds one row of a RecyclerView. The icon, the new-marker text and the title are bound from the
 * item view once, when the holder is built, so the adapter can set them without repeated lookups.
 */
package com.lansator.course.biz.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;

public class UserColumnHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.new_tv)
    TextView mNewTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    public UserColumnHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
