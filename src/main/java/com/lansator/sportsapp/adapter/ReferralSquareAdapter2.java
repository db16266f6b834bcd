/*
 * Backs an ExpandableListView of referral groups, where each BstReferalSquareItem is a group and
 * its getListProuct() products are the children. Each group header shows its title and
 * description. Child rows show a product image, name, rank as stars and a follow button, whose
 * label and selected state depend on AppConfig.userType and the product's fields. The button
 * carries its product as a tag and reports clicks to the listener given at construction, so the
 * caller decides what a click does.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;

import java.util.List;

public class ReferralSquareAdapter2 extends ImageExpandableBaseAdapter {

    /**
     * The group list; a null list reports zero groups.
     */
    private List<BstReferalSquareItem> items;

    /**
     * Shared by every child's follow button; the button's tag tells it which product was clicked.
     */
    private View.OnClickListener clickListener;
    public ReferralSquareAdapter2(Context context, List<BstReferalSquareItem> items, View.OnClickListener listener) {
        super(context);
        this.items = items;
        this.clickListener=listener;
    }

    /**
     * Returns the product at childPosition of the group. It returns null when the list or the
     * group entry is null, or when childPosition is past the group's product count.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(items != null) {
            if(items.get(groupPosition) != null) {
                if(groupPosition >= items.size()) {
                    return null;
                }
                if(childPosition >= items.get(groupPosition).getListProuct().size()) {
                    return null;
                }
                return items.get(groupPosition).getListProuct().get(childPosition);
            }
        }
        return null;
    }

    /**
     * Ids are plain child positions, which matches hasStableIds reporting false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 为孩子部件填充数据
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReferralChildHolder referralChildHolder;
        // The product is read directly from the group rather than through getChild, so both
        // positions must be valid.
        BstProductInfo product = items.get(groupPosition).getListProuct().get(childPosition);
        if (convertView == null) {
            referralChildHolder = new ReferralChildHolder();
            convertView = inflater.inflate(R.layout.activity_bst_addattention_item, null);
            referralChildHolder.productImage = (ImageView) convertView.findViewById(R.id.iv_productImg);
            referralChildHolder.productName = (TextView)convertView.findViewById(R.id.tv_productname);
            referralChildHolder.ratingBar= (RatingBar)convertView.findViewById(R.id.ratingBar);
            referralChildHolder.attentionButton= (Button)convertView.findViewById(R.id.tv_attentionstate);
            convertView.setTag(referralChildHolder);
        } else {
            referralChildHolder = (ReferralChildHolder) convertView.getTag();
        }

        // Image loading goes through the inherited imageLoader, using its options and
        // imageListener.
        imageLoader.displayImage(product.getImgUrl(), referralChildHolder.productImage, options, imageListener);
        referralChildHolder.productName.setText(product.getProductName());
        // Float.valueOf converts the rank to the float that setRating takes.
        referralChildHolder.ratingBar.setRating(Float.valueOf(product.getRank()));
        // The follow state is read from a different product field per user type. Type 1 counts as
        // followed when getCustomgGroupId_GoodBall() is 1, and any other type when
        // getCustomgGroupId_DFW() is 4. For example, a type-2 user with DFW 1 sees the attention
        // text.
        if(AppConfig.userType==1){
            if(product.getCustomgGroupId_GoodBall()==1){//已关注
                // Both the text and the selected flag are set in every branch, so a recycled
                // button keeps nothing of its previous product.
                referralChildHolder.attentionButton.setSelected(true);
                referralChildHolder.attentionButton.setText(R.string.had_attention);
            }else {
                referralChildHolder.attentionButton.setText(R.string.attention);
                referralChildHolder.attentionButton.setSelected(false);
            }
        }
        else{
            if(product.getCustomgGroupId_DFW()==4){
                referralChildHolder.attentionButton.setText(R.string.had_attention);
                referralChildHolder.attentionButton.setSelected(true);
            }else {
                referralChildHolder.attentionButton.setText(R.string.attention);
                referralChildHolder.attentionButton.setSelected(false);
            }
        }
        // Tagging the button with its product lets the one shared listener find which product was
        // clicked. The tag and listener are reset on each bind.
        referralChildHolder.attentionButton.setTag(product);
        referralChildHolder.attentionButton.setOnClickListener(clickListener);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the products of a group, or returns 0 when the list or that group entry is null.
        if(items!=null && items.get(groupPosition)!=null) {
            return items.get(groupPosition).getListProuct().size();
        }else
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null instead of throwing for a null list or for any position outside 0 to size
        // minus 1.
        if(groupPosition<0||items==null||groupPosition>=items.size()){
            return null;
        }
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ReferralGroupHolder holder;
        if (convertView == null) {
            holder = new ReferralGroupHolder();
            convertView = inflater.inflate(R.layout.activity_bst_referralsquare_group, null);
            holder.groupTitle= (TextView)convertView.findViewById(R.id.tv_group);
            convertView.setTag(holder);
        } else {
            holder = (ReferralGroupHolder) convertView.getTag();
        }
        // The header joins title and description with nothing between them, so "A" and "B" show as
        // "AB".
        holder.groupTitle.setText(items.get(groupPosition).getTitle()+items.get(groupPosition).getDesc());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets child rows be clicked and selected in the list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group header's title view in the row tag.
     */
    private static class ReferralGroupHolder{
        TextView groupTitle;
    }

    /**
     * Caches the four child views so recycled child rows skip findViewById.
     */
    private static class ReferralChildHolder {
        ImageView productImage;
        TextView productName;
        RatingBar ratingBar;
        Button attentionButton;
    }
}
