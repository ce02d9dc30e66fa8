/*
 * Loads the list for the "more" menu behind a loading dialog. A non-empty result goes to the view.
 * A null or empty one shows the empty state, and failures are split between the exception view and
 * a toast. The request casts the view to RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.MoreMenuContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MenuModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class MoreMenuPresenterImpl implements MoreMenuContract.MoreMenuPresenter{
    private final MoreMenuContract.MoreMenuView moreMenuView;
    private final Context mContext;

    public MoreMenuPresenterImpl(Context mContext, MoreMenuContract.MoreMenuView moreMenuView) {
        this.mContext = mContext;
        this.moreMenuView = moreMenuView;
    }

    @Override
    public void getMenuList() {
        // Every callback calls missDialog, so the dialog opened here closes on any outcome.
        moreMenuView.showDialog("加载中...");
        MenuModel.moreMenuList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                moreMenuView.missDialog();
                List list = (List) data;
                if(list != null && list.size() > 0){
                    moreMenuView.getMenuList(list);
                }else{
                    moreMenuView.noDataShow();
                }
            }

            @Override
            public void onFailure(String code) {
                moreMenuView.missDialog();
                // Only the exact 网络异常 code shows the exception view; any other code is toasted
                // instead.
                if(code.equals("网络异常")){
                    moreMenuView.httpExceptionShow();
                }else {
                    moreMenuView.showToast(code);
                }
            }

            @Override
            public void onError() {
                moreMenuView.missDialog();
            }

            @Override
            public void onComplete() {
                moreMenuView.missDialog();
            }
        },(RxActivity) moreMenuView);
    }
}
