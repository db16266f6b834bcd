/*
 * Draws the section title rows of the welfare list, where one WelfareTitleData is placed before
 * each section. The item class alone chooses this delegate. Each bind copies the stored title into
 * the holder's text view, which the holder looks up once when it is created.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class WelfareTitleItemDelegate extends BaseItemDelegate<WelfareTitleItemDelegate.WelfareTitleData,WelfareTitleItemDelegate.WelfareTitleHolder> {
    @Override
    public WelfareTitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View root = inflater.inflate(R.layout.item_newbie_park_welfare_title, parent, false);
        return new WelfareTitleHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, WelfareTitleData data, RecyclerView.Adapter adapter, WelfareTitleHolder holder, int position) {
        holder.titleTv.setText(data.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WelfareTitleData;
    }

    public static class WelfareTitleData {
        /**
         * The title is set only in the constructor, so a title row keeps its text for its whole
         * life.
         */
        private String title;

        public WelfareTitleData(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class WelfareTitleHolder extends RecyclerView.ViewHolder{
        private TextView titleTv;
        public WelfareTitleHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder; if the layout had no title_tv, titleTv would be
            // null and the first bind would fail.
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
