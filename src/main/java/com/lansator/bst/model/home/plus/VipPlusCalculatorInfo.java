package com.lansator.bst.model.home.plus;

/**
 * The figures of the VIP Plus savings calculator.
 */
public class VipPlusCalculatorInfo {
}
