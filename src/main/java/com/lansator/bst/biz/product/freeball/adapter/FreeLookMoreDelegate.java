/*
 * Binds a String item as the "more" row. An empty string shows "查看更多"; any other string is shown
 * inside a count message. The click listener is built from the same string, so the target it opens
 * matches the text shown.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class FreeLookMoreDelegate extends BaseItemDelegate<String, CommonViewHolder> {
    Context context;

    public FreeLookMoreDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Every String item in an adapter that registers this delegate is drawn by it.
        return data instanceof String;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_free_look_more, parent, false);
        return new CommonViewHolder(v.getContext(), v);
    }

    @Override
    public void onBindViewHolder(List<?> items, String data, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {

        // Built before the emptiness check. For example, data "5" gives "今天还有<font
        // color='#E71115'>5</font>场免费分析", with the 5 shown in red.
        String temp = "今天还有<font color='#E71115'>" + data + "</font>场免费分析";


        if (TextUtils.isEmpty(data)) {
            holder.setText3(R.id.moer_view, "查看更多");
        } else {
            holder.setText4(R.id.moer_view, Html.fromHtml(temp));
        }
        // A new listener is created on each bind so that it carries this row's string; its
        // empty/non-empty branch matches the text branch above.
        holder.setOnClickListener2(R.id.moer_view, new FreeLookMoreClickListener(this, data));
    }
}
