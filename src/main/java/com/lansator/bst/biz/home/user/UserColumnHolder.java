/*
 * Holds the icon, title and badge views of one column tile, filled by ButterKnife.
 * UserColumnDelegate and MoreColumnDelegate both use it, so their layout must contain all three
 * ids.
 */
package com.lansator.bst.biz.home.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

public class UserColumnHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.new_tv)
    TextView mNewTv;

    public UserColumnHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
