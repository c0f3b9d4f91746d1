package com.ralvabex.dcnp.bean;

/**
 * Plain action result. model is a string (the Alipay order string, or the address of an
 * uploaded picture); order_number comes from creating an order.
 */
public class CMBean extends BaseBean {

    /**
     * There are no setters, so these fields are filled only from the response.
     */
    private String order_number;
    private String model;

    public String getOrder_number() {
        return order_number;
    }

    public String getModel() {
        return model;
    }
}
