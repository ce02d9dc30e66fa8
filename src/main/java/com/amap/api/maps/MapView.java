/*
 * Hosts a map view created by a MapFragmentDelegate and forwards lifecycle events that the owner
 * must deliver through explicit methods. Each constructor obtains the delegate, attaches it to the
 * context, and then pushes the visibility or the options. addMapView must then be called to build
 * the child view and add it. The owner calls handleResume, handlePause, saveState, handleLowMemory
 * and destroyMap in step with its own lifecycle. getMap caches one MapWrapper until destroyMap.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Paint;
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
 * 地图视窗容器类。
 * 使用时需要在Activity或Fragment的生命周期方法中调用对应的方法：
 * addMapView、handleResume、handlePause、saveState、destroyMap、handleLowMemory。
 */
public class MapView extends FrameLayout {
	private MapFragmentDelegate delegate;
	private MapWrapper map;
	private int visibility = VISIBLE;

	public MapView(Context context) {
		super(context);
		getMapFragmentDelegate().onAttach(context);
	}

	public MapView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// The value read from the attribute set, with VISIBLE as the default, is sent to the
		// delegate right after onAttach, so the map starts in the same state as this view.
		this.visibility = getVisibility();
		getMapFragmentDelegate().onAttach(context);
		getMapFragmentDelegate().setVisibility(visibility);
	}

	public MapView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		this.visibility = getVisibility();
		getMapFragmentDelegate().onAttach(context);
		getMapFragmentDelegate().setVisibility(visibility);
	}

	public MapView(Context context, AMapOptions amapOptions) {
		super(context);
		getMapFragmentDelegate().onAttach(context);
		// The options go to the delegate after onAttach, and this constructor reads no attributes.
		getMapFragmentDelegate().setOptions(amapOptions);
	}

	public final void addMapView(Bundle bundle) {
		try {
			View view = null;
			MapFragmentDelegate delegate = getMapFragmentDelegate();
			view = delegate.onCreateView(null, null, bundle);
			// -1 is MATCH_PARENT for both width and height, so the map view fills this layout.
			addView(view, new ViewGroup.LayoutParams(-1, -1));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public final void destroyMap() {
		try {
			getMapFragmentDelegate().onDestroy();
			// The map is reset only if onDestroy succeeded; the delegate itself is kept and
			// reused.
			map = null;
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
		// getMapFragmentDelegate never returns null, because it falls back to a new instance, so
		// there is no null check before asking for the map delegate.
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

	/**
	 * Loaded delegates are built with the int 0. Unlike the fragments, the fallback here does not
	 * call onAttach; each constructor does that after this method returns.
	 */
	protected MapFragmentDelegate getMapFragmentDelegate() {
		if (this.delegate == null) {
			try {
				this.delegate = (MapFragmentDelegate) DelegateLoader.load(
						getContext(), Platform.getVersion(),
						"com.amap.api.wrapper.MapFragmentDelegateWrapper",
						MapFragmentDelegateImpl.class,
						new Class[] { int.class },
						new Object[] { 0 });
			} catch (Throwable e) {
				e.printStackTrace();
			}
			if (this.delegate == null) {
				this.delegate = new MapFragmentDelegateImpl(0);
			}
		}
		return this.delegate;
	}

	/**
	 * 忽略图层类型的设置
	 */
	@Override
	public void setLayerType(int layerType, Paint paint) {
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Forwarded so the delegate follows this container's visibility.
		getMapFragmentDelegate().setVisibility(visibility);
	}
}
