/*
 * Covers editing and listing postal addresses. AddressView has setters that fill the form and
 * matching getters that read it back, while addAddress and updateAddress take their data as a
 * String-to-Object map instead. AddressListView receives the loaded list separately, so a list
 * screen and an edit screen can implement different views for one presenter interface.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.AddressBean;

import java.util.List;
import java.util.Map;

public interface AddressContract {
    interface AddressPresenter {

        void showPickerView();

        //请求地址
        void requestAddress();

        //添加地址
        void addAddress(Map<String, Object> map);

        //修改地址
        void updateAddress(Map<String, Object> map);

        //地址列表
        void addressList();

        //删除地址
        void deleteAddress();
    }

    interface AddressView extends Baseview {
        //地址
        void setAddress(String address);

        void setCode(String code);

        void setName(String name);

        void setPhone(String phone);

        void setDefaultHead(int defaultHead);

        void setTitle(String title);

        void setArea(String area);

        String getPhone();

        int getDefaultHead();

        String getArea();

        String getCode();

        String getName();

        String getAddress();

        void addAddressOk();

        void updateAddressOk();

        void deleteButShow();
    }

    interface AddressListView extends Baseview {
        void addressOk(List<AddressBean> list);
    }
}
