/*
 * Static builders that each return a CameraUpdateHolder around a c_2 update, either from a w1
 * helper or by filling a fresh t1, u1 or v1 directly: a type tag in a_4 plus the fields that type
 * needs. A null position, point or bounds gives a holder around a bare u1 with no fields set here.
 * The holders go to MapWrapper's applyCameraUpdate, animateCamera and related calls.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.col.navi.t1;
import com.amap.api.col.navi.u1;
import com.amap.api.col.navi.v1;
import com.amap.api.col.navi.w1;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.c_2;
import com.autonavi.amap.mapcore.p;

public final class CameraUpdateFactory {
   /**
    * Float % keeps the sign of the dividend: 450 gives 90, 720 gives 0, -30 stays -30, so the
    * angle lies strictly between -360 and 360.
    */
   public static CameraUpdateHolder rotateTo(float degree) {
      return new CameraUpdateHolder(w1.j(degree % 360.0F));
   }

   public static CameraUpdateHolder rotateAroundPoint(float angle, IPoint center) {
      // With no center, the angle is dropped and the bare u1 carries no tag.
      if (center == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         // The IPoint coordinates are copied into an android Point stored in k, and the angle is
         // reduced as in rotateTo and stored in j.
         Point point = new Point(center.x, center.y);
         c_2 param = new u1();
         param.a_4 = c_2.a.newCameraPosition;
         param.k = point;
         param.j = angle % 360.0F;
         return new CameraUpdateHolder(param);
      }
   }

   public static CameraUpdateHolder newLatLngCenter(LatLng latLng) {
      if (latLng == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         // projects the coordinate onto the map grid at level 20
         Point point = p.b(latLng.latitude, latLng.longitude, 20);
         return new CameraUpdateHolder(w1.d(point));
      }
   }

   public static CameraUpdateHolder zoomBy(float amount) {
      return new CameraUpdateHolder(w1.i(amount));
   }

   public static CameraUpdateHolder newCameraPosition(CameraPosition position) {
      return position == null ? new CameraUpdateHolder(new u1()) : new CameraUpdateHolder(w1.e(position));
   }

   /**
    * Only the target is set; the three other builder values are NaN, unlike newLatLngZoom, which
    * passes an explicit zoom.
    */
   public static CameraUpdateHolder newLatLngDefault(LatLng latLng) {
      return latLng == null ? new CameraUpdateHolder(new u1()) : new CameraUpdateHolder(w1.e(CameraPosition.a().c(latLng).e(Float.NaN).a(Float.NaN).d(Float.NaN).b()));
   }

   /**
    * MapWrapper.moveCameraToBounds calls this with padding 0.
    */
   public static CameraUpdateHolder newLatLngBoundsPadding(LatLngBounds bounds, int padding) {
      if (bounds == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         return new CameraUpdateHolder(w1.g(bounds, padding));
      }
   }

   /**
    * The single padding fills q, r, s and t, the same slots newLatLngBoundsPadded fills with left,
    * top, right and bottom, so padding 10 gives 10 on every side. Width and height go to w and x.
    */
   public static CameraUpdateHolder newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
      if (bounds == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         c_2 param = new t1();
         param.a_4 = c_2.a.newLatLngBoundsWithSize;
         param.f = bounds;
         param.q = padding;
         param.r = padding;
         param.s = padding;
         param.t = padding;
         param.w = width;
         param.x = height;
         return new CameraUpdateHolder(param);
      }
   }

   /**
    * Paddings map in order left, top, right, bottom to q, r, s, t; no size is set, and the tag is
    * newLatLngBounds.
    */
   public static CameraUpdateHolder newLatLngBoundsPadded(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
      if (bounds == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         c_2 param = new t1();
         param.a_4 = c_2.a.newLatLngBounds;
         param.f = bounds;
         param.q = paddingLeft;
         param.r = paddingTop;
         param.s = paddingRight;
         param.t = paddingBottom;
         return new CameraUpdateHolder(param);
      }
   }

   public static CameraUpdateHolder newLatLngZoom(LatLng latLng, float zoom) {
      if (latLng == null) {
         return new CameraUpdateHolder(new u1());
      } else {
         return new CameraUpdateHolder(w1.f(latLng, zoom));
      }
   }

   /**
    * No null case: x goes to b and y to c on a fresh v1 tagged scrollBy.
    */
   public static CameraUpdateHolder scrollByPixels(float x, float y) {
      c_2 param = new v1();
      param.a_4 = c_2.a.scrollBy;
      param.b = x;
      param.c = y;
      return new CameraUpdateHolder(param);
   }

   /**
    * Uses the same helper as zoomAroundPoint with a null point, so zoomTo(z) builds the same
    * update as zoomAroundPoint(z, null).
    */
   public static CameraUpdateHolder zoomTo(float zoom) {
      return new CameraUpdateHolder(w1.c(zoom, null));
   }

   public static CameraUpdateHolder zoomAroundPoint(float zoom, Point point) {
      return new CameraUpdateHolder(w1.c(zoom, point));
   }

   public static CameraUpdateHolder zoomIn() {
      return new CameraUpdateHolder(w1.a());
   }

   public static CameraUpdateHolder zoomOut() {
      return new CameraUpdateHolder(w1.h());
   }

   /**
    * Uses w1.b, while zoomBy uses w1.i, so the two take the same float but go through different
    * helpers.
    */
   public static CameraUpdateHolder zoomByAmount(float amount) {
      return new CameraUpdateHolder(w1.b(amount));
   }
}
