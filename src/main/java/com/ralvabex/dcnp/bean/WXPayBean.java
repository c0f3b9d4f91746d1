/*
 * Read-only holder of the pay parameters for one order: prepay id, sign, nonce string, partner id
 * and timestamp.
 */
package com.ralvabex.dcnp.bean;

/**
 * The signed WeChat app-pay parameters of an order.
 */
public class WXPayBean extends BaseBean {

    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {

        private String prepayid;
        private String sign;
        private String noncestr;
        private String partnerid;
        /**
         * Kept as a long, unlike the string fields beside it, so convert it when a string form is
         * needed.
         */
        private long timestamp;

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
