/*
 * Serves two screens with one class. The constructor used decides which view is non-null, so
 * messageTypeList works only on an instance built with a MessageTypeList and messageList only on
 * one built with a MessageView; the other throws NullPointerException. messageList pages through
 * messages of the view's type. onRefresh and onLoadMore move the shared mCurrentPage before each
 * request, and a failed load rolls it back.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.MessageContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.MessageModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenterImpl implements MessageContract.MessagePresenter{
    private final MessageContract.MessageTypeList messageTypeList;
    private final MessageContract.MessageView messageView;

    /**
     * 1-based page index, reset to 1 by onRefresh and advanced by onLoadMore.
     */
    private int mCurrentPage = 1;

    public MessagePresenterImpl(MessageContract.MessageTypeList messageTypeList) {
        this.messageTypeList = messageTypeList;
        messageView = null;
    }

    public MessagePresenterImpl(MessageContract.MessageView messageView) {
        this.messageView = messageView;
        messageTypeList = null;
    }

    @Override
    public void messageTypeList() {
        Map<String,Object> paramsMap = new HashMap<>();

        // The type list is always fetched as the first page of up to 20, with no paging state.
        paramsMap.put("current",1);
        paramsMap.put("size",20);

        MessageModel.requestMessagetypeList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List list = (List) data;
                if (list == null || list.size() == 0) {
                    messageTypeList.noDataShow();
                } else {
                    messageTypeList.messageTypeList(list);
                }
            }

            @Override
            public void onFailure(String code) {
                // Only the exact 网络异常 code switches to the exception view; any other code is
                // toasted.
                if(code.equals("网络异常")){
                    messageTypeList.httpExceptionShow();
                }else {
                    messageTypeList.showToast(code);
                }
            }

            @Override
            public void onComplete() {
                messageTypeList.missDialog();
            }

            @Override
            public void onError() {
                messageTypeList.missDialog();
            }
        }, (RxActivity) messageTypeList,paramsMap);
    }

    @Override
    public void messageList(final int type) {

        Map<String,Object> mainMap = new HashMap<>();
        // The request body nests paging and filter separately: {page: {current, size: 10}, params:
        // {msgType}}.
        Map<String,Object> pageMap = new HashMap<>();
        Map<String,Object> paramsMap = new HashMap<>();

        // The page is captured now, because mCurrentPage can change before the callback runs.
        final int requestedPage = mCurrentPage;
        pageMap.put("current",mCurrentPage);
        pageMap.put("size",10);
        paramsMap.put("msgType",messageView.getMsgType());

        mainMap.put("page",pageMap);
        mainMap.put("params",paramsMap);

        MessageModel.requestMessageList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List list = (List) data;
                // The list is passed on unchanged, null and empty included, together with the
                // refresh or load type.
                messageView.messageList(list, type);
            }

            @Override
            public void onFailure(String code) {
                // Rolls back only if the page is unchanged. Example: a load of page 3 fails and
                // the page returns to 2; if onRefresh set it to 1 in between, the guard skips and
                // 1 is kept.
                if (type == Constants.REQUEST_LOAD && mCurrentPage == requestedPage) {
                    mCurrentPage = requestedPage - 1;
                }
                messageView.showToast(code);
                messageView.missDialog();
            }

            @Override
            public void onComplete() {
                messageView.missDialog();
            }

            @Override
            public void onError() {
                messageView.missDialog();
            }
        }, (RxActivity) messageView,mainMap);
    }

    public void onRefresh() {
        mCurrentPage = 1;
        messageList(Constants.REQUEST_REFRESH);
    }

    public void onLoadMore() {
        // Page is incremented before the request and rolled back on failure, so a failed
        // load-more fetches that page again next time.
        mCurrentPage++;
        messageList(Constants.REQUEST_LOAD);
    }
}
