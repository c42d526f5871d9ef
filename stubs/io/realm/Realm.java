// Stand-in for Realm (native, no JVM build): one in-memory store that keeps what is written to it.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final Realm INSTANCE = new Realm();
    final List<Object> objects = new ArrayList<>();

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public <E> E copyToRealm(E object) {
        objects.add(object);
        return object;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        objects.clear();
    }

    public void close() {
    }
}
