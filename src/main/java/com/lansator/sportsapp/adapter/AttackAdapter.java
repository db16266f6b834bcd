/*
 * Binds the rows of a purchase-record list in which each AttackModel carries an integer type that
 * selects both its layout and how it is filled. The AttackItemTypeProvider passed to the base
 * adapter picks the layout per item, and bindItem switches on the same type. Types 0 and 1 are
 * section headers, even types 2 to 8 are rows filled from the model's today entity, and odd types
 * 3 to 9 are rows filled from its recent entity. Within each group, the type only decides which of
 * the ime_top and imge_last views are shown. Each row also gets a click listener that holds its
 * entity.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.AttackDataModel;
import com.lansator.sportsapp.model.AttackModel;

import java.util.List;

/**
 * AttackAdapter 购买记录列表的adapter
 */
public class AttackAdapter extends MultiTypeAdapter<AttackModel> {
    /**
     * Type codes stored on each AttackModel; bindItem switches on these values, so the views it
     * binds must exist in the layout chosen for each code.
     */
    static final int TYPE_0 = 0;
    static final int TYPE_1 = 1;
    static final int TYPE_2 = 2;
    static final int TYPE_3 = 3;
    static final int TYPE_4 = 4;
    static final int TYPE_5 = 5;
    static final int TYPE_6 = 6;
    static final int TYPE_7 = 7;
    static final int TYPE_8 = 8;
    static final int TYPE_9 = 9;
    static final int TYPE_10 = 10;
    public AttackAdapter(Context context, List<AttackModel> items) {
        super(context, items, new AttackItemTypeProvider());
    }

    @Override
    public void bindItem(CommonViewHolder holder, AttackModel attackModel) {
        // Read once so that the nested ifs below can tell apart the four types that share each
        // case.
        int t = attackModel.getType();
        AttackDataModel.DataEntity.TodayListEntity todayEntity = null;//今天标题下的列表项
        AttackDataModel.DataEntity.RecentListEntity recentListEntity = null;//最近标题下的列表项
        //设置每一个item的基本数据
        switch (t) {
            // Header for the today section; imge_top is hidden here but shown for the recent
            // header at type 1.
            case TYPE_0:
                holder.setVisible(R.id.imge_top, false)
                        .setText3(R.id.tv_title, "今天购买过 :");
                break;
            case TYPE_1:
                holder.setVisible(R.id.imge_top, true)
                      .setText3(R.id.tv_title, "最近购买过 :");
                break;
            case TYPE_2:
            case TYPE_4:
            case TYPE_6:
            case TYPE_8:
                // Types 2, 4, 6 and 8 all read the today entity, and the chained setters below
                // call its getters directly, so the model must carry one for these types.
                todayEntity = attackModel.getTodayEntity();
            // The four types differ only in two flags: 2 shows both ime_top and imge_last, 4 shows
            // only imge_last, 6 shows only ime_top, and 8 shows neither.
            if (t==TYPE_4){
             holder.setVisible(R.id.ime_top, false)
                        .setVisible(R.id.imge_last,true);
            }else if(t==TYPE_8){
             holder.setVisible(R.id.ime_top, false)
                        .setVisible(R.id.imge_last,false);
            }else if (t==TYPE_6){
             holder.setVisible(R.id.ime_top, true)
                        .setVisible(R.id.imge_last,false);
            }else if (t==TYPE_2){
             holder.setVisible(R.id.ime_top, true)
                    .setVisible(R.id.imge_last,true);
            }
              // Today rows use the orange footprint and state icons, while recent rows use the
              // gray ones.
              holder.setImageRes(R.id.image_foot,R.drawable.spot_icon_footprintorange_default)
                      .setImageRes(R.id.image_state,R.drawable.icon_orange)
                      .setText3(R.id.tv_date, todayEntity.getBuyDate())//购买的日期
                      .setText3(R.id.tv_time, todayEntity.getBuyTime())//购买的详细时间
                      .loadImage(R.id.img_product, todayEntity.getProductImg())//order productimg
                      .setText3(R.id.tv_productname, todayEntity.getProductName())//产品名称
                      .setOnClickListener2(R.id.ll_rootview,new TodayItemClickListener(AttackAdapter.this,todayEntity));
                break;
            case TYPE_3:
            case TYPE_5:
            case TYPE_7:
            case TYPE_9:
                // Types 3, 5, 7 and 9 mirror 2, 4, 6 and 8 but use the recent entity: 3 shows both
                // flags, 5 only imge_last, 7 only ime_top, and 9 neither.
                recentListEntity = attackModel.getRecentListEntity();
              if (t==TYPE_5){
              holder.setVisible(R.id.ime_top, false)
                        .setVisible(R.id.imge_last,true);
            }else if(t==TYPE_9){
              AppLog.logInfo("aaaa","成立了》》》RECENTCONTEN_ONLY_ONE");
              holder.setVisible(R.id.ime_top, false)
                        .setVisible(R.id.imge_last,false);
            }else if (t==TYPE_7){
              holder.setVisible(R.id.ime_top, true)
                        .setVisible(R.id.imge_last,false);
            }else if (t==TYPE_3){
              holder.setVisible(R.id.ime_top, true)
                    .setVisible(R.id.imge_last,true);
            }
              // Recent rows get the gray footprint and ash state icons, and their click listener
              // carries this row's recent entity.
              holder.setImageRes(R.id.image_foot,R.drawable.spot_icon_footprintgray_default)
                      .setImageRes(R.id.image_state,R.drawable.icon_ash)
                      .setText3(R.id.tv_date, recentListEntity.getBuyDate())//购买的日期
                      .setText3(R.id.tv_time, recentListEntity.getBuyTime())//购买的详细时间
                      .loadImage(R.id.img_product, recentListEntity.getProductImg())//order productimg
                      .setText3(R.id.tv_productname, recentListEntity.getProductName())//产品名称
                      .setOnClickListener2(R.id.ll_rootview,new RecentItemClickListener(AttackAdapter.this,recentListEntity));
                break;
        }



    }
}
