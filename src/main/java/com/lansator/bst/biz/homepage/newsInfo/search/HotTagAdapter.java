/*
 * Supplies tag views for a RecyclerFlowLayout from a list of strings, and the activity uses it for
 * both hot words and history keywords. The flow layout gets blank item views from createItemView.
 * getView fills the tag_tv text for a position, reusing convertView when it is given one.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class HotTagAdapter extends ArrayAdapter<String> implements RecyclerFlowLayout.FlowAdapter {

    public HotTagAdapter(@NonNull Context context, List<String> objects) {
        // Resource id 0 is passed because getView inflates its own layout and never relies on
        // ArrayAdapter's default view creation.
        super(context, 0, objects);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_news_search_hot, parent, false);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Both paths produce the same item layout, so a recycled view only needs its text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_news_search_hot, parent, false);
        }

        TextView tagTv = ViewFinder.findView(convertView, R.id.tag_tv);
        tagTv.setText(getItem(position));
        return convertView;
    }
}
