/*
 * Wraps one list of Address records, read only through its getter.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class AddressPaymentList {
    private List<Address> address;

    public List<Address> getAddress() {
        return address;
    }
}
