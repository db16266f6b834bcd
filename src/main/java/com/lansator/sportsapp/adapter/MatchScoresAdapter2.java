/*
 * Binds each match row of a score list. The first row also shows a date header, the match time is
 * formatted and trimmed, and the centre text and progress view depend on the match status. Click
 * listeners built with this adapter, and with the item where they need it, are attached to the
 * row, the header and both team names.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.format.DateFormat;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.util.ItemColorHelper;

import java.util.List;

/**
 * MatchScoresAdapter2 比分中的详细赛事列表
 */
public class MatchScoresAdapter2 extends CircularRecyclerAdapter<MatchScoresItem> {
    ValueCallback2 callback;
    Context context8;
    /**
     * Empty until setDate is called, and shown only in the header of the row at position 0.
     */
    String date ="";
    public MatchScoresAdapter2(Context context, int layoutResId, List<MatchScoresItem> items,ValueCallback2 callback) {
        super(context, layoutResId, items);
        this.context8=context;
        this.callback=callback;
    }
    /**
     * Only binding reads the date, so the header shows a new value only after row 0 is bound
     * again.
     */
    public void setDate(String date){
        this.date=date;
    }

    @Override
    public void bindItem(CommonViewHolder holder, MatchScoresItem item) {
         //显示日期
         if (holder.getPosition()==0){
             holder.setVisible(R.id.rl_view,true);
             holder.setText3(R.id.date,date);
         }else{
             holder.setVisible(R.id.rl_view,false);
         }
        //设置item布局背景颜色
        ItemColorHelper.applyPlainStyle(holder, items, R.id.ll_integralcontext);
        //set data show
        String matchTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", item.getMatchTime()).toString();//获取时间戳并设置显示格式
        //显示赛程
        if (matchTime != null) {
            matchTime = matchTime.substring(matchTime.indexOf("-") + 1, matchTime.lastIndexOf(":"));
        }
        //赛程状态
        String statu = item.getStatus();
        //显示中间文字
        if ("未".equals(statu)) {
            // Only "未" and "完" hide tv_circleprogress. Any other status shows it.
            holder.setVisible(R.id.tv_vs, true).setText3(R.id.tv_vs, "VS");
        holder.setVisible(R.id.tv_circleprogress,false);
        } else if ("完".equals(statu)) {
            String text = item.getHScore() + " : " + item.getAScore();
            holder.setVisible(R.id.tv_vs, true).setText3(R.id.tv_vs, text);
          holder.setVisible(R.id.tv_circleprogress,false);
        } else {//进行中
          holder.setVisible(R.id.tv_vs, true).setText3(R.id.tv_vs, "VS");
          holder.setVisible(R.id.tv_circleprogress,true);
        }

        //显示各个内容
        holder.setText3(R.id.tv_MatchTime, matchTime)//赛程
          .setText3(R.id.tv_HTeamName, item.getTeamHName())//主队名称
          .loadImage(R.id.fhlogo,item.getFhlogo())//主队logo
          .loadImage(R.id.falogo,item.getFalogo())//客队logo
          .setText3(R.id.tv_ATeamName, item.getTeamAName())//客队名称
        .setOnClickListener2(R.id.ll_datacontent,new MatchTeamDetailClickListener(MatchScoresAdapter2.this,item))
        .setOnClickListener2(R.id.rl_view,new DefaultQueryClickListener(MatchScoresAdapter2.this))
        .setOnClickListener2(R.id.tv_HTeamName,new TeamHClickListener(MatchScoresAdapter2.this,item))
         .setOnClickListener2(R.id.tv_ATeamName,new TeamAClickListener(MatchScoresAdapter2.this,item));
    }
}
