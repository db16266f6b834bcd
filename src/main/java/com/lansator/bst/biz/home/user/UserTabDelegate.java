/*
 * Binds the tab strip row. Titles come from the user_tab string array, the selected tab comes from
 * UserTabModel, and page selections go through TabSelectListener to the OnTabSelectListener passed
 * in. The strip's width is then set from the screen width.
 */
package com.lansator.bst.biz.home.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.UserTabModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.util.List;

public class UserTabDelegate extends BaseItemDelegate<UserTabModel, CommonViewHolder> {
    public static final String USER_TAB = "user_tab";

    interface OnTabSelectListener {
        void onPageSelected(int position);
    }

    Context context;
    OnTabSelectListener listener;

    public UserTabDelegate(Context context, OnTabSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View convertView = inflater.inflate(R.layout.item_home_user_tab, parent, false);
        return new CommonViewHolder(convertView.getContext(), convertView);
    }


    @Override
    public void onBindViewHolder(List<?> datas, UserTabModel item, RecyclerView.Adapter adapter, CommonViewHolder viewHolder, int position) {
        PagerTitleStrip titleStrip = (PagerTitleStrip) viewHolder.findView(R.id.pager_title);
        final String[] titles = context.getResources().getStringArray(R.array.user_tab);
        titleStrip.setCanCancelState(false);
        titleStrip.setTitles(titles);
        // Applied after setTitles, so the selected index refers to the title list just set.
        titleStrip.setCurrentTab(item.getSelected());
        titleStrip.setOnPageSelectListener(new TabSelectListener(this));
        //修正tab宽度
        ViewGroup.LayoutParams params = titleStrip.getLayoutParams();
        // The width is the screen width times the title count, divided by 4, giving a quarter
        // screen per tab. The multiplication runs first in int arithmetic; for example, 1080 px
        // with 3 titles gives 3240 / 4 = 810 px.
        params.width= ScreenUtil.getScreenWidth(context)*titles.length/4;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserTabModel;
    }


}
