/*
 * Holds checkout data: the payment list, the balance as a double and an address. The address is
 * the only value that can be replaced through a setter.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class CartCashInfo {
    private List<Payments> payments;
    private double balance;
    private Address address;

    public List<Payments> getPayments() {
        return payments;
    }

    public double getBalance() {
        return balance;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
