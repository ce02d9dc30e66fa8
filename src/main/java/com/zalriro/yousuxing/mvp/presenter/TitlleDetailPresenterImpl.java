/*
 * Loads, updates and deletes a single invoice title, keyed by the id the view returns. Each method
 * shows a dialog before its request and dismisses it on success, failure, error and completion, so
 * missDialog can run more than once for one request. getTitleDetail and deleteInvoiceTitle stop
 * with a toast when the id is empty, while updateTitle sends without that check. The stored
 * context serves as the lifecycle owner only in updateTitle, and the other two methods cast the
 * view instead.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TitleDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TitlleDetailPresenterImpl implements TitleDetailContract.TitleDetailPresenter {

    /**
     * Must be an RxActivity, because updateTitle casts it.
     */
    private Context context;
    private TitleDetailContract.TitleDetailView titleDetailView;

    public TitlleDetailPresenterImpl(Context context, TitleDetailContract.TitleDetailView titleDetailView) {
        this.titleDetailView = titleDetailView;
        this.context = context;
    }

    @Override
    public void getTitleDetail() {
        // TextUtils.isEmpty is true for both null and "". In either case no dialog is shown and no
        // request is made.
        if (TextUtils.isEmpty(titleDetailView.id())) {
            titleDetailView.showToast("未获取到抬头id");
            return;
        }
        titleDetailView.showDialog("加载中...");
        UserInvoiceModel.titleDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                titleDetailView.missDialog();
                UserTitleListBean userTitleListBean = (UserTitleListBean) object;
                // A null result still counts as a failure and shows a toast, so getDetailSuccess
                // never receives null.
                if (userTitleListBean != null) {
                    titleDetailView.getDetailSuccess(userTitleListBean);
                    return;
                }
                titleDetailView.showToast("获取详情失败");
            }

            @Override
            public void onFailure(String faildCode) {
                titleDetailView.missDialog();
                titleDetailView.showToast(faildCode);
            }

            @Override
            public void onError() {
                titleDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                titleDetailView.missDialog();
            }
        }, (RxActivity) titleDetailView, titleDetailView.id());
    }

    @Override
    public void updateTitle() {
        Map<String, Object> map = new HashMap<>();
        // Four keys are always sent: type, title, id, and defaultHead fixed at 1.
        map.put("invoiceType", titleDetailView.invoiceType());
        map.put("invoiceTitle", titleDetailView.invoiceTitle());
        map.put("defaultHead", 1);
        map.put("id", titleDetailView.id());
        // Only invoice type 2 adds the five enterprise fields. For example, type 1 sends 4 keys
        // and type 2 sends 9.
        if (titleDetailView.invoiceType() == 2) {
            map.put("enterpriseAddress", titleDetailView.enterpriseAddress());
            map.put("bank", titleDetailView.bank());
            map.put("bankNo", titleDetailView.bankNo());
            map.put("taxNumber", titleDetailView.taxNumber());
            map.put("enterpriseTel", titleDetailView.enterpriseTel());
        }
        titleDetailView.showDialog("加载中...");
        UserInvoiceModel.updateInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                titleDetailView.missDialog();
                titleDetailView.updateSuccess();
            }

            @Override
            public void onFailure(String faildCode) {
                titleDetailView.missDialog();
                titleDetailView.showToast(faildCode);
            }

            @Override
            public void onError() {
                titleDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                titleDetailView.missDialog();
            }
        }, (RxActivity) context, map);
    }

    @Override
    public void deleteInvoiceTitle() {
        // Same empty-id guard as getTitleDetail, checked before the delete dialog is shown.
        if (TextUtils.isEmpty(titleDetailView.id())) {
            titleDetailView.showToast("未获取到抬头id");
            return;
        }
        titleDetailView.showDialog("删除中...");
        UserInvoiceModel.deleteUserTitle(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                titleDetailView.missDialog();
                titleDetailView.deleteSuccess();
            }

            @Override
            public void onFailure(String faildCode) {
                titleDetailView.missDialog();
                titleDetailView.showToast(faildCode);
            }

            @Override
            public void onError() {
                titleDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                titleDetailView.missDialog();
            }
        }, (RxActivity) titleDetailView, titleDetailView.id());

    }
}
