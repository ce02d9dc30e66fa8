/*
 * Hosts a map view built by a MapFragmentDelegate and relies on the owner to drive it. Each
 * constructor attaches the delegate and then pushes the visibility or the options. The owner must
 * call addMapView, then handleResume, handlePause, saveState, handleLowMemory and destroyMap from
 * its own lifecycle. getMap wraps the delegate's AMapDelegate in one cached MapWrapper that
 * destroyMap drops. Failures in forwarded calls are caught and printed, never rethrown.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.col.navi.DelegateLoader;
import com.amap.api.col.navi.MapFragmentDelegateImpl;
import com.amap.api.col.navi.Platform;
import com.autonavi.amap.mapcore.iface.AMapDelegate;
import com.autonavi.amap.mapcore.iface.MapFragmentDelegate;

/**
 * 基于TextureView的地图视窗容器类。
 * 使用时需要在Activity或Fragment的生命周期方法中调用对应的方法：
 * addMapView、handleResume、handlePause、saveState、destroyMap、handleLowMemory。
 */
public class TextureMapView extends FrameLayout {
	private MapFragmentDelegate delegate;
	private MapWrapper map;
	/**
	 * Holds only the value read from the attributes in the constructors; setVisibility does not
	 * update it.
	 */
	private int visibility = VISIBLE;

	public TextureMapView(Context context) {
		super(context);
		getMapFragmentDelegate().onAttach(context);
	}

	public TextureMapView(Context context, AttributeSet attr) {
		super(context, attr);
		// Taken from the visibility the view parsed from its attributes and passed to the delegate
		// after onAttach, so the map starts with the view's declared visibility.
		this.visibility = getVisibility();
		getMapFragmentDelegate().onAttach(context);
		getMapFragmentDelegate().setVisibility(visibility);
	}

	public TextureMapView(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
		this.visibility = getVisibility();
		getMapFragmentDelegate().onAttach(context);
		getMapFragmentDelegate().setVisibility(visibility);
	}

	public TextureMapView(Context context, AMapOptions aMapOptions) {
		super(context);
		getMapFragmentDelegate().onAttach(context);
		// The options are handed over only after the delegate is attached.
		getMapFragmentDelegate().setOptions(aMapOptions);
	}

	public final void addMapView(Bundle bundle) {
		try {
			MapFragmentDelegate mapFragmentDelegate = getMapFragmentDelegate();
			View localView = mapFragmentDelegate.onCreateView(null, null,
					bundle);
			// The map view fills this layout in both directions.
			addView(localView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void destroyMap() {
		try {
			getMapFragmentDelegate().onDestroy();
			// The map is cleared only if onDestroy did not throw; the delegate is kept and reused.
			this.map = null;
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void handleLowMemory() {
		try {
			getMapFragmentDelegate().onLowMemory();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void handlePause() {
		try {
			getMapFragmentDelegate().onPause();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void handleResume() {
		try {
			getMapFragmentDelegate().onResume();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void saveState(Bundle bundle) {
		try {
			getMapFragmentDelegate().onSaveInstanceState(bundle);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回Map对象，并初始化地图属性
	 * 
	 * @return Map对象
	 */
	public MapWrapper getMap() {
		// getMapFragmentDelegate always returns an instance, so no null check is needed before
		// asking for the map delegate.
		MapFragmentDelegate delegate = getMapFragmentDelegate();
		AMapDelegate mapDelegate = null;
		try {
			mapDelegate = delegate.getMapDelegate();
		} catch (Throwable e) {
			return null;
		}
		if (mapDelegate == null) {
			return null;
		}
		if(map == null){
			map = new MapWrapper(mapDelegate);
		}
		return map;
	}

	protected MapFragmentDelegate getMapFragmentDelegate() {
		if (this.delegate == null) {
			try {
				// Both the loaded and the fallback delegates are built with the int 1, where
				// MapView uses 0. A loading failure is dropped silently, and the bundled
				// implementation is used without onAttach, which the constructors call themselves.
				this.delegate = (MapFragmentDelegate) DelegateLoader.load(
						getContext(), Platform.getVersion(),
						"com.amap.api.wrapper.MapFragmentDelegateWrapper",
						MapFragmentDelegateImpl.class,
						new Class[] { int.class },
						new Object[] { 1 });
			} catch (Throwable e) {
			}
			if (this.delegate == null) {
				this.delegate = new MapFragmentDelegateImpl(1);
			}
		}
		return this.delegate;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Forwarded so the delegate follows this container's visibility.
		getMapFragmentDelegate().setVisibility(visibility);
	}
}
