/*
 * Declares one presenter shared by an address list view and an address edit view. The presenter
 * covers region loading at three levels and adding, editing and listing addresses. The edit view
 * exposes a getter or setter for each form field.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.AddressBean;

import java.util.List;
import java.util.Map;

/**
 * 地址
 */
public interface AddressContract {
    interface Presenter {
        void loadProvinces();
        void loadCities();
        void loadDistricts();
        /**
         * Add and edit take a free-form parameter map rather than a typed bean, so key names and
         * value types are not checked by the compiler.
         */
        void addAddress(Map<String, Object> params);
        void editAddress(Map<String, Object> params);
        void loadAddresses();
    }
    interface View2 extends BaseView {
        void showAddresses(List<AddressBean> addressBeanList);
    }
    interface EditView2 extends BaseView {
        String getPhone();
        String getDetailAddress();
        String getRegion();
        void showAddSuccess();
        void showEditSuccess();
        void setProvince(String province);
        int getDefaultFlag();
        void setCity(String city);
        void showDeleteSuccess();
        void setDistrict(String district);
        void setName(String name);
        String getName();
        void setPhone(String phone);
        void setDefaultFlag(int defaultFlag);
        String getAddressId();
        void setDetailAddress(String detailAddress);
    }
}
