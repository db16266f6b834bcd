/*
 * List adapter for expert products. It inflates one row layout, caches the row's views in a holder
 * stored as its tag, and binds each ExpertListData item to image, title, description, time, star
 * rank and type label. The isReceived flag, fixed at construction, decides whether the take button
 * shows and how the detail screen opens. Each bind attaches fresh click listeners that capture the
 * row's data; both lead through the login check, to payment or to product detail.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.widget.RoundProgressBar;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ExpertListAdapter2 extends ImageBaseAdapter {

    /**
     * Starts at -1 and is only changed and read through the accessors below.
     */
    private int selectedPosition = -1;
    /**
     * Reassigned on every getView call to the current row's holder. The listeners capture the row
     * data, not this field.
     */
    private ExpertViewHolder holder;

    /**
     * Package-private so ProductDetailClickListener2 can read it. When true, the take button is
     * hidden and the detail screen opens for a result.
     */
    boolean isReceived;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The list is stored as items by reference. It must not be null, because getCount calls size
     * on it.
     */
    public ExpertListAdapter2(Context context, List<ExpertListData> list, boolean isReceived) {
        super(context);
        this.items = list;
        this.isReceived = isReceived;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row inflates the layout and looks up its views once. A recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.winbo_raiders_insidetwo_item, null);
            holder = new ExpertViewHolder();
            holder.itemIcon = (ImageView) convertView.findViewById(R.id.itemsIcon);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.itemsText);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_typename);

            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.progressBar = (RoundProgressBar) convertView.findViewById(R.id.roundProgressBar);

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.re_root);
            holder.endView = convertView.findViewById(R.id.view_end);

            holder.takeLayout = (RelativeLayout) convertView.findViewById(R.id.li_take);
            holder.takeText = (TextView) convertView.findViewById(R.id.tv_take);

            holder.starIcon = (ImageView) convertView.findViewById(R.id.ig_star);
            holder.starText = (TextView) convertView.findViewById(R.id.tv_star);

            holder.newGif = (GifImageView) convertView.findViewById(R.id.gif_new);
            holder.sourceText = (TextView) convertView.findViewById(R.id.tv_source);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);

            convertView.setTag(holder);
        } else {
            holder = (ExpertViewHolder) convertView.getTag();
        }

        // Items are cast to ExpertListData, so the list must hold only that type.
        final ExpertListData data = (ExpertListData) items.get(position);
        // No options or listener are passed, so the loader's global defaults apply.
        imageLoader.displayImage(data.getImgUrl(), holder.itemIcon);
        holder.titleText.setText(data.getProductName());
        holder.contentText.setText(data.getDescribe());
        holder.dateText.setText(data.getNewWebServiceTime());
        if (isReceived) {
            holder.takeLayout.setVisibility(View.GONE);
        } else {
            holder.takeLayout.setVisibility(View.VISIBLE);
            // Any positive unread count shows the gif. Zero or less hides it, which also resets a
            // recycled row.
            if (data.getNewMessageCount() > 0) {
                holder.newGif.setVisibility(View.VISIBLE);
            } else {
                holder.newGif.setVisibility(View.GONE);
            }
            // A new listener on each bind keeps a recycled row from paying for the product it
            // showed before.
            holder.takeText.setOnClickListener(new ProductPayClickListener(this, data));
        }
        // Only ranks 5 and 6 set the star text and icon. Any other rank clears these views.
        if (data.getRank() == 5) {
            holder.starText.setText("五星");
            holder.starIcon.setImageResource(R.drawable.icon_star5);
        } else if (data.getRank() == 6) {
            holder.starText.setText("六星");
            holder.starIcon.setImageResource(R.drawable.icon_star6);
        } else {
            holder.starText.setText("");
            holder.starIcon.setImageDrawable(null);
        }
        // A null or empty type name hides the label instead of leaving a blank one.
        if (TextUtils.isEmpty(data.getPowerTypeName())) {
            holder.typeText.setVisibility(View.GONE);
        } else {
            holder.typeText.setVisibility(View.VISIBLE);
            holder.typeText.setText(data.getPowerTypeName());
        }
        holder.rootLayout.setOnClickListener(new ProductDetailClickListener2(this, data));
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private class ExpertViewHolder {
        ImageView itemIcon, newIcon, iconB, iconE, starIcon;
        GifImageView newGif;
        TextView titleText, contentText, typeText, textK, starText, sourceText, dateText, takeText;
        RatingBar ratingBar;
        RoundProgressBar progressBar;
        RelativeLayout rootLayout, takeLayout;
        View endView;
    }
}
