package com.lansator.sportsapp.model;

/**
 * Answer of exchanging a talent's activity points for V coins.
 */
public class BstNiuManVbChange extends JsonResult {
}
