/*
 * Carries one c_2 update; the package-private constructor limits creation to this package, such as
 * CameraUpdateFactory.
 */
package com.amap.api.maps;

import com.autonavi.amap.mapcore.c_2;

public final class CameraUpdateHolder {
   c_2 cameraUpdate;

   CameraUpdateHolder(c_2 param) {
      this.cameraUpdate = param;
   }

   public final c_2 getCameraUpdate() {
      return this.cameraUpdate;
   }
}
