package com.zalriro.yousuxing.mvp.model.bean;

/**
 * ID card fields with public access, read and written directly without accessors.
 */
public class VehIdcardBean {

    //`address` 身份证地址
    //'birth' 生日
    //`name` 姓名
    //'nation' 民族
    //`id` 身份证id
    //`sex` 性别

    public String address;
    public String birth;
    public String id;
    public String name;
    public String nation;
    public String sex;
}
