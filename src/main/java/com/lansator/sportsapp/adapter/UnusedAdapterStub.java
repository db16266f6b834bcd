/*
 * An empty package-private class that declares no fields, methods or constructors.
 */
package com.lansator.sportsapp.adapter;

class UnusedAdapterStub {
}
