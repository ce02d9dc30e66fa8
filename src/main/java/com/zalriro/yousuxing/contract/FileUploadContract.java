/*
 * Presenter and view pair for uploads: the presenter starts or uploads by file number, and the
 * view shows progress and the FileResponseBean result.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;

public interface FileUploadContract {
    interface FileUploadPresenter {
        void uploadFile(String fileNo);
        void startFileUpload();
    }

    interface FileUploadView extends BaseView {
        void showUploadResult(FileResponseBean result);
        void showUploadProgress();
    }
}
