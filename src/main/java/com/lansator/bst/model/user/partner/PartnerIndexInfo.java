package com.lansator.bst.model.user.partner;

/**
 * The partner (合伙人) index of the user.
 */
public class PartnerIndexInfo {
}
