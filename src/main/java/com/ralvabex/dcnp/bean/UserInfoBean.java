/*
 * Read-only profile values: each field has a getter and none has a setter.
 */
package com.ralvabex.dcnp.bean;

/**
 * The logged-in member's profile from Member/get_my_info; model is null when there is none.
 */
public class UserInfoBean extends BaseBean {

    /**
     * Check for null before reading fields, since the class note says it is null when there is no
     * profile.
     */
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    /**
     * Real name, phone, ID card number and address, all strings.
     */
    public static class ModelBean {

        private String member_real_name;
        private String member_phone;
        private String member_real_idcard;
        private String member_re_address;

        public String getMember_real_name() {
            return member_real_name;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public String getMember_real_idcard() {
            return member_real_idcard;
        }

        public String getMember_re_address() {
            return member_re_address;
        }
    }
}
