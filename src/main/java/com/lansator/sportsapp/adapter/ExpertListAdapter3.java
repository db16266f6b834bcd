/*
 * Binds expert product entries to list rows and attaches three click listeners per row: one on the
 * take view, a purchase listener on the price, and a detail-opening listener on the row root. What
 * a row shows depends on the new-message count, the user id, the read flag and the power type. The
 * price listener stores the tapped entry in selectedData. onBuySuccess then reads that entry to
 * open its detail screen, either for a result with request code 119 when startForResult is set or
 * as a plain start, and afterwards notifies an optional OnItemBoughtListener.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ExpertListAdapter3 extends AdapterHost {


    /**
     * Kept as a field, not a local, so it always refers to the holder of the row bound most
     * recently.
     */
    private ViewHolder holder;
    private boolean flagS;
    /**
     * Starts at -1 for no selection; in this class only the getter and setter touch it.
     */
    private int selectedPosition = -1;
    /**
     * Package-private so ExpertBuyClickListener can set it before a buy; onBuySuccess dereferences
     * it.
     */
    ExpertListData selectedData;
    /**
     * Also read by ExpertProductClickListener to choose between startActivityForResult and
     * startActivity.
     */
    boolean startForResult;
    private OnItemBoughtListener itemBoughtListener;

    public ExpertListAdapter3(Context cxt, List<ExpertListData> items, boolean startForResult) {
        super(cxt);
        this.items = items;
        this.startForResult = startForResult;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means inflating the row and caching every child lookup in the tag;
        // otherwise the cached holder is reused.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.expertfmthere_item, null);
            holder = new ViewHolder();

            holder.icon = (ImageView) convertView.findViewById(R.id.itemsIcon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.description = (TextView) convertView.findViewById(R.id.itemsText);
            holder.description2 = (TextView) convertView.findViewById(R.id.itemsText2);
            holder.typeName = (TextView) convertView.findViewById(R.id.tv_typename);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.re_root);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.dateAll = (TextView) convertView.findViewById(R.id.tv_dateall);
            holder.take = (TextView) convertView.findViewById(R.id.tv_take);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);
            holder.star = (ImageView) convertView.findViewById(R.id.ig_star);
            holder.starText = (TextView) convertView.findViewById(R.id.tv_star);
            holder.vPrice = (TextView) convertView.findViewById(R.id.tv_vPrice);
            holder.source = (TextView) convertView.findViewById(R.id.tv_source);
            holder.sourceInfo = (TextView) convertView.findViewById(R.id.tv_sourceinfo);
            holder.gifNew = (GifImageView) convertView.findViewById(R.id.gif_new);
            holder.discount = (TextView) convertView.findViewById(R.id.tv_discount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ExpertListData expertData = (ExpertListData) items.get(position);

        // Both branches set the discount badge's visibility, because a reused row may carry the
        // previous entry's state.
        if (expertData.isDiscount()) {
            holder.discount.setVisibility(View.VISIBLE);
        } else {
            holder.discount.setVisibility(View.GONE);
        }

        imageLoader.displayImage(expertData.getImgUrl(), holder.icon, imageOptions);

        holder.title.setText(expertData.getProductName());

        holder.take.setOnClickListener(new ExpertPayClickListener(this, expertData));

        // The star badge is only bound when not starting for a result; in that mode the star views
        // are left as inflated or as last bound.
        if (!startForResult) {
            // Only ranks 5 and 6 get a label and icon. Any other rank, for example 4, hides both
            // the star text and the star image.
            if (expertData.getRank() == 5) {
                holder.starText.setText("五星");
                holder.star.setImageResource(R.drawable.icon_star5);
                holder.starText.setVisibility(View.VISIBLE);
                holder.star.setVisibility(View.VISIBLE);
            } else if (expertData.getRank() == 6) {
                holder.starText.setText("六星");
                holder.star.setImageResource(R.drawable.icon_star6);
                holder.starText.setVisibility(View.VISIBLE);
                holder.star.setVisibility(View.VISIBLE);
            } else {
                holder.starText.setVisibility(View.GONE);
                holder.star.setVisibility(View.GONE);
            }
        }
        // With new messages, the first description, new-badge GIF, date line and price are shown
        // and source info is hidden. Otherwise the second description and source info are shown,
        // and the GIF, date line and price are hidden.
        if (expertData.getNewMessageCount() > 0) {
            holder.description.setText(expertData.getDescribe());
            holder.description.setVisibility(View.VISIBLE);
            holder.description2.setVisibility(View.GONE);
            holder.gifNew.setVisibility(View.VISIBLE);
            holder.dateAll.setVisibility(View.VISIBLE);
            holder.vPrice.setVisibility(View.VISIBLE);
            holder.source.setVisibility(View.VISIBLE);
            holder.sourceInfo.setVisibility(View.GONE);
            // A user id of "0" takes the plain-price branch. Any other id shows the read label for
            // read items. Unread items show the price, prefixed by the win/loss label unless the
            // power type is "3".
            if (!TextUtils.equals(AppState.getUserId(), "0")) {
                if (!expertData.isNewWebServiceIsRead()) {
                    if (!"3".equals(expertData.getPowerType())) {
                        holder.vPrice.setText(Html.fromHtml("<font size=\"6\" color=\"#000000\"> 胜负 </font><font size=\"5\" color=\"#EA545D\">" + expertData.getNewWebServicePrice() + "</font>"));
                    } else {
                        holder.vPrice.setText(Html.fromHtml("<font size=\"5\" color=\"#EA545D\">" + expertData.getNewWebServicePrice() + "</font>"));
                    }
                } else {
                    holder.vPrice.setText(Html.fromHtml("<font size=\"5\" color=\"#EA545D\">已阅</font>"));
                }
            } else {
                holder.vPrice.setText(Html.fromHtml("<font size=\"5\" color=\"#EA545D\">" + expertData.getNewWebServicePrice() + "</font>"));
            }

            // Only rows with new messages get a buy listener on the price, matching the branch
            // where the price is visible.
            holder.vPrice.setOnClickListener(new ExpertBuyClickListener(this, expertData));
        } else {
            holder.description2.setText(expertData.getDescribe());
            holder.description.setVisibility(View.GONE);
            holder.description2.setVisibility(View.VISIBLE);
            holder.gifNew.setVisibility(View.GONE);
            holder.dateAll.setVisibility(View.GONE);
            holder.vPrice.setVisibility(View.GONE);
            holder.source.setVisibility(View.VISIBLE);
            holder.sourceInfo.setVisibility(View.VISIBLE);
        }

        // Label choice runs in order: the win title if non-empty, then the power type name, and
        // otherwise the label is hidden. The date line and background are only set in the
        // power-type-name path.
        if (!TextUtils.isEmpty(expertData.getWinTitle())) {
            holder.typeName.setVisibility(View.VISIBLE);
            holder.typeName.setText(expertData.getWinTitle());
        } else {
            if (TextUtils.isEmpty(expertData.getPowerTypeName())) {
                holder.typeName.setVisibility(View.GONE);
            } else {
                holder.typeName.setVisibility(View.VISIBLE);
                holder.typeName.setText(expertData.getPowerTypeName());
                // Types "1" and "2" put the service time in the date line, with red and blue
                // backgrounds respectively. Type "7" sets only the time. Any other type leaves the
                // date line and background as they were.
                if (StringUtils.nullToEmpty(expertData.getPowerType()).equals("1")) {
                    holder.dateAll.setText(expertData.getNewWebServiceTime());
                    holder.typeName.setBackgroundResource(R.drawable.red_bounced_solid);
                } else if (StringUtils.nullToEmpty(expertData.getPowerType()).equals("2")) {
                    holder.dateAll.setText(expertData.getNewWebServiceTime());
                    holder.typeName.setBackgroundResource(R.drawable.blue_bounced_solid);
                } else if (StringUtils.nullToEmpty(expertData.getPowerType()).equals("3")) {
                    System.out.println("id===" + expertData.getPowerType() + expertData.getCpNo() + " " + expertData.getNewWebServiceLeague() + " " + expertData.getNewWebServiceTime());
                    holder.dateAll.setVisibility(View.VISIBLE);
                    holder.typeName.setBackgroundResource(R.drawable.red_bounced_solid);
                    // Nulls become empty strings here. For example, cpNo "001", league "L" and
                    // time "20:00" give "001 L 20:00".
                    holder.dateAll.setText(StringUtils.nullToEmpty(expertData.getCpNo()) + " " + StringUtils.nullToEmpty(expertData.getNewWebServiceLeague()) + " " + StringUtils.nullToEmpty(expertData.getNewWebServiceTime()));
                } else if (StringUtils.nullToEmpty(expertData.getPowerType()).equals("7")) {
                    holder.dateAll.setText(expertData.getNewWebServiceTime());
                }
            }
        }

        // A tap on the row root opens the product detail screen through
        // ExpertProductClickListener.
        holder.rootLayout.setOnClickListener(new ExpertProductClickListener(this, expertData));
        // Selecting the title lets a marquee ellipsize set on it scroll, since a TextView marquee
        // only runs while selected.
        holder.title.setSelected(true);
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Runs the inherited handling first, then opens the detail screen for selectedData's product
     * id converted to a string. selectedData must already have been set by the price listener.
     */
    @Override
    public void onBuySuccess(BstProductInfoItem bstProductInfoItem) {
        super.onBuySuccess(bstProductInfoItem);
        Intent intent = BstProductDetailActivity.intentForProductId(context, String.valueOf(selectedData.getProductId()));
        if (startForResult) {
            ((Activity)context).startActivityForResult(intent, 119);
        } else {
            context.startActivity(intent);
        }
        // The bought listener is optional; when none is set, the notification is skipped.
        if (itemBoughtListener != null) {
            itemBoughtListener.onItemBought(bstProductInfoItem);
        }
    }

    public void setOnItemBoughtListener(OnItemBoughtListener l) {
        this.itemBoughtListener = l;
    }

    /**
     * Callback a host can register through setOnItemBoughtListener; it receives the item passed to
     * onBuySuccess after the detail screen is started.
     */
    public interface OnItemBoughtListener {
        void onItemBought(BstProductInfoItem data);
    }

    private class ViewHolder {
        ImageView icon;
        ImageView star;
        TextView title;
        TextView description;
        TextView take;
        TextView description2;
        TextView dateAll;
        TextView typeName;
        TextView date;
        TextView source;
        TextView sourceInfo;
        TextView starText;
        TextView vPrice;
        TextView discount;
        GifImageView gifNew;
        LinearLayout rootLayout;
        LinearLayout extraLayout;
        RatingBar ratingBar;
    }



}
