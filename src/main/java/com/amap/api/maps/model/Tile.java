/*
 * Carries one custom map tile: x and y coordinates, its image bytes and a version, all final once
 * constructed. Instances can be borrowed from and returned to a static pool. writeToParcel writes
 * version, x, y and then the bytes.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.ae.gmap.g.a.c_2;

/**
 * 存储自定义瓦片的对象
 * */
public final class Tile implements Parcelable {
	/** Tile对象池 */
	private static final c_2<Tile> POOL =
			new c_2<Tile>(18);

	/**
	 * 瓦片图像数据
	 * */
	public final byte[] data;
	/**
	 * 瓦片X坐标
	 */
	public final int x;
	/**
	 * 瓦片Y坐标
	 */
	public final int y;
	private final int version;

	Tile(final int version, final int x, final int y,final byte[] data) {
		this.version = version;
		this.x = x;
		this.y = y;
		this.data = data;
	}

	/**
	 * The public constructor always sets version 1; only package code can pick another version
	 * through the four-argument constructor.
	 */
	public Tile(final int x, final int y, final byte[] data) {
		this(1, x, y, data);
	}

	/**
	 * Get or create a new Tile object from the global pool.
	 */
	public static Tile obtain(final int x, final int y,final byte[] data) {
		final Tile instance = Tile.POOL.acquire();
		return (instance != null && instance.version == 1 && instance.x == x && instance.y == y
				&& instance.data == data) ? instance : new Tile(x, y, data);
	}

	/**
	 * Return the Tile object to the global pool.
	 */
	public final void recycle() {
		Tile.POOL.release(this);
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
		out.writeInt(this.version);
		out.writeInt(this.x);
		out.writeInt(this.y);
		out.writeByteArray(data);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * 用来创建Tile对象
	 * */
	public static final z0 CREATOR = new z0(); 
}
