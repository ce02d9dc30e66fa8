/*
 * Builds a toll-query form with three inputs. The user picks a road section and a vehicle type
 * from action sheets, which are filled when the presenter's loads return. Entrance and exit
 * stations are chosen in StationSearchActivity, and each choice comes back as an EventBus
 * SectionBackBean. Tapping inquire asks the presenter for the toll, and inquireSuccess shows the
 * fee in a TollCalculateDialog. The chosen IDs live in fields and are read back through the
 * TollCalculateView getters, while isExit records which end of the trip the open station search is
 * for.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TollCalculateContract;
import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBackBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;
import com.zalriro.yousuxing.mvp.presenter.TollCalculatePresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.StationSearchActivity;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.TollCalculateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class CloseFragment extends BaseFragment implements TollCalculateContract.TollCalculateView {
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_entrance)
    TextView tvEntrance;
    @BindView(R.id.tv_exit)
    TextView tvExit;


    @BindView(R.id.bt_inquire)
    TextView btInquire;
    @BindView(R.id.et_axle)
    EditText etAxle;
    @BindView(R.id.rl_axle)
    RelativeLayout rlAxle;
    @BindView(R.id.tv_road)
    TextView tvRoad;

    /**
     * Sheet labels for vehicle types, kept index-aligned with carList so a tapped label maps to
     * its bean.
     */
    private ArrayList<String> carTypeList = new ArrayList<>();

    /**
     * Vehicle type value of the last sheet pick; null until one is made, and then vehTypeId
     * returns null.
     */
    private String carType;
    private ArrayList<CarTypeBean> carList = new ArrayList<>();
    private TollCalculatePresenterImpl tollCalculatePresenter;
    /**
     * Section of the chosen road, or null before any pick; it is still sent to the station search
     * in that case.
     */
    private String sectionId;
    /**
     * Station IDs come from SectionBackBean events; the names shown to the user stay in the
     * TextViews.
     */
    private String entrance;
    private String exit;
    /**
     * Index-aligned pair refilled together by getSectionSuccess, just as the car-type lists are.
     */
    private ArrayList<String> sectionNameList = new ArrayList<>();
    private ArrayList<SectionBean> sectionList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_close;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and again in initView when the view is rebuilt, since
        // onCreate runs only once per instance while unregistration happens in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tollCalculatePresenter = new TollCalculatePresenterImpl(this);
        // Both lists stay empty until getCarTypeSuccess and getSectionSuccess run, so a sheet
        // opened before then has no items.
        tollCalculatePresenter.carTypeList("1");
        tollCalculatePresenter.sectionList();
        tvRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(getActivity()).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(sectionNameList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The code treats the sheet's index as one-based: tapping
                                        // the first item gives which = 1, which reads
                                        // sectionList.get(0).
                                        sectionId = sectionList.get(which - 1).getSectionId();
                                        tvRoad.setText(sectionNameList.get(which - 1));
                                    }
                                }).show();
            }
        });
        tvCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(getActivity()).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(carTypeList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Relies on carList and carTypeList sharing indexes; a
                                        // repeated load refills both lists together, so the
                                        // pairing holds.
                                        carType = carList.get(which - 1).getValue();
                                        tvCarType.setText(carTypeList.get(which - 1));
                                        // Only vehicle types "11" to "16" reveal the axle row and
                                        // prefill it; choosing another type afterwards hides the
                                        // row and clears its text.
                                        if (carType.equals("11") || carType.equals("12")
                                                || carType.equals("13") || carType.equals("14")
                                                || carType.equals("15") || carType.equals("16")) {
                                            rlAxle.setVisibility(View.VISIBLE);
                                            // String concatenation turns the bean's axle count
                                            // into text; an axle count of 3 becomes "3".
                                            etAxle.setText("" + carList.get(which - 1).getAxleNumber());
                                        } else {
                                            rlAxle.setVisibility(View.GONE);
                                            etAxle.setText("");
                                        }
                                    }
                                }).show();
            }
        });
        tvEntrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before launching so that only an entrance event with isFrom 1 is
                // accepted when the search returns.
                isExit = false;
                Intent intent = new Intent(getActivity(), StationSearchActivity.class);
                intent.putExtra("sectionId", sectionId);
                // This tag is matched against getIsFrom() in messageEventBus; 1 marks entrance and
                // 2 marks exit.
                intent.putExtra("isFrom", 1);
                intent.putExtra("stationType",1);
                startActivity(intent);
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isExit = true;
                Intent intent = new Intent(getActivity(), StationSearchActivity.class);
                intent.putExtra("sectionId", sectionId);
                intent.putExtra("isFrom", 2);
                intent.putExtra("stationType",1);
                startActivity(intent);
            }
        });
        btInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact texts "0" and "1" are rejected. An empty field, as with a hidden
                // axle row, goes on to the query, and so does "01".
                if (etAxle.getText().toString().equals("0")
                        || etAxle.getText().toString().equals("1")) {
                    showToast("轴数不能小于2");
                } else {
                    tollCalculatePresenter.tollInquire();
                }
            }
        });
    }

    /**
     * Raw axle text, unchecked; empty while the axle row is hidden.
     */
    @Override
    public String axleNumber() {
        return etAxle.getText().toString();
    }

    @Override
    public String enStationId() {
        return entrance;
    }

    @Override
    public String enStationName() {
        return tvEntrance.getText().toString();
    }

    @Override
    public String exStationId() {
        return exit;
    }

    @Override
    public String exStationName() {
        return tvExit.getText().toString();
    }

    @Override
    public String vehTypeId() {
        return carType;
    }

    @Override
    public String vehTypeName() {
        return tvCarType.getText().toString();
    }

    /**
     * Fixed at "1", the same value the station-search intents pass as stationType.
     */
    @Override
    public String stationType() {
        return "1";
    }

    @Override
    public void getCarTypeSuccess(List<CarTypeBean> carTypeBeanList) {
        // Replaces the previous entries, so a second load does not duplicate them.
        carList.clear();
        carTypeList.clear();
        carList.addAll(carTypeBeanList);
        for (int i = 0; i < carTypeBeanList.size(); i++) {
            carTypeList.add(carTypeBeanList.get(i).getName());
        }
    }

    @Override
    public void getSectionSuccess(List<SectionBean> list) {
        // Clearing both lists first keeps them the same length and aligned after a reload.
        sectionList.clear();
        sectionNameList.clear();
        sectionList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            sectionNameList.add(list.get(i).getSectionName());
        }
    }

    @Override
    public void inquireSuccess(TollInquireBean tollInquireBean) {
        // The dialog shows the vehicle and station names echoed in the response, not the text
        // currently in the form.
        TollCalculateDialog dialog = new TollCalculateDialog(getActivity(), tollInquireBean.getVehTypeName(),
                tollInquireBean.getEnStationName(), tollInquireBean.getExStationName(), tollInquireBean.getTollFee(), false);
        dialog.show();
    }

    /**
     * Set by the entrance and exit taps, and read when the search result arrives, to decide which
     * field it fills.
     */
    private boolean isExit;

    /**
     * Delivered on the main thread, so the TextViews can be set directly. A bean passes only when
     * its isFrom agrees with isExit; for example, with isExit true an event with isFrom 1 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SectionBackBean sectionBackBean) {
        if (sectionBackBean != null && isExit && sectionBackBean.getIsFrom() == 2) {
            exit = sectionBackBean.getStationId();
            tvExit.setText(sectionBackBean.getStationName());
        }else if (sectionBackBean != null && !isExit && sectionBackBean.getIsFrom() == 1){
            entrance = sectionBackBean.getStationId();
            tvEntrance.setText(sectionBackBean.getStationName());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, EventBus sends this fragment no station events until initView registers it
        // again.
        EventBus.getDefault().unregister(this);
    }
}
