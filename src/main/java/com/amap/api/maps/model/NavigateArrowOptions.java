/*
 * Gathers the points and styling of a navigation arrow drawn on the map: width, fill and border
 * colours, z-order, visibility and a package-private texture name. Points accumulate in an owned
 * list through add and addAll. The other setters overwrite a single field and return this.
 * writeToParcel writes everything in one fixed order.
 */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NavigateArrowOptions implements Parcelable {

	private float width = 10;

	/**
	 * The fill uses alpha 221 and the border below uses alpha 170, so both are partly transparent
	 * by default.
	 */
	private int fillColor = Color.argb(221, 87, 235, 204);

	private int borderColor =  Color.argb(170, 0, 172, 146);

	private float zIndex = 0;

	private boolean visible = true;

	/**
	 * Created once in the constructor and never reassigned; the add methods only append, so points
	 * keep the order they were added in and duplicates stay.
	 */
	private final List<LatLng> points;
    /**
     * 用来创建NavigateArrowOptions对象
     */
	public static final e0 CREATOR = new e0();

    /**
     * 构造函数
     */
	public NavigateArrowOptions() {
		points = new ArrayList<LatLng>();
	}

    /**
     * 添加一个点
     *
     * @param point LatLng 传入进来的点
     * @return NavigateArrowOptions 当前NavigateArrowOptions
     */
	public final NavigateArrowOptions add(LatLng point) {
		points.add(point);
		return this;
	}

    /**
     * 添加一组点
     *
     * @param point LatLng[]
     * @return NavigateArrowOptions
     */
	public final NavigateArrowOptions add(LatLng... point) {
		// Arrays.asList wraps the array and addAll copies its elements; a null array throws
		// NullPointerException to the caller, because nothing here catches it.
		points.addAll(Arrays.asList(point));
		return this;
	}

    /**
     * 添加一组点
     *
     * @param points Iterator<LatLng> 点的迭代器
     * @return NavigateArrowOptions
     */
	public final NavigateArrowOptions addAll(Iterable<LatLng> points) {
		for (LatLng point : points) {
			this.points.add(point);
		}
		return this;
	}

    /**
     * 获取点的集合
     *
     * @return List<LatLng> 点的集合
     */
	public final List<LatLng> getPoints() {
		// Returns the internal list itself, so changes made through it alter the points that will
		// be drawn and written.
		return points;
	}

    /**
     * 获取边框颜色
     *
     * @return int 边框颜色
     */
	@Deprecated
	public final int getBorderColor() {
		return borderColor;
	}

    /**
     * 获取填充颜色
     *
     * @return int 填充颜色
     */
	public final int getFillColor() {
		return fillColor;
	}

    /**
     * 获取宽度
     *
     * @return float 宽度
     */
	public final float getWidth() {
		return width;
	}

    /**
     * 获取zIndex
     *
     * @return float zIndex
     */
	public final float getZIndex() {
		return zIndex;
	}

	/**
	 * 判断是否可见
	 *
	 * @return 是否可见
	 */
	public final boolean isVisible() {
		return visible;
	}

    /**
     * 设置边框颜色
     *
     * @param color 边框颜色
     * @return NavigateArrowOptions
     */
	@Deprecated
	public final NavigateArrowOptions setBorderColor(int color) {
		this.borderColor = color;
		return this;
	}

    /**
     * 设置填充颜色
     *
     * @param color int 颜色值。通过 {@link Color#argb(int, int, int, int)}} 生成。
     */
	public final NavigateArrowOptions setFillColor(int color) {
		this.fillColor = color;
		return this;
	}

    /**
     * 设置是否可见
     *
     * @param visble 标识是否可见
     * @return this
     */
	public final NavigateArrowOptions setVisible(boolean visble) {
		this.visible = visble;
		return this;
	}

    /**
     * 设置宽度
     *
     * @param width float 宽度
     * @return this
     */
	public final NavigateArrowOptions setWidth(float width) {
		this.width = width;
		return this;
	}

    /**
     * 设置zIndex
     *
     * @param zindex zIndex
     * @return NavigateArrowOptions
     */
	public final NavigateArrowOptions setZIndex(float zindex) {
		this.zIndex = zindex;
		return this;
	}

    /**
     * 写入parcel
     *
     * @param dest Parcel
     * @param flags int
     */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The points go first via writeTypedList; visible goes out as a single byte, 1 or 0, and
		// textureName comes last and may be null.
		dest.writeTypedList(points);
		dest.writeFloat(this.width);
		dest.writeInt(this.fillColor);
		dest.writeInt(this.borderColor);
		dest.writeFloat(this.zIndex);
		dest.writeByte((byte) (this.visible ? 1 : 0));
		dest.writeString(textureName);
	}

    /**
     * describeContents
     *
     * @return int 0
     */
	@Override
	public final int describeContents() {
		return 0;
	}
	
	String textureName;

}
