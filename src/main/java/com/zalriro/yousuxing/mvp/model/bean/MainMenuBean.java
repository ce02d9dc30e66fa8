/*
 * Plain holder of four string fields, each null until its setter runs; getters return exactly what
 * was stored.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class MainMenuBean {

    private String applyIdentity;
    private String applyName;
    /**
     * Only an identifier string is kept here; nothing in this class loads or resolves the icon.
     */
    private String iconFileId;
    private String id;

    public String getApplyIdentity() {
        return applyIdentity;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getIconFileId() {
        return iconFileId;
    }

    public String getId() {
        return id;
    }

    public void setApplyIdentity(String applyIdentity) {
        this.applyIdentity = applyIdentity;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setIconFileId(String iconFileId) {
        this.iconFileId = iconFileId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
