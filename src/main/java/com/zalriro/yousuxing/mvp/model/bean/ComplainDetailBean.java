/*
 * Holds one complaint record: a roll number, plate, event type name, content, company name and
 * phone, dates, a handling note and date, a roll status and a list of file paths. All values
 * except the path list are strings. Every accessor passes the stored value or reference straight
 * through, with no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class ComplainDetailBean {
    private String rollNumber;///*工单号码*/
    public String getRollNumber() {
        return rollNumber;
    }
    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    private String plateNumColor;///*车牌号码*/
    public String getPlateNumColor() {
        return plateNumColor;
    }
    public void setPlateNumColor(String plateNumColor) {
        this.plateNumColor = plateNumColor;
    }
    private String eventTypeName;///*投诉类型*/
    public String getEventTypeName() {
        return eventTypeName;
    }
    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }
    private String rollContent;///*事件描述*/
    public String getRollContent() {
        return rollContent;
    }
    public void setRollContent(String rollContent) {
        this.rollContent = rollContent;
    }

    private String payrollName;///*支付服务公司*/
    public String getPayrollName() {
        return payrollName;
    }
    public void setPayrollName(String payrollName) {
        this.payrollName = payrollName;
    }
    private String companyTel;///*支付公司联系电话*/
    public String getCompanyTel() {
        return companyTel;
    }
    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }
    /**
     * This and handleDate are Strings. Ordering them or measuring the time between them requires
     * parsing, and nothing checks that handling follows the complaint.
     */
    private String rollDate;///*投诉时间*/
    public String getRollDate() {
        return rollDate;
    }
    public void setRollDate(String rollDate) {
        this.rollDate = rollDate;
    }
    private String handleNote;///*支付服务公司处理意见*/
    public String getHandleNote() {
        return handleNote;
    }
    public void setHandleNote(String handleNote) {
        this.handleNote = handleNote;
    }
    private String handleDate;///*支付服务公司处理时间*/
    public String getHandleDate() {
        return handleDate;
    }
    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    /**
     * A String, so status checks must compare text and allow for null.
     */
    private String rollStatus;///*工单状态*/
    public String getRollStatus() {
        return rollStatus;
    }
    public void setRollStatus(String rollStatus) {
        this.rollStatus = rollStatus;
    }
    /**
     * The setter stores the given list reference and the getter returns it, so a later change to
     * that list shows through the bean. The field is null until set, so callers must check it
     * before iterating.
     */
    private List<String>filePaths;
    public List<String>getFilePaths() {
        return filePaths;
    }
    public void setFilePaths(List<String>filePaths) {
        this.filePaths = filePaths;
    }
}
