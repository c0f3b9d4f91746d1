package com.ralvabex.dcnp.bean;

/**
 * Result of an offline deposit application: the order that Offline/commot_ok later completes.
 */
public class OfflineBean extends BaseBean {

    /**
     * Keep this number: completing the deposit through Offline/commot_ok needs it.
     */
    private String order_number;

    public String getOrder_number() {
        return order_number;
    }
}
