/*
 * The signed-in user as the login answers it (appLogin, appCodeLogin, the oauth token):
 * ids, the tokens and the names, stored by CacheUtils.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Every field is a plain string kept as given, with no checks, and reads null until set.
 */
public class UserBean {

    private String id;
    private String jti;
    /**
     * access_token and refresh_token keep the snake_case key names of an OAuth token answer, and
     * their accessors follow them, as getAccess_token; renaming a field changes the name a
     * name-based JSON mapping looks for.
     */
    private String access_token;
    private String refresh_token;
    private String scope;
    /**
     * username and name are two separate fields, and nothing here fills one from the other.
     */
    private String username;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
