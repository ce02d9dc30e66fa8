/*
 * Shows one row of the route summary: for a type code (0 start, 1 end, 2 waypoint, as
 * PoiInputResWidget passes them) and a text, it shows either an icon with a prompt or a type label
 * beside the text. Callers use bind, which turns a possibly null Poi into the string from b(), or
 * call bindText directly. initViews must run before either, so every constructor calls it.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.utils.UiUtils;
import com.bm.library.R;

public class PoiInputResItemWidget extends RelativeLayout {
    private TextView typeLabel;
    private TextView nameText;
    private ImageView icon;

    public PoiInputResItemWidget(Context context) {
        super(context);
        initViews();
    }

    public PoiInputResItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PoiInputResItemWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Maps type codes 0, 1 and 2 to a resource string; any other code gives the empty string, so
     * the label shows nothing.
     */
    private String getTypeLabel(int type) {
        switch (type) {
            case 0:
                return UiUtils.getResources().getString(
                        R.drawable.abc_btn_borderless_material);
            case 1:
                return UiUtils.getResources().getString(
                        R.drawable.abc_btn_check_material);
            case 2:
                return UiUtils.getResources().getString(
                        R.drawable.abc_btn_check_to_on_mtrl_000);
        }
        return "";
    }

    private void initViews() {
        // Inflates the row layout into this view itself; the three findViewById lookups below only
        // find their views after it has run.
        UiUtils.inflateLayout(getContext(),
                2130903064, this);
        typeLabel = (TextView) findViewById(R.id.navui_item_poi_type_label);
        nameText = (TextView) findViewById(R.id.navui_item_poi_name_text);
        icon = (ImageView) findViewById(R.id.navui_item_poi_icon);
    }

    public void bind(int type, Poi poi) {
        // A null Poi becomes the empty string, which bindText treats as nothing chosen yet.
        bindText(type, poi == null ? "" : poi.b());
    }

    public void bindText(int type, String name) {
        // Empty or null text: icon shown, label hidden, and types 0 and 1 get a fixed start or end
        // prompt; other types leave the text as it was.
        if (TextUtils.isEmpty(name)) {
            icon.setVisibility(View.VISIBLE);
            typeLabel.setVisibility(View.GONE);

            if (type == 0) {
                nameText.setText("输入起点");
            } else if (type == 1) {
                nameText.setText("输入终点");
            }
            return;
        }
        // A non-empty text flips the visibility the other way: icon gone, type label shown.
        icon.setVisibility(View.GONE);
        typeLabel.setVisibility(View.VISIBLE);
        typeLabel.setText(getTypeLabel(type));
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
        }
    }

}
