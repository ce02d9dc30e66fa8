/*
 * Holds a map text label: its geographic position, string, typeface, rotation, padding, colours,
 * font size, z-order, visibility and an optional attached object. Setters store values and return
 * this, and setTypeface ignores null so a typeface is always present. writeToParcel turns the
 * values into a fixed sequence. It packs the position into a Bundle and appends the attachment
 * only when it is Parcelable.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TextOptions implements Parcelable {
    private LatLng position;

    /**
     * Holds the string passed to setText and returned by getText.
     */
    private String fontName;

    private float rotation;

    /**
     * Starts as Typeface.DEFAULT and cannot become null, since setTypeface skips null;
     * writeToParcel relies on that when it calls getStyle().
     */
    private Typeface typeface = Typeface.DEFAULT;
    /**
     * 文字周围边距
     */
    private int paddingX = 4;
    private int paddingY = 32;
    /**
     * 字体颜色
     */
    private int fontColor =   0xffffffff;
    /**
     * 背景色
     */
    private int backgroundColor = 0xff000000;

    /**
     * 字体大小
     */
    private int fontSize = 20;
    private float zIndex = 0;
    private boolean visible = true;


    /**
     * 用来创建TextOptions对象
     */
    public static final p0 CREATOR = new p0();

    /**
     * 构造函数
     */
    public TextOptions() {

    }


    /**
     * 设置文字周围边距(单位：像素)
     *
     * @param x x方向上，两边各放大paddingX
     * @param y y方向上，上下各放大paddingY
     * @return 当前TextOptions对象
     */
    public final TextOptions setPadding(int x, int y) {
        this.paddingX = x;
        this.paddingY = y;
        return this;
    }

    /**
     * 设置字体颜色 eg:0xff000000 黑色，默认白色
     *
     * @param color int 颜色值。通过 {@link Color#argb(int, int, int, int)}} 生成。
     * @return 当前对象
     */
    public final TextOptions setFontColor(int color) {
        this.fontColor = color;
        return this;
    }

    /**
     * 设置背景颜色 eg:0xff000000 黑色，默认黑色
     *
     * @param color int 颜色值。通过 {@link Color#argb(int, int, int, int)}} 生成。
     * @return 当前对象
     */
    public final TextOptions setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }


    /**
     * 设置字体大小（单位：像素）
     *
     * @param fontSize
     * @return 当前对象
     */
    public final TextOptions setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public final int getPaddingX() {
        return paddingX;
    }

    public final int getPaddingY() {
        return paddingY;
    }

    public final int getFontColor() {
        return fontColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getFontSize() {
        return fontSize;
    }

    /**
     * Any object can be attached, but only a Parcelable one is carried by writeToParcel.
     */
    private Object attachment;

    /**
     * 设置与文字关联的图层对象，和文字管理关联。
     *
     * @param attachment 文字关联的图层对象
     * @return 当前对象。
     */
    public final TextOptions setAttachment(Object attachment) {
        this.attachment = attachment;
        return this;
    }

    /**
     * 获取该文字对象关联的图层对象。
     *
     * @see #setAttachment(Object)
     */
    public final Object getAttachment() {
        return attachment;
    }

    /**
     * 获取文字的显示位置，为地理坐标。
     *
     * @return 文字的地理坐标位置
     */
    public final LatLng getPosition() {
        return position;
    }

    /**
     * 获取文字的角度。即，从屏幕竖直方向沿顺时针方向旋转的角度。
     *
     * @see #setRotation(float)
     */
    public final float getRotation() {
        return rotation;
    }

    /**
     * 获取文字的内容
     */
    public final String getText() {
        return fontName;
    }

    /**
     * 获取文字的字体样式
     *
     * @see #typeface
     */
    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * 获取文字的Z轴索引
     *
     * @return 文字的Z轴索引
     */
    public final float getZIndex() {
        return zIndex;
    }

    /**
     * 获取文字是否可见
     */
    public final boolean isVisible() {
        return visible;
    }


    /**
     * 设置文字的显示位置，为地理坐标
     *
     * @param position 文字地理坐标位置
     * @return 当前对象
     */
    public final TextOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * 设置文字的角度。即，从屏幕竖直（水平的垂直向上的方向）方向沿顺时针方向旋转的角度。
     *
     * @param rotation 文字的角度值
     * @return 当前对象
     */
    public final TextOptions setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * 设置文字的内容
     *
     * @param text 字体的内容
     * @return 当前对象。
     */
    public final TextOptions setText(String text) {
        this.fontName = text;
        return this;
    }

    /**
     * 设置文字的样式，传入null时保持原样式
     *
     * @param typeface 文字的样式
     * @return 当前对象。
     */
    public final TextOptions setTypeface(Typeface typeface) {
        // Null keeps the previous typeface, e.g. DEFAULT if none was set.
        if (typeface != null) {
            this.typeface = typeface;
        }
        return this;
    }

    /**
     * 设置是否可见
     *
     * @param visible 文字是否可见。
     * @return 当前对象。
     */
    public final TextOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * 设置文字的Z轴索引
     *
     * @param zIndex 文字的Z轴索引。
     * @return 当前对象。
     */
    public final TextOptions setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * 写入parcel
     *
     * @param out
     * @param flags
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The package field text goes out first, before the position bundle and before fontName,
        // which carries the string from setText.
        out.writeString(text);
        // A bundle is always written, empty when position is null, so the reader always finds one
        // here and can spot a missing position by the absent "lat" and "lng" keys.
        Bundle bundle = new Bundle();
        if (position != null) {
            bundle.putDouble("lat", position.a);
            bundle.putDouble("lng", position.b);
        }
        out.writeBundle(bundle);
        out.writeString(fontName);
        // Only the typeface's style int is written, so a custom font face is not carried through
        // the parcel, only its style.
        out.writeInt(this.typeface.getStyle());
        out.writeFloat(this.rotation);
        out.writeInt(this.paddingX);
        out.writeInt(this.paddingY);
        out.writeInt(this.fontColor);
        out.writeInt(this.backgroundColor);
        out.writeInt(this.fontSize);
        out.writeFloat(this.zIndex);
        // visible goes out as one byte, 1 or 0.
        out.writeByte((byte) (this.visible ? 1 : 0));
        // The attachment bundle is appended under the key "obj" only for a Parcelable attachment;
        // otherwise the parcel ends after the visible byte.
        if (attachment instanceof Parcelable) {
            Bundle bundleAtt = new Bundle();
            bundleAtt.putParcelable("obj", (Parcelable) attachment);
            out.writeBundle(bundleAtt);
        }
    }


    /**
     * Package-private string that writeToParcel writes first, separate from the label text that
     * setText stores in fontName.
     */
    String text;

}
