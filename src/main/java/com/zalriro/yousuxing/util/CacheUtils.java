/*
 * Persists login, profile, token and flag data in separate private SharedPreferences files, along
 * with JSON-encoded lists and Java-serialized objects. Each setter writes synchronously with
 * commit. Each bean getter builds a new bean from the stored keys, using null or 0 for missing
 * values, so the bean getters never return null. Clearing one file leaves the others intact, and
 * listdata and listDta are two distinct files.
 */
package com.zalriro.yousuxing.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Android:CacheUtils
 */
public class CacheUtils {
    //保存初始化标记
    public static void saveIsInit(Context context, int is) {
        //创建一个名称为init的配置文件
        SharedPreferences preferences = context.getSharedPreferences("init", Context.MODE_PRIVATE);
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // ignored; getIsInit returns 0 until a value is saved.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("is", is);
        editor.commit();
    }

    //获取初始化标记
    public static int getIsInit(Context context) {
        //创建一个名称为init的配置文件
        SharedPreferences preferences = context.getSharedPreferences("init", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为0
        return preferences.getInt("is", 0);
    }

    //保存用户登录验证信息
    public static void saveUserInfo(Context context, UserBean userBean) {
        //创建一个名称为userInfo的配置文件
        SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // access_token and refresh_token are stored under the keys token and re_token. getUserInfo
        // reads the same keys, so both places must change together. A null userBean throws
        // NullPointerException.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("id", userBean.getId());
        editor.putString("jti", userBean.getJti());
        editor.putString("token", userBean.getAccess_token());
        editor.putString("re_token", userBean.getRefresh_token());
        editor.putString("scope", userBean.getScope());
        editor.putString("userName", userBean.getUsername());
        editor.putString("name", userBean.getName());
        editor.commit();
    }

    //获取用户信息
    public static UserBean getUserInfo(Context context) {
        // Always returns a new bean. Before any save, or after clearUserInfo, every field is null,
        // so callers must test fields such as the access token rather than the bean itself.
        String id;
        String jti;
        String token;
        String re_token;
        String scope;
        String userName;
        String name;
        UserBean userBean = null;
        //创建一个名称为userInfo的配置文件
        SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为空
        id = preferences.getString("id", null);
        jti = preferences.getString("jti", null);
        token = preferences.getString("token", null);
        re_token = preferences.getString("re_token", null);
        scope = preferences.getString("scope", null);
        userName = preferences.getString("userName", null);
        name = preferences.getString("name", null);
        userBean = new UserBean();
        userBean.setId(id);
        userBean.setJti(jti);
        userBean.setAccess_token(token);
        userBean.setRefresh_token(re_token);
        userBean.setScope(scope);
        userBean.setUsername(userName);
        userBean.setName(name);
        return userBean;
    }

    //清除用户信息
    public static void clearUserInfo(Context context) {
        //创建一个名称为userInfo的配置文件
        SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Removes every key in userInfo only; fileToken and userDetailsInfo are separate files and
        // keep their values.
        SharedPreferences.Editor editor = preferences.edit();
        //清除以userInfo命名的xml中的所有数据
        editor.clear();
        editor.commit();
    }

    //保存用户信息
    public static void saveUserDetailsInfo(Context context, UserInfoBean userInfoBean) {
        // A null context makes this a silent no-op, whereas the other methods would throw; a null
        // userInfoBean still throws NullPointerException.
        if (context != null) {
            //创建一个名称为userDetailsInfo的配置文件
            SharedPreferences preferences = context.getSharedPreferences("userDetailsInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("address", userInfoBean.getAddress());
            editor.putString("email", userInfoBean.getEmail());
            editor.putString("loginId", userInfoBean.getLoginId());
            editor.putString("mobileNo", userInfoBean.getMobileNo());
            editor.putString("name", userInfoBean.getName());
            editor.putString("photoAddr", userInfoBean.getPhotoAddr());
            editor.putString("weixinId", userInfoBean.getWeixinId());
            // The two flags are stored as ints, and getUserDetailsInfo reads them back with a
            // default of 0.
            editor.putInt("nocensceFlag", userInfoBean.getNocensceFlag());
            editor.putInt("smsPushFlag", userInfoBean.getSmsPushFlag());
            editor.putString("idCardNo", userInfoBean.getIdcardNo());
            editor.commit();
        }
    }

    //获取用户信息
    public static UserInfoBean getUserDetailsInfo(Context context) {
        // Mirrors saveUserDetailsInfo key by key. Missing strings come back null and the flags
        // come back 0, so a stored 0 cannot be told apart from a flag that was never saved.
        String address;
        String email;
        String loginId;
        String mobileNo;
        String name;
        String photoAddr;
        String weixinId;
        int nocensceFlag;
        int smsPushFlag;
        String idCardNo;
        UserInfoBean userInfoBean;
        //创建一个名称为userDetailsInfo的配置文件
        SharedPreferences preferences = context.getSharedPreferences("userDetailsInfo", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为空
        address = preferences.getString("address", null);
        email = preferences.getString("email", null);
        loginId = preferences.getString("loginId", null);
        mobileNo = preferences.getString("mobileNo", null);
        name = preferences.getString("name", null);
        photoAddr = preferences.getString("photoAddr", null);
        weixinId = preferences.getString("weixinId", null);
        nocensceFlag = preferences.getInt("nocensceFlag", 0);
        smsPushFlag = preferences.getInt("smsPushFlag", 0);
        idCardNo = preferences.getString("idCardNo", null);
        userInfoBean = new UserInfoBean();
        userInfoBean.setAddress(address);
        userInfoBean.setEmail(email);
        userInfoBean.setLoginId(loginId);
        userInfoBean.setMobileNo(mobileNo);
        userInfoBean.setName(name);
        userInfoBean.setPhotoAddr(photoAddr);
        userInfoBean.setWeixinId(weixinId);
        userInfoBean.setNocensceFlag(nocensceFlag);
        userInfoBean.setSmsPushFlag(smsPushFlag);
        userInfoBean.setIdcardNo(idCardNo);
        return userInfoBean;
    }

    //清除用户信息
    public static void clearUserInfoDetails(Context context) {
        //创建一个名称为userDetailsInfo的配置文件
        SharedPreferences preferences = context.getSharedPreferences("userDetailsInfo", Context.MODE_PRIVATE);
        // Clears only userDetailsInfo; login data in userInfo stays untouched.
        SharedPreferences.Editor editor = preferences.edit();
        //清除以userDetailsInfo命名的xml中的所有数据
        editor.clear();
        editor.commit();
    }

    //保存文件上传token
    public static void saveFileToken(Context context, UserBean fileToken) {
        //创建一个名称为fileToken的配置文件
        SharedPreferences preferences = context.getSharedPreferences("fileToken", Context.MODE_PRIVATE);
        // Uses the same key layout as saveUserInfo but in the fileToken file, so the two token
        // sets never overwrite each other.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("id", fileToken.getId());
        editor.putString("jti", fileToken.getJti());
        editor.putString("token", fileToken.getAccess_token());
        editor.putString("re_token", fileToken.getRefresh_token());
        editor.putString("scope", fileToken.getScope());
        editor.putString("userName", fileToken.getUsername());
        editor.putString("name", fileToken.getName());
        editor.commit();
    }

    //获取文件上传token
    public static UserBean getFileToken(Context context) {
        // Returns a new UserBean even if nothing was saved, with all fields null. clearUserInfo
        // does not empty this file.
        String id;
        String jti;
        String token;
        String re_token;
        String scope;
        String userName;
        String name;
        UserBean fileToken = null;
        //创建一个名称为fileToken的配置文件
        SharedPreferences preferences = context.getSharedPreferences("fileToken", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为空
        id = preferences.getString("id", null);
        jti = preferences.getString("jti", null);
        token = preferences.getString("token", null);
        re_token = preferences.getString("re_token", null);
        scope = preferences.getString("scope", null);
        userName = preferences.getString("userName", null);
        name = preferences.getString("name", null);
        fileToken = new UserBean();
        fileToken.setId(id);
        fileToken.setJti(jti);
        fileToken.setAccess_token(token);
        fileToken.setRefresh_token(re_token);
        fileToken.setScope(scope);
        fileToken.setUsername(userName);
        fileToken.setName(name);
        return fileToken;
    }

    //保存支付绑定标记
    public static void setIsPayBind(Context context, int is) {
        //创建一个名称为paybind的配置文件
        SharedPreferences preferences = context.getSharedPreferences("paybind", Context.MODE_PRIVATE);
        // Stored as an int under the key pay; getIsPayBind returns 0 while it is unset.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("pay", is);
        editor.commit();
    }

    //获取支付绑定标记
    public static int getIsPayBind(Context context) {
        //创建一个名称为paybind的配置文件
        SharedPreferences preferences = context.getSharedPreferences("paybind", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为0
        return preferences.getInt("pay", 0);
    }

    //保存车辆绑定标记
    public static void setIsCarBind(Context context, int is) {
        //创建一个名称为carbind的配置文件
        SharedPreferences preferences = context.getSharedPreferences("carbind", Context.MODE_PRIVATE);
        // Stored as an int under the key car; getIsCarBind returns 0 while it is unset.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("car", is);
        editor.commit();
    }

    //获取车辆绑定标记
    public static int getIsCarBind(Context context) {
        //创建一个名称为carbind的配置文件
        SharedPreferences preferences = context.getSharedPreferences("carbind", Context.MODE_PRIVATE);
        //获取保存的数据，默认值为0
        return preferences.getInt("car", 0);
    }

    /**
     * @Title:setDataList
     * @Description:保存数据集合，转换成json字符串
     **/
    public static <T> void setDataList(Context context, String tag, List<T> datalist) {
        //创建一个名称为listdata的配置文件
        SharedPreferences sp = context.getSharedPreferences("listdata",
                Context.MODE_PRIVATE);
        // The editor is opened before the empty check, so a null or empty list returns without
        // committing and the earlier list under tag stays stored. An empty list therefore cannot
        // clear a tag.
        SharedPreferences.Editor editor = sp.edit();
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        // 转换成json数据，再保存
        Gson gson = new Gson();
        // Gson serializes the fields of the runtime element objects, so the element types must be
        // serializable by Gson.
        String strJson = gson.toJson(datalist);
        editor.remove(tag);
        editor.putString(tag, strJson);
        editor.commit();
    }

    /**
     * @Title:getDataList
     * @Description:获取数据集合
     **/
    public static <T> List<T> getDataList(Context context, String tag, Class<T> cls) {
        //创建一个名称为listdata的配置文件
        SharedPreferences sp = context.getSharedPreferences("listdata",
                Context.MODE_PRIVATE);
        // A missing tag yields an empty ArrayList, never null.
        List<T> datalist = new ArrayList<T>();
        String strJson = sp.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // getParameterized builds the type List<cls> at runtime, so Gson creates cls instances
        // rather than generic maps; for example, cls = Car.class reads back a List<Car>. Malformed
        // JSON throws and is not caught here.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        return datalist;

    }

    /**
     * @Title:setTitleHeight
     * @Description:设置titleheight
     **/
    public static void setTitleHeight(Context context, int titleHeight, int marginTop) {
        //创建一个名称为title_height的配置文件
        SharedPreferences sharedPreferences = context.getSharedPreferences("title_height", Context.MODE_PRIVATE);
        // Both values go into one commit, so they are saved together.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("titleHeight", titleHeight);
        editor.putInt("marginTop", marginTop);
        editor.commit();

    }

    /**
     * @Title:getTitleHeight
     * @Description:获取titleheight
     **/
    public static int[] getTitleHeight(Context context) {
        //创建一个名称为title_height的配置文件
        SharedPreferences sharedPreferences = context.getSharedPreferences("title_height", Context.MODE_PRIVATE);
        // Returns {titleHeight, marginTop} in that order, each 0 if never set.
        int titleHeightInt = sharedPreferences.getInt("titleHeight", 0);
        int marginTopInt = sharedPreferences.getInt("marginTop", 0);
        return new int[]{titleHeightInt, marginTopInt};
    }

    /**
     * @Title:putBean
     * @Description:存储javabean 把obj转换成string
     **/
    public static void putBean(Context context, String key, Object obj) {
        //创建一个名称为listDta的配置文件
        SharedPreferences sp = context.getSharedPreferences("listDta", Context.MODE_PRIVATE);
        // Only Serializable objects are accepted. Every object reachable from obj must be
        // serializable too, or writeObject throws NotSerializableException, an IOException that is
        // rethrown as IllegalArgumentException.
        if (obj instanceof Serializable) {// obj必须实现Serializable接口，否则会出问题
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                // Base64 DEFAULT inserts line breaks into long output, and getBean decodes with
                // DEFAULT, which accepts them.
                String str64 = new String(Base64.encode(baos.toByteArray(),
                        Base64.DEFAULT));
                // Written to listDta, a different file from the listdata file used by setDataList,
                // so bean keys and list tags never collide.
                sp.edit().putString(key, str64).commit();
            } catch (IOException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("the obj must implement Serializble", e);
            }
        } else {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /*
    *把string转换成obj.
    **/
    public static Object getBean(Context context, String key) {
        // Any failure, such as corrupt Base64, an unreadable stream, or a stored class that
        // changed or no longer exists, prints the stack trace and returns null. A null result can
        // therefore mean the key is absent or the data is unreadable.
        Object obj = null;
        try {
            //创建一个名称为listDta的配置文件
            SharedPreferences sp = context.getSharedPreferences("listDta", Context.MODE_PRIVATE);
            String base64 = sp.getString(key, "");
            if (base64.equals("")) {
                return null;
            }
            byte[] base64Bytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The result is untyped, so the caller must cast it to the type that was passed to
            // putBean.
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

}
