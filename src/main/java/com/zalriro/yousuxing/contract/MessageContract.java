/*
 * Groups a message list view, a message detail view and one presenter serving both. The detail
 * view returns its message id as a String, while loadMessageDetail takes an int, so the id has to
 * be converted between the two.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;

import java.util.List;

public interface MessageContract {

    interface MessageListView extends BaseView {

        void showMessageList(List<MessageListBean> messageList);

        void refreshMessages();

        void clearMessages();
    }

    interface MessageDetailView extends BaseView {

        /**
         * Along with the message list, the detail callback carries an int status.
         */
        void showMessageDetail(List<MessageBean> messageList, int status);

        String getMessageId();
    }

    interface MessagePresenter {

        void loadMessages();

        void loadMessageDetail(int messageId);
    }
}
