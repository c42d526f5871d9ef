// Stand-in for Realm's query (see Realm.java): the stored objects of one class.
package io.realm;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public E findFirst() {
        for (Object object : realm.objects) {
            if (clazz.isInstance(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }
}
