/*
 * Stand-in for an in-app billing purchase (see IabHelper): the SKU that was bought.
 */
package com.billing;

public class Purchase {

    private final String sku;

    /**
     * Takes the SKU directly; the public class parses it from the purchase JSON.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
