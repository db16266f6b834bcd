/*
 * Holds the partner withdrawal page: customer service contact details, a list of gift cards each
 * with an id, image and name, min and max ints, a limit text, a link with its text, and the
 * withdrawable amount as a string with its description. getCustomerService may return null;
 * getGiftCard always returns a list, stored in the field on first use.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerWithdrawalInfo {
    private PartnerWithdrawalInfo.CustomerServiceEntity customerService;
    private List<PartnerWithdrawalInfo.GiftCardEntity> giftCard;
    /**
     * min and max read 0 when absent, and nothing here checks that min is at most max.
     */
    private int min;
    private int max;
    private String limitDesc;
    private String urlDesc;
    private String url;
    private String canWithdrawalDesc;
    /**
     * A string, unlike min and max, so comparing it with them needs parsing, and a value such as
     * "12.50" makes Integer.parseInt throw.
     */
    private String canWithdrawal;

    public PartnerWithdrawalInfo.CustomerServiceEntity getCustomerService() {
        return customerService;
    }

    public List<PartnerWithdrawalInfo.GiftCardEntity> getGiftCard() {
        if (giftCard == null) {
            giftCard = new ArrayList<>();
        }
        return giftCard;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getUrlDesc() {
        return urlDesc;
    }

    public String getUrl() {
        return url;
    }

    public String getCanWithdrawalDesc() {
        return canWithdrawalDesc;
    }

    public String getCanWithdrawal() {
        return canWithdrawal;
    }

    public static class CustomerServiceEntity {
        private String head;
        private String nameDesc;
        private String name;
        private String desc;

        public String getHead() {
            return head;
        }

        public String getNameDesc() {
            return nameDesc;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class GiftCardEntity {
        private String id;
        private String img;
        private String name;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
