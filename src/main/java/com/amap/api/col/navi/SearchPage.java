/*
 * Runs a search screen where the user picks a route point by typing a keyword, tapping a history
 * or tip row, or pressing the locate button; inputType and inputTypeMid choose the slot being
 * filled. Each text change starts an l9 request whose answer comes back in Q and fills the shared
 * adapter. A tapped row either starts a w9 lookup, answered in i, or goes straight to
 * navigateToRoute. Every way out (pick, locate, back) hands g.m a Bundle with from=3,
 * needRecalculate and both input-type values. History is kept newest first, at most 10 rows, and
 * written out through da.e. W reads its views from rootView, so c0 must run first.
 */
package com.amap.api.col.navi;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.view.LoadingView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The l9.a and w9.a callbacks are Q and i, and both run on this instance: it registers itself with
 * each w9 request, and each l9 request passes only the latest answer on to Q.
 */
public final class SearchPage extends r8 implements TextWatcher,
        View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, l9.a, w9.a {

    private final String tag = "SearchPage";

    private View rootView;

    private View locateButton;

    /**
     * Sent with every tip query in n9 and with every w9.b_2 lookup; W replaces it with the
     * bundle's "city" value.
     */
    private String city = "北京";

    /**
     * This default is used only when W gets a null bundle, because a non-null bundle without
     * "hint" falls back to "请输入位置".
     */
    private String hint = "输入起点";

    /**
     * Put into the input box in W with the cursor placed after its last character.
     */
    private String content = "";

    /**
     * Loaded from da.a in W; i and the clear dialog write back through da.e under historyKey.
     */
    private z9 historyStore;

    private AutoCompleteTextView searchInput;

    private ListView resultList;

    private ProgressBar progressBar;

    private LoadingView loadingView;

    private ImageView backButton;

    /**
     * One adapter serves both lists: whichever list was last passed to adapter.a is the one on
     * screen.
     */
    private t8 adapter;

    private LinkedList<lg> historyList; // 历史列表

    private List<lg> searchResults; // 搜索的提示结果

    private l9 latestTipRequest;

    /**
     * Set in onItemClick just before the w9 lookup; i reads it when the answer arrives and expects
     * it to be non-null.
     */
    private Poi selectedPoi; // 选中的POI

    /**
     * Stays null until W fetches the service, so the keyboard helpers only work after W.
     */
    private InputMethodManager inputMethodManager = null;

    // 0: 起点, 1: 终点, 2: 途经点
    private int inputType;

    // 途经点序号: 0, 1, 2
    private int inputTypeMid;

    /**
     * Used as both the second and third argument of da.a and da.e.
     */
    private final String historyKey = "search_history";

    private TextView clearHistoryFooter;

    private ImageView clearButton;

    /**
     * Given to the footer with setId so X can send footer clicks through its switch; it must not
     * equal any layout id handled there.
     */
    private final int clearHistoryId = 1000001;

    /**
     * Created on the first clear request and reused afterwards; only its content view is replaced
     * on each request.
     */
    private Dialog clearDialog;

    private TextView emptyHint;

    /**
     * needRecalculate becomes true only when checkPoiValid accepts the POI and applyPoiToRoute
     * then reports that both ends exist; otherwise g.m still gets the bundle, with false.
     */
    private void navigateToRoute(Poi start) {
        hideKeyboard();
        Bundle bd = new Bundle();
        bd.putInt("from", 3);
        bd.putBoolean("needRecalculate", false);
        if (checkPoiValid(start)) {
            if (applyPoiToRoute(start)) {
                bd.putBoolean("needRecalculate", true);
            }
        }
        // The two input-type values go back so the receiver can tell which slot this screen was
        // filling.
        bd.putInt("input_type", inputType);
        bd.putInt("input_type_mid", inputTypeMid);
        g.m(bd);
    }

    private void showTip(String tip) {
        ToastUtil.showMessage(g, tip);
    }

    /**
     * 获得搜索结果
     */
    @Override
    public void i(kx result, int retCode) {
        // Picks a coordinate from the lookup answer, adds the row to history, then navigates with
        // the updated POI.
        try {
            b0();
            LatLng coordinate = null;
            // Only retCode 1000 reads coordinates from the answer; any other code leaves coordinate
            // null, so pickedPoi stays the tapped POI.
            if (retCode == 1000) {
                if (result == null) {
                    return;
                }
                kr start = result.s();
                kr end = result.q();
                // For slot 0, s() wins and q() is the fallback: with s() null and q() set, q() is
                // used. Slots 1 and 2 read q() alone.
                if (inputType == 0) {
                    if (start != null) {
                        coordinate = new LatLng(start.b(), start.a());
                    } else {
                        if (end != null) {
                            coordinate = new LatLng(end.b(), end.a());
                        }
                    }
                }
                if (inputType == 1
                        || inputType == 2) {
                    if (end != null) {
                        coordinate = new LatLng(end.b(), end.a());
                    }
                }
            }
            // 调用下一个页面
            // 如果没有搜索到结果，将用户选择的坐标传递到下一个页面
            Poi pickedPoi = selectedPoi;
            if (coordinate != null) {
                // The first and third Poi values are kept from selectedPoi; only the coordinate is
                // swapped.
                pickedPoi = new Poi(selectedPoi.b(), coordinate, selectedPoi.c());
            }
            if (result == null) {
                navigateToRoute(pickedPoi);
                return;
            }
            // 重新生成一个搜索项保存到历史记录
            lg item = new lg();
            item.a(result.a());
            item.b(result.i()); // 保存地址
            item.e(result.m());
            item.a(result.o());

            // Matches on result.a() after trim against stored a(); pos stays -1 when nothing
            // matches.
            int pos = -1;
            for (int i = 0; i < historyList.size(); i++) {
                if (result.a().trim().equals(historyList.get(i).a())) {
                    pos = i;
                    break;
                }
            }
            // Example: a match at index 0 leaves the list and store untouched; a match at index 3
            // is removed and re-added at the front, so the size stays the same.
            if (pos != 0)// 如果不是第一条，则增加
            {
                if (pos > 0)
                {
                    historyList.remove(pos);
                } else {
                    // A new entry on a full list of 10 drops the oldest one first, so the list
                    // never grows past 10.
                    if (historyList.size() >= 10) {
                        historyList.removeLast();
                    }
                }
                historyList.addFirst(item);
                // The store gets the list before da.e is called, so the saved copy holds the new
                // order.
                historyStore.a(historyList);
                // 缓存历史记录
                da.e(g, historyKey, historyKey, historyStore);
            }
            navigateToRoute(pickedPoi);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false with no message when the POI already fills the target slot (matched by a()).
     * It returns false with a toast when a clash message is left, and true otherwise. Each later
     * clash overwrites tip, so only the last match is shown.
     */
    private boolean checkPoiValid(Poi selected) {
        Poi start = g.p().e();
        Poi end = g.p().m();
        Poi way1 = g.p().g();
        Poi way2 = g.p().i();
        Poi way3 = g.p().k();
        String tip = "";
        if (inputType == 0) {
            if (start != null) {
                if (start.a().equals(selected.a())) {
                    // 设置起点==当前起点,不设定
                    return false;
                }
            }
            if (end != null) {
                // 设置起点==终点
                if (end.a().equals(selected.a())
                        || selected.b().equals(end.b())) {
                    tip = "起点坐标与终点坐标一样";
                }
                // If any waypoint is set, the start/end clash message is cleared. Example: the
                // selection equals the end and way1 is set, so tip is emptied here; only a
                // waypoint match further down can bring a message back.
                if (way1 == null && way2 == null && way3 == null) {

                } else {
                    tip = "";
                }
            }
            if (way1 != null) {
                if (way1.a().equals(selected.a())
                        || selected.b().equals(way1.b())) {
                    tip = "起点坐标与途经点1一样";
                }
            }

            if (way2 != null) {
                if (way2.a().equals(selected.a())
                        || selected.b().equals(way2.b())) {
                    tip = "起点坐标与途经点2一样";
                }
            }

            if (way3 != null) {
                if (way3.a().equals(selected.a())
                        || selected.b().equals(way3.b())) {
                    tip = "起点坐标与途经点3一样";
                }
            }

        } else if (inputType == 1) {
            if (end != null) {
                if (end.a().equals(selected.a())) {
                    // 设置终点==当前终点,不设定
                    return false;
                }
            }
            if (start != null) {
                // 设置终点==起点
                if (start.a().equals(selected.a())
                        || selected.b().equals(start.b())) {
                    tip = "起点坐标与终点坐标一样";
                }
                if (way1 == null && way2 == null && way3 == null) {

                } else {
                    tip = "";
                }
            }
            if (way1 != null) {
                if (way1.a().equals(selected.a())
                        || selected.b().equals(way1.b())) {
                    tip = "终点坐标与途经点1坐标一样";
                }
            }

            if (way2 != null) {
                if (way2.a().equals(selected.a())
                        || selected.b().equals(way2.b())) {
                    tip = "终点坐标与途经点2坐标一样";
                }
            }

            if (way3 != null) {
                if (way3.a().equals(selected.a())
                        || selected.b().equals(way3.b())) {
                    tip = "终点坐标与途经点3坐标一样";
                }
            }
        } else if (inputType == 2) {
            // Cases 0, 1 and 2 check against way1, way2 and way3 (from g(), i() and k()); any
            // other value skips every check and returns true.
            switch (inputTypeMid) {
                case 0:
                    if (way1 != null) {
                        if (way1.a().equals(selected.a())) {
                            // 设置途经点==当前途经点,不设定
                            return false;
                        }
                    }
                    if (start != null) {
                        if (start.a() != null
                                && start.a().equals(selected.a())
                                || (!TextUtils.isEmpty(start.b()) && selected.b().equals(start.b()))) {
                            tip = "途径点1坐标与起点坐标一样";
                        }
                    }
                    if (end != null) {
                        if (end.a() != null && end.a().equals(selected.a())
                                || (!TextUtils.isEmpty(end.b()) && selected.b().equals(end.b()))) {
                            tip = "途径点1坐标与终点坐标一样";
                        }
                    }
                    if (way2 != null) {
                        if (way2.a().equals(selected.a())
                                || selected.b().equals(way2.b())) {
                            tip = "途径点1坐标与途经点2坐标一样";
                        }
                    }
                    if (way3 != null) {
                        if (way3.a().equals(selected.a())
                                || selected.b().equals(way3.b())) {
                            tip = "途径点1坐标与途经点3坐标一样";
                        }
                    }
                    break;
                case 1:
                    if (way2 != null) {
                        if (way2.a().equals(selected.a())) {
                            // 设置途经点==当前途经点,不设定
                            return false;
                        }
                    }

                    if (start != null) {
                        if (start.a() != null
                                && start.a().equals(selected.a())
                                || (!TextUtils.isEmpty(start.b()) && selected.b().equals(start.b()))) {
                            tip = "途径点2坐标与起点坐标一样";
                        }
                    }
                    if (end != null) {
                        if (end.a() != null && end.a().equals(selected.a())
                                || (!TextUtils.isEmpty(end.b()) && selected.b().equals(end.b()))) {
                            tip = "途径点2坐标与终点坐标一样";
                        }
                    }

                    if (way1 != null) {
                        if (way1.a().equals(selected.a())
                                || selected.b().equals(way1.b())) {
                            tip = "途径点2坐标与途经点1坐标一样";
                        }
                    }

                    if (way3 != null) {
                        if (way3.a().equals(selected.a())
                                || selected.b().equals(way3.b())) {
                            tip = "途径点2坐标与途经点3坐标一样";
                        }
                    }
                    break;
                case 2:
                    if (way3 != null) {
                        if (way3.a().equals(selected.a())) {
                            // 设置途经点==当前途经点,不设定
                            return false;
                        }
                    }

                    if (start != null) {
                        if (start.a() != null
                                && start.a().equals(selected.a())
                                || (!TextUtils.isEmpty(start.b()) && selected.b().equals(start.b()))) {
                            tip = "途径点3坐标与起点坐标一样";
                        }
                    }
                    if (end != null) {
                        if (end.a() != null && end.a().equals(selected.a())
                                || (!TextUtils.isEmpty(end.b()) && selected.b().equals(end.b()))) {
                            tip = "途径点3坐标与终点坐标一样";
                        }
                    }
                    if (way1 != null) {
                        if (way1.a().equals(selected.a())
                                || selected.b().equals(way1.b())) {
                            tip = "途径点3坐标与途经点1坐标一样";
                        }
                    }
                    if (way2 != null) {
                        if (way2.a().equals(selected.a())
                                || selected.b().equals(way2.b())) {
                            tip = "途径点3坐标与途经点2坐标一样";
                        }
                    }
                    break;
            }
        }

        // An empty tip means no clash was found.
        if (TextUtils.isEmpty(tip)) {
            return true;
        } else {
            showTip(tip);
            return false;
        }
    }

    /**
     * Sends the POI to one setter of g.p(), chosen by inputType and, for waypoints, inputTypeMid.
     * It returns true only when e() and m() are both non-null afterwards.
     */
    private boolean applyPoiToRoute(Poi poi) {
        w8 routeManager = g.p();
        // With no route object nothing is applied and false keeps needRecalculate off.
        if (routeManager == null) {
            return false;
        }
        if (inputType == 0) {
            routeManager.f(poi);
        } else if (inputType == 1) {
            routeManager.n(poi);
        } else if (inputType == 2) {
            switch (inputTypeMid) {
                case 0:
                    routeManager.h(poi);
                    break;
                case 1:
                    routeManager.j(poi);
                    break;
                case 2:
                    routeManager.l(poi);
                    break;
            }
        }
        // These are the same getters checkPoiValid reads as start and end. Example: setting a
        // start while m() is still null returns false.
        return routeManager.e() != null && routeManager.m() != null;
    }

    private void hideKeyboard(){
        // peekDecorView returns null before the window has a decor view; the hide is then skipped.
        View v = g.getWindow().peekDecorView();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    private void showKeyboard(){
        if(searchInput != null) {
            searchInput.requestFocus();
            // SHOW_FORCED asks for the keyboard even when the focus change alone would not show
            // it.
            inputMethodManager.showSoftInput(searchInput,
                    InputMethodManager.SHOW_FORCED);

        }
    }
    
    /**
     * Does nothing for an empty history, so the list keeps whatever the adapter already holds.
     */
    private void showHistory(){
        if (historyList != null && historyList.size() > 0) {
            resultList.setVisibility(View.VISIBLE);
            adapter.a(historyList);
            adapter.notifyDataSetChanged();
            clearHistoryFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called to bring focus back to the input box and show the keyboard.
     */
    @Override
    public void V() {// 重新聚焦输入框
        if (searchInput != null) {
            searchInput.setFocusable(true);
            searchInput.requestFocus();
            showKeyboard();
        }
    }

    /**
     * Reads the arguments, wires listeners, adds the clear-history footer and loads saved history.
     * Any exception is printed, and the page stays half set up.
     */
    @Override
    public void W(Bundle bundle) {
        super.W(bundle);
        // Locks the screen to portrait for as long as this screen is set up.
        g.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            inputMethodManager = (InputMethodManager) g
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // With a null bundle every field keeps its declared default, including inputType 0.
            if (bundle != null) {
                city = bundle.getString("city", "北京");
                hint = bundle.getString("hint", "请输入位置");
                content = bundle.getString("content", "");
                inputType = bundle
                        .getInt("input_type", 0);
                inputTypeMid = bundle
                        .getInt("input_type_mid", 0);
            }
            searchInput = (AutoCompleteTextView) rootView
                    .findViewById(R.id.search_actv);
            resultList = (ListView) rootView.findViewById(R.id.result_list);
            progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
            emptyHint=(TextView) rootView.findViewById(R.id.tv_hint);
            backButton = (ImageView) rootView.findViewById(R.id.imageView_back);
            loadingView = (LoadingView) rootView.findViewById(2147418134);
            locateButton = rootView.findViewById(R.id.text_home_locate);
            clearButton=(ImageView) rootView.findViewById(R.id.imageView_clear);
            resultList.setOnItemClickListener(this);
            resultList.setOnTouchListener(this);
            resultList.setCacheColorHint(0);
            backButton.setOnTouchListener(this);
            locateButton.setOnClickListener(this);
            emptyHint.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            clearButton.setOnClickListener(this);
            searchInput.addTextChangedListener(this);
            searchInput.setHint(hint);
            // setText fires onTextChanged, so non-empty content starts a search at once.
            searchInput.setText(content);

            searchInput.requestFocus();
            searchInput.setSelection(content.length());// 光标置末尾

            // 列表底部的清除历史按钮
            clearHistoryFooter = new TextView(g);
            clearHistoryFooter.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, com.amap.api.navi.utils.e_2.b(g, 40)));
            clearHistoryFooter.setGravity(Gravity.CENTER);
            clearHistoryFooter.setText("清除历史搜索记录");
            clearHistoryFooter.setTextColor(Color.parseColor("#4287FF"));
            clearHistoryFooter.setId(clearHistoryId);
            // The footer is added before setAdapter, which older Android versions require.
            resultList.addFooterView(clearHistoryFooter);
            clearHistoryFooter.setOnClickListener(this);
            String temp = "SearchPage-->onCreate(),city=" + city+",content="+content;
            adapter = new t8(g);
            resultList.setAdapter(adapter);
            
            // A missing store starts a new empty history; a store whose list is null also gets an
            // empty list, so later code can treat historyList as non-null.
            historyStore=(z9) da.a(g, historyKey, historyKey);
            if (historyStore == null) {
                historyStore = new z9();
                historyList = new LinkedList<lg>();
            } else {
                historyList = historyStore.a();
                if(historyList==null){
                    historyList=new LinkedList<lg>();
                }
                if (historyList != null && historyList.size() > 0) {
                    adapter.a(historyList);
                    adapter.notifyDataSetChanged();
                    resultList.setVisibility(View.VISIBLE);
                }
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * 响应输入框变化
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit. With no network it shows the hint and stops, and no request is sent.
        try {
            Context ctx = rootView.getContext();
            if (!com.amap.api.navi.utils.e_2
                    .t(ctx)) {
                emptyHint.setText("当前网络不可用，无法进行搜索");
                emptyHint.setVisibility(View.VISIBLE);
                setLoadingState(false);
                return;
            }else{//网络OK，隐藏无网络提示
                if(emptyHint.getVisibility()==View.VISIBLE){
                    emptyHint.setVisibility(View.GONE);
                }
            }
            // The query is trimmed, so a box holding only spaces shows history instead of
            // searching.
            String query = s.toString().trim();
            if (TextUtils.isEmpty(query)) {// 搜索关键字为空，则展示历史记录，否则展示搜索结果
                clearButton.setVisibility(View.GONE);
                showHistory();
                return;
            }
            // The loading state set here is cleared at the start of Q.
            setLoadingState(true);
            n9 sq = new n9(query, this.city);
            
            // 带上当前位置的经纬度
            if (g != null) {
                // The current position is attached only when a7.a(...) returns non-null; the call
                // is repeated for each coordinate.
                if(a7.a(g
                        .getApplicationContext())!=null){
                    sq.b(new kr(a7
                            .a(g.getApplicationContext())
                            .a(), a7
                            .a(g.getApplicationContext())
                            .b()));
                }
            }
            // Each edit starts its own request; only the answer to the latest one is passed to Q.
            final l9 adl = new l9(
                    g.getApplicationContext(), sq);
            latestTipRequest = adl;
            adl.b(new l9.a() {
                @Override
                public void Q(List<lg> result, int retCode) {
                    if (adl == latestTipRequest) {
                        SearchPage.this.Q(result, retCode);
                    }
                }
            });
            adl.a();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 响应按键点击
     */
    @Override
    public void X(View view) {
        // Handles the clear button, the history footer and the locate button; other ids do
        // nothing.
        try{
        switch (view.getId()) {
        case R.id.imageView_clear: // 清空文字
            searchInput.setText(""); // 清空搜索框
            break;
            
        // Matches the footer's id set in W.
        case clearHistoryId:// 清除历史按钮

            try {
                if (clearDialog == null) {
                    clearDialog = new Dialog(g);
                    clearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    clearDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The layout is inflated again on each request, so the button listeners always
                // point at the current views.
                View contentView = com.amap.api.navi.utils.h_2.d(g,R.layout.amap_navi_fragment_histroy_clear_dialog, null);
                TextView title=(TextView) contentView.findViewById(R.id.dialog_title);
                TextView cancel=(TextView) contentView.findViewById(R.id.cancle);
                TextView ok=(TextView) contentView.findViewById(R.id.ok);
                cancel.setOnClickListener(dialogClickListener);
                ok.setOnClickListener(dialogClickListener);
                //完成对话框显示
                clearDialog.setContentView(contentView);
                // It cannot be cancelled with back, so only the two buttons in dialogClickListener
                // close it.
                clearDialog.setCancelable(false);
                title.setText("是否要清除历史搜索记录？");
                cancel.setText("取消");
                ok.setText("确定");
                clearDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            break;
        case R.id.text_home_locate:
            try {
                hideKeyboard(); //隐藏键盘
                // A null from g.p().a() only shows the GPS toast and sends nothing to g.m;
                // otherwise the same steps as navigateToRoute follow.
                Poi start = g.p()
                        .a();
                //设置起点终点
                Bundle bd = new Bundle();
                bd.putInt("from",
                        3);
                bd.putBoolean("needRecalculate", false);
                if(start!=null){
                    if (checkPoiValid(start)) {
                        if (applyPoiToRoute(start)) {
                            bd.putBoolean("needRecalculate",
                                    true);
                        }
                    }
                    bd.putInt("input_type", inputType);
                    bd.putInt("input_type_mid", inputTypeMid);
                    
                    g.m(bd);
                    
                }else{
                    showTip("您没有开启GPS，无法定位到当前位置");
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        default:
            break;
        
        }
        }catch(Throwable e){
        }
    }

    @Override
    public void d0() {
    }

    /**
     * Leaves without applying anything: needRecalculate is always false here, and the method
     * always returns false.
     */
    @Override
    public boolean Z() {
        try{
        // 返回键退出
        hideKeyboard();
        Bundle bd = new Bundle();
        bd.putInt("from", 3);
        bd.putBoolean("needRecalculate", false);
        bd.putInt("input_type", inputType);
        bd.putInt("input_type_mid", inputTypeMid);
        g.m(bd);
        }catch(Throwable e){}
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Tests the untrimmed text, so spaces alone do not show history here, unlike
        // onTextChanged.
        if(TextUtils.isEmpty(searchInput.getText().toString())){
            clearButton.setVisibility(View.GONE);
            showHistory();
        }
    }

    /**
     * Returns null if inflation throws.
     */
    @Override
    public View c0() {
        try {
            rootView = com.amap.api.navi.utils.h_2.d(g, com.zalriro.yousuxing.R.array.url2, null);
            return rootView;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Shows the keyboard each time this hook runs.
     */
    @Override
    public void e0() {
        super.e0();
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        X(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        try {
            hideKeyboard();
           // With both lists null the tap is ignored.
           if(searchResults==null&&historyList==null){
               
           }else{
                // Rows come from either list. Q drops tips with a null b(), and history rows get
                // b() from result.i() in i, so item.b() is read directly.
                lg item = (lg) parent.getItemAtPosition(position);
                selectedPoi = new Poi(item.c(), new LatLng(
                        item.b().b(), item.b().a()), item.a());
                // 利用ID 调用POI搜索
                if (!TextUtils.isEmpty(selectedPoi.c())) {
                    w9.b_2 request = new w9.b_2(
                            selectedPoi.b(), "", city);
                    request.b();
                    request.a();
                    w9 searcher = new w9(g,
                            request);
                    searcher.b(this);
                    searcher.c(selectedPoi.c());
                    // a0 is called once the lookup starts, and i calls b0 first when the answer
                    // arrives.
                    a0();
                } else { // 直接调到路线页面
                    navigateToRoute(selectedPoi);
                }
               
           }
        } catch (Throwable e) {
        }
    }

    @Override
    public void f0() {
        super.f0();
    }

    @Override
    public void g0() {
        super.g0();
        // Hides the keyboard each time this hook runs.
        hideKeyboard();
    }

    //********************** l9.a ********************************
    /**
     * 有结果之后显示搜索结果
     */
    @Override
    public void Q(List<lg> result, int retCode) {
        // Loading is turned off first, so it ends even when the answer is thrown away below.
        setLoadingState(false);
        try {
            // An answer that arrives after the box was emptied is dropped, so it does not replace
            // the history on screen.
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                return;
            }
            clearButton.setVisibility(View.VISIBLE);
            if (retCode == 1000) {
                searchResults = new ArrayList<lg>();
                for (lg tipItem : result) {
                    // Tips without b() are left out because onItemClick reads the coordinate from
                    // b() without a null check.
                    if (tipItem.b() != null) {
                        searchResults.add(tipItem);
                    }
                }

                if (searchResults != null
                        && searchResults.isEmpty() == false) {
                    resultList.setVisibility(View.VISIBLE);
                    // The clear footer is hidden while tips are listed; showHistory makes it
                    // visible again.
                    clearHistoryFooter.setVisibility(View.GONE);
                    adapter.a(searchResults);
                    adapter.notifyDataSetChanged();
                } else {
                    emptyHint.setText("抱歉，没有搜索到结果，请换个关键词试试");
                    emptyHint.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                }
            } else {
                // For other return codes the hint is shown and resultList is left as it was.
                emptyHint.setText("出错了，请稍后重试");
                emptyHint.setVisibility(View.VISIBLE);
            }
        }catch(Throwable e){
            emptyHint.setText("出错了，请稍后重试");
            emptyHint.setVisibility(View.VISIBLE);
        }
    }

    private void setLoadingState(boolean isEnable){
        try {
            if (isEnable) {
                // The clear button stays hidden while loading; Q shows it again when results come
                // back.
                clearButton.setVisibility(View.GONE); 
                progressBar.setVisibility(View.VISIBLE);
                loadingView.e();
                loadingView.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                loadingView.a();
                loadingView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
        }
    }
    

    //********************** 清除历史对话框 onClick ********************************
    private View.OnClickListener dialogClickListener=new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // Only the OK button clears data; it empties the list the adapter shows and writes
            // null under historyKey.
            if (v.getId() == R.id.ok) {
                historyList.clear();
                adapter.a(historyList);
                adapter.notifyDataSetChanged();
                da.e(g, historyKey, historyKey, null);
            }
            // Both buttons close the dialog.
            clearDialog.dismiss();
        }
    };

    //********************** onTouch ********************************
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press on the back button calls Z: this listener returns false, so a back
        // button that is not clickable gets no later event of the touch.
        try {
            switch (v.getId()) {
            case R.id.imageView_back:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Z();
                }
                break;
            default:
                break;
            }
        } catch (Throwable e) {
        }
        // Returning false lets the view go on handling the event.
        return false;
    }

    //********************** beforeTextChanged,透传 ********************************

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
    }
    
}
