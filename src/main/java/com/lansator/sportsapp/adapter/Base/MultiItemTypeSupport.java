package com.lansator.sportsapp.adapter.Base;

/**
 * The view-type mapping of a multi-type list under its older name.
 */
public interface MultiItemTypeSupport<T> extends ItemLayoutProvider<T> {
}
