/*
 * Drives the route editor: start and end input rows, up to maxItems waypoint rows that are added
 * and removed with short slide and fade animations, and a collapsed summary (PoiInputResWidget)
 * shown once waypoints have POIs. itemWidgets and itemPois are parallel lists, so index i of one
 * belongs with index i of the other, and every add, remove, swap and prune keeps them in step. The
 * animating flag is set when an animation or swap starts and cleared when it ends; clicks, adds
 * and removes are ignored while it is set. initialize must be called before use, and user actions
 * go to the host through SearchCallback.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.utils.UiUtils;
import com.bm.library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PoiInputSearchWidget extends RelativeLayout implements View.OnClickListener {

    /**
     * Events sent to the host; in onItemClicked the type is 0 start, 1 end or 2 waypoint, and the
     * index is -1 except for waypoints.
     */
    public interface SearchCallback {
        void onSearchStart();

        boolean canStartSearch();

        void onClose();

        void onConfirm();

        void onItemRemoved(int index, Poi poi);

        void onBack();

        void onItemClicked(int type, int index, Poi poi);
    }

    private PoiInputItemWidget startItem;
    private PoiInputItemWidget endItem;
    private LinearLayout itemContainer;
    private View closeButton;
    private View addButton;
    private View confirmButton;
    private View backView;
    private PoiInputResWidget resultWidget;
    /**
     * Waypoint rows in screen order, index-aligned with itemPois.
     */
    private ArrayList<PoiInputItemWidget> itemWidgets = new ArrayList<PoiInputItemWidget>();
    /**
     * Waypoint POIs; a slot is null for a row with no POI chosen yet.
     */
    private ArrayList<Poi> itemPois = new ArrayList<Poi>();
    private Poi startPoi;
    private Poi endPoi;
    private SearchCallback callback;
    /**
     * Limit on waypoint rows, read by updateAddButton and by the full check in addItemView;
     * initialize replaces it.
     */
    private int maxItems = 3;
    /**
     * When set, the confirm button reports onConfirm instead of swapping start and end.
     */
    private AtomicBoolean confirmMode = new AtomicBoolean(false);
    /**
     * True while an add, remove or swap animation runs.
     */
    private AtomicBoolean animating = new AtomicBoolean(false);

    private PoiInputItemWidget.ItemCallback itemCallback = new PoiInputItemWidget.ItemCallback() {
        @Override
        public void onBack() {
            if (callback != null) {
                callback.onBack();
            }
        }

        @Override
        public void onAdd() {
            // A second add while the previous row is still animating is dropped.
            if (animating.get()) {
                return;
            }
            addPoi(null);
        }

        @Override
        public void onItemClick(PoiInputItemWidget itemWidget) {
            if (animating.get()) {
                return;
            }
            try {
                if (callback != null) {
                    int index = -1;
                    // Only waypoint rows have a list index; start and end report -1.
                    if (itemWidget.getType() == 2) {
                        index = itemWidgets.indexOf(itemWidget);
                    }
                    callback.onItemClicked(itemWidget.getType(), index, itemWidget.getPoi());
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onItemRemove(PoiInputItemWidget itemWidget) {
            if (animating.get()) {
                return;
            }
            int index = itemWidgets.indexOf(itemWidget);
            if (index < 0) {
                return;
            }
            if (callback != null) {
                // The callback sees the POI before it is removed from the list.
                callback.onItemRemoved(index, itemPois.get(index));
            }
            // removeItem runs while itemWidgets still holds the row, because it animates the rows
            // after index by their old positions; only after that is the row dropped from the
            // list.
            itemPois.remove(index);
            removeItem(itemWidgets.get(index), index);
            itemWidgets.remove(index);

            // Renumbers the remaining rows and shows the add button again if the count is below
            // maxItems.
            refreshLayout();
        }

    };

    public PoiInputSearchWidget(Context context) {
        super(context);
        initViews();
    }

    public PoiInputSearchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PoiInputSearchWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        UiUtils.inflateLayout(getContext(), 2130903065, this);

        startItem = (PoiInputItemWidget) findViewById(R.id.navui_poi_input_item_start);
        endItem = (PoiInputItemWidget) findViewById(R.id.navui_poi_input_item_end);
        itemContainer = (LinearLayout) findViewById(R.id.navui_poi_input_items_container);

        closeButton = findViewById(R.id.navui_poi_input_btn_close);
        resultWidget = (PoiInputResWidget) findViewById(R.id.navui_poi_input_res);
        backView = findViewById(R.id.navui_poi_input_btn_back);
        addButton = findViewById(R.id.navui_poi_input_btn_add);
        confirmButton = findViewById(R.id.navui_poi_input_btn_confirm);

        backView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        resultWidget.setOnClickListener(this);
    }

    /**
     * 获取输入框的高度(含上边距)
     *
     * @return 高度
     */
    private float getInputWidgetHeightWithMargin() {
        // One row's vertical space: the end row's height plus its top margin. The margin is read
        // from its RelativeLayout params; if those are another type or missing, the cast or access
        // throws and the dimension resource read above is kept. Example: height 120 and margin 12
        // give 132, so a slide-in starts 132 px up and a half slide 66 px up.
        int rowHeight = endItem.getHeight();
        float extraMargin = UiUtils.getResources()
                .getDimension(R.dimen.abc_action_bar_elevation_material);
        try {
            extraMargin = ((RelativeLayout.LayoutParams) endItem.getLayoutParams()).topMargin;
        } catch (Exception e1) {
        }
        return rowHeight + extraMargin;
    }

    /**
     * 添加一个路径选择项中的路径
     *
     * @param poi 添加的Poi
     */
    private void addPoi(Poi poi) {
        addItemView(poi, true);
    }

    /**
     * 添加一个路径选择项中的路径
     *
     * @param poi     添加的Poi
     * @param animate 是否带动画
     */
    private void addItemView(Poi poi, boolean animate) {
        // New rows are always waypoints (type 2) and share the item callback.
        PoiInputItemWidget itemWidget = new PoiInputItemWidget(getContext());
        itemWidget.initItem(2, poi);
        itemWidget.setCallback(itemCallback);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) UiUtils.getResources().getDimension(com.bm.library.R.dimen.abc_action_bar_icon_vertical_padding_material));
        int margin = (int) UiUtils.getResources().getDimension(com.bm.library.R.dimen.abc_action_bar_elevation_material);
        params.setMargins(0, margin, 0, 0);
        // Both lists grow together before the row joins the container, so indices stay aligned.
        itemWidgets.add(itemWidget);
        itemPois.add(poi);
        itemContainer.addView(itemWidget, params);
        if (animate) {
            // full is true when this row takes the last slot; then the add button is not animated,
            // since updateAddButton hides it.
            animateItemIn(itemWidget, itemWidgets.size() == maxItems);
        }

        refreshLayout();
    }

    /**
     * 刷新
     */
    private void refreshLayout() {
        updatePositions();
        updateAddButton();
    }

    /**
     * 添加item的移入动画
     *
     * @param itemWidget PoiInputItemWidget
     * @param full       是否已达到最大数量,为true时加号按钮不做动画
     */
    private void animateItemIn(PoiInputItemWidget itemWidget, boolean full) {
        // Only fadeIn's end listener clears the flag. The fade waits one ANIMATION_DURATION (150
        // ms) so the end row and the buttons can slide down one row height first; the whole
        // sequence takes 300 ms.
        animating.set(true);
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(ANIMATION_DURATION);
        fadeIn.setStartOffset(ANIMATION_DURATION);
        itemWidget.setAnimation(fadeIn);
        fadeIn.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animating.set(false);
            }
        });
        // 终点组件动画--向下滑动
        Animation slideDown = createSlideInAnimation(-getInputWidgetHeightWithMargin());
        endItem.setAnimation(slideDown);
        // 关闭按钮动画--向下滑动
        closeButton.setAnimation(slideDown);
        // 确定按钮动画--向下滑动
        confirmButton.setAnimation(createHalfSlideInAnimation());
        if (!full) {
            // 加号按钮动画--向下滑动
            addButton.setAnimation(slideDown);
        }
    }

    /**
     * 删除item
     *
     * @param itemWidget PoiInputItemWidget
     * @param index      index
     */
    private void removeItem(final PoiInputItemWidget itemWidget, int index) {
        // The removed row fades out over 150 ms, and fillAfter keeps it invisible. The end row,
        // the buttons and every row after index slide up one row height after a 150 ms offset.
        animating.set(true);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(ANIMATION_DURATION);
        fadeOut.setFillAfter(true);
        itemWidget.startAnimation(fadeOut);

        Animation slideUp = createSlideOutAnimation();
        endItem.startAnimation(slideUp);
        closeButton.startAnimation(createSlideOutAnimation());
        addButton.startAnimation(createSlideOutAnimation());
        confirmButton.startAnimation(createHalfSlideOutAnimation());
        for (int i = index + 1; i < itemWidgets.size(); i++) {
            itemWidgets.get(i).setAnimation(createSlideOutAnimation());
        }

        // When slideUp ends, the flag is cleared and the row is taken out of the container in a
        // posted Runnable, so the removal runs after this animation callback returns.
        slideUp.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                itemContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            animating.set(false);
                            itemContainer.removeView(itemWidget);
                        } catch (Throwable e1) {
                            e1.printStackTrace();
                        }
                    }

                }, 0);
            }
        });
    }

    /**
     * 调换起终点及途经点
     */
    private void toggleResults() {
        // Does nothing when the host reports that a search cannot start now.
        if (callback != null && !callback.canStartSearch()) {
            return;
        }
        animating.set(true);
        // With the summary shown there are no rows to animate, so the POIs are swapped at once and
        // the summary rebuilt.
        if (resultWidget.getVisibility() == View.VISIBLE) {
            swapPois();
            resultWidget.refreshViews(startPoi, endPoi, itemPois);
        } else {
            // swapPois runs from the start row's swap animation Runnable, and swapPois is what
            // clears the animating flag.
            startItem.playSwapAnimation(1, new Runnable() {
                @Override
                public void run() {
                    try {
                        swapPois();
                    } catch (Throwable e1) {
                    }
                }
            });
            endItem.playSwapAnimation(0, null);
            // Each waypoint row is paired with its mirror index. Rows in the first half get
            // argument 1 like the start row, rows in the second half get 0 like the end row, and
            // the middle row of an odd count does not animate. For 3 rows: i=0 pairs with 2 and
            // gets 1, i=1 is skipped, i=2 gets 0.
            for (int i = 0; i < itemWidgets.size(); i++) {
                int index = itemWidgets.size() - 1 - i;
                if (index != i) {
                    if (i < index) {
                        itemWidgets.get(i).playSwapAnimation(1, null);
                    } else {
                        itemWidgets.get(i).playSwapAnimation(0, null);
                    }
                }
            }

        }
    }

    /**
     * 调换起终点
     */
    private void swapPois() {
        // Exchanges start and end in both the rows and the fields, then reverses the waypoints:
        // for itemPois [A, B, C], row 0 gets C, row 1 B and row 2 A. A new list is built because
        // itemPois is still read while the rows are updated.
        startItem.setPoi(endPoi);
        endItem.setPoi(startPoi);

        Poi oldStart = startPoi;
        startPoi = endPoi;
        endPoi = oldStart;

        ArrayList<Poi> newItemPois = new ArrayList<Poi>();
        for (int i = 0; i < itemWidgets.size(); i++) {
            PoiInputItemWidget itemWidget = itemWidgets.get(i);
            itemWidget.setPoi(itemPois.get(itemPois.size() - 1 - i));
            newItemPois.add(itemPois.get(itemPois.size() - 1 - i));
        }
        updatePositions();
        itemPois = newItemPois;
        // Ends the busy state set by toggleResults.
        animating.set(false);
    }

    /**
     * 设置起终点和途经点的可见性
     */
    private void setInputVisible(boolean visible) {
        if (!visible) {
            startItem.setVisibility(View.GONE);
            endItem.setVisibility(View.GONE);
            // Both branches also drop waypoint rows with no POI, through setItemsVisibility.
            setItemsVisibility(View.GONE);
        } else {
            startItem.setVisibility(View.VISIBLE);
            endItem.setVisibility(View.VISIBLE);
            setItemsVisibility(View.VISIBLE);
        }
    }

    private void updateAddButton() {
        // The add button shows only while fewer than maxItems waypoint rows exist.
        if (itemWidgets.size() >= maxItems) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新界面中的view
     */
    private void refreshState() {
        // Counts the waypoints that have a POI. Any such waypoint collapses the editor into the
        // summary and hides the inputs and the add button; with none, the inputs stay open. Either
        // way setInputVisible drops the empty waypoint rows.
        int poiCount = 0;
        for (Poi p : itemPois) {
            if (p != null) {
                poiCount++;
            }
        }
        if (poiCount > 0) {
            resultWidget.setVisibility(View.VISIBLE);
            resultWidget.refreshViews(startPoi, endPoi, itemPois);

            addButton.setVisibility(View.GONE);
            setInputVisible(false);
        } else {
            addButton.setVisibility(View.VISIBLE);
            setInputVisible(true);
        }
    }

    /**
     * 更新显示item的位置
     */
    private void updatePositions() {
        // Two or more rows are numbered 1..n, a lone row gets -1, and with no rows nothing is set.
        if (itemWidgets.size() > 1) {
            for (int i = 0; i < itemWidgets.size(); i++) {
                int position = i + 1;
                itemWidgets.get(i).setPos(position);
            }
        } else if (itemWidgets.size() == 1) {
            itemWidgets.get(0).setPos(-1);
        }
    }

    /**
     * 设置item的可见性
     *
     * @param itemsVisibility View.VISIBLE或View.GONE
     */
    private void setItemsVisibility(int itemsVisibility) {
        // Rebuilds both lists without the rows whose POI is null and removes those rows from the
        // container; the rows kept get the requested visibility. Example: POIs [A, null] leave one
        // row, holding A.
        ArrayList<PoiInputItemWidget> widgets = new ArrayList<PoiInputItemWidget>();
        ArrayList<Poi> pois = new ArrayList<Poi>();
        for (int i = 0; i < itemWidgets.size(); i++) {
            if (itemPois.get(i) == null) {
                itemContainer.removeView(itemWidgets.get(i));
            } else {
                pois.add(itemPois.get(i));
                widgets.add(itemWidgets.get(i));
                itemWidgets.get(i).setVisibility(itemsVisibility);
            }
        }
        itemWidgets = widgets;
        itemPois = pois;
    }

    /**
     * Moves from fromYDelta back to the resting position over 150 ms, starting at once.
     */
    private Animation createSlideInAnimation(float fromYDelta) {
        Animation ret = new TranslateAnimation(0, 0, fromYDelta, 0);
        ret.setDuration(ANIMATION_DURATION);
        return ret;
    }

    private Animation createHalfSlideInAnimation() {
        Animation ret = new TranslateAnimation(0, 0,
                -getInputWidgetHeightWithMargin() / 2, 0);
        ret.setDuration(ANIMATION_DURATION);
        return ret;
    }

    /**
     * Moves up one full row after a 150 ms delay, so it follows the fade-out in removeItem.
     */
    private Animation createSlideOutAnimation() {
        Animation ret = new TranslateAnimation(0, 0, 0,
                -getInputWidgetHeightWithMargin());
        ret.setDuration(ANIMATION_DURATION);
        ret.setStartOffset(ANIMATION_DURATION);
        return ret;
    }

    private Animation createHalfSlideOutAnimation() {
        Animation ret = new TranslateAnimation(0, 0, 0,
                -getInputWidgetHeightWithMargin() / 2);
        ret.setDuration(ANIMATION_DURATION);
        ret.setStartOffset(ANIMATION_DURATION);
        return ret;
    }

    /**
     * Returns the start or end row for types 0 and 1, the waypoint row for type 2 if index is in
     * range, and null otherwise.
     */
    private PoiInputItemWidget getItemAt(int type, int index) {
        switch (type) {
            case 0:
                return startItem;
            case 1:
                return endItem;
            case 2:
                if (index < 0 || index >= itemWidgets.size()) {
                    return null;
                }
                return itemWidgets.get(index);
        }
        return null;
    }

    public void initialize(Poi startPoi, Poi endPoi, List<Poi> waypoints,
                           int maxItems) {
        this.startPoi = startPoi;
        this.endPoi = endPoi;

        startItem.initItem(0, startPoi);
        endItem.initItem(1, this.endPoi);
        startItem.setCallback(itemCallback);
        endItem.setCallback(itemCallback);

        // Waypoints are added without animation; a null list adds none.
        for (int i = 0; waypoints != null && i < waypoints.size(); i++) {
            addItemView(waypoints.get(i), false);
        }
        refreshState();

        // maxItems is assigned after the loop, so updateAddButton inside the loop compares against
        // the previous limit; refreshState has already set the add button itself.
        this.maxItems = maxItems;
    }

    /**
     * True only when start, end and every waypoint slot have a POI; an empty waypoint list counts
     * as complete.
     */
    public boolean hasAllPois() {
        if (startPoi == null) {
            return false;
        }
        if (endPoi == null) {
            return false;
        }
        for (Poi poi : itemPois) {
            if (poi == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isCloseVisible() {
        return closeButton.getVisibility() == View.VISIBLE;
    }

    public void setConfirmMode(boolean confirmMode) {
        this.confirmMode.set(confirmMode);
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public static class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public static final int ANIMATION_DURATION = 150;
    /**
     * Keeps onSearchStart from the add button to one call until closeSearch or a tap on the
     * summary resets it.
     */
    private AtomicBoolean searchStarted = new AtomicBoolean(false);

    /**
     * An unknown type or an out-of-range waypoint index finds no row and is ignored; otherwise
     * both the row and the stored POI are updated.
     */
    public void setPoi(int type, int index, Poi poi) {
        PoiInputItemWidget itemWidget = getItemAt(type, index);
        if (itemWidget == null) {
            return;
        }
        itemWidget.setPoi(poi);
        if (type == 0) {
            this.startPoi = poi;
        } else if (type == 1) {
            this.endPoi = poi;
        } else {
            itemPois.set(index, poi);
        }
    }

    public void closeSearch() {
        // 改变当前按钮可见性--消失
        if (closeButton.getVisibility() != View.GONE) {
            closeButton.setVisibility(View.GONE);
        }
        if (callback != null) {
            searchStarted.set(false);
        }
        // Collapses to the summary if any waypoint has a POI, otherwise shows the inputs.
        refreshState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children still receive the event, but returning true tells the parent every touch was
        // consumed, even one no child handled.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            // Every button is ignored while an animation or swap is running.
            if (animating.get()) {
                return;
            }
            switch (v.getId()) {
                case R.id.navui_poi_input_btn_add:
                    // Nothing checks the limit here; the add button is already hidden once
                    // maxItems rows exist.
                    addItemView(null, true);
                    if (closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    if (callback != null && !searchStarted.get()) {
                        callback.onSearchStart();
                        searchStarted.set(true);
                    }
                    break;
                case R.id.navui_poi_input_btn_confirm:
                    if (confirmMode.get()) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    } else {
                        toggleResults();
                    }
                    break;
                case R.id.navui_poi_input_btn_close:
                    closeSearch();
                    if (callback != null) {
                        callback.onClose();
                    }
                    break;
                case R.id.navui_poi_input_res:
                    // Tapping the summary reopens the inputs: summary hidden, rows shown (empty
                    // ones dropped), add button set by the row count.
                    closeButton.setVisibility(View.VISIBLE);
                    if (callback != null) {
                        callback.onSearchStart();
                        searchStarted.set(false);
                    }
                    resultWidget.setVisibility(View.GONE);
                    setInputVisible(true);
                    updateAddButton();
                    break;
                case R.id.navui_poi_input_btn_back:
                    if (callback != null) {
                        callback.onBack();
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }
}
