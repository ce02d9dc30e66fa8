/*
 * saveObjectionOrder takes no arguments and reports objectionSuccess. fileUploadVideo takes a
 * local file path, and a FileResponseBean comes back through upLoadVideoSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;

public interface ObjectionAppealContract {
    interface ObjectionAppealView extends Baseview{
        void objectionSuccess();
        void upLoadVideoSuccess(FileResponseBean bean);
    }

    interface ObjectionAppealPresenter{
        void saveObjectionOrder();
        void fileUploadVideo(String filePath);
    }

}
