/*
 * Wraps one default Realm opened on construction and reads the first stored user from it. Callers
 * must close it through closeRealm once they are done.
 */
package cn.brilelix.statecouncil.data.server;

import cn.brilelix.statecouncil.data.model.User;

import io.realm.Realm;

/**
 * 本地用户（Realm）
 */
public class UserServer {
    private Realm realm = Realm.getDefaultInstance();

    public boolean existUserInRealm() {
        return queryUserFromRealm() != null;
    }

    public User queryUserFromRealm() {
        return realm.where(User.class).findFirst();
    }

    public void closeRealm() {
        realm.close();
    }
}
