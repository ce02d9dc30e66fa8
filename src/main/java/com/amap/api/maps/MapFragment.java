/*
 * Shows a map inside a platform Fragment by forwarding each lifecycle callback to a
 * MapFragmentDelegate, and hands out the map as a MapWrapper. newInstance packs AMapOptions into
 * the fragment arguments, and onCreateView passes those arguments to the delegate when there is no
 * saved state. getMap wraps the delegate's AMapDelegate once and caches the wrapper until
 * onDestroy. getDelegate creates the delegate lazily on the first callback that needs it and keeps
 * it for the fragment's lifetime. Every forwarded call catches Throwable and only prints it, so a
 * delegate failure never reaches the host.
 */
package com.amap.api.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.col.navi.DelegateLoader;
import com.amap.api.col.navi.MapFragmentDelegateImpl;
import com.amap.api.col.navi.Platform;
import com.autonavi.amap.mapcore.iface.AMapDelegate;
import com.autonavi.amap.mapcore.iface.MapFragmentDelegate;

/**
 * 创建一个含有地图MapView的Fragment
 *
 */
public class MapFragment extends Fragment {
	/**
	 * Built once by getDelegate and never cleared, so the same delegate survives onDestroy.
	 */
	private MapFragmentDelegate delegate;
	private MapWrapper map;

	public static MapFragment newInstance() {
		return newInstance(new AMapOptions());
	}

	public static MapFragment newInstance(AMapOptions options) {
		MapFragment fragment = new MapFragment();
		Bundle args = new Bundle();
		// If marshalling fails, the fragment still gets an empty Bundle, so onCreateView then
		// passes arguments that hold no options.
		try {
			Parcel ops = Parcel.obtain();
			options.writeToParcel(ops, 0);
			args.putByteArray("MapOptions", ops.marshall());
			ops.recycle();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 返回Map对象，并初始化地图属性
	 * 
	 * @return Map对象
	 */
	public MapWrapper getMap() {
		MapFragmentDelegate delegate = getDelegate();
		if (delegate == null) {
			return null;
		}
		AMapDelegate mapDelegate = null;
		try {
			mapDelegate = delegate.getMapDelegate();
		} catch (Throwable e) {
			return null;
		}
		if (mapDelegate == null) {
			return null;
		}
		// The wrapper is created only once, so repeated calls return the same object until
		// onDestroy clears it.
		if(map == null){
			map = new MapWrapper(mapDelegate);
		}
		return map;
	}

	protected MapFragmentDelegate getDelegate() {
		if (this.delegate == null) {
			try {
				// Tries to load the delegate class named by the string for the current platform
				// version, built through its single-int constructor with 0. Any failure is
				// swallowed and leaves the field null.
				this.delegate = (MapFragmentDelegate) DelegateLoader
						.load(getActivity(), Platform.getVersion(),
								"com.amap.api.wrapper.MapFragmentDelegateWrapper",
								MapFragmentDelegateImpl.class, new Class[] {
										int.class },
								new Object[] { 0 });
			} catch (Throwable e) {
			}
			// In the fallback path, the bundled implementation is built directly and attached to
			// the host activity here. This is the only place this class calls onAttach on the
			// delegate.
			if (this.delegate == null) {
				this.delegate = new MapFragmentDelegateImpl(0);
				this.delegate.onAttach(getActivity());
			}
		}
		return this.delegate;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			getDelegate().onCreate(savedInstanceState);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View localView = null;
		try {
			// On first creation there is no saved state, so the arguments bundle from newInstance,
			// with its marshalled options, is handed over instead.
			if (savedInstanceState == null) {
				savedInstanceState = getArguments();
			}
			localView = getDelegate().onCreateView(inflater, container,
					savedInstanceState);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return localView;
	}

	@Override
	public void onDestroy() {
		try {
			getDelegate().onDestroy();
			// The map is cleared only if the delegate's onDestroy did not throw, since both steps
			// sit in the same try.
			this.map = null;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		try {
			getDelegate().onDestroyView();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		super.onDestroyView();
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
		try {
			// An inflated fragment always starts from default AMapOptions, and the attrs are not
			// read here.
			getDelegate().onInflate(activity, new AMapOptions(),
					savedInstanceState);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		try {
			getDelegate().onLowMemory();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			getDelegate().onPause();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			getDelegate().onResume();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			getDelegate().onSaveInstanceState(outState);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// true maps to View.VISIBLE and false to View.GONE.
		if (isVisibleToUser) {
			getDelegate().setVisibility(View.VISIBLE);
		} else {
			getDelegate().setVisibility(View.GONE);
		}
	}
}
