/*
 * Groups binding, dismissal and contract lookup for payment. queryContract takes card and bank
 * numbers, and results return only as text through showText.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface BindPayContract {
    interface BindPayPresenter {
        void dismissalPay();
        void queryContract(String cardNum,String bankCard);

        void bindPay();

    }


    interface BindPayView extends Baseview {
        void showText(String text);
    }
}
