/*
 * Fills an odds list in which each row shows a company name, current and first values for three
 * columns, and an up, down or neutral style for each current value. The rate type and match data
 * given at construction are kept for OddsDetailClickListener, which reads them along with the
 * row's company id when the row is clicked. Rows are recycled through a view holder, and a null
 * list entry yields a blank row with neutral styling and no click listener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchDetailRateModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * 赔率
 *
 */
public class MatchRateAdapter extends ImageBaseAdapter {

	/**
	 * Compared in getView against "an" and "ou" and passed as the style extra on click; equals is
	 * called on it, so it must be non-null.
	 */
	String rateType;
	MatchScoresItem matchScores;
	/**
	 * A single holder field is overwritten on every getView call, so it only refers to the row
	 * currently being bound.
	 */
	private RateViewHolder holder;
	/**
	 * Used for resource lookups in applyRateStyle and by the click listener to start the detail
	 * screen.
	 */
	Context context12;
	public MatchRateAdapter(Context context, List<MatchDetailRateModel.DataEntity> items,
			MatchScoresItem matchscores, String ratetype) {
		super(context);
		this.items = items;
		this.matchScores = matchscores;
		this.rateType = ratetype;
		context12 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new RateViewHolder();
			convertView = inflater.inflate(
					R.layout.fragment_match_rate_item, null);

			holder.rootLayout = (LinearLayout) convertView
					.findViewById(R.id.liRoot);
			holder.companyText = (TextView) convertView
					.findViewById(R.id.tv_company);
			holder.winLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_current_win);
			holder.drawLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_current_drsction);
			holder.lossLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_current_loss);
			holder.winText = (TextView) convertView
					.findViewById(R.id.tv_current_win);
			holder.drawText = (TextView) convertView
					.findViewById(R.id.tv_current_drsction);
			holder.lossText = (TextView) convertView
					.findViewById(R.id.tv_current_loss);
			holder.winIcon = (ImageView) convertView
					.findViewById(R.id.iv_current_win);
			holder.drawIcon = (ImageView) convertView
					.findViewById(R.id.iv_current_drsction);
			holder.lossIcon = (ImageView) convertView
					.findViewById(R.id.iv_current_loss);
			holder.firstWinText = (TextView) convertView
					.findViewById(R.id.tv_first_win);
			holder.firstDrawText = (TextView) convertView
					.findViewById(R.id.tv_first_drsction);
			holder.firstLossText = (TextView) convertView
					.findViewById(R.id.tv_first_loss);
			convertView.setTag(holder);
		} else {
			holder = (RateViewHolder) convertView.getTag();
		}

		MatchDetailRateModel.DataEntity rateItem = (MatchDetailRateModel.DataEntity) items
				.get(position);

		// For a null item the company name is set to empty and the rest of the row is
		// cleared.
		holder.companyText
				.setText(rateItem == null ? ""
						: (rateItem.getFODDCOMPANYNAME() == null ? ""
								: (rateItem.getFODDCOMPANYNAME())));
		if (rateItem != null) {
			// The first column shows FHP and the third FAP, each concatenated with an empty string
			// to turn numeric values into text.
			holder.winText.setText("" + rateItem.getFHP());
			holder.lossText.setText("" + rateItem.getFAP());
			String fhpasc = rateItem.getFHPASC();
			applyRateStyle(fhpasc, holder.winLayout, holder.winIcon,
					holder.winText);

			String fconcededasc = rateItem.getFCONCEDEDASC();
			applyRateStyle(fconcededasc, holder.drawLayout, holder.drawIcon,
					holder.drawText);

			String fapasc = rateItem.getFAPASC();
			applyRateStyle(fapasc, holder.lossLayout, holder.lossIcon,
					holder.lossText);

			holder.firstWinText.setText(""+rateItem.getFFIRSTHP());

			if (!rateType.equals("an")&&!rateType.equals("ou")) {
				holder.drawText.setText("" + rateItem.getFCONCEDED());
				
					holder.firstDrawText.setText(""
							+ rateItem.getFFIRSTCONCEDED());
				
			} else {
				holder.drawText.setText("" + rateItem.getFCONCEDED());
				
					holder.firstDrawText.setText(""
							+ rateItem.getFFIRSTCONCEDED());
				
			}
			holder.firstLossText.setText("" + rateItem.getFFIRSTAP());
			// A new listener is attached on each bind and replaces any left on a recycled row, so
			// a click opens details for the entity now shown.
			holder.rootLayout.setOnClickListener(new OddsDetailClickListener(this, rateItem));
		} else {
			holder.winText.setText("");
			holder.drawText.setText("");
			holder.lossText.setText("");
			holder.firstWinText.setText("");
			holder.firstDrawText.setText("");
			holder.firstLossText.setText("");
			applyRateStyle(null, holder.winLayout, holder.winIcon, holder.winText);
			applyRateStyle(null, holder.drawLayout, holder.drawIcon, holder.drawText);
			applyRateStyle(null, holder.lossLayout, holder.lossIcon, holder.lossText);
			// Clearing the listener matters because a recycled row may still carry the previous
			// entity's listener.
			holder.rootLayout.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * Styles one current-value cell from its change flag: "1" gives a red background, the up icon
	 * and white text; "-1" gives odds_green, the down icon and white text; anything else,
	 * including null, gives hui, a hidden icon and black text. Each branch sets the background,
	 * icon visibility and text colour, so recycled cells keep no stale style.
	 */
	private void applyRateStyle(String ascValue,
			LinearLayout containerLayout, ImageView statusIcon,
			TextView rateTextView) {
		if ("1".equals(ascValue)) {
			containerLayout.setBackgroundResource(R.color.red);
			statusIcon.setVisibility(View.VISIBLE);
			statusIcon.setImageResource(R.drawable.up);
			rateTextView.setTextColor(context12.getResources().getColor(R.color.white));
		} else if ("-1".equals(ascValue)) {
			containerLayout.setBackgroundResource(R.color.odds_green);
			statusIcon.setVisibility(View.VISIBLE);
			statusIcon.setImageResource(R.drawable.down);
			rateTextView.setTextColor(context12.getResources().getColor(R.color.white));
		} else {
			containerLayout.setBackgroundResource(R.color.hui);
			statusIcon.setVisibility(View.GONE);
			rateTextView.setTextColor(context12.getResources().getColor(R.color.black));
		}
	}

	private class RateViewHolder {

		LinearLayout rootLayout;
		TextView companyText;
		
		LinearLayout winLayout;
		LinearLayout drawLayout;
		LinearLayout lossLayout;
		TextView winText;
		TextView drawText;
		TextView lossText;
		ImageView winIcon;
		ImageView drawIcon;
		ImageView lossIcon;
		TextView firstWinText;
		TextView firstDrawText;
		TextView firstLossText;
	}

}
