/*
 * Collects the outline points, holes and styling of a filled polygon. Points and holes accumulate
 * in two lists created by the constructor. The add and addHole methods append to them inside try
 * blocks that print and swallow any Throwable. The style setters overwrite one field and return
 * this. writeToParcel emits the points, style values and texture name, and then the holes last.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolygonOptions implements Parcelable {

	private float strokeWidth = 10;

	/**
	 * Stroke and fill both default to 0xff000000, so an unstyled polygon is drawn opaque black
	 * throughout.
	 */
	private int strokeColor = 0xff000000;

	private int fillColor = 0xff000000;

	private float zIndex = 0;

	private boolean visible = true;

	private final List<LatLng> points;

	/**
	 * Elements are g_2 values; PolygonHoleOptions extends g_2, so hole objects of that class can
	 * be added here.
	 */
	private List<g_2> holes;

    /**
     * 用来创建PolygonOptions对象
     */
	public static final i0 CREATOR = new i0();

    /**
     * 构造函数
     */
	public PolygonOptions() {
		points = new ArrayList<LatLng>();
		holes = new ArrayList<g_2>();
	}

    /**
     * 添加一个点
     *
     * @param point LatLng 传入进来的点
     * @return PolygonOptions 当前PolygonOptions
     */
	public final PolygonOptions add(LatLng point) {
		// Unlike PolylineOptions.add, a null point is appended as it is.
		try {
			points.add(point);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

    /**
     * 添加一组点
     *
     * @param point LatLng[]
     * @return PolygonOptions
     */
	public final PolygonOptions add(LatLng... point) {
		try {
			points.addAll(Arrays.asList(point));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

    /**
     * 添加一组点
     *
     * @param points Iterator<LatLng> 点的迭代器
     * @return PolygonOptions
     */
	public final PolygonOptions addAll(Iterable<LatLng> points) {
		// If iteration fails partway, for example on a null iterable, the error is printed and the
		// points already added stay.
		try {
			for (LatLng point : points) {
				this.points.add(point);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/* Setter */
	/**
	 * 设置空洞
	 * 
	 * @param holes
	 *            空洞对象集合
	 * 
	 * @return 当前PolygonOptions对象
	 */
	public final PolygonOptions addHole(Iterable<g_2> holes) {
		try {
			// Holes are appended after any added earlier; no method here removes or replaces them.
			for (final g_2 hole : holes) {
				this.holes.add(hole);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

    /**
     * 设置空洞
     *
     * @param holes 空洞对象
     * @return PolygonOptions
     */
	public final PolygonOptions addHole(g_2... holes) {
		try {
			this.holes.addAll(Arrays.asList(holes));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 设置填充颜色
	 *
	 * @param color
	 *            int 颜色值。通过 {@link Color#argb(int, int, int, int)}}
	 *            生成。
	 */
	public final PolygonOptions fillColor(int color) {
		this.fillColor = color;
		return this;
	}

	/* Getter */
	/**
	 * 获取fillColor
	 *
	 * @return 填充颜色
	 */
	public final int getFillColor() {
		return fillColor;
	}

	/**
	 * 获取添加的空洞对象
	 * 
	 * @return 空洞对象列表
	 */
	public final List<g_2> getHoles() {
		return holes;
	}

    /**
     * 获取点的集合
     *
     * @return List<LatLng> 点的集合
     */
	public final List<LatLng> getPoints() {
		return points;
	}

    /**
     * 获取边框颜色
     *
     * @return int 边框颜色
     */
	public final int getStrokeColor() {
		return strokeColor;
	}

    /**
     * 获取边框宽度
     *
     * @return float 宽度
     */
	public final float getStrokeWidth() {
		return strokeWidth;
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
     * @return boolean 是否可见
     */
	public final boolean isVisible() {
		return visible;
	}

    /**
     * 设置边框颜色
     *
     * @param color 边框颜色
     * @return PolygonOptions
     */
	public final PolygonOptions strokeColor(int color) {
		this.strokeColor = color;
		return this;
	}

    /**
     * 设置宽度
     *
     * @param width float 宽度
     * @return PolygonOptions
     */
	public final PolygonOptions strokeWidth(float width) {
		this.strokeWidth = width;
		return this;
	}

    /**
     * 设置是否可见
     *
     * @param visble boolean 标识是否可见
     * @return PolygonOptions
     */
	public final PolygonOptions visible(boolean visble) {
		this.visible = visble;
		return this;
	}

    /**
     * 设置zIndex
     *
     * @param zindex float zIndex
     * @return PolygonOptions
     */
	public final PolygonOptions zIndex(float zindex) {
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
		dest.writeTypedList(points);
		dest.writeFloat(this.strokeWidth);
		dest.writeInt(this.strokeColor);
		dest.writeInt(this.fillColor);
		dest.writeFloat(this.zIndex);
		// visible travels as a single byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.visible ? 1 : 0));
		dest.writeString(textureName);
		// Holes are written last with writeList, after textureName, so the reader must take them
		// from the end of the parcel.
		dest.writeList(holes);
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
