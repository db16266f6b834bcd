/*
 * Turns DialogItem objects into menu rows made of an icon and a title, reusing inflated rows
 * through a MenuHolder stored in each row's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.DialogItem;

import java.util.List;

public class DialogMenuAdapter extends ImageBaseAdapter {
    public DialogMenuAdapter(Context context, List<DialogItem> items) {
        super(context);
        this.items = items;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder;
        // The item is read by index from getItems(), so position must be below the size of that
        // list.
        DialogItem item=(DialogItem)getItems().get(position);
        if(convertView==null){
            convertView=inflater.inflate(R.layout.dialog_menu_item,null);
            holder=new MenuHolder();
            holder.icon=(ImageView)convertView.findViewById(R.id.iv_menuitem);
            holder.title=(TextView)convertView.findViewById(R.id.tv_menuitem);
            convertView.setTag(holder);
        }else{
            holder=(MenuHolder)convertView.getTag();
        }
        // The item supplies two drawable resource ids: getBId sets the ImageView background and
        // getRId sets the image drawn over it. Both layers are replaced on every bind of a
        // recycled row.
        holder.icon.setBackgroundResource(item.getBId());
        holder.icon.setImageResource(item.getRId());
        holder.title.setText(item.getName());
        return convertView;
    }
    private static class MenuHolder{
        ImageView icon;
        TextView title;
    }
}
