/*
 * Binds match technical-stat rows, each made of a home value, a description, an away value and a
 * progress bar driven by the entity's percent. Each side shows its ratio string when that string
 * is non-empty and falls back to its raw score otherwise. Views are looked up once at inflation
 * and kept in a holder stored in the view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchInfoTechnic;

import java.util.List;

public class MatchTechnicAdapter extends ImageBaseAdapter{

	private Context mContext;
	
	public MatchTechnicAdapter(Context context,List<MatchInfoTechnic.TechnicEntity> listData) {
		super(context);
		this.mContext = context;
		this.items = listData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		TechnicViewHolder holder = null;
		if(view == null){
			holder = new TechnicViewHolder();
			view = inflater.inflate(R.layout.fragment_matchtechic_item, null);
			holder.hotScore = (TextView) view.findViewById(R.id.h_team_score);
			holder.itemDesc = (TextView) view.findViewById(R.id.item_team_desc);
			holder.visScore = (TextView) view.findViewById(R.id.m_team_score);
			holder.progress = (ProgressBar) view.findViewById(R.id.progress);
			view.setTag(holder);
		}else{
			holder = (TechnicViewHolder) view.getTag();
		}
		
		MatchInfoTechnic.TechnicEntity entity = (MatchInfoTechnic.TechnicEntity) (items.get(position));
		
		// For example, an empty home ratio with home score 5 shows "5", while a ratio of "60%"
		// shows "60%" whatever the score is.
		if(AbStrUtil.isEmpty(entity.getHotRatio())){
			holder.hotScore.setText(String.valueOf(entity.getHotScore()));
		}else{
			holder.hotScore.setText(String.valueOf(entity.getHotRatio()));
		}
		
		holder.itemDesc.setText(String.valueOf(entity.getItemDescribe()));
		
		
		// The away side follows the same rule on its own, so one side can show a ratio while the
		// other shows a score.
		if(AbStrUtil.isEmpty(entity.getVisRatio())){
			holder.visScore.setText(String.valueOf(entity.getVisScore()));
		}else{
			holder.visScore.setText(String.valueOf(entity.getVisRatio()));
		}
		
		// The percent is passed straight in, and ProgressBar clamps it to its 0-to-max range.
		holder.progress.setProgress(entity.getPercent());
		
		return view;
	}
	
	/**
	 * Caches the four views found once when the row is inflated.
	 */
	private static class TechnicViewHolder{
		TextView hotScore;
		TextView itemDesc;
		TextView visScore;
		ProgressBar progress;
	}

}
