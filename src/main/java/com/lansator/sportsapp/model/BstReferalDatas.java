package com.lansator.sportsapp.model;

import java.util.List;

/**
 * The follow and notice settings' product groups (BstReferralSetFragment): the answer of
 * Product/GetProductSetInfoV620, whose data holds the products (and SMS groups) as the SMS settings
 * read it (BstSetMSGModel).
 */
public class BstReferalDatas extends ABaseModel {
    private BstSetMSGModel.DataEntity data;

    public List<BstReferalSquareItem> getData() {
        return data == null ? null : data.getProducts();
    }
}
