/*
 * Binds a list of ProductComment objects to ListView rows, each showing the sender, a formatted
 * creation date and the comment text. Rows are inflated once and then recycled. A CommentHolder
 * kept in the view's tag lets later binds skip the findViewById lookups.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ProductComment;

import java.util.List;

public class CommentAdapter2 extends ImageBaseAdapter {

    public CommentAdapter2(Context context, List<ProductComment> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        ProductComment comment = (ProductComment) getItem(position);
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // three TextViews are cached in a holder. Otherwise the holder stored in the tag is
        // reused.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.activity_commentlist_item, null);
            holder=new CommentHolder();
            holder.userName=(TextView)convertView.findViewById(R.id.tv_username);
            holder.content=(TextView)convertView.findViewById(R.id.tv_commnet);
            holder.time=(TextView)convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }else{
            holder=(CommentHolder)convertView.getTag();
        }
        // All three fields are set on every bind, so a recycled row never shows text left over
        // from the comment it displayed before.
        holder.userName.setText(comment.getFSENDER());
        holder.time.setText(LoginChecker.formatDate(comment.getFCREATEDATE()));
        holder.content.setText(comment.getFCOMMUNIONTEXT());

        return convertView;
    }


    private static class CommentHolder {
        TextView userName;
        TextView content;
        TextView time;
    }
}
