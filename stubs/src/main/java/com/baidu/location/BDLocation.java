// Stand-in for the Baidu location SDK's BDLocation (not served). The app only passes it along
// with the coordinates it already has.
package com.baidu.location;

public class BDLocation {
}
