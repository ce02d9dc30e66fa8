/*
 * Lists the two page types g_2 can hold; it defaults to ROUTE.
 */
package com.amap.api.navi;

public enum j_2 {
    ROUTE,
    NAVI
}
