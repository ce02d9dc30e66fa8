/*
 * Holds two public, mutable strings with no equality or hashing rules.
 */
package com.amap.api.col.navi;

public final class StringPair
{
    public String first;
    public String second;

    public StringPair(String first, String second)
    {
        this.first = first;
        this.second = second;
    }
}
