/*
 * A file chosen for upload: its name, path and type.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class FileResponseBean {

    private int type;
    private String fileName;
    private String filePath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
