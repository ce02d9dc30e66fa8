/*
 * Hosts a map inside a support-library fragment by forwarding each lifecycle callback to an h_2
 * delegate that is created on first use. createDelegate first tries bf.b with the
 * MapFragmentDelegateWrapper class name and falls back to an l1 built with 1. Options travel as
 * marshalled Parcel bytes under the "MapOptions" argument key. Nearly every forward catches
 * Throwable and prints it, so a failing delegate leaves the fragment running without a view or
 * map.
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

import com.amap.api.col.navi.bf;
import com.amap.api.col.navi.l1;
import com.amap.api.col.navi.o6;
import com.autonavi.amap.mapcore.iface.h_2;

/**
 * This class displays a map with the ability to work as a {@link Fragment}.
 */
public class TextureSupportMapFragment extends Fragment {
	/**
	 * Cached wrapper around the delegate's e() result; getMap builds it once and onDestroy clears
	 * it so that a later call builds a new one.
	 */
	private a map;

	private h_2 delegate;

	/**
	 * Creates a {@link TextureSupportMapFragment} from specified {@link AMapOptions}
	 * for the map.
	 *
	 * @param options the AMapOptions to apply to the map.
	 * @return the created map fragment.
	 */
	public static TextureSupportMapFragment newInstance(AMapOptions options) {
		TextureSupportMapFragment mapFragment = new TextureSupportMapFragment();
		Bundle arguments = new Bundle();
		Parcel parcel = null;
		try {
			// If writing the options fails, the error is printed and the fragment still gets an
			// arguments Bundle, only without the MapOptions entry.
			parcel = Parcel.obtain();
			options.writeToParcel(parcel, 0);
			arguments.putByteArray("MapOptions", parcel.marshall());
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (parcel != null) {
				parcel.recycle();
			}
		}

		mapFragment.setArguments(arguments);

		return mapFragment;
	}

	/**
	 * 获取地图对象，如果地图没有初始化，则返回null
	 */
	public a getMap() {
		// Returns null when there is no delegate, when e() throws or when e() returns null;
		// otherwise every call returns the same cached a.
		h_2 _delegate = getDelegate();
		if (_delegate == null) {
			return null;
		}
		com.autonavi.amap.mapcore.r.a aMapDelegate =  null;
		try {
			aMapDelegate = _delegate.e();
		} catch (
				Throwable e
		) {
			return null;
		}
		if (aMapDelegate == null) {
			return null;
		}
		if (this.map == null) {
			this.map = new a(aMapDelegate);
		}
		return this.map;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
			Bundle bundle) {
		View view = null;
		try {
			// Saved state wins; on first creation the bundle is null, so the newInstance arguments
			// with their MapOptions bytes go to the delegate instead.
			if(bundle == null){
				bundle = getArguments();
			}
			view = getDelegate().i(layoutInflater, viewGroup, bundle);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		try {
			// If a() throws, the next line is skipped and the cached map is kept.
			getDelegate().a();
			this.map = null;
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		try {
			getDelegate().k();
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
		super.onDestroyView();
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attributeSet,
						  Bundle bundle) {
		super.onInflate(activity, attributeSet, bundle);
		try {
			// Inflation from layout creates the delegate early with default AMapOptions, and later
			// getDelegate calls reuse it.
			createDelegate(activity).g(activity, new AMapOptions(), bundle);
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		try {
			getDelegate().onLowMemory();
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			getDelegate().onPause();
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			getDelegate().c();
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		try {
			// The delegate writes into the bundle before the superclass call, so its entries
			// become part of the saved state.
			getDelegate().b(bundle);
		} catch (
				Throwable e
		) {
			e.printStackTrace();
		}
		super.onSaveInstanceState(bundle);
	}

	/**
	 * Sets the arguments used for configuring the fragment's map view.
	 */
	@Override
	public void setArguments(Bundle args) {
		try{
			super.setArguments(args);
		}catch (Throwable e){
			e.printStackTrace();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// These calls are not wrapped in try/catch, so an exception from the delegate reaches the
		// caller.
		if (isVisibleToUser) {
			getDelegate().setVisibility(View.VISIBLE);
		} else {
			getDelegate().setVisibility(View.GONE);
		}
	}

	/**
	 * Creates a new {@link TextureSupportMapFragment} to display the AMap.
	 */
	public static TextureSupportMapFragment newDefaultInstance() {
		return newInstance(new AMapOptions());
	}

	private h_2 getDelegate() {
		if (delegate == null) {
			// Before the fragment is attached, getActivity() returns null, and createDelegate then
			// receives that null context.
			createDelegate(getActivity());
		}
		return this.delegate;
	}
	protected h_2 createDelegate(Context context){
		if(delegate == null){
			try{
				// A thrown error is ignored so that the fallback below still runs.
				delegate = (h_2) bf.b(context, o6.q0(), "com.amap.api.wrapper.MapFragmentDelegateWrapper", l1.class, new Class[]{int.class}, new Object[]{1});
			}catch (Throwable e){
				// falls back to the built-in delegate below
			}
			if(delegate == null){
				// Only this fallback instance gets the context through j; the wrapper result does
				// not.
				delegate = new l1(1);
				delegate.j(context);
			}
		}
		return delegate;
	}
}
