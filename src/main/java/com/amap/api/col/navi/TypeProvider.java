/*
 * Declares a single method for reporting a java.lang.reflect.Type at runtime.
 */
package com.amap.api.col.navi;

import java.lang.reflect.Type;

public interface TypeProvider
{
    /**
     * 得到当前的对象类型
     */
    Type getType();
}
