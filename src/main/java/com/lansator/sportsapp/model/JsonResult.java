package com.lansator.sportsapp.model;

/**
 * The common answer of the pay and exchange requests (Status, Msg, code, errMsg).
 */
public class JsonResult extends ABaseModel {
}
