package com.lansator.bst.biz.product.expert.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.common.image.ImageLoader;

/**
 * One page of the ranking pager: the expert's head, "No.n name" and either his week's record
 * (win-rate ranking) or his week's sales (popularity ranking). A tap opens the expert; the pages
 * beside the current one fade with their offset.
 */
public class HeaderRankLayout extends LinearLayout implements View.OnClickListener {
    private final ImageView headIv;
    private final TextView nameTv;
    private final TextView rateTv;
    private RaidersModle expert;

    public HeaderRankLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = ExpertRankItemDelegate.dp(context, 60);
        headIv = new ImageView(context);
        addView(headIv, new LayoutParams(size, size));
        nameTv = new TextView(context);
        addView(nameTv);
        rateTv = new TextView(context);
        addView(rateTv);
        setOnClickListener(this);
    }

    /**
     * @param showRate true for the win-rate ranking, false for popularity
     * @param rank     0 for the first place
     */
    public void setData(RaidersModle expert, boolean showRate, int rank) {
        this.expert = expert;
        ImageLoader.loadAvatar(expert.getHead(), headIv);
        nameTv.setText(String.format("No.%d %s", rank + 1, expert.getExpert_name()));
        rateTv.setText(showRate ? expert.getWin_week() : expert.getBuy_week());
    }

    /**
     * @param position the page's offset from the centre, as the pager's transformer gets it
     */
    public void setTransform(float position) {
        setAlpha(Math.max(0.5f, 1 - Math.abs(position) / 2));
    }

    @Override
    public void onClick(View v) {
        if (expert != null) {
            getContext().startActivity(ExpertDetailActivity.createIntent(getContext(), expert.getExpert_id()));
        }
    }
}
