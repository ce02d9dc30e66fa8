/*
 * Loads the issue steps for one item by id through EquipmentListModel and passes them to the view.
 * The id goes to the model directly rather than in a map, and the view is cast to RxActivity for
 * the request. A loading dialog opens before the call and is closed from the failure, error and
 * complete callbacks.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.BltIssueStepContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EquipmentListModel;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class BltIssueStepPresenterImpl implements BltIssueStepContract.BltIssueStepPresenter {

    private BltIssueStepContract.BltIssueStepView bltIssueStepView;

    public BltIssueStepPresenterImpl(BltIssueStepContract.BltIssueStepView bltIssueStepView) {
        this.bltIssueStepView = bltIssueStepView;
    }

    @Override
    public void getStep(String id) {
        bltIssueStepView.showDialog("加载中...");
        // Success does not close the dialog here; that is left to onComplete or onError.
        EquipmentListModel.issueStep(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                IssueStepBean issueStepBean = (IssueStepBean) object;
                // A null bean shows a toast instead of calling the view's getStep.
                if(issueStepBean!=null){
                    bltIssueStepView.getStep(issueStepBean);
                }else {
                    bltIssueStepView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String e) {
                bltIssueStepView.showToast(e);
                bltIssueStepView.missDialog();
            }

            @Override
            public void onError() {
                bltIssueStepView.missDialog();
            }

            @Override
            public void onComplete() {
                bltIssueStepView.missDialog();
            }
        }, (RxActivity) bltIssueStepView,id);
    }
}
