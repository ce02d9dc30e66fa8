/*
 * Car form contract. The presenter loads, selects an item at a position, saves, submits photo
 * paths with phone and content, queries by plate, cancels, and moves with next and onPrev. The
 * view supplies address, remark, phone, car number, unit, owner, plate and a photo list. It shows
 * image responses, type and complaint type lists, EtcCarZbBean and EtcCarFbBean info, photos, an
 * empty state and a check state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.ArrayList;
import java.util.List;

public interface EtcCarContract {
    interface Presenter {
        void onLoad();
        void onSelectItem(String item, int position);
        void onSave();
        /**
         * Photo paths, phone and content are passed in directly rather than read from the view's
         * getters.
         */
        void onSubmit(List<String> photoPaths, String phone, String content);
        void onQuery(String plate);
        void onCancel();
        void next();
        void onPrev();
    }

    interface View extends BaseView {
        void showImage(ImageResponseBean bean);
        String getAddress();
        void showTypeList(List<ComplainTypeBean> list);
        void showBackImage(ImageResponseBean bean);
        String getRemark();
        String getPhone();
        String getCarNo();
        String getFirstValue();
        void showZbInfo(EtcCarZbBean bean);
        String getUnit();
        String getOwner();
        void showZbDetail(EtcCarZbBean bean);
        /**
         * Returns the concrete ArrayList, while onSubmit accepts any List of paths.
         */
        ArrayList<String> getPhotos();
        void showPhotos(ArrayList<String> photos);
        void showEmpty();
        void clearForm();
        String getPlate();
        void hideLoading();
        /**
         * Both flags are boxed Boolean, so either may be null, and checked and enabled always
         * change in one call.
         */
        void setCheckState(Boolean checked, Boolean enabled);
        void showFbInfo(EtcCarFbBean bean);
        void showSideImage(ImageResponseBean bean);
        void showComplainTypes(List<ComplainTypeBean> list);
    }
}
