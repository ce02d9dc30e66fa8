/*
 * Small working replacement of AppUpdate 2.x (com.azhon.appupdate), which no registry serves,
 * written from the app's calls: told which button of the update dialog the user pressed.
 */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
