/*
 * Two views share one presenter. MessageView receives messages with the int refresh mode passed
 * back, and MessageTypeList receives the list of types with empty and failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;

import java.util.List;

public interface MessageContract {
    interface MessageView extends Baseview{
        String getMsgType();
        void messageList(List<MessageBean> list, int refreshType);
    }

    interface MessagePresenter{
        void messageList(int refreshType);
        void messageTypeList();
    }

    interface MessageTypeList extends Baseview{
        void messageTypeList(List<MessageListBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
