package com.lansator.sportsapp.model;

import java.util.List;

public class CartCashInfo {
    private List<PaymentEntity> payments;
    private String balance;
    private String address;

    public List<PaymentEntity> getPayments() {
        return payments;
    }

    public String getBalance() {
        return balance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public static class PaymentEntity {
    }
}
