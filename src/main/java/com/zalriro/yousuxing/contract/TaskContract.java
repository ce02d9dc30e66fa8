/*
 * Pairs a task view that returns an id and a name string with a presenter that loads the task.
 */
package com.zalriro.yousuxing.contract;

public interface TaskContract {

    interface TaskView extends BaseView {

        String getTaskId();

        void refreshTask();

        String getTaskName();
    }

    interface TaskPresenter {

        void loadTask();
    }
}
