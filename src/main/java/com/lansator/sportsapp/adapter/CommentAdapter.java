/*
 * Binds a list of news comments to list rows, each showing the commenter's name, a formatted date
 * and the message text. Row views are recycled, and a holder stored in each view's tag caches the
 * three text views.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.NewsComment;

import java.util.List;

public class CommentAdapter<M> extends ImageBaseAdapter {

    /**
     * Stores the given list in the inherited items field by reference, so later changes to that
     * list show up on the next bind.
     */
    public CommentAdapter(Context context, List<NewsComment> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item at this position is cast to NewsComment; the list passed to the constructor is
        // expected to hold only comments.
        NewsComment model = (NewsComment) getItem(position);

        CommentHolder holder;
        // A view is inflated only when none is recycled, so findViewById runs once per row view
        // rather than on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_commentlist_item, null);
            holder = new CommentHolder();
            holder.userNameView = (TextView) convertView.findViewById(R.id.tv_username);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_commnet);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        // A missing name is replaced by a fixed guest label and written back into the model, so
        // later binds of the same comment skip this branch.
        if (model.getFUSERNAME() == null) {
            model.setFUSERNAME("游客");
        }
        holder.userNameView.setText(model.getFUSERNAME());
        holder.timeView.setText(LoginChecker.formatDate(model.getFDATE()));
        holder.contentView.setText(model.getFMESSAGE());

        return convertView;
    }

    /**
     * Holds the row's views so rebinding only sets text.
     */
    private static class CommentHolder {
        TextView userNameView, timeView, contentView;
    }

}
