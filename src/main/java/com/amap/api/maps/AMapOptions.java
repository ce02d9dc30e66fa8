/*
 * Holds the settings a map starts with: the camera, the map type, the logo position and on/off
 * flags for gestures and on-screen controls. Every setter stores its value and returns this, so
 * calls can be chained, as in new AMapOptions().mapType(MAP_TYPE_NORMAL).compassEnabled(true). The
 * map fragments in this package flatten an instance with writeToParcel into a byte array stored
 * under the key "MapOptions" in their arguments. That byte layout is what the receiving delegate
 * gets.
 */
package com.amap.api.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.CameraPosition;

/**
 * 地图的选项配置类
 */
public class AMapOptions implements Parcelable {

	/**普通地图模式*/
	public static final int MAP_TYPE_NORMAL        = 0;
	
	/**卫星地图模式*/
	public static final int MAP_TYPE_SATELLITE     = 1;
	
	/**黑夜地图模式*/
	public static final int MAP_TYPE_NIGHT         = 2;
	
	/**显示缩放图标*/
	public static final int ZOOM_CONTROLS_VISIBLE  = 1;
	
	/**不显示缩放图标*/
	public static final int ZOOM_CONTROLS_HIDDEN   = 2;
	
	/**显示logo，并且logo居左*/
	public static final int LOGO_POSITION_LEFT     = 0;
	
	/**显示logo，并且logo居中*/
	public static final int LOGO_POSITION_CENTER   = 1;
	
	/**显示logo，并且logo居右*/
	public static final int LOGO_POSITION_RIGHT    = 2;

	/**
	 * Android rebuilds instances through CREATOR, so whatever it reads must follow the exact order
	 * that writeToParcel writes.
	 */
	public static final AMapOptionsCreator CREATOR = new AMapOptionsCreator();

	/**
	 * Stays null until camera(...) is called, and writeToParcel then writes a null parcelable in
	 * its slot.
	 */
	private CameraPosition camera;

	/**设置地图模式*/
	private int    mapType               	 		= MAP_TYPE_NORMAL;
	
	/**设置缩放手势*/
	private boolean  zoomGesturesEnabled 			= true;
	
	/**设置滑动手势*/
	private boolean  scrollGesturesEnabled 			= true;
	
	/**设置倾斜手势*/
	private boolean  tiltGesturesEnabled    		= true;
	
	/**设置旋转手势*/
	private boolean  rotateGesturesEnabled 			= true;
	
	/**设置logo*/
	private boolean  logoEnabled	 				= true;
	
	/**设置缩放图标*/
	private boolean  zoomControlsEnabled 			= false;
	
	/**设置指南针图标*/
	private boolean  compassEnabled 				= false;
	
	/**设置比例尺*/
	private boolean  scaleControlsEnabled 			= false;
	
	/**设置Logo居左*/
	private int      logoPosition			 		= LOGO_POSITION_LEFT;

	/**
	 * 地图的属性
	 * @param camera	地图的相机位置{@link com.amap.api.maps.model.CameraPosition CameraPosition}
	 */
	public AMapOptions camera(CameraPosition camera) {
		this.camera = camera;
		return this;
	}

	/**
	 * 设置是否使用指南针
	 * @param enabled 是否可用
	 */
	public AMapOptions compassEnabled(boolean enabled) {
		compassEnabled = enabled;
		return this;
	}
	
	/**
	 * 获取地图属性相机位置
	 */
	public CameraPosition getCamera() {
		return camera;
	}
	
	/**
	 * 判断是否支持指南针
	 * @return enabled 是否可用
	 */
	public boolean isCompassEnabled() {
		return compassEnabled;
	}
	
	/**
	 * 获取Logo的位置
	 */
	public int getLogoPosition() {
		return logoPosition;
	}
	
	/**
	 * 获取地图的模式
	 */
	public int getMapType() {
		return mapType;
	}
	
	/**
	 * 获取是否支持缩放手势
	 */
	public boolean isZoomGesturesEnabled() {
		return zoomGesturesEnabled;
	}
	
	/**
	 * 获取是否支持比例尺控件
	 */
	public boolean isScaleControlsEnabled() {
		return scaleControlsEnabled;
	}

	/**
	 * 获取是否支持滑动手势
	 */
	public boolean isScrollGesturesEnabled() {
		return scrollGesturesEnabled;
	}
	
	/**
	 * 获取是否支持地图的倾斜手势
	 */
	public boolean isTiltGesturesEnabled() {
		return tiltGesturesEnabled;
	}
	
	/**
	 * 获取是否显示缩放按钮
	 */
	public boolean isZoomControlsEnabled() {
		return zoomControlsEnabled;
	}

	/**
	 * 获取是否显示Logo
	 */
	public boolean isLogoEnabled() {
		return logoEnabled;
	}
	
	/**
	 * 获取是否支持地图的旋转手势
	 */
	public boolean isRotateGesturesEnabled() {
		return rotateGesturesEnabled;
	}

	/**
	 * 设置Logo位置
	 * @param position  常量，值：{@link #LOGO_POSITION_LEFT}，
	 * {@link #LOGO_POSITION_CENTER}，{@link #LOGO_POSITION_RIGHT}。默认为
	 * {@link #LOGO_POSITION_LEFT}
	 */
	public AMapOptions logoPosition(int position) {
		// There is no range check: any int is stored, not only the three LOGO_POSITION constants.
		logoPosition = position;
		return this;
	}

	/**
	 * 地图的属性
	 * @param mapType
	 * 地图的类型;MAP_TYPE_NORMAL 为普通地图；MAP_TYPE_SATELLITE 为卫星地图;MAP_TYPE_NIGHT 为黑夜地图
	 */
	public AMapOptions mapType(int mapType) {
		// Any int is accepted; only 0, 1 and 2 match the MAP_TYPE constants.
		this.mapType = mapType;
		return this;
	}

	/**
	 * 设置缩放手势
	 * @param enabled 是否可用
	 */
	public AMapOptions zoomGesturesEnabled(boolean enabled) {
		this.zoomGesturesEnabled = enabled;
		return this;
	}
	/**
	 * 设置比例尺控件
	 * @param enabled 是否可用
	 */
	public AMapOptions scaleControlsEnabled(boolean enabled) {
		this.scaleControlsEnabled = enabled;
		return this;
	}
	
	/**
	 * 设置滑动手势
	 * @param enabled 是否可用
	 */
	public AMapOptions scrollGesturesEnabled(boolean enabled) {
		this.scrollGesturesEnabled = enabled;
		return this;
	}

	/**
	 * 设置地图的倾斜手势
	 * @param enabled 是否可用
	 */
	public AMapOptions tiltGesturesEnabled(boolean enabled) {
		this.tiltGesturesEnabled = enabled;
		return this;
	}

	/**
	 * 设置缩放按钮
	 * @param enabled 是否可用
	 */
	public AMapOptions zoomControlsEnabled(boolean enabled) {
		this.zoomControlsEnabled = enabled;
		return this;
	}

	/**
	 * 设置是否显示Logo
	 * @param enabled 是否可用
	 */
	public AMapOptions logoEnabled(boolean enabled) {
		this.logoEnabled = enabled;
		return this;
	}

	/**
	 * 设置地图的旋转手势
	 * @param enabled 是否可用
	 */
	public AMapOptions rotateGesturesEnabled(boolean enabled) {
		this.rotateGesturesEnabled = enabled;
		return this;
	}
	
	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The camera goes first as a nested parcelable and is written with the same flags.
		dest.writeParcelable(camera, flags);

		dest.writeInt(mapType);
		// Eight flags go in one boolean array in a fixed order: the zoom, scroll, tilt and rotate
		// gestures, then logo, zoom controls, compass and scale. For example, compassEnabled sits
		// at index 6, so a reader must take values by position, and a new flag has to be appended
		// here and read back at the same index.
		dest.writeBooleanArray(new boolean[] { zoomGesturesEnabled,
				scrollGesturesEnabled, tiltGesturesEnabled,
				rotateGesturesEnabled, logoEnabled, zoomControlsEnabled,
				compassEnabled, scaleControlsEnabled });
	}
}
