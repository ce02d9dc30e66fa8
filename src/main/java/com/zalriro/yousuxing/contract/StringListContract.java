/*
 * String list editor contract. The presenter adds or removes single items, and the view shows the
 * selected items and an item list.
 */
package com.zalriro.yousuxing.contract;

import java.util.List;

public interface StringListContract {
    interface Presenter {
        void onAddItem(String item);
        void onRemoveItem(String item);
    }

    interface View extends BaseView {
        void showSelectedItems(List<String> items);
        void showItemList(List<String> items);
    }
}
