/*
 * Mirrors the Android Fragment lifecycle for a map, from attach and create through view creation
 * and destruction to pause, resume, low memory and state saving. AMapOptions arrive through
 * setOptions or onActivityCreated. getMapDelegate exposes the AMapDelegate behind the fragment,
 * and isFragmentReady returns a boolean readiness flag.
 */
package com.autonavi.amap.mapcore.iface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public abstract interface MapFragmentDelegate {
    void setOptions(AMapOptions aMapOptions);

    void setVisibility(int visibility);

    void onAttach(Context context);

    /**
     * Takes the same three arguments as Fragment.onCreateView and returns the View, but may throw
     * RemoteException.
     */
    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) throws RemoteException;

    void onActivityCreated(Activity activity, AMapOptions aMapOptions, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    boolean isFragmentReady() throws RemoteException;

    AMapDelegate getMapDelegate() throws RemoteException;

    void onResume() throws RemoteException;
}
