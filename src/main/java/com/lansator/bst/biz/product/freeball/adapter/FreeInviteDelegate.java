/*
 * Binds a FreeInvite item to the invite row: a fixed yellow "邀请好友" badge and a message chosen by
 * login state and the item's status. The click listener passed to the constructor is attached to
 * free_info_view on every bound row. Before that, the item's URL is stored on that view through
 * setTag3.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.FreeInvite;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

public class FreeInviteDelegate extends BaseItemDelegate<FreeInvite, CommonViewHolder> {
    View.OnClickListener clickListener;

    public FreeInviteDelegate(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof FreeInvite;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_free_invite, parent, false);
        return new CommonViewHolder(v.getContext(), v);
    }

    @Override
    public void onBindViewHolder(List<?> items, FreeInvite data, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        TextView view = (TextView) holder.findView(R.id.free_view_tv);


        TextView number=(TextView) holder.findView(R.id.free_number_tv);
        number.setBackgroundResource(R.drawable.shape_yellow);
        number.setText("邀请好友");


        // Logged-out users always see the fixed offer of 3 free picks, whatever the data says.
        if (!LoginChecker.isLogin()) {
            view.setText("您可以申请3场推介免费体验");
        } else {
            // Status 1 shows the remaining count in gold through Html.fromHtml; for example, count
            // 2 renders "今天还有2场免费名家推介体验". Any other status shows the used-up message.
            if ((data.getStatus()) == 1) {
                view.setText(Html.fromHtml("今天还有<font color='#EEC866'>" + data.getCount() + "</font>场免费名家推介体验"));

            } else {
                view.setText("您本周免费体验已用完,邀请好友得体验次数!");
            }

        }
        // The URL is set on the same view that receives the listener, so it is in place before any
        // click.
        holder.setTag3(R.id.free_info_view, data.getUrl());
        holder.setOnClickListener2(R.id.free_info_view, clickListener);

    }


}
