package com.lansator.bst.model.home.user;

/**
 * The "more" cell at the end of a column grid.
 */
public class MoreColumnItem {
}
