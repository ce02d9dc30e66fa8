/*
 * Lists the travel modes g_2 carries; DRIVER is its default there.
 */
package com.amap.api.navi;

public enum i_2 {
    DRIVER,
    WALK,
    RIDE
}
