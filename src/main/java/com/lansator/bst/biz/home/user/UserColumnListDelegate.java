/*
 * Shows the user's columns as one row of the outer list, holding a nested four-wide grid. Each
 * bind builds a new MultiTypeAdapter with a UserColumnDelegate and a MoreColumnDelegate, fills it
 * with the columns and then adds one MoreColumnItem, so the More tile is always last.
 */
package com.lansator.bst.biz.home.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.user.MoreColumnItem;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class UserColumnListDelegate extends BaseItemDelegate<List<UserColumn>, CommonViewHolder> {
    Context context;
    UserColumnDelegate.OnColumnClickListener columnListener;
    MoreColumnDelegate.OnMoreClickListener moreListener;

    public UserColumnListDelegate(Context context, UserColumnDelegate.OnColumnClickListener columnListener, MoreColumnDelegate.OnMoreClickListener moreListener) {
        this.context = context;
        this.columnListener = columnListener;
        this.moreListener = moreListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_home_user_item_view, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, List<UserColumn> item, RecyclerView.Adapter adapter, CommonViewHolder viewHolder, int position) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.user_cloumn_recycler_view);
        // The layout manager and adapter are replaced on every bind, so rebinding a recycled row
        // starts a fresh grid. For example, 6 columns plus More make 7 tiles over 2 rows of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(false, null);
        multiTypeAdapter.delegateManager.addDelegate(new UserColumnDelegate(columnListener));
        multiTypeAdapter.delegateManager.addDelegate(new MoreColumnDelegate(moreListener));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.clear();
        // The columns go in before the MoreColumnItem is added, which keeps More after them.
        multiTypeAdapter.addItems(item);
        multiTypeAdapter.addItem(new MoreColumnItem());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only non-empty lists whose first element is a UserColumn; later elements are not
        // checked. An empty list is not claimed by this delegate.
        return item instanceof List
                && ((List) item).size() > 0
                && ((List) item).get(0) instanceof UserColumn;
    }
}
