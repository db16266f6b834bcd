/*
 * Binds each product-info item to a list row that is in one of two modes, chosen by whether the
 * item's message is empty. With no message the row shows a purchase panel whose button label uses
 * the cost from setCost and whose click goes to the listener given to the constructor. With a
 * message it shows the content, a win badge, the match time (plus a colored profit score when the
 * type from setType is "3") and a nested match list. Because cost and type are read during
 * binding, changing them affects only rows bound afterwards.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.MyListView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 产品详细内容显示
 * 
 */
public class BstProductInfoAdapter extends ImageBaseAdapter{
	/**
	 * Only the value "3" changes binding: it adds the profit score to the title line. Any other
	 * value, including this default, shows the plain match time.
	 */
	private String type="1";
	private ViewHolder holder;
	/**
	 * Price shown on the buy button. It stays at zero until setCost is called, and at zero the
	 * button reads just "购买".
	 */
	private double cost=0.0f;
	private View.OnClickListener clickListener;

	/**
	 * @param context
	 * @param list
	 * @param clickListener
	 */
	public BstProductInfoAdapter(Context context, List<BstProductInfoItem> list,View.OnClickListener clickListener) {
		super(context);
		this.items = list;
		this.clickListener=clickListener;
	}
	/**
	 * 设置类型
	 * @param type
	 */
	public void setType(String type){
		this.type=type;
	}
	/**
	 * 获取类型
	 * @return
	 */
	public String getType(){
		return this.type;
	}
	/**
	 * 获取费用
	 * @return cost
	 */
	public double getCost() {
		return cost;
	}
	/**
	 * Rows are recycled, so each branch below sets the visibility of both panels; otherwise a
	 * reused row could show both of them at once.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_bst_product_info_listitem, null);

			// The views are looked up once per inflated row and cached in the tag; later binds of
			// a recycled row read them back from the tag.
			holder = new ViewHolder();
			// 已发布的比赛显示
			holder.ydMsgLayout=(LinearLayout) convertView.findViewById(R.id.rl_ydmsg);
			holder.contentTv=(TextView) convertView.findViewById(R.id.tv_content);
			holder.winIv=(ImageView) convertView.findViewById(R.id.iv_win);
			holder.titleDateTv=(TextView) convertView.findViewById(R.id.tv_title_date);
			holder.listView = (MyListView) convertView.findViewById(R.id.listview);
			// 未发布的比赛显示
			holder.wdMsgLayout=(RelativeLayout) convertView.findViewById(R.id.rl_wdmsg);
			holder.wdMsgTv=(TextView) convertView.findViewById(R.id.tv_wdmsg);
			holder.wdMsgIngTv=(TextView) convertView.findViewById(R.id.tv_wdmsg_ing);
			holder.wdMsgAreaTv=(TextView) convertView.findViewById(R.id.tv_wdmsg_area);
			holder.buyBtn=(TextView) convertView.findViewById(R.id.btn_fbz);
			holder.infoLayout=(LinearLayout) convertView.findViewById(R.id.ll_info);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BstProductInfoItem item= (BstProductInfoItem) items.get(position);

		// 如果没有内容  表明 专家没发
		if(AbStrUtil.isEmpty(item.getMessage())){
			holder.ydMsgLayout.setVisibility(View.GONE);
			holder.wdMsgLayout.setVisibility(View.VISIBLE);
			AbStrUtil.parseEmpty(item.getMatchList() == null || item.getMatchList().size() <= 0 ? "" : item.getMatchList().get(0).getCpNo());
			holder.wdMsgTv.setText(item.getMatchTime());
			holder.wdMsgIngTv.setVisibility(View.VISIBLE);
			// The opponent text is taken from the first match, or is empty when there is no match
			// list.
			String matchVs=AbStrUtil.parseEmpty(item.getMatchList() !=null&&item.getMatchList().size()>0?item.getMatchList().get(0).getMatchVs():"");
			// The power type must be a numeric string. Only type 3 shows the info block with the
			// opponent text.
			if(Integer.parseInt(item.getPowerType())==3) {
				holder.infoLayout.setVisibility(View.VISIBLE);
				holder.wdMsgAreaTv.setText(matchVs);
			}else{
				holder.infoLayout.setVisibility(View.GONE);
			}
		    // For example, a cost of 5.0 gives the label "购买(需5.0V)".
		    if(getCost()>0){
		    	holder.buyBtn.setText("购买(需"+getCost()+"V)");
		    }else{
		    	holder.buyBtn.setText("购买");
		    }
			// One listener serves every row, so the item is stored as the button's tag; the
			// listener can then tell which row was tapped from the view it receives.
			holder.buyBtn.setTag(item);
			holder.buyBtn.setOnClickListener(clickListener);
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
		}else{
			holder.ydMsgLayout.setVisibility(View.VISIBLE);
			holder.wdMsgLayout.setVisibility(View.GONE);
			holder.contentTv.setText(item.getContent() + " 仅供参考");
			// A result of "1" or "2" shows the win icon. getResult must not return null on this
			// branch, because equals is called on it.
			if(item.getResult().equals("1")||item.getResult().equals("2")){
				holder.winIv.setVisibility(View.VISIBLE);
			}else{
				holder.winIv.setVisibility(View.GONE);
			}
			// For type "3" the title shows the score in red with a "+" when the profit is above
			// zero and in white with no added sign when it is below zero. A profit of exactly 0
			// gives the bare time. For example, a profit of 2 gives the time, five non-breaking
			// spaces, then "+" and the formatted score followed by "分" in red.
			if("3".equals(getType())){
				double profitScore=item.getProfitScore();
				if(profitScore > 0){
					holder.titleDateTv.setText(Html.fromHtml(item.getMatchTime()+"&nbsp&nbsp&nbsp&nbsp&nbsp"+"<font color='#FF0000'>+" +
							LoginChecker.formatScore(profitScore) + "分</font>"));
				}else if(profitScore ==0){
					holder.titleDateTv.setText(item.getMatchTime());
				}else{
					holder.titleDateTv.setText(Html.fromHtml(item.getMatchTime()+"&nbsp&nbsp&nbsp&nbsp&nbsp"+"<font color='#ffffff'>" +
							LoginChecker.formatScore(profitScore) + "分</font>"));
				}
			}else{
				holder.titleDateTv.setText(item.getMatchTime());
			}

			List<BstProductInfoItem.MatchListModel>   list=item.getMatchList();
			// Each bind builds a fresh inner adapter from this item's match list, or clears it if there are none.
			if ( list != null && list.size()>0){
				holder.listView.setAdapter(new MatchListAdapter(context,list));
			}else{
				// Setting a null adapter clears a match list that a recycled row kept from an
				// earlier item.
				holder.listView.setAdapter(null);
			}
		}
		return convertView;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}


	/**
	 * Caches the view references of one inflated row so that a bind does not repeat the
	 * findViewById lookups.
	 */
	private class ViewHolder {
		LinearLayout infoLayout;
		LinearLayout ydMsgLayout;//专家已发布的比赛
		TextView contentTv;//推荐理由
		ImageView winIv;
		TextView titleDateTv;
		MyListView listView;

		RelativeLayout wdMsgLayout;//专家未发布的比赛
		TextView wdMsgTv;
		TextView wdMsgIngTv;
		TextView wdMsgAreaTv;
		TextView buyBtn;

		GifImageView gifView;
	}
}
