/*
 * Lists the three theme values g_2 accepts; BLUE is its default.
 */
package com.amap.api.navi;

public enum h_2 {
    BLUE,
    WHITE,
    BLACK
}
