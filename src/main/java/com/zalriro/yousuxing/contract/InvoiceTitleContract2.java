/*
 * Declares an invoice title form. The presenter loads the title, opens a picker, checks input,
 * saves a draft, selects a type and submits. The view reads and writes the title and tax number
 * fields.
 */
package com.zalriro.yousuxing.contract;

public interface InvoiceTitleContract2 {
    interface View2 extends BaseView {
        void setTitle(String title);
        void finishPage();
        String getTitleText();
        void showTitleEmpty();
        void showSaved();
        void showMessage(String message);
        void setButtonEnabled(Boolean enabled);
        String getTaxNo();
        void setTaxNo(String taxNo);
        String getBankAccount();
    }
    interface Presenter {
        void loadTitle();
        void showPicker();
        void checkInput();
        void saveDraft();
        void selectType(String type);
        void submitTitle();
    }
}
