/*
 * Provides the same map fragment as MapFragment, built on android.support.v4.app.Fragment: it
 * forwards lifecycle calls to a delegate, packs options in newInstance and caches a MapWrapper.
 * getDelegateFor creates the delegate lazily, bound to whatever context it is first called with,
 * and reuses it afterwards. onCreate forwards nothing, so the delegate is first built by
 * onInflate, onCreateView, another callback or getMap. All forwarded calls catch Throwable and
 * only print it.
 */
package com.amap.api.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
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
public class SupportMapFragment extends Fragment {
	private MapWrapper map;
	/**
	 * Set on the first getDelegateFor call and never cleared, so later contexts have no effect.
	 */
	private MapFragmentDelegate delegate;

	public static SupportMapFragment newInstance(AMapOptions aMapOptions) {
		SupportMapFragment mapFragment = new SupportMapFragment();
		Bundle args = new Bundle();
		// A marshalling failure leaves an empty Bundle as the arguments.
		try {
			Parcel ops = Parcel.obtain();
			aMapOptions.writeToParcel(ops, 0);
			args.putByteArray("MapOptions", ops.marshall());
			ops.recycle();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		mapFragment.setArguments(args);
		return mapFragment;
	}

	private MapFragmentDelegate getDelegate() {
		// Uses the host activity as the context for building the delegate on first use.
		return getDelegateFor(getActivity());
	}

	public static SupportMapFragment newInstance() {
		return newInstance(new AMapOptions());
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
		if(map == null){
			map = new MapWrapper(mapDelegate);
		}
		return map;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The delegate is not told about onCreate; it is created later, on demand.
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View localView = null;
		try {
			// Without saved state, the arguments holding the marshalled options from newInstance
			// are passed instead.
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
			// The map is cleared only if the delegate's onDestroy did not throw, so a later getMap
			// may return the old wrapper after a failure.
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
			// Uses the activity passed in rather than getActivity(), so the delegate is built with
			// that context. The attrs are ignored and default AMapOptions are passed.
			getDelegateFor(activity).onInflate(activity,
					new AMapOptions(), savedInstanceState);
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
		// This updates the base fragment's hint first, then maps true to VISIBLE and false to GONE
		// for the delegate.
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			getDelegate().setVisibility(View.VISIBLE);
		} else {
			getDelegate().setVisibility(View.GONE);
		}
	}

	/**
	 * Loads the named delegate class with the int 0 and swallows any failure. The fallback
	 * implementation is attached to the given context here, while a loaded one is not.
	 */
	protected MapFragmentDelegate getDelegateFor(Context context) {
		if (this.delegate == null) {
			try {
				this.delegate = (MapFragmentDelegate) DelegateLoader
						.load(context, Platform.getVersion(),
								"com.amap.api.wrapper.MapFragmentDelegateWrapper",
								MapFragmentDelegateImpl.class, new Class[] {
										int.class },
								new Object[] { 0 });
			} catch (Throwable e) {
			}
			if (this.delegate == null) {
				this.delegate = new MapFragmentDelegateImpl(0);
				this.delegate.onAttach(context);
			}
		}
		return this.delegate;
	}
}
