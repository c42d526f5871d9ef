/*
 * Holds a stored user's numeric id, read through getId.
 */
package cn.brilelix.statecouncil.data.model;

/**
 * 登录用户，存于 Realm
 */
public class User {
    private int id;

    public int getId() {
        return id;
    }
}
