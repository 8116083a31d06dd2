/*
 * On every call, get() returns the inherited field a; the constructor passes its LinkedHashMap to
 * the superclass.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapSupplier extends ads_mobile_sdk.e implements Supplier {
    @Override
    public final Object get() {
        return a;
    }

    public LinkedHashMapSupplier(LinkedHashMap map) {
        super(map);
    }
}
