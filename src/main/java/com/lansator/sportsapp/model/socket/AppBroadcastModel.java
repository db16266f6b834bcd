/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.lansator.sportsapp.model.socket;

public class AppBroadcastModel {
}
