/*
 * Toll-inquiry form for one entry station: the user picks a vehicle type from a list the presenter
 * fetches, picks the entry station in StationSearchActivity, may edit an axle count, and the
 * inquire button asks the presenter for a fee that is shown in a TollCalculateDialog. The
 * contract's getters expose the form, with the station type fixed at "2" and the exit station
 * always empty. The chosen station returns as a SectionBackBean over EventBus, so the fragment is
 * registered while its view exists and unregistered in onDestroyView. carType and entrance stay
 * null until the user chooses.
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
public class OpenFragment extends BaseFragment implements TollCalculateContract.TollCalculateView {

    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_entrance)
    TextView tvEntrance;
    @BindView(R.id.bt_inquire)
    TextView btInquire;
    @BindView(R.id.et_axle)
    EditText etAxle;
    @BindView(R.id.rl_axle)
    RelativeLayout rlAxle;

    /**
     * Display names for the action sheet; index i names carList's bean at index i.
     */
    private ArrayList<String> carTypeList = new ArrayList<>();
    private ArrayList<CarTypeBean> carList = new ArrayList<>();
    private TollCalculatePresenterImpl tollCalculatePresenter;
    /**
     * Value of the chosen CarTypeBean, null until a sheet item is picked.
     */
    private String carType;
    /**
     * Station id from the last SectionBackBean with isFrom 3, null until one arrives.
     */
    private String entrance;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and again in initView when needed, since it is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // EventBus throws when the same subscriber registers twice, so the check covers the case
        // where onCreate has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tollCalculatePresenter = new TollCalculatePresenterImpl(this);
        // The car type list is requested once per view creation; getCarTypeSuccess clears before
        // filling.
        tollCalculatePresenter.carTypeList("1");
        tvCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is built from carTypeList as it stands when tapped; if the type list
                // hasn't arrived yet it has no items.
                new ActionSheetDialog(getActivity())
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(carTypeList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // which is treated as 1-based: choosing the first item,
                                        // which = 1, reads index 0 of both lists.
                                        carType = carList.get(which - 1).getValue();
                                        tvCarType.setText(carTypeList.get(which - 1));
                                        // The axle row is shown only for car type values 11
                                        // through 16, prefilled from the chosen type; choosing
                                        // another type later hides and clears it.
                                        if (carType.equals("11") || carType.equals("12") || carType.equals("13") || carType.equals("14")
                                                || carType.equals("15") || carType.equals("16")) {
                                            rlAxle.setVisibility(View.VISIBLE);
                                            // The bean's axle number becomes text by concatenation
                                            // with an empty string, so the field shows its decimal
                                            // form.
                                            etAxle.setText(carList.get(which - 1).getAxleNumber() + "");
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
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StationSearchActivity.class);
                intent.putExtra("sectionId", "");
                // isFrom 3 tags the result so that messageEventBus accepts it; stationType 2
                // matches what stationType() reports.
                intent.putExtra("isFrom", 3);
                intent.putExtra("stationType", 2);
                startActivity(intent);
            }
        });


        btInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check here: the presenter receives whatever the getters hold, including a
                // null carType or entrance.
                tollCalculatePresenter.tollInquire();

            }
        });

    }

    @Override
    public void getCarTypeSuccess(List<CarTypeBean> carTypeBeans) {
        // carList and carTypeList are refilled together, one name per bean, keeping their indices
        // equal.
        carList.clear();
        carTypeList.clear();
        carList.addAll(carTypeBeans);
        for (int i = 0; i < carTypeBeans.size(); i++) {
            carTypeList.add(carTypeBeans.get(i).getName());
        }
    }

    @Override
    public void getSectionSuccess(List<SectionBean> sectionBeans) {

    }


    @Override
    public void inquireSuccess(TollInquireBean tollInquireBean) {
        // The dialog shows the vehicle type name, both station names and the fee taken from the
        // response.
        TollCalculateDialog calculateDialog = new TollCalculateDialog(getActivity(), tollInquireBean.getVehTypeName(),
                tollInquireBean.getEnStationName(), tollInquireBean.getExStationName(), tollInquireBean.getTollFee(), true);
        calculateDialog.show();
    }

    @Override
    public String vehTypeId() {
        return carType;
    }

    @Override
    public String vehTypeName() {
        return tvCarType.getText().toString();
    }


    @Override
    public String stationType() {
        // Fixed value, the same as the stationType extra sent to the station search.
        return "2";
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
        // This form has no exit station, so both exit getters return empty strings.
        return "";
    }

    @Override
    public String exStationName() {
        return "";
    }

    @Override
    public String axleNumber() {
        // Raw text; empty when the axle row is hidden, since choosing a type outside 11 to 16
        // clears it.
        return etAxle.getText().toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SectionBackBean sectionBackBean) {
        if (sectionBackBean != null) {
            // Events from other sources, with any isFrom other than 3, are ignored and leave
            // entrance unchanged.
            if (sectionBackBean.getIsFrom() == 3) {
                entrance = sectionBackBean.getStationId();
                tvEntrance.setText(sectionBackBean.getStationName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the isRegistered check in initView, which registers again when the view is
        // recreated.
        EventBus.getDefault().unregister(this);
    }
}
