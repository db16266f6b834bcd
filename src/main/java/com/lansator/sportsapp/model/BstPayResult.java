package com.lansator.sportsapp.model;

/** The pay answer (Status, Msg, code, errMsg and Data) under the name the sports app's callers use. */
public class BstPayResult extends com.lansator.course.model.BstPayResult {
}
