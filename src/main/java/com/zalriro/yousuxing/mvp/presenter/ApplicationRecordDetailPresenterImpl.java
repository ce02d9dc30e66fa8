/*
 * Loads one application record by id for a detail screen: it shows a loading dialog, asks
 * ApplicationRecordModel for the record, and gives a non-null ApplicationRecordDetailBean to the
 * view, or shows a data-error toast otherwise. The view must be an RxActivity because it is cast
 * to one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ApplicationRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.ApplicationRecordModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ApplicationRecordDetailPresenterImpl implements ApplicationRecordDetailContract.ApplicationRecordDetailPresenter {

    private ApplicationRecordDetailContract.ApplicationRecordDetailView applicationRecordDetailView;

    public ApplicationRecordDetailPresenterImpl(ApplicationRecordDetailContract.ApplicationRecordDetailView applicationRecordDetailView) {
        this.applicationRecordDetailView = applicationRecordDetailView;
    }


    @Override
    public void getRecordDetail(String id) {
        applicationRecordDetailView.showDialog("加载中...");
        ApplicationRecordModel.recordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // The dialog is closed before the result or toast is handled, so it is gone before
                // the detail or the error appears.
                applicationRecordDetailView.missDialog();
                ApplicationRecordDetailBean detailBean = (ApplicationRecordDetailBean) obj;
                if (detailBean != null) {
                    applicationRecordDetailView.getSuccess(detailBean);
                }else {
                    applicationRecordDetailView.showToast("数据有误");
                }
            }

            @Override
            public void onFailure(String msg) {
                applicationRecordDetailView.missDialog();
                applicationRecordDetailView.showToast(msg);
            }

            @Override
            public void onError() {
                applicationRecordDetailView.missDialog();
            }

            // onComplete also closes the dialog, so all four handlers dismiss it, even when
            // another handler already has.
            @Override
            public void onComplete() {
                applicationRecordDetailView.missDialog();
            }
        },(RxActivity) applicationRecordDetailView, id);

    }


}
