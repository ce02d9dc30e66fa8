/*
 * Wraps an o9 built from the context and search query. startLoading runs an o9$a task on the m7
 * executor, and registerCallback hands the ResultListener to o9. If building o9 throws, both
 * methods do nothing.
 */
package com.amap.api.col.navi;

import android.content.Context;

import java.util.List;

public final class NaviDataLoader {
    private o9 loader = null;

    public NaviDataLoader(Context context, n9 searchQuery) {
        if (loader == null) {
            try {
                loader = new o9(context, searchQuery);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startLoading() {
        if (loader != null) {
            try {
                m7.a().execute(new o9$a(loader));
            } catch (Throwable e) {
            }
        }

    }

    public final void registerCallback(ResultListener callback) {
        if (loader != null) {
            loader.d(callback);
        }

    }

    public interface ResultListener {
        void onResult(List<lg> results, int count);
    }
}
