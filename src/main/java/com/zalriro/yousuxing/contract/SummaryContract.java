/*
 * Presenter and view pair for a summary screen. The click handler takes no arguments, leaving the
 * view's getters as the only declared source of the summary fields and count.
 */
package com.zalriro.yousuxing.contract;

public interface SummaryContract {
    interface SummaryPresenter {
        void onSummaryClick();
    }

    interface SummaryView extends BaseView {
        void showSummaryEmpty();

        String getSummaryTitle();
        String getSummaryLabel();
        String getSummaryAmount();
        String getSummaryDate();
        String getSummaryStatus();
        String getSummaryNote();
        String getSummaryFooter();

        int getSummaryCount();
    }
}
