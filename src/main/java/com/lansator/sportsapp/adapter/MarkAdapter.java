package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.AnswerMarkModel;

import java.util.List;

/**
 * Recycler adapter for answer marks. checkedCount and limitReached are shared state written by
 * MarkCheckListener, which caps selection at four.
 */
public class MarkAdapter extends CircularRecyclerAdapter<AnswerMarkModel.DataEntity.MarksEntity> {
    int checkedCount;
    boolean limitReached;

    public MarkAdapter(Context context, int i, List<AnswerMarkModel.DataEntity.MarksEntity> list) {
        super(context, i, list);
    }

    @Override
    public void bindItem(CommonViewHolder commonViewHolder, AnswerMarkModel.DataEntity.MarksEntity marksEntity) {
        CheckBox checkBox = (CheckBox) commonViewHolder.findView(R.id.box_gossi);
        ImageView imageView = (ImageView) commonViewHolder.findView(R.id.img_boxstate);
        checkBox.setText(marksEntity.getMark());
        // The row's previous listener is dropped before its checked state and icon are set from
        // this item, so a reused row neither keeps nor counts the previous item's selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(marksEntity.isType());
        imageView.setVisibility(marksEntity.isType() ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind, replacing the one left from the row's previous
        // item.
        checkBox.setOnCheckedChangeListener(new MarkCheckListener(this, marksEntity, imageView));
    }
}
