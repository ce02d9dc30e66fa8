/*
 * Builds the collapsed route summary as a vertical stack of three rows: start, all waypoints
 * joined into one line, and end. refreshViews throws away the old rows and creates new
 * PoiInputResItemWidget rows through createItem and createItemWithText, so it can be called again
 * whenever the POIs change. It passes type 0 for start, 2 for the waypoint line and 1 for end.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiInputResWidget extends LinearLayout {

    public PoiInputResWidget(Context context) {
        super(context);
        setup();
    }

    public PoiInputResWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PoiInputResWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Drops null entries and entries with an empty b() first. With two or more POIs it writes the
     * count and a prefix, then each b() string separated by '、'; one POI gives its string alone,
     * none gives ''. Example: [A, null, B] becomes poiList [A, B] and the result '2地: A、B'.
     */
    private String joinPoiNames(List<Poi> pois) {
        List<Poi> poiList = new ArrayList<Poi>();
        for (int i = 0; i < pois.size(); i++) {
            Poi poi = pois.get(i);
            if (poi == null || TextUtils.isEmpty(poi.b())) {
                continue;
            }
            poiList.add(poi);
        }
        StringBuffer names = new StringBuffer();
        if (poiList.size() > 1) {
            names.append(poiList.size() + "地: ");
            for (int i = 0; i < poiList.size(); i++) {
                Poi poi = poiList.get(i);
                if (poi == null || TextUtils.isEmpty(poi.b())) {
                    continue;
                }
                names.append(poi.b());
                if (i < poiList.size() - 1) {
                    names.append("、");
                }
            }
        } else if (poiList.size() > 0) {
            names.append(poiList.get(0).b());
        }
        return names.toString();
    }

    private void setup() {
        // The background comes from a fixed resource id; vertical orientation stacks the rows in
        // the order refreshViews adds them.
        setBackgroundDrawable(UiUtils.getResources().getDrawable(
                2130837831));
        setOrientation(VERTICAL);
    }

    public PoiInputResItemWidget createItem(int type, Poi poi) {
        return createItemWithText(type, poi == null ? "" : poi.b());
    }

    public PoiInputResItemWidget createItemWithText(int type, String name) {
        PoiInputResItemWidget itemWidget = new PoiInputResItemWidget(
                getContext());
        itemWidget.bindText(type, name);
        return itemWidget;
    }

    public void refreshViews(Poi startPoi, Poi endPoi, List<Poi> waypoints) {
        // Clearing first keeps exactly three rows however often this runs.
        removeAllViews();
        addView(createItem(0, startPoi));
        addView(createItemWithText(2, joinPoiNames(waypoints)));
        addView(createItem(1, endPoi));
    }

}
