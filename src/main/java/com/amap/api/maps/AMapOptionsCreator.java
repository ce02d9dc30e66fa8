/*
 * Rebuilds AMapOptions from a Parcel: a CameraPosition, then an int, then a boolean array whose
 * first eight entries go to eight methods of the result. newArray serves Parcelable array
 * creation.
 */
package com.amap.api.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.CameraPosition;

public class AMapOptionsCreator implements Parcelable.Creator<AMapOptions> {
   public AMapOptionsCreator() {
   }

   public AMapOptions createFromParcel(Parcel in) {
      AMapOptions result = new AMapOptions();
      // Parcel reads are sequential, so this order must match the order the values were written.
      CameraPosition cameraPosition = (CameraPosition)in.readParcelable(CameraPosition.class.getClassLoader());
      result.mapType(in.readInt());
      result.camera(cameraPosition);
      boolean[] flags = in.createBooleanArray();
      if (flags != null && flags.length >= 6) {
         result.zoomGesturesEnabled(flags[0]);
         result.scrollGesturesEnabled(flags[1]);
         result.tiltGesturesEnabled(flags[2]);
         result.rotateGesturesEnabled(flags[3]);
         result.logoEnabled(flags[4]);
         result.zoomControlsEnabled(flags[5]);
         result.compassEnabled(flags[6]);
         result.scaleControlsEnabled(flags[7]);
      }

      return result;
   }

   public AMapOptions[] newArray(int size) {
      return new AMapOptions[size];
   }
}
