package com.lansator.sportsapp.core;

/**
 * The static toasts of ToastUtil under the name some screens use.
 */
public class ToastHelper extends ToastUtil {
}
