package com.ralvabex.dcnp.bean;

/**
 * Result of a login: the session token and what the app keeps of the member.
 */
public class LoginBean extends BaseBean {

    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {

        private String token;
        private String member_nickname;
        private String member_head;
        private String member_phone;
        /**
         * 1 when the member has passed real-name verification.
         */
        private int is_authen;

        public String getToken() {
            return token;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public String getMember_head() {
            return member_head;
        }

        public String getMember_phone() {
            return member_phone;
        }

        /**
         * Compare with 1. Any other value, including 0 when unset, means not verified.
         */
        public int getIs_authen() {
            return is_authen;
        }
    }
}
