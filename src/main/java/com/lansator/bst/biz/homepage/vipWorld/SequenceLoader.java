/*
 * Builds the flat row list for the list screen from one index response and emits it as a single
 * RxJava item. Each of the ten sections is kept only if it is present with a non-empty list. The
 * kept sections are sorted by their index. Each one is then turned into rows according to its
 * class: a single row, a header followed by its children, or a converted bean.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.sportsapp.model.home.HomePageBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SequenceLoader implements ObservableOnSubscribe<List<Object>> {
    final VipWorldPresenter presenter;
    /**
     * This is the index response to flatten. subscribe reads it again on every subscription, so
     * each subscriber gets a newly built list.
     */
    final VipWorldIndexInfo info;

    SequenceLoader(VipWorldPresenter presenter, VipWorldIndexInfo info) {
        this.presenter = presenter;
        this.info = info;
    }


    @Override
    public void subscribe(ObservableEmitter<List<Object>> e) throws Exception {
        // A section counts only when it is non-null and its list has at least one entry. A section
        // with an empty list is dropped entirely, including its header.
        List<VipWorldIndexInfo.SequenceItem> sequenceItems = new ArrayList<>();
        if (info.getTickets() != null && !info.getTickets().getList().isEmpty()) {
            sequenceItems.add(info.getTickets());
        }
        if (info.getPrivileges() != null && !info.getPrivileges().getList().isEmpty()) {
            sequenceItems.add(info.getPrivileges());
        }
        if (info.getColumns() != null && !info.getColumns().getList().isEmpty()) {
            sequenceItems.add(info.getColumns());
        }
        if (info.getRecommends() != null && !info.getRecommends().getList().isEmpty()) {
            sequenceItems.add(info.getRecommends());
        }
        if (info.getMedias() != null && !info.getMedias().getList().isEmpty()) {
            sequenceItems.add(info.getMedias());
        }
        if (info.getTjs() != null && !info.getTjs().getList().isEmpty()) {
            sequenceItems.add(info.getTjs());
        }
        if (info.getService() != null && !info.getService().getList().isEmpty()) {
            sequenceItems.add(info.getService());
        }
        if (info.getRefund() != null && !info.getRefund().getList().isEmpty()) {
            sequenceItems.add(info.getRefund());
        }
        if (info.getLimit() != null && !info.getLimit().getList().isEmpty()) {
            sequenceItems.add(info.getLimit());
        }
        if (info.getAi() != null && !info.getAi().getList().isEmpty()) {
            sequenceItems.add(info.getAi());
        }

        // Sorting uses each item's index, ascending. Collections.sort is stable, so sections with
        // the same index keep the order in which they were added above: tickets first and the Ai
        // section last.
        Collections.sort(sequenceItems, new SequenceComparator(this));

        List<Object> list = new ArrayList<>();

        // Media, tips, service, refund, limit and recommend sections add a header row, then one row
        // per child. Privileges and columns add one row holding the whole entity.
        for (VipWorldIndexInfo.SequenceItem sequenceItem : sequenceItems) {
            // Privileges and columns go in as the entity itself, so their children do not become
            // rows of their own.
            if (sequenceItem instanceof VipWorldIndexInfo.PrivilegesEntity) {
                list.add(sequenceItem);
            } else if (sequenceItem instanceof VipWorldIndexInfo.ColumnEntity) {
                list.add(sequenceItem);
            } else if (sequenceItem instanceof VipWorldIndexInfo.MediaEntity) {
                // For example, a media section with three children gives four rows: the entity as
                // header, then the three children in list order.
                VipWorldIndexInfo.MediaEntity mediaEntity = (VipWorldIndexInfo.MediaEntity) sequenceItem;
                list.add(mediaEntity);
                list.addAll(mediaEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.TjsEntity) {
                VipWorldIndexInfo.TjsEntity tjsEntity = (VipWorldIndexInfo.TjsEntity) sequenceItem;
                list.add(tjsEntity);
                list.addAll(tjsEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.ServiceEntity) {
                VipWorldIndexInfo.ServiceEntity serviceEntity = (VipWorldIndexInfo.ServiceEntity) sequenceItem;
                list.add(serviceEntity);
                list.addAll(serviceEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.RefundEntity) {
                VipWorldIndexInfo.RefundEntity refundEntity = (VipWorldIndexInfo.RefundEntity) sequenceItem;
                list.add(refundEntity);
                list.addAll(refundEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.LimitEntity) {
                VipWorldIndexInfo.LimitEntity limitEntity = (VipWorldIndexInfo.LimitEntity) sequenceItem;
                list.add(limitEntity);
                list.addAll(limitEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.RecommendEntity) {
                VipWorldIndexInfo.RecommendEntity recommendEntity = (VipWorldIndexInfo.RecommendEntity) sequenceItem;
                list.add(recommendEntity);
                list.addAll(recommendEntity.getList());
            } else if (sequenceItem instanceof VipWorldIndexInfo.AiEntity) {
                // The Ai section is not added as itself. Its icon and list are copied into a new
                // HomePageBean.DataBean with type id 23, so the row's class is DataBean rather
                // than the section class.
                VipWorldIndexInfo.AiEntity aiEntity = (VipWorldIndexInfo.AiEntity) sequenceItem;
                HomePageBean.DataBean dataBean = new HomePageBean.DataBean();
                dataBean.setIcon(aiEntity.getIcon());
                dataBean.setList(aiEntity.getList());
                dataBean.setTypeId(23);
                list.add(dataBean);
            } else if (sequenceItem instanceof VipWorldIndexInfo.TicketEntity) {
                // For tickets, the child list object itself becomes one row, with no header and no
                // separate row per child.
                VipWorldIndexInfo.TicketEntity ticketEntity = (VipWorldIndexInfo.TicketEntity) sequenceItem;
                list.add(ticketEntity.getList());
            }
        }

        // Exactly one list is emitted, followed by completion. When this is used through
        // Observable.create, an exception thrown above is delivered as onError instead.
        e.onNext(list);
        e.onComplete();
    }
}
