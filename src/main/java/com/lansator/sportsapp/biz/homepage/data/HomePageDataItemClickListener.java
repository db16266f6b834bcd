/*
 * When a type row is tapped, records its position, id and name on the shared tab fragment, resets
 * paging to page 1, and asks the fragment to load that type by name.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

class HomePageDataItemClickListener implements ItemClickListener2 {
    final HomePageDataTabFragment fragment;

    HomePageDataItemClickListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ViewGroup p, View v, Object o, int position) {
        fragment.firstPage = true;
        fragment.selectedPosition = position;
        fragment.selectType(position);
        String name = fragment.typeList.get(position).getName();
        fragment.typeId = fragment.typeList.get(position).getId();
        fragment.typeName = name;
        // Reset so the new type starts from its first page, the same state that a pull-to-refresh
        // sets.
        fragment.pageIndex = 1;
        fragment.onTypeSelected(name);
    }

    @Override
    public boolean onItemLongClick(ViewGroup p, View v, Object o, int position) {
        return false;
    }
}
