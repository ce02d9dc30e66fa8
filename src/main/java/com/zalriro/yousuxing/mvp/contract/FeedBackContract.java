/*
 * Presenter and view for feedback. feedBackDict loads a dictionary list, and feedBackCommit sends
 * a caller-built Map of fields. The view receives the list and a commit notice.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;
import java.util.Map;

public interface FeedBackContract {

    interface FeedBackPresenter {

        void feedBackDict();

        void feedBackCommit(Map<String, Object> data);
    }

    interface FeedBackView extends Baseview {

        void feedBackDict(List<DictBean> attr);

        void feedBackCommit();
    }
}
