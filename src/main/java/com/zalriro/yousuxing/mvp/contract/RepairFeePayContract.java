/*
 * Declares an empty view interface beside a presenter whose payRepairFee takes the fee and card id
 * as strings.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface RepairFeePayContract {
    interface RepairFeePayView extends Baseview {
    }

    interface PassageMoneyPresenter {
        void payRepairFee(String repairFee,String cardId);
    }
}
