/*
 * Backs two address screens in one class. The form constructor fills an edit form from an
 * AddressBean passed in the launching Intent, while the list constructor only supports loading
 * addresses. The constructor used decides which view field is set and leaves the other null, so
 * list methods must run on a list-built presenter and form methods on a form-built one.
 * deleteAddress validates the form and sends the field map to saveAddress or updateAddress,
 * depending on whether an address was passed in. refresh loads province, city and area data into a
 * three-level picker whose choice is written back to the form.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.contract.AddressContract;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.request.AddressApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPresenter implements AddressContract.Presenter {

    /**
     * Exactly one of addressView and addressListView is non-null; the constructor decides which.
     */
    private final AddressContract.EditView addressView;
    private final AddressContract.View2 addressListView;
    /**
     * Set only in initView from the Intent extra "address". Null means a new address; otherwise
     * deleteAddress adds its id to the request and setDefaultAddress sends its id.
     */
    private AddressBean address;
    /**
     * These three lists run in parallel: city.get(i) belongs to province.get(i), and
     * area.get(i).get(j) belongs to city.get(i).get(j). They stay empty until refresh fills them.
     */
    private ArrayList<JsonBean> province = new ArrayList<>();
    private ArrayList<ArrayList<String>> city = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> area = new ArrayList<>();

    public AddressPresenter(AddressContract.EditView addressView) {
        this.addressView = addressView;
        addressListView = null;
        // Only the form constructor calls initView, because initView reads the Intent through the
        // view's context.
        initView();
    }

    public AddressPresenter(AddressContract.View2 addressListView) {
        this.addressListView = addressListView;
        addressView = null;
    }

    private void initView() {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        address = (AddressBean) ((Activity) addressView.getContext()).getIntent().getSerializableExtra("address");
        if (address != null) {
            addressView.setCity("编辑地址");
            addressView.setName(address.getLinkman());
            addressView.setPhone(address.getMobileNo());
            addressView.setDetail(address.getSelectAddress());
            addressView.setAddressId(address.getAddressDetail());
            // String concatenation turns the postal code into text, whatever its type.
            addressView.setDistrict(address.getPostalCode() + "");
            addressView.setAddressType(address.getDefaultHead());
            addressView.showEmptyError();
        } else {
            addressView.setCity("新增地址");
        }
    }

    @Override
    public void loadAddresses() {
        // addressListView is null on a presenter built with the form constructor, so this must
        // only run on one built with the list constructor.
        AddressApi.getAddresses(new RequestCallback() {
            @Override
            public void onStart() {
                addressListView.hideProgress();
            }

            @Override
            public void onError(String message) {
                addressListView.showMessage(message);
                addressListView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // The payload goes on as a raw List with no empty check, so an empty result still
                // reaches showAddresses.
                List addresses = (List) data;
                addressListView.showAddresses(addresses);
            }

            @Override
            public void onComplete() {
                addressListView.hideProgress();
            }
        }, (RxActivity) addressListView);
    }

    @Override
    public void deleteAddress() {
        // The locals follow the getters as wired: mobileNo comes from getCity, addressDetail from
        // getPhone, and province from getDetail. The map below shows which key each value is sent
        // under.
        String linkman = addressView.getName();
        String mobileNo = addressView.getCity();
        String postalCode = addressView.getDistrict();
        String addressDetail = addressView.getPhone();
        String province = addressView.getDetail();
        int defaultHead = addressView.getAddressType();

        // The checks run in this order and stop at the first failure, so each call shows at most
        // one message.
        if (TextUtils.isEmpty(linkman)) {
            addressView.showMessage("请填写名字");
            return;
        }

        if (TextUtils.isEmpty(mobileNo)) {
            addressView.showMessage("请填写手机号");
            return;
        }

        // The empty check runs first, so isPhone is never given an empty value from here.
        if (!ADIWebUtils.isPhone(mobileNo)) {
            addressView.showMessage("请填写正确手机号");
            return;
        }

        if (TextUtils.isEmpty(postalCode)) {
            addressView.showMessage("请选择所在地区");
            return;
        }

        if (TextUtils.isEmpty(addressDetail)) {
            addressView.showMessage("请填写详细地址");
            return;
        }

        if (TextUtils.isEmpty(province)) {
            addressView.showMessage("请填写邮编");
            return;
        }

        // The value in province, sent as postalCode, needs at least 6 characters; for example
        // 12345 is rejected and 123456 passes.
        if (province.length() < 6) {
            addressView.showMessage("请填写正确邮编");
            return;
        }

        Map<String, Object> addresss = new HashMap<>();
        addresss.put("addressDetail", addressDetail);
        addresss.put("selectAddress", postalCode);
        addresss.put("mobileNo", mobileNo);
        addresss.put("linkman", linkman);
        addresss.put("postalCode", province);
        addresss.put("defaultHead", defaultHead);

        // A null address means the form opened without the extra, so the map goes to saveAddress.
        // Otherwise the stored id is added and the map goes to updateAddress.
        if (address == null) {
            saveAddress(addresss);
        } else {
            addresss.put("id", this.address.getId());
            updateAddress(addresss);
        }
    }

    @Override
    public void setDefaultAddress() {
        // This reads address.getId(), so it throws NullPointerException when the form was opened
        // without an address.
        AddressApi.getAddressDetail(new RequestCallback() {
            @Override
            public void onStart() {
                addressView.hideProgress();
            }

            @Override
            public void onError(String message) {
                addressView.showMessage(message);
                addressView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                addressView.showSaveSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, address.getId());
    }

    @Override
    public void saveAddress(Map<String, Object> addresss) {
        // saveAddress calls AddressApi.updateAddress, and updateAddress below calls
        // AddressApi.saveAddress. Each presenter method therefore maps to the opposite-named API
        // call.
        AddressApi.updateAddress(new RequestCallback() {
            @Override
            public void onStart() {
                addressView.hideProgress();
            }

            @Override
            public void onError(String message) {
                addressView.showMessage(message);
                addressView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // Success here calls showDefaultChecked, while updateAddress calls
                // showSaveSuccess.
                addressView.showDefaultChecked();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, addresss);
    }

    @Override
    public void updateAddress(Map<String, Object> addresss) {
        AddressApi.saveAddress(new RequestCallback() {
            @Override
            public void onStart() {
                addressView.hideProgress();
            }

            @Override
            public void onError(String message) {
                addressView.showMessage(message);
                addressView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                addressView.showSaveSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) addressView, addresss);
    }

    @Override
    public void refresh() {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(addressView.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = AddressPresenter.this.province.get(options1).getPickerViewText();
                // The three indexes select along the parallel lists. For example, options 2, 0, 1
                // picks province 2, that province's first city, and that city's second area.
                String city = AddressPresenter.this.city.get(options1).get(options2);
                String area = AddressPresenter.this.area.get(options1).get(options2).get(options3);
                // The three names are joined with no separator before being written to the form.
                String description = province + city + area;
                addressView.setDetail(description);
            }
        }).setTitleText("").setDividerColor(Color.GRAY).setTextColorCenter(Color.BLACK).setContentTextSize(20).setOutSideCancelable(false).build();

        // The data is reloaded on every call and replaces the three fields before the picker
        // receives them. The listener reads the fields at selection time, so it sees the newly
        // loaded lists.
        List<Object> jsonData = CityDataUtil.getJsonData(addressView.getContext());
        province = (ArrayList<JsonBean>) jsonData.get(0);
        city = (ArrayList<ArrayList<String>>) jsonData.get(1);
        area = (ArrayList<ArrayList<ArrayList<String>>>) jsonData.get(2);

        pvOptions.setPicker(province, city, area);
        //弹出省市区
        pvOptions.show();
    }
}
