/*
 * Holds the display settings for the device-location marker: anchor, accuracy-circle colours and
 * stroke width, an optional custom icon, the location type, the update interval and a show flag.
 * The no-argument constructor leaves every field at its initializer. Each setter stores its
 * argument unchecked and returns this, so calls can be chained. writeToParcel writes the fields in
 * a fixed order that the CREATOR's reader must mirror.
 */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class MyLocationStyle implements Parcelable {
	/**
	 * Both anchors default to 0.5, which centres the icon on the location point.
	 */
	private float anchorU = 0.5f;
	private float anchorV = 0.5f;
	/**
	 * Alpha 100 out of 255 leaves the accuracy-circle fill mostly see-through, while the stroke
	 * colour below is fully opaque at 255.
	 */
	private int radiusFillColor = Color.argb(100, 0, 0, 180);
	private int strokeColor = Color.argb(255, 0, 0, 220);
	private float strokeWidth = 1;
	private BitmapDescriptor myLocationIcon;
	/**
	 * Defaults to LOCATION_TYPE_LOCATION_ROTATE, which is 4.
	 */
	private int locationType = LOCATION_TYPE_LOCATION_ROTATE;
	/**
	 * 2000 milliseconds, in the unit that setInterval documents.
	 */
	private long interval = 2000;
	private boolean showMyLocation = true;
	/**
	 * 定位一次，且将视角移动到地图中心点。
	 */
	public static final int LOCATION_TYPE_SHOW = 0;
	/**
	 * 连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，
	 * 并且会跟随设备移动。
	 */
	public static final int LOCATION_TYPE_LOCATE = 1;
	/**
	 * 连续定位、且将视角移动到地图中心点，地图依照设备方向旋转，
	 * 并且会跟随设备移动。
	 */
	public static final int LOCATION_TYPE_FOLLOW = 2;
	/**
	 * 连续定位、且将视角移动到地图中心点，地图依照设备方向旋转，
	 * 定位点会跟随设备移动。
	 */
	public static final int LOCATION_TYPE_MAP_ROTATE = 3;
	/**
	 * 连续定位、定位点和地图不动，但是会根据设备方向旋转，
	 * 只是改变方向的角度。默认的定位蓝点显示类型。
	 */
	public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
	/**
	 * 连续定位、定位点依照设备方向旋转，并且会跟随设备移动。
	 */
	public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 5;
	/**
	 * 连续定位、地图依照设备方向旋转，并且会跟随设备移动。
	 */
	public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 6;
	/**
	 * 连续定位、定位点和地图不动，但是会根据设备方向旋转，
	 * 只是改变方向的角度。
	 */
	public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 7;

	/**
	 * errorCode主要用于返回定位错误时，告知定位错误的错误码
	 */
	public static final String KEY_ERROR_CODE = "errorCode";
	/**
	 * errorInfo用于告知用户具体哪项参数错误
	 */
	public static final String KEY_ERROR_INFO = "errorInfo";
	/**
	 * 定位类型，返回定位使用的定位类型
	 */
	public static final String KEY_LOCATION_TYPE = "locationType";
	/**
	 * 用来创建MyLocationStyle对象
	 */
	public static final a0 CREATOR = new a0();
	
	/**
	 * Leaves every field at its declared default until a setter changes it.
	 */
	public MyLocationStyle() {}
	
	/**
	 * 设置详细锚点，将蓝色小圆点和方向扇形的中心点与使用
	 * {@link com.amap.api.maps.model.MyLocationStyle} 的 setMyLocationIcon 方法设置的自定义图标对齐。
	 * 例如：想要整幅自定义图片确实作为定位小蓝点，
	 * 则设置 anchorU 和 anchorV 均为 0.5。
	 * 
	 * @param u
	 *            图标的水平方向位置，画面上从左向右。范围[0, 1]。
	 * @param v
	 *            图标的垂直方向位置，画面上从上向下。范围[0, 1]。
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setAnchor(float u, float v) {
		this.anchorU = u;
		this.anchorV = v;
		return this;
	}

	/**
	 * 返回设置的详细锚点分量。
	 * 
	 * @return 设置的详细锚点分量。
	 */
	public float getAnchorU() {
		return anchorU;
	}

	/**
	 * 返回设置的详细锚点分量。
	 * 
	 * @return 设置的详细锚点分量。
	 */
	public float getAnchorV() {
		return anchorV;
	}

	/**
	 * 返回设置的定位的时间间隔。
	 * 
	 * @return 设置的定位的时间间隔。
	 */
	public long getInterval() {
		return interval;
	}

	/**
	 * 设置自定义定位图标。 详见BitmapDescriptor类的描述。
	 * 
	 * @param bmd
	 *            自定义定位图标的BitmapDescriptor对象。
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setMyLocationIcon(BitmapDescriptor bmd) {
		this.myLocationIcon = bmd;
		return this;
	}

	/**
	 * 返回设置的自定义定位蓝点图标。
	 * 
	 * @return 设置的自定义定位蓝点图标。
	 */
	public BitmapDescriptor getMyLocationIcon() {
		return myLocationIcon;
	}

	/**
	 * 返回定位蓝点显示类型。
	 * 
	 * @return 定位蓝点显示类型。
	 */
	public int getLocationType() {
		return locationType;
	}

	/**
	 * 返回设置的精度圈的填充颜色。
	 * 
	 * @return 设置的精度圈的填充颜色。
	 */
	public int getRadiusFillColor() {
		return radiusFillColor;
	}

	/**
	 * 返回定位精度圈的边框颜色。
	 * 
	 * @return 定位精度圈的边框颜色。
	 */
	public int getStrokeColor() {
		return strokeColor;
	}

	/**
	 * 返回定位精度圈的边框宽度。
	 * 
	 * @return 定位精度圈的边框宽度。
	 */
	public float getStrokeWidth() {
		return strokeWidth;
	}

	/**
	 * 设置定位的连续定位模式下的定位间隔。
	 * 
	 * @param interval
	 *            设置定位的间隔，时间单位为毫秒。
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setInterval(long interval) {
		this.interval = interval;
		return this;
	}

	/**
	 * 获取是否显示定位小蓝点。
	 * 
	 * @return 是否显示定位小蓝点。
	 */
	public boolean isShowMyLocation() {
		return showMyLocation;
	}

	/**
	 * Stores the value unchanged, so a number outside the constants 0 to 7 is kept as given.
	 */
	public MyLocationStyle setLocationType(int locationType) {
		this.locationType = locationType;
		return this;
	}

	/**
	 * 设置圆形区域的填充颜色
	 * 
	 * @param color
	 *            精度圈的填充颜色。默认 Color.argb(100, 0, 0, 180)
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setRadiusFillColor(int color) {
		this.radiusFillColor = color;
		return this;
	}

	/**
	 * 是否显示定位小蓝点。默认true，展示定位小蓝点。
	 * 
	 * @param showMyLocation
	 *            是否显示定位小蓝点。
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setShowMyLocation(boolean showMyLocation) {
		this.showMyLocation = showMyLocation;
		return this;
	}

	/**
	 * 设置圆形区域的边框颜色
	 * 
	 * @param color
	 *            精度圈的边框颜色。默认 Color.argb(255, 0, 0, 220)
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setStrokeColor(int color) {
		this.strokeColor = color;
		return this;
	}

	/**
	 * 设置圆形区域的边框宽度
	 * 
	 * @param width
	 *            边框宽度。默认 1
	 * @return 定位自定义Style的对象，里面包含自定义定位小蓝点的显示等属性。
	 */
	public MyLocationStyle setStrokeWidth(float width) {
		this.strokeWidth = width;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

    /**
     * 写入parcel
     */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The icon goes first and may be null, since setMyLocationIcon is optional; the reader
		// then sees the remaining values in exactly this order.
		out.writeParcelable(myLocationIcon, flags);
		out.writeFloat(anchorU);
		out.writeFloat(anchorV);
		out.writeInt(radiusFillColor);
		out.writeInt(strokeColor);
		out.writeFloat(strokeWidth);
		out.writeInt(locationType);
		out.writeLong(interval);
		// showMyLocation is wrapped in a one-element boolean array, so the reader must take an
		// array here rather than a single byte or int.
		out.writeBooleanArray(new boolean[] { showMyLocation });
	}
	
}
