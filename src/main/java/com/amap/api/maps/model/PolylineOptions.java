/*
 * Describes a polyline: its ordered points plus width, colour, line type, alpha, z-order, texture
 * and gradient settings, and several boolean switches. Points live in one list owned by the
 * instance. add and addAll append to it, setPoints replaces its contents, and every other setter
 * overwrites a field and returns this for chaining. writeToParcel first writes the values that are
 * always present, in a fixed order. It then writes the optional textures, texture indexes and
 * colour list only when they are set.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions implements Parcelable {

	/**
	 * 实线
	 */
	public static final int TYPE_SOLID = 0;

	/**
	 * 虚线
	 */
	public static final int TYPE_DOTTED = 1;

	private float width = 10;

	/**
	 * Opaque black by default.
	 */
	private int color = 0xff000000;

	/**
	 * customTextures, textureIndexes and colorValues start null and stay null until their setters
	 * run, which decides whether writeToParcel emits them.
	 */
	private List<BitmapDescriptor> customTextures;

	private List<Integer> textureIndexes;

	private float zIndex = 0;

	private boolean visible = true;

	/**
	 * Geodesic connection is on by default, while arrow, dotted line, round cap and gradient are
	 * off.
	 */
	private boolean geodesic = true;

	private boolean dottedLine = false;

	private boolean showArrow = false;

	private boolean roundCap = false;

	private float alpha = 1;
	
	private boolean useGradient = false;

	private int lineType = TYPE_SOLID;

	private List<Integer> colorValues;

	private final List<LatLng> points;
	

	/**
	 * 用来创建PolylineOptions对象
	 */
	public static final k0 CREATOR = new k0();

	/**
	 * 构造函数
	 */
	public PolylineOptions() {
		points = new ArrayList<LatLng>();
	}

	/**
	 * 设置是否显示带有方向的纹理，默认false
	 * 
	 * @param showArrow
	 *            带有方向的纹理
	 * @return this
	 */
	public final PolylineOptions setArrow(boolean showArrow) {
		this.showArrow = showArrow;
		return this;
	}

	/**
	 * 设置线型，TYPE_SOLID 以外的值均按 TYPE_DOTTED 处理
	 * 
	 * @param lineType
	 *            {@link PolylineOptions#TYPE_SOLID} 或
	 *            {@link PolylineOptions#TYPE_DOTTED}
	 * @return 当前对象
	 */
	public final PolylineOptions setLineType(int lineType) {
		// Anything other than TYPE_SOLID collapses to TYPE_DOTTED, e.g. 0 stays 0 while 1, 2 or -1
		// all become 1.
		this.lineType = lineType == TYPE_SOLID ? TYPE_SOLID : TYPE_DOTTED;
		return this;
	}

	/**
	 * 设置点位
	 * 
	 * @param points
	 */
	public final void setPoints(final List<LatLng> points) {
		// A null argument leaves the points unchanged; passing this instance's own list returns
		// early, because clear() would otherwise empty it before addAll could copy from it.
		if (points == null || this.points == points) {
			return;
		}
		try {
			// The caller's elements are copied into the owned list, so later changes to the
			// caller's list do not reach these options.
			this.points.clear();
			this.points.addAll(points);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/* Setter */
	/**
	 * 设置是否支持测地线的方式进行连线
	 *
	 * @param geodesic
	 */
	public final PolylineOptions geodesic(boolean geodesic) {
		this.geodesic = geodesic;
		return this;
	}

	/**
	 * 设置透明度
	 *
	 * @param alpha
	 *            透明度
	 * @return 当前对象
	 */
	public final PolylineOptions alpha(float alpha) {
		this.alpha = alpha;
		return this;
	}

	/**
	 * 设置两端的类型
	 * 
	 * @param isRoundCap
	 *            true为圆头
	 * @return 当前PolylineOptions对象
	 */
	public final PolylineOptions setRoundCap(boolean isRoundCap) {
		this.roundCap = isRoundCap;
		return this;
	}

	/**
	 * 是否可见
	 *
	 * @param visible
	 *            boolean 标识线段是否可见
	 * @return PolylineOptions
	 */
	public final PolylineOptions visible(boolean visible) {
		this.visible = visible;
		return this;
	}

	/**
	 * 设置宽度
	 *
	 * @param width
	 *            浮点型 宽度
	 * @return PolylineOptions
	 */
	public final PolylineOptions width(float width) {
		this.width = width;
		return this;
	}

	/**
	 * 设置zIndex
	 *
	 * @param zIndex
	 *            zIndex值
	 * @return PolylineOptions
	 */
	public final PolylineOptions zIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	/**
	 * 开启，关闭渐变色开关
	 *
	 * @param gradient
	 *            true 开启渐变色
	 *
	 */
	public final PolylineOptions useGradient(boolean gradient) {
		this.useGradient = gradient;
		return this;
	}

	/**
	 * 是否支持渐变色
	 *
	 * @return 是否支持渐变色
	 */
	public final boolean isUseGradient() {
		return useGradient;
	}

	/**
	 * 添加一个点
	 *
	 * @param point
	 *            LatLng 传入进来的点
	 * @return PolylineOptions 当前PolylineOptions
	 */
	public final PolylineOptions add(LatLng point) {
		try {
			// A null point is skipped rather than stored, and the two methods below ignore a null
			// array or iterable, though null elements inside them are still added.
			if (point != null) {
				points.add(point);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 添加一组点
	 *
	 * @param point
	 *            LatLng[]
	 * @return PolylineOptions
	 */
	public final PolylineOptions add(LatLng... point) {
		try {
			if (point != null) {
				points.addAll(Arrays.asList(point));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 添加一组点
	 *
	 * @param points
	 *            Iterator<LatLng> 点的迭代器
	 * @return PolylineOptions
	 */
	public final PolylineOptions addAll(Iterable<LatLng> points) {
		try {
			if (points != null) {
				for (LatLng point : points) {
					this.points.add(point);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 设置线的颜色
	 *
	 * @param color
	 *            int 线的颜色
	 * @return PolylineOptions
	 */
	public final PolylineOptions color(int color) {
		this.color = color;
		return this;
	}

	/**
	 * 设置渐变颜色数组
	 * 
	 * @param colorValues
	 */
	public final PolylineOptions colorValues(List<Integer> colorValues) {
		// Stores the caller's list itself; writeToParcel writes it only when it is non-null.
		this.colorValues = colorValues;
		return this;
	}

	/**
	 * 设置虚线
	 * 
	 * @param dotted
	 *            是否虚线
	 * @return 当前对象
	 */
	public final PolylineOptions setDottedLine(boolean dotted) {
		this.dottedLine = dotted;
		return this;
	}

	/* Getter */
	/**
	 * 获取线的颜色
	 *
	 * @return int 线的颜色
	 */
	public final int getColor() {
		return color;
	}

	/**
	 * 获取颜色数组
	 * 
	 * @return
	 */
	public final List<Integer> getColorValues() {
		return colorValues;
	}

	/**
	 * 获取单个纹理图
	 */
	public final BitmapDescriptor getCustomTexture() {
		// customTexture is declared further down next to setCustomTexture and is null until that
		// setter runs.
		return customTexture;
	}

	public final List<Integer> getTextureIndexes() {
		return textureIndexes;
	}

	public final List<BitmapDescriptor> getCustomTextures() {
		return customTextures;
	}

	public final int getLineType() {
		return lineType;
	}

	/**
	 * 获取点的集合
	 *
	 * @return List<LatLng> 点的集合
	 */
	public final List<LatLng> getPoints() {
		// Returns the live list, so edits made through it change the points that will be drawn and
		// written.
		return points;
	}

	/**
	 * 获取透明度
	 *
	 * @return
	 */
	public final float getAlpha() {
		return alpha;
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
	 * 是否显示带有方向的纹理
	 * 
	 * @return
	 */
	public final boolean isShowArrow() {
		return showArrow;
	}

	/**
	 * 单个纹理图
	 */
	private BitmapDescriptor customTexture;

	/**
	 * 设置单个纹理图的纹理
	 * 
	 * @param customTexture
	 *            纹理图
	 * @return 当前PolylineOptions对象
	 */
	public final PolylineOptions setCustomTexture(BitmapDescriptor customTexture) {
		this.customTexture = customTexture;
		return this;
	}

	/**
	 * 写入textureIndex的点位
	 * 
	 * @param textureIndexList
	 *            点位信息
	 * @return 当前PolylineOptions对象
	 */
	public final PolylineOptions setTextureIndexes(
			List<Integer> textureIndexList) {
		this.textureIndexes = textureIndexList;
		return this;
	}

	/**
	 * 设置多个纹理的纹理
	 * 
	 * @param customTextureList
	 *            纹理图列表
	 * @return 当前PolylineOptions对象
	 */
	public final PolylineOptions setCustomTextures(
			List<BitmapDescriptor> customTextureList) {
		this.customTextures = customTextureList;
		return this;
	}

	/**
	 * 判断虚线
	 * 
	 * @return
	 */
	public final boolean isDottedLine() {
		return dottedLine;
	}

	/**
	 * 是否支持大地曲线
	 * 
	 * @return
	 */
	public final boolean isGeodesic() {
		return geodesic;
	}

	/** 获取是否是两端或收尾点为圆 **/
	public final boolean isRoundCap() {
		return roundCap;
	}

	/**
	 * 判断折线是否可见
	 *
	 * @return boolean 是否可见
	 */
	public final boolean isVisible() {
		return visible;
	}

	/**
	 * 写入parcel
	 *
	 * @param dest
	 *            Parcel
	 * @param flags
	 *            int
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The first eight values always appear in this order, with the five flags packed into one
		// boolean array running from visible to useGradient.
		dest.writeTypedList(this.points);
		dest.writeFloat(this.width);
		dest.writeInt(this.color);
		dest.writeInt(this.lineType);
		dest.writeFloat(this.zIndex);
		dest.writeFloat(alpha);
		dest.writeString(this.textureName);
		dest.writeBooleanArray(new boolean[] { this.visible, this.showArrow,
				this.dottedLine, this.roundCap, this.useGradient });
		// Each of the four optional items is written only when non-null, so what follows the flag
		// array depends on which of them are set.
		if (customTexture != null) {
			dest.writeParcelable(customTexture, flags);
		}

		if (customTextures != null) {
			dest.writeList(customTextures);
		}

		if (textureIndexes != null) {
			dest.writeList(textureIndexes);
		}

		if (colorValues != null) {
			dest.writeList(colorValues);
		}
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
