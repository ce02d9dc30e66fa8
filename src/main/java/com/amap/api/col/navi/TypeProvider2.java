/*
 * Declares one getter that returns a java.lang.reflect.Type.
 */
package com.amap.api.col.navi;

import java.lang.reflect.Type;

public interface TypeProvider2 {
  Type getType();
}
