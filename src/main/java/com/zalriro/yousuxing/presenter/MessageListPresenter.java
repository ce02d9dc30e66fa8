/*
 * Serves two message screens: a list of message types, and a paged list of messages of one type.
 * The constructor chooses the screen by setting one view and leaving the other null.
 * loadMessageTypes works only with the list-view constructor. loadMessages, loadNextPage and
 * refresh work only with the detail-view constructor. Both requests cast their view to RxActivity,
 * which it must extend.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.MessageContract;
import com.zalriro.yousuxing.request.MessageRequest;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPresenter implements MessageContract.MessagePresenter {
    /**
     * One-based page sent as page.current by loadMessages; refresh sets it to 1 and loadNextPage
     * adds one before asking.
     */
    private int pageNum = 1;
    private final MessageContract.MessageListView messageTypeView;
    private final MessageContract.MessageDetailView messageView;

    public MessageListPresenter(MessageContract.MessageDetailView messageView) {
        this.messageView = messageView;
        this.messageTypeView = null;
    }

    public MessageListPresenter(MessageContract.MessageListView messageTypeList) {
        this.messageTypeView = messageTypeList;
        this.messageView = null;
    }

    @Override
    public void loadMessageTypes() {
        Map<String, Object> params = new HashMap<>();
        // Types are always requested as the first page of 20, using flat keys rather than the
        // nested page and params maps of loadMessages.
        params.put("current", 1);
        params.put("size", 20);
        MessageRequest.getMessageList(new RequestCallback() {
            @Override
            public void onStart() {
                messageTypeView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // 网络异常 switches to the network-error state and any other text is shown as a
                // message; progress is left to onComplete here, and msg must be non-null.
                if(msg.equals("网络异常")) {
                    messageTypeView.showNetworkError();
                    return;
                }
                messageTypeView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                List messageTypeList = (List)data;
                // Null and empty results show the empty state instead of an empty list.
                if (messageTypeList == null || messageTypeList.size() == 0) {
                    messageTypeView.showEmpty();
                    return;
                }
                messageTypeView.showMessageTypes(messageTypeList);
            }

            @Override
            public void onComplete() {
                messageTypeView.hideProgress();
            }
        },(RxActivity)messageTypeView,params);
    }

    @Override
    public void loadMessages(final int type) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pageBean = new HashMap<>();
        Map<String, Object> typeBean = new HashMap<>();
        pageBean.put("current", pageNum);
        pageBean.put("size", 10);
        // The message type is read from the detail view at call time, so each page request uses
        // the type the view reports then.
        typeBean.put("msgType", messageView.getMessageType());
        params.put("page", pageBean);
        params.put("params", typeBean);
        MessageRequest.getMessages(new RequestCallback() {
            @Override
            public void onStart() {
                messageView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                if (type == 2 && pageNum > 1) {
                    pageNum--;
                }
                messageView.showMessage(msg);
                messageView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                List messageList = (List)data;
                // type is passed through unchanged: refresh sends 1 and loadNextPage sends 2. The
                // list is not checked for null or empty.
                messageView.showMessages(messageList, type);
            }

            @Override
            public void onComplete() {
                messageView.hideProgress();
            }
        },(RxActivity)messageView,params);
    }

    public void loadNextPage() {
        // Example: after refresh the page is 1, so the first loadNextPage requests current 2 with
        // size 10.
        pageNum++;
        loadMessages(2);
    }

    public void refresh() {
        pageNum = 1;
        loadMessages(1);
    }
}
