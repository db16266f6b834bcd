/*
 * Adapts a list of BstReferalSquareItem groups, each holding products, for an expandable list.
 * Every child row is routed to the square or settings layout depending on whether
 * childClickListener is set. Group rows join title and description and draw an arrow from
 * expandedMap, which callers fill through expandAll or through the live map from getExpandedMap.
 * Settings rows turn each product's stored choice for the current AppConfig.sportType into a
 * radio, record that radio's id on the product and check it. Square rows tag their buy image with
 * the product id for ProductClickListener.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of recommendation groups, each holding a product list. expandedMap records the
 * arrow state per group index.
 * <p>
 * Two kinds of rows: built with a child click listener (the recommendation settings page), each
 * product row has radios whose number and mapping depend on listType; built without one (the
 * recommendation square), each product row shows its picture, rating, message count and a buy
 * button.
 */
public class ReferralSquareAdapter extends ExpandableBaseAdapter {
    /**
     * Keys are group indexes. Once the map holds any entry, getGroupView reads a value for every
     * group it draws, so each group index then needs an entry; expandAll provides one for all of
     * them.
     */
    private HashMap<Integer, Boolean> expandedMap = new HashMap<>();
    /**
     * Holds the caller's list itself, so changes made through getGroups show up in the adapter.
     */
    private List<BstReferalSquareItem> groups;

	/** 当前列表类型 (settings rows only; 0 for the square) */
	private int listType;

	/**
	 * Attached to all four radios of every settings row. Each radio's tag holds its row's product.
	 * Null for the square, whose rows have no radios.
	 */
	protected View.OnClickListener childClickListener;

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

    /**
     * Square constructor: listType stays 0 and childClickListener stays null, so every child uses
     * the square layout.
     */
    public ReferralSquareAdapter(FragmentActivity fragmentActivity, List<BstReferalSquareItem> list) {
        super(fragmentActivity);

        groups = list;
    }

	/**
	 * 构造方法 (settings rows)
	 * 
	 * @param context Context
	 * @param groups 推荐方案列表
	 * @param listType 定制推荐列表类型
	 */
	public ReferralSquareAdapter(FragmentActivity context, List<BstReferalSquareItem> groups, int listType, View.OnClickListener childClickListener) {
		super(context);
		this.groups = groups;
		this.listType = listType;
		this.childClickListener = childClickListener;
	}

    /**
     * Returns the live map, so callers can flip arrow states directly and then refresh the list.
     */
    public HashMap<Integer, Boolean> getExpandedMap() {
        return this.expandedMap;
    }

    public List<BstReferalSquareItem> getGroups() {
        return this.groups;
    }

    /**
     * Clears the map, then marks every index from 0 to size - 1 as expanded; for example, 3 groups
     * give {0:true, 1:true, 2:true}. With no groups the map is left empty, and getGroupView then
     * skips the arrow.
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

    /**
     * Returns null when j is at or past the group's product count. i must already be a valid
     * index, because groups.get(i) runs before i is compared with the size.
     */
    @Override
    public Object getChild(int i, int j) {
        Object obj = null;
        if (this.groups != null && this.groups.get(i) != null) {
            if (i < this.groups.size()) {
                if (j < this.groups.get(i).getListProuct().size()) {
                    obj = this.groups.get(i).getListProuct().get(j);
                }
            }
        }
        return obj;

    }

    /**
     * Ids are raw positions, j for children here and i for groups below, so a child id is unique
     * only within its group.
     */
    @Override
    public long getChildId(int i, int j) {
        return (long) j;
    }

    /**
     * The settings path is taken whenever a child click listener was supplied; otherwise the
     * square row is built.
     */
    @Override
    public View getChildView(int i, int j, boolean flag, View view, ViewGroup viewgroup) {
        if (childClickListener != null) {
            return getSettingChildView(i, j, flag, view, viewgroup);
        }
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

        // Clears the reused image before the asynchronous load starts, so a recycled row does not
        // briefly show another product's picture.
        childviewholder.ivChildImage.setImageBitmap(null);
        BstProductInfo info = groups.get(i)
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
        // The Integer tag is read back by ProductClickListener as the product id for the pay page.
        childviewholder.ivBuyRef.setTag(Integer.valueOf(info.getProductId()));
        childviewholder.ivBuyRef.setOnClickListener(new ProductClickListener(this));
        // A positive count shows it in brackets; for example, 2 shows "(2)" and reveals the state
        // text. Otherwise the count is removed while the state text stays invisible and still
        // takes up its space.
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

	/**
	 * Settings row: radios for the product's stored choice (see the constructor with listType).
	 */
	private View getSettingChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ReferralChildViewHolder holder;

		// The product is looked up before the view is created or reused, and is bound to whichever
		// view results.
		BstProductInfo product = groups.get(groupPosition).getListProuct().get(childPosition);

		if (convertView == null) {

			holder = new ReferralChildViewHolder();

			convertView = inflater.inflate(R.layout.activity_bst_referral_set_listitem, null);

			holder.productImage = (ImageView) convertView.findViewById(R.id.iv_productImg);
			holder.productName = (TextView) convertView.findViewById(R.id.tv_productname);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
			holder.radioOne = (RadioButton) convertView.findViewById(R.id.radio1);
			holder.radioTwo = (RadioButton) convertView.findViewById(R.id.radio2);
			holder.radioThree = (RadioButton) convertView.findViewById(R.id.radio3);
			holder.radioFour = (RadioButton) convertView.findViewById(R.id.radio4);
			holder.radioGroup = (RadioGroup) convertView.findViewById(R.id.radioGroup1);

			convertView.setTag(holder);

		} else {
			holder = (ReferralChildViewHolder) convertView.getTag();
		}

		// 产品图像
		imageLoader.displayImage(product.getImgUrl(), holder.productImage, options, imageListener);

		// 产品标题
		holder.productName.setText(product.getProductName());
		// 评级
		holder.ratingBar.setRating(Float.valueOf((product.getRank())));

		// Only list type 1 uses four radios; every other type hides the third and fourth.
		if (listType == 1) {
			holder.radioThree.setVisibility(View.VISIBLE);
			holder.radioFour.setVisibility(View.VISIBLE);
		} else {
			holder.radioThree.setVisibility(View.GONE);
			holder.radioFour.setVisibility(View.GONE);
		}

		// 根据列表类型计算选中的Radio
		int previousStateId = 0;

		switch (listType) {
			case 1:
				// Sport type 1 reads the GoodBall fields and any other sport reads the DFW fields.
				// Stored values map as -1→radio 1, 1→radio 2, 3→radio 3, 0→radio 4; any other
				// value leaves the state at 0.
				int customSmsType = 0;
				if (AppConfig.sportType == 1) {
					customSmsType = product.getCustomSmsType_GoodBall();
				} else {
					customSmsType = product.getCustomSmsType_DFW();
				}

				switch (customSmsType) {
					case -1:
						previousStateId = 1;
						break;
					case 0:
						previousStateId = 4;
						break;
					case 1:
						previousStateId = 2;
						break;
					case 3:
						previousStateId = 3;
						break;
					default:
						break;
				}

				break;

			case 2:
				int leagueType = 0;
				if (AppConfig.sportType == 1) {
					leagueType = product.getCustomLeague_GoodBall();
				} else {
					leagueType = product.getCustomLeague_DFW();
				}
				// League type 1 selects radio 1; 0 and every other value select radio 2.
				if (leagueType == 0) {
					previousStateId = 2;
				} else if (leagueType == 1) {
					previousStateId = 1;
				} else {
					previousStateId = 2;
				}
				break;
			case 3:

				int isComfirmType = AppConfig.sportType == 1 ? product
						.getCustomIsComfirm_GoodBall() : product.getCustomIsComfirm_DFW();

				// Any non-zero confirm value selects radio 1; only 0 selects radio 2.
				if (isComfirmType != 0) {
					previousStateId = 1;
				} else {
					previousStateId = 2;
				}

				break;

			default:
				break;
		}

		// Defaults to radio one's id, so a state of 0 still records radio one's id on the product
		// even though the group is cleared below. For example, list type 1 with stored value 3
		// gives state 3, and radio three's id is both saved and checked.
		int checkedViewId = holder.radioOne.getId();
		switch (previousStateId) {
			case 1:
				checkedViewId = holder.radioOne.getId();
				break;
			case 2:
				checkedViewId = holder.radioTwo.getId();
				break;
			case 3:
				checkedViewId = holder.radioThree.getId();
				break;
			case 4:
				checkedViewId = holder.radioFour.getId();
				break;

			default:
				break;
		}
		product.setPreviousStateId(checkedViewId);

		// The product is tagged on every bind, not only at creation, because a reused view must
		// point at its current row's product when a radio is tapped.
		holder.radioGroup.setTag(product);

		holder.radioOne.setTag(product);
		holder.radioTwo.setTag(product);
		holder.radioThree.setTag(product);
		holder.radioFour.setTag(product);

		holder.radioOne.setOnClickListener(childClickListener);
		holder.radioTwo.setOnClickListener(childClickListener);
		holder.radioThree.setOnClickListener(childClickListener);
		holder.radioFour.setOnClickListener(childClickListener);
		// 选中对应的项
		switch (previousStateId) {
			case 1:
				holder.radioOne.setChecked(true);
				break;
			case 2:
				holder.radioTwo.setChecked(true);
				break;
			case 3:
				holder.radioThree.setChecked(true);
				break;
			case 4:
				holder.radioFour.setChecked(true);
				break;

			default:
				// Clears any check a reused row carried over from the product it showed before.
				holder.radioGroup.clearCheck();
				break;
		}
		return convertView;
	}

    @Override
    public int getChildrenCount(int i) {
        // A null group counts as having no children.
        if (groups != null && groups.get(i) != null) {
            return groups.get(i).getListProuct().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        Object obj = null;
        // Negative or out-of-range indexes, or a null list, return null instead of throwing.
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

        groupviewholder.tvGroup.setText(groups.get(i).getTitle()
                + groups.get(i).getDesc());
        // The arrow is only updated once the map has entries: an expanded group shows jiantou_s
        // and a collapsed one shows jiantou_x.
        if ((expandedMap != null) && (expandedMap.size() > 0)) {
            if ((expandedMap.get(i)).booleanValue()) {
                groupviewholder.tvImage.setImageResource(R.drawable.jiantou_s);
            } else {
                groupviewholder.tvImage.setImageResource(R.drawable.jiantou_x);
            }
        }
        if (childClickListener != null) {
            // The settings page shows only the joined title and description.
            groupviewholder.tvName.setVisibility(View.GONE);
        } else if ((i == 0)
                && !AbStrUtil.isEmpty(groups.get(i)
                .getDesc())) {
            // On the square, only the first group shows its description again in tvName, and only
            // when AbStrUtil.isEmpty reports it as non-empty.
            groupviewholder.tvName.setVisibility(View.VISIBLE);
            groupviewholder.tvName.setText(groups.get(i).getDesc());
        } else {
            groupviewholder.tvName.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Ids are reported as stable even though they are positions, so the list may match views to
     * rows by index.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }


	/**
	 * 
	 * ExpandableListAdapter内部的代表二级列表控件的ViewHolder
	 */
	private static class ReferralChildViewHolder {
		/**
		 * Holds one settings row's views. The four radios and their group are read together when a
		 * choice is restored.
		 */
		ImageView productImage;
		/**产品标题*/
		TextView productName;
		/** 评级 **/
		RatingBar ratingBar;
		/** 第1个Radio */
		RadioButton radioOne;
		/** 第2个Radio */
		RadioButton radioTwo;
		/** 第3个Radio */
		RadioButton radioThree;
		/** 第4个Radio */
		RadioButton radioFour;

		RadioGroup radioGroup;
	}
}
