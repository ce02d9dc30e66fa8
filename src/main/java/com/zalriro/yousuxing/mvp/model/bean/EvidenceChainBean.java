/*
 * Holds one evidence record's review result together with its attached images, texts and videos,
 * using plain getters and setters with no logic. Each image entry pairs a caption with a URL in
 * the nested type.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

/**
 * Describe : 存证详情
 */
public class EvidenceChainBean {

    /**
     * textList : []
     * videoList : []
     * auditResult : 单方事故热成像测试
     */

    private String auditResult;
    /**
     * Each element carries its own caption and URL; the getter returns this same list, so a caller
     * that changes it changes the bean.
     */
    private List<ImgListBean> imgList;
    private List<String> textList;
    private List<String> videoList;

    public String getAuditResult() {
        return auditResult;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public List<String> getTextList() {
        return textList;
    }

    /**
     * The list is stored as List<String> but handed out as List<?>, so callers read its elements
     * as Object and must cast them.
     */
    public List<?> getVideoList() {
        return videoList;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    /**
     * Per-image entry: desc is the caption text and url the image address, both strings that stay
     * null until set.
     */
    public static class ImgListBean {
        /**
         * desc : 取车照片
         */
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
