/*
 * Binds the header row of the user section, recognised by its item being a String. The String
 * itself is not displayed; the row's only action is the more icon, wired to
 * MoreTitleClickListener.
 */
package com.lansator.bst.biz.home.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class UserTitleDelegate extends BaseItemDelegate<String, CommonViewHolder> {
    
    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View convertView = inflater.inflate(R.layout.item_home_user_title, parent, false);
        return new CommonViewHolder(convertView.getContext(), convertView);
    }


    @Override
    public void onBindViewHolder(List<?> datas, String item, RecyclerView.Adapter adapter, CommonViewHolder viewHolder, int position) {
        viewHolder.setOnClickListener2(R.id.more_img, new MoreTitleClickListener(this));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every String item in the outer list, so any other String row would also render as
        // this header.
        return item instanceof String;
    }


}
