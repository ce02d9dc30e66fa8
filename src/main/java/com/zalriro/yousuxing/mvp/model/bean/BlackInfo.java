/*
 * Holds one list entry for a card: card and issuer ids, several time strings, a numeric status and
 * type, text forms of the type, a version and four spare slots. The accessors store and return
 * values unchanged, so nothing keeps type, typeStr and typeRemark in step.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BlackInfo {

    private String cardid;
    private String creationtime;
    private String inserttime;
    private String issuerid;
    private String localinserttime;
    /**
     * An int that defaults to 0, so an unset spare1 cannot be told apart from an explicit 0.
     */
    private int spare1;
    /**
     * spare2 to spare4 are Object and stay null until set; callers must check the runtime type
     * before casting.
     */
    private Object spare2;
    private Object spare3;
    private Object spare4;
    /**
     * Primitive int, so status and type both read as 0 when never set.
     */
    private int status;
    private int type;
    private String typeRemark;
    /**
     * Text forms kept beside the int type; calling setType leaves typeStr and typeRemark as they
     * were.
     */
    private String typeStr;
    private String updatetime;
    private String version;

    public String getCardid() {
        return cardid;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public String getInserttime() {
        return inserttime;
    }

    public String getIssuerid() {
        return issuerid;
    }

    public String getLocalinserttime() {
        return localinserttime;
    }

    public int getSpare1() {
        return spare1;
    }

    public Object getSpare2() {
        return spare2;
    }

    public Object getSpare3() {
        return spare3;
    }

    public Object getSpare4() {
        return spare4;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTypeRemark() {
        return typeRemark;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getVersion() {
        return version;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }

    public void setIssuerid(String issuerid) {
        this.issuerid = issuerid;
    }

    public void setLocalinserttime(String localinserttime) {
        this.localinserttime = localinserttime;
    }

    public void setSpare1(int spare1) {
        this.spare1 = spare1;
    }

    public void setSpare2(Object spare2) {
        this.spare2 = spare2;
    }

    public void setSpare3(Object spare3) {
        this.spare3 = spare3;
    }

    public void setSpare4(Object spare4) {
        this.spare4 = spare4;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeRemark(String typeRemark) {
        this.typeRemark = typeRemark;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
