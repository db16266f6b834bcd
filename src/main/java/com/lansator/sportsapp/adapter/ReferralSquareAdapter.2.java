package com.lansator.sportsapp.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;

import java.util.List;

/**
 * Two-level list. Each group holds products, and each product row has radios whose number and
 * mapping depend on listType.
 */
public class ReferralSquareAdapter extends ExpandableBaseAdapter {

	/** 推荐方案列表 */
	private List<BstReferalSquareItem> groups;

	/** 当前列表类型 */
	private int listType;

	/**
	 * Attached to all four radios of every child row. Each radio's tag holds its row's product.
	 */
	protected View.OnClickListener childClickListener;

	/**
	 * 构造方法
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChild(int, int)
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A child position past the group's product list returns null instead of throwing.
		if (groups != null && groups.get(groupPosition) != null &&
				groupPosition < groups.size() &&
				childPosition < groups.get(groupPosition).getListProuct().size()) {
			return groups.get(groupPosition).getListProuct().get(childPosition);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildId(int, int)
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildView(int, int,
	 * boolean, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ReferralChildViewHolder holder;

		// Read before the view is reused. Both positions must be in range, since nothing here
		// checks them.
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
		ImageLoaderUtil.displayImage(product.getImgUrl(), holder.productImage, options, imageListener);

		// 产品标题
		holder.productName.setText(product.getProductName());
		// 评级
		holder.ratingBar.setRating(Float.valueOf((product.getRank())));

		// Radios three and four show only for listType 1. Other types offer two choices.
		if (listType == 1) {
			holder.radioThree.setVisibility(View.VISIBLE);
			holder.radioFour.setVisibility(View.VISIBLE);
		} else {
			holder.radioThree.setVisibility(View.GONE);
			holder.radioFour.setVisibility(View.GONE);
		}

		// 根据列表类型计算选中的Radio
		int previousStateId = 0;

		// Maps the product's stored setting to a radio number 1-4, where 0 means none.
		// AppConfig.sportType 1 reads the GoodBall fields, any other value the DFW fields.
		switch (listType) {
			case 1:
				int customSmsType = 0;
				if (AppConfig.sportType == 1) {
					customSmsType = product.getCustomSmsType_GoodBall();
				} else {
					customSmsType = product.getCustomSmsType_DFW();
				}

				// customSmsType -1 -> 1, 1 -> 2, 3 -> 3, 0 -> 4. Any other value, such as 2,
				// leaves the state at 0.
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
				// leagueType 1 selects radio 1. 0 and every other value select radio 2.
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

				// Any non-zero value selects radio 1; only 0 selects radio 2.
				if (isComfirmType != 0) {
					previousStateId = 1;
				} else {
					previousStateId = 2;
				}

				break;

			default:
				break;
		}

		// Starts as radioOne's id, so a product whose state maps to 0 still records radioOne here.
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
		// Rewritten on every bind, before the listeners are attached.
		product.setPreviousStateId(checkedViewId);

		// Tags are set on every bind because a recycled row still carries the previous product.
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
				break;
		}
		return convertView;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		// For a non-null group the product list is read without a check, so it must not be null.
		if (groups != null && groups.get(groupPosition) != null) {
			return groups.get(groupPosition).getListProuct().size();
		}
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */
	@Override
	public Object getGroup(int groupPosition) {
		// Negative or out-of-range positions return null.
		if (groupPosition >= 0 && groups != null && groupPosition < groups.size()) {
			return groups.get(groupPosition);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupCount()
	 */
	@Override
	public int getGroupCount() {
		if (groups != null) {
			return groups.size();
		}
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		ReferralGroupViewHolder holder;

		if (convertView == null) {

			holder = new ReferralGroupViewHolder();
			convertView = inflater.inflate(R.layout.activity_bst_referralsquare_group, null);
			holder.groupTitle = (TextView) convertView.findViewById(R.id.tv_group);
			convertView.setTag(holder);

		} else {
			holder = (ReferralGroupViewHolder) convertView.getTag();
		}

		// Title and description are joined with no separator, e.g. "A" and "B" show "AB".
		holder.groupTitle.setText(groups.get(groupPosition).getTitle() + groups.get(groupPosition).getDesc());
		return convertView;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they stay stable only while groups and product lists keep
		// their order.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#isChildSelectable(int,
	 * int)
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	  * ExpandableListAdapter内部的代表一级列表控件的ViewHolder
	 */
	private static class ReferralGroupViewHolder {
		TextView groupTitle;
	}

	/**
	 * 
	 * ExpandableListAdapter内部的代表二级列表控件的ViewHolder
	 */
	private static class ReferralChildViewHolder {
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
