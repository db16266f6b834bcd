package com.lansator.bst.model.home.homepage;

/**
 * The seven-day task tips shown on the home page.
 */
public class NewSevenTaskTips {
}
