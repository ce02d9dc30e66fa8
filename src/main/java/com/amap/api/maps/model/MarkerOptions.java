/*
 * Collects the settings for one map marker through chained setters that each return this, and
 * flattens them into a Parcel with writeToParcel. Position, text, anchor, offsets, rotation,
 * scale, z-order, display level and a group of boolean switches are plain fields with matching
 * getters. The icon list is the one piece of state with rules of its own. setIcon replaces its
 * contents with a single entry, and setIcons swaps in the caller's list. getIcon reads only its
 * first element, and writeToParcel writes the whole list and then that first element again.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MarkerOptions implements Parcelable {
	private LatLng position;
	private String title;
	private String snippet;
	/**
	 * The defaults 0.5 and 1.0 are the same bottom-centre anchor that setAnchor describes for an
	 * arrow-shaped icon.
	 */
	private float anchorU = 0.5f;
	private float anchorV = 1.0f;
	private float rotation = 0.0f;
	private boolean draggable = false;
	private boolean visible = true;
	private boolean flat = false;
	private int offsetX = 0;
	private int offsetY = 0;
	/**
	 * Starts as an empty list, but setIcons may replace it with the caller's list or with null,
	 * which is why setIcon and getIcon both test for null.
	 */
	private ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
	private int period = 20;
	private boolean flipped = false;
	/**
	 * Has no initializer, so it starts false, unlike clickable which starts true.
	 */
	private boolean touchable;
	private boolean infoWindowEnabled = false;
	/**
	 * scale, zIndex, pinEnabled, clickable, displayLevel and extraInfo are package-private, so
	 * other classes in this package can read or set them without going through the setters.
	 */
	float scale = 1.0f;
	float zIndex;
	/**
	 * 自定义Marker点击弹出窗口是否使用参考坐标系，true表示使用参考坐标系，false表示不使用参考坐标系
	 */
	boolean pinEnabled = false;
	boolean clickable = true;
    /**
     * 显示级别
     */
    int displayLevel = 5;

    /**
     * 
     * 是否翻转
     * 
     * @return 是否
     */
	public final boolean isFlipped() {
		return flipped;
	}
	/**
	 * 是否使用参考坐标系,true 代表使用参考坐标系, false代表不使用,默认为false
	 * 
	 * @return 是否使用可参考坐标系,默认为false
	 */
	public final boolean isPinEnabled() {
        return pinEnabled;
    }
    
	 /**
     * 判断Marker的clickable参数返回当前Marker是否开启了点击功能
     *
     * @return 当前Marker是否被设置为clickable
     */
	public final boolean isClickable() {
        return clickable;
    }
	/**
	 * Marker覆盖物图标是否平贴地图
	 * @return 图标是否平贴地图
	 */
	public final boolean isFlat() {
		return flat;
	}
	/**
	 * 判断Marker是否可见
	 * @return 当前Marker是否可见
	 */
	public final boolean isVisible() {
		return visible;
	}

    /**
     * 设置marker动画帧，小于等于1时按1处理
     *
     * @param frameCount int 动画帧
     * @return this
     */
    public final MarkerOptions setPeriod(int frameCount) {
        // Any value of 1 or less is clamped, e.g. 0 or -3 becomes 1, while 24 is kept as 24.
        if (frameCount <= 1) {
            period = 1;
        } else {
            period = frameCount;
        }

        return this;
    }
	/**
	 * 设置Marker覆盖物的是否平贴地图， 默认false 非平贴在地图上<br>
	 * true: Marker平贴地图，此时旋转地图时会发生从近大远小的变化 <br>
	 * false: Marker始终面向屏幕
	 * @param flat 是否平贴
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setFlat(boolean flat) {
		this.flat = flat;
		return this;
	}

	/**
	 * 写入parcel
	 */
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Fields go out in a fixed order that the CREATOR's reader has to follow exactly;
		// inserting or reordering a write here shifts every value after it.
		out.writeParcelable(position, flags);
		out.writeString(title);
		out.writeString(snippet);
		out.writeFloat(anchorU);
		out.writeFloat(anchorV);
		out.writeInt(offsetX);
		out.writeInt(offsetY);
		// The seven flags travel as one boolean array, so their positions in it, from visible to
		// touchable, are part of the parcel layout.
		out.writeBooleanArray(new boolean[] { visible, draggable, flipped,
				infoWindowEnabled, pinEnabled, clickable, touchable });
		out.writeString(extraInfo);
		out.writeInt(period);
		// The whole icon list is written here, and below its first element is written once more
		// only when the list is non-empty, so that last entry exists only for markers with at
		// least one icon.
		out.writeList(icons);
		out.writeFloat(rotation);
		out.writeFloat(scale);
		out.writeInt(displayLevel);
		out.writeFloat(zIndex);
		if (null != icons && icons.size() != 0) {
			out.writeParcelable(icons.get(0), flags);
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * 设置Marker的图标，此方法和setIcons(ArrayList<BitmapDescriptor>
	 * icons)互斥，后设置的会覆盖前面的。
	 * 
	 * @param icon
	 *            图标对象。
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setIcon(BitmapDescriptor icon) {
		// Any Throwable from building or filling the list is printed and swallowed, so the call
		// still returns this.
		try {
			// The list can be null after setIcons(null); a fresh list is created first so that
			// clear() has something to work on.
			if (this.icons == null) {
				try {
					this.icons = new ArrayList<BitmapDescriptor>();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			// Clearing first leaves exactly this one icon in the list, even when it is null, which
			// is what lets whichever of setIcon and setIcons runs last take effect.
			this.icons.clear();
			this.icons.add(icon);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 设置Marker窗口的锚点<br/>
	 * 锚点是 Marker 图标接触地平面的点 ,图标上的该点将放置在地图上该 Marker 的位置上。<br/>
	 * 因此，如果有个看起来像箭头的 Marker 图标，并且箭头的尖端接触地平面，那么设置锚点为(0.5, 1)<br/>
	 * 如果将图标看做 position 对应的具体位置，则图标从左下角起向右 anchorU 个单位、从底边向上 anchorV 个单位的那个点为图标的 position 点
	 * 
	 * @param u
	 *            向右偏移量 默认0.5
	 * @param v
	 *            向上偏移量 默认 1.0
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setAnchor(float u, float v) {
		anchorU = u;
		anchorV = v;
		return this;
	}

	/**
	 * 设置Marker自定义弹出窗口是否使用参考坐标系
	 * 
	 * @param pinEnabled
	 *            true表示使用参考坐标系，false表示不使用参考坐标系；默认为false
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setPinEnabled(boolean pinEnabled) {
		this.pinEnabled = pinEnabled;
		return this;
	}
	
	public final MarkerOptions setTouchable(boolean touchable) {
		this.touchable = touchable;
		return this;
	}
	
	public final MarkerOptions setDisplayLevel(int level) {
		this.displayLevel = level;
		return this;
	}

	/**
	 * 设置Marker是否可以拖动
	 * 
	 * @param draggable
	 *            如果可以拖动设置为true ，反之，设置为false
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setDraggable(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	/**
	 * 设置以多个bitmapDescriptor构成的帧动画图标列表。
	 * 此方法和setIcon(BitmapDescriptor icon)互斥，后设置的会覆盖前面的。
	 * 
	 * @param icons
	 *            设置多个以bitmapDescriptor构成的帧动画图标。
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setIcons(ArrayList<BitmapDescriptor> icons) {
		// Stores the caller's list itself, not a copy, so later changes the caller makes to that
		// list change this marker's icons too.
		this.icons = icons;
		return this;
	}

	/**
	 * 设置marker点击后回调函数开关
	 * @param clickable 是否设置为可点击的
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setClickable(boolean clickable) {
		this.clickable = clickable;
		return this;
	}
	/**
	 * 设置InfoWindow开关 
	 * @param enabled true 设置为弹出InfoWindow样式|false 设置为弹出其它Marker
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setInfoWindowEnabled(boolean enabled) {
		this.infoWindowEnabled = enabled;
		return this;
	}

	/**
	 * 当前Marker是否可以响应点击事件。
	 * @return 是否可以响应点击事件
	 */
	public final boolean isTouchable() {
		return touchable;
	}
	
	/**
	 * 判断Marker是否可以拖动
	 * @return 当前Marker是否可以拖动
	 */
	public final boolean isDraggable() {
		return this.draggable;
	}
	
	/**
	 * 获取Marker显示的图标。
	 * @return 图标列表中的第一张图，列表为空时返回null
	 */
	public final BitmapDescriptor getIcon() {
	// Returns the first icon, or null when the list is null or empty; with an animated list from
	// setIcons, only frame 0 comes back.
	if (null != icons && icons.size() != 0) {
		return icons.get(0);
	} else {
		return null;
		}
	}
	
	/**
	 * 获取InfoWindow的开关状态 true : 弹出InfoWindow样式的| false
	 * 表示弹出除InfoWindow样式外的Marker
	 * @return 开关状态
	 */
	public final boolean isInfoWindowEnabled() {
		return infoWindowEnabled;
	}
	/**
	 * 设置Marker覆盖物旋转角度
	 * @param rotation 旋转角度
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setRotation(float rotation) {
		this.rotation = rotation;
		return this;
	}

	public final float getScale() {
		return scale;
	}

	public final MarkerOptions setScale(float scale) {
		this.scale = scale;
		return this;
	}
	
	public final float getAnchorU() {
		return anchorU;
	}
	
	public final float getAnchorV() {
		return anchorV;
	}
	
	public final int getDisplayLevel() {
		return this.displayLevel;
	}
	
    /**
     * 设置Marker的zIndex
     *
     * @param zIndex zIndex值
     */
	public final MarkerOptions setZIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}
	 /**
     * 控制Marker的可视状态 true为可见，false为不可见
     * 
     * @param visible
     *            设置Marker是否可见
     * @return 当前MarkerOptions对象
     */
    public final MarkerOptions setVisible(boolean visible) {
	    this.visible = visible;
	    return this;
    }
    /**
     * 获取Marker的经纬度位置
     *
     * @return LatLng Marker的经纬度位置
     */
    public final LatLng getPosition() {
		return position;
	}
    /**
     * 图片的内容描述
     *
     * @param snippet 图片的内容描述
     */
	public final MarkerOptions setSnippet(String snippet) {
		this.snippet = snippet;
		return this;
	}
	/**
	 * 设置偏移
	 * @param x
	 * @param y
	 * @return 当前MarkerOptions对象
	 */
	public final MarkerOptions setOffset(int x, int y) {
		this.offsetX = x;
		this.offsetY = y;
		return this;
	}
    
	public final MarkerOptions setFlipped(boolean flipped) {
		this.flipped = flipped;
		return this;
	}
    
    /**
     * 标注图片的标题
     *
     * @param title 标注图片的标题
     */
	public final MarkerOptions setTitle(String title) {
		this.title = title;
		return this;
	}
    
    /**
     * 控制Marker生效坐标 
     *
     * @param position 控制Marker生效坐标
     */
	public final MarkerOptions setPosition(LatLng position) {
		this.position = position;
		return this;
	}
	/**
	 * 获取Marker的图标列表。
	 */
	public final ArrayList<BitmapDescriptor> getIcons() {
		return icons;
	}
	public final int getOffsetX() {
		return offsetX;
	}
	public final int getOffsetY() {
		return offsetY;
	}
	public final int getPeriod() {
		return period;
	}
	/**
	 * 获取Marker覆盖物的旋转角度
	 * @return Marker覆盖物的旋转角度
	 */
	public final float getRotation() {
		return rotation;
	}
	
	public final float getZIndex() {
		return zIndex;
	}
	
    /**
     * 获取Snippet 标注图片的内容描述
     *
     * @return String Snippet 标注图片的内容描述
     */
	public final String getSnippet() {
		return snippet;
	}
	
	/**
     * 获取Marker主要内容 标注的文本描述
     *
     * @return String Marker主要内容
     */
	public final String getTitle() {
		return title;
	}
    
    /**
     * 用来创建MarkerOptions对象
     */
	public static final w CREATOR = new w();

	/** 
	 * 额外的参数
	 */
	String extraInfo;

}
