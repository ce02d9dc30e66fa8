/*
 * Drives either the address-list screen or the add/edit address form, depending on which
 * constructor built it. The form path reads an optional AddressBean from the launching Intent.
 * When it is present, the form is pre-filled and later submissions update or delete that address
 * by id; otherwise they create a new one. requestAddress validates the form fields and chooses add
 * or update, while showPickerView loads region data and writes the chosen three-level region back
 * into the form. Network calls go through AddressModel with the view cast to RxActivity, and
 * results return to the view through CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.mvp.contract.AddressContract;
import com.zalriro.yousuxing.mvp.model.AddressModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unchecked casts are needed because callback results and picker data arrive as Object and are
 * cast to generic lists.
 */
@SuppressWarnings("unchecked")
public class AddressPresenterImpl implements AddressContract.AddressPresenter {
    private final AddressContract.AddressView addressView;
    private final AddressContract.AddressListView addressListView;
    /**
     * The three picker levels are parallel lists: options2Items.get(i) holds the second-level
     * names under options1Items.get(i), and options3Items.get(i).get(j) holds the third-level
     * names under those; they are filled in showPickerView.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Non-null only when the form was opened with an address to edit; it decides between add and
     * update and supplies the id for update and delete.
     */
    private AddressBean addressBean;

    /**
     * List-screen constructor: addressView stays null, so only addressList may be called on this
     * instance.
     */
    public AddressPresenterImpl(AddressContract.AddressListView view) {
        this.addressListView = view;
        this.addressView = null;
    }

    /**
     * Form constructor: it fills the form at once, so the view's context must already be an
     * Activity with its Intent set.
     */
    public AddressPresenterImpl(AddressContract.AddressView view) {
        this.addressView = view;
        this.addressListView = null;
        initData();
    }

    private void initData() {
        // The view's context is cast to Activity to read the extra; a missing extra leaves
        // addressBean null, which selects add mode.
        addressBean = (AddressBean) ((Activity) addressView.getContext()).getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            addressView.setTitle("编辑地址");
            addressView.setName(addressBean.getLinkman());
            addressView.setPhone(addressBean.getMobileNo());
            addressView.setArea(addressBean.getSelectAddress());
            addressView.setAddress(addressBean.getAddressDetail());
            // Prefixing an empty string turns the postal code into a String whatever its stored
            // type.
            addressView.setCode("" + addressBean.getPostalCode());
            addressView.setDefaultHead(addressBean.getDefaultHead());
            // The delete button is shown only in edit mode, since deleteAddress needs
            // addressBean's id.
            addressView.deleteButShow();
        } else {
            addressView.setTitle("新增地址");
        }
    }

    /**
     * 添加地址
     */
    @Override
    public void addAddress(Map<String, Object> map) {
        AddressModel.requestAddAddress(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addressView.addAddressOk();
            }

            @Override
            public void onFailure(String msg) {
                addressView.showToast(msg);
                addressView.missDialog();
            }

            @Override
            public void onError() {
                addressView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, map);
    }

    /**
     * 地址列表
     */
    @Override
    public void addressList() {
        AddressModel.requestAddressList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The model is expected to deliver a List of AddressBean; the generic cast is
                // unchecked.
                List<AddressBean> list = (List<AddressBean>) o;
                addressListView.addressOk(list);
            }

            @Override
            public void onFailure(String msg) {
                addressListView.showToast(msg);
                addressListView.missDialog();
            }

            @Override
            public void onError() {
                addressListView.missDialog();
            }

            @Override
            public void onComplete() {
                addressListView.missDialog();
            }
        }, (RxActivity) addressListView);
    }


    /**
     * 更新地址
     */
    @Override
    public void updateAddress(Map<String, Object> map) {
        AddressModel.requestUpdateAddress(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addressView.updateAddressOk();
            }

            @Override
            public void onFailure(String msg) {
                addressView.showToast(msg);
                addressView.missDialog();
            }

            @Override
            public void onError() {
                addressView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, map);
    }

    @Override
    public void requestAddress() {
        String name = addressView.getName();
        String phone = addressView.getPhone();
        String arrea = addressView.getArea();
        String address = addressView.getAddress();
        String code = addressView.getCode();
        int defaultTitle = addressView.getDefaultHead();

        // Checks run in this order and stop at the first failure with a toast, so only one message
        // appears per submit.
        if (TextUtils.isEmpty(name)) {
            addressView.showToast("请填写名字");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            addressView.showToast("请填写手机号");
            return;
        }

        if (!ADIWebUtils.isPhone(phone)) {
            addressView.showToast("请填写正确手机号");
            return;
        }

        if (TextUtils.isEmpty(arrea)) {
            addressView.showToast("请选择所在地区");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            addressView.showToast("请填写详细地址");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            addressView.showToast("请填写邮编");
            return;
        }

        // Only a minimum length is checked: "1234" is rejected, while any code of six or more
        // characters, digits or not, passes.
        if (code.length() < 6) {
            addressView.showToast("请填写正确邮编");
            return;
        }

        // Add and update share these keys. For example, a form opened from an existing address
        // with id 5 sends this same map plus id 5 to updateAddress.
        Map<String, Object> map = new HashMap<>();
        map.put("addressDetail", address);
        map.put("selectAddress", arrea);
        map.put("mobileNo", phone);
        map.put("linkman", name);
        map.put("postalCode", code);
        map.put("defaultHead", defaultTitle);

        if (addressBean == null) {
            addAddress(map);
        } else {
            map.put("id", addressBean.getId());
            updateAddress(map);
        }
    }

    @Override
    public void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(addressView.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();

                // Indexes are nested: the second index is looked up inside the first selection's
                // list, and the third inside the second's.
                String opt2tx = options2Items.get(options1).get(option2);

                String opt3tx = options3Items.get(options1).get(option2).get(options3);

                // Names are joined with no separator, so picking levels A, B and C sets the area
                // to ABC.
                String tx = opt1tx + opt2tx + opt3tx;
                addressView.setArea(tx);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // Region data is reloaded on every call and assigned to the fields before show(), so the
        // listener above reads the same lists the picker displays.
        List<Object> list = CityDataUtil.getJsonData(addressView.getContext());
        // getJsonData is expected to return the first, second and third levels at indexes 0, 1 and
        // 2.
        options1Items = (ArrayList<JsonBean>) list.get(0);
        options2Items = (ArrayList<ArrayList<String>>) list.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) list.get(2);
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    /**
     * 删除地址
     */
    @Override
    public void deleteAddress() {
        // Must only run in edit mode, because addressBean.getId() is read when this call is made;
        // success reuses updateAddressOk.
        AddressModel.requestDeleteAddress(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                addressView.updateAddressOk();
            }

            @Override
            public void onFailure(String msg) {
                addressView.showToast(msg);
                addressView.missDialog();
            }

            @Override
            public void onError() {
                addressView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, addressBean.getId());
    }
}
