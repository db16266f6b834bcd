package com.lansator.sportsapp.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of recommendation groups, each holding a product list. expandedMap records the
 * arrow state per group index.
 */
public class ReferralSquareAdapter extends ExpandableBaseAdapter {
    /**
     * Keys are group positions. Once the map is non-empty, every displayed group needs an entry,
     * or unboxing in getGroupView throws.
     */
    private HashMap<Integer, Boolean> expandedMap = new HashMap<>();
    private List<BstReferalSquareItem> groups;

    private static class ChildViewHolder {
        ImageView ivBuyRef;
        ImageView ivChildImage;
        RatingBar rbStar;
        TextView tvContent;
        TextView tvMsgCount;
        TextView tvState;
        TextView tvTitle;

    }

    private static class GroupViewHolder {
        ImageView tvImage;
        TextView tvGroup;
        TextView tvName;

    }

    public ReferralSquareAdapter(FragmentActivity fragmentActivity, List<BstReferalSquareItem> list) {
        super(fragmentActivity);

        groups = list;
    }

    /**
     * Returns the live map, so callers change the arrow state in place.
     */
    public HashMap<Integer, Boolean> getExpandedMap() {
        return this.expandedMap;
    }

    public List<BstReferalSquareItem> getGroups() {
        return this.groups;
    }

    /**
     * Clears old entries, then marks every group index as expanded. This only records state; it
     * does not expand the list view.
     */
    public void expandAll() {
        if (this.expandedMap != null) {
            this.expandedMap.clear();
        }

        int i = 0;
        while (true) {
            if (i >= this.groups.size() || this.groups == null) {
                break;
            }
            this.expandedMap.put(Integer.valueOf(i), Boolean.valueOf(true));
            i++;
        }
    }

    @Override
    public Object getChild(int i, int j) {
        Object obj = null;
        // Returns null when the child index j is past the end of the group's product list.
        if (this.groups != null && this.groups.get(i) != null) {
            if (i < this.groups.size()) {
                if (j < this.groups.get(i).getListProuct().size()) {
                    obj = this.groups.get(i).getListProuct().get(j);
                }
            }
        }
        return obj;

    }

    @Override
    public long getChildId(int i, int j) {
        // Child IDs are the child index and group IDs the group index, so IDs follow position.
        return (long) j;
    }

    @Override
    public View getChildView(int i, int j, boolean flag, View view, ViewGroup viewgroup) {
        ChildViewHolder childviewholder;
        if (view == null) {
            childviewholder = new ChildViewHolder();
            view = inflater.inflate(R.layout.activity_bst_referalsquare_child, null);
            childviewholder.ivChildImage = (ImageView) view.findViewById(R.id.iv_childimage);
            childviewholder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            childviewholder.tvMsgCount = (TextView) view.findViewById(R.id.tv_msgcount);
            childviewholder.tvState = (TextView) view.findViewById(R.id.tv_state);
            childviewholder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            childviewholder.ivBuyRef = (ImageView) view.findViewById(R.id.iv_buyref);
            childviewholder.rbStar = (RatingBar) view.findViewById(R.id.rb_star);
            view.setTag(childviewholder);
        } else {
            childviewholder = (ChildViewHolder) view.getTag();
        }

        // Clears the image before the async load so a recycled row does not show the previous
        // product's picture while loading.
        childviewholder.ivChildImage.setImageBitmap(null);
        BstProductInfo info = (BstProductInfo) ((BstReferalSquareItem) groups.get(i))
                .getListProuct().get(j);
        imageLoader.displayImage(info.getImgUrl(), childviewholder.ivChildImage, options,
                imageListener);
        childviewholder.tvTitle.setText(info.getProductName());
        childviewholder.tvContent.setText(info.getDescribe());
        childviewholder.rbStar.setRating(Float.valueOf(info.getRank()).floatValue());
        if (LoginChecker.isLogin()) {
            imageLoader.displayImage("drawable://" + R.drawable.reffbuy, childviewholder.ivBuyRef);
        } else {
            imageLoader.displayImage("drawable://" + R.drawable.reffbuy, childviewholder.ivBuyRef);
        }
        // Stores the product ID in the button tag; ProductClickListener reads it back as an
        // Integer.
        childviewholder.ivBuyRef.setTag(Integer.valueOf(info.getProductId()));
        childviewholder.ivBuyRef.setOnClickListener(new ProductClickListener(this));
        // A positive new-message count shows "(n)" and the state label. Zero or less hides the
        // count and makes the label INVISIBLE, so it still takes up its space.
        if (info.getNewMessageCount() > 0) {
            childviewholder.tvMsgCount.setVisibility(View.VISIBLE);
            childviewholder.tvMsgCount.setText("(" + info.getNewMessageCount() + ")");
            childviewholder.tvState.setVisibility(View.VISIBLE);
        } else {
            childviewholder.tvMsgCount.setVisibility(View.GONE);
            childviewholder.tvState.setVisibility(View.INVISIBLE);
        }
        return view;

    }

    @Override
    public int getChildrenCount(int i) {
        // Returns zero children when groups is null or the group entry is null.
        if (groups != null && groups.get(i) != null) {
            return ((BstReferalSquareItem) groups.get(i)).getListProuct().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // Returns null for a negative or too-large index instead of throwing.
        Object obj = null;
        if (i >= 0) {
            if (groups != null) {
                if (i < groups.size()) {
                    obj = groups.get(i);
                }
            }
        }
        return obj;

    }

    @Override
    public int getGroupCount() {
        if (groups != null) {
            return groups.size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public View getGroupView(int i, boolean flag, View view, ViewGroup viewgroup) {
        GroupViewHolder groupviewholder;
        if (view == null) {
            groupviewholder = new GroupViewHolder();
            view = inflater.inflate(R.layout.activity_bst_referralsquare_group, null);
            groupviewholder.tvGroup = (TextView) view.findViewById(R.id.tv_group);
            groupviewholder.tvImage = (ImageView) view.findViewById(R.id.tv_image);
            groupviewholder.tvName = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(groupviewholder);
        } else {
            groupviewholder = (GroupViewHolder) view.getTag();
        }

        groupviewholder.tvGroup.setText(((BstReferalSquareItem) groups.get(i)).getTitle()
                + ((BstReferalSquareItem) groups.get(i)).getDesc());
        // The arrow is set only once the map has entries: jiantou_s for expanded, jiantou_x
        // otherwise.
        if ((expandedMap != null) && (expandedMap.size() > 0)) {
            if ((expandedMap.get(i)).booleanValue()) {
                groupviewholder.tvImage.setImageResource(R.drawable.jiantou_s);
            } else {
                groupviewholder.tvImage.setImageResource(R.drawable.jiantou_x);
            }
        }
        // Only the first group shows its description in tvName, and only when it is non-empty. The
        // description is also appended to the tvGroup text.
        if ((i == 0)
                && !AbStrUtil.isEmpty(((BstReferalSquareItem) groups.get(i))
                .getDesc())) {
            groupviewholder.tvName.setVisibility(View.VISIBLE);
            groupviewholder.tvName.setText(((BstReferalSquareItem) groups.get(i)).getDesc());
        } else {
            groupviewholder.tvName.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }
}
