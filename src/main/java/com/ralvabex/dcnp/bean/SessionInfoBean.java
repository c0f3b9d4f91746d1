/*
 * Holds one response made of a goods count, a reminder value, a time, a code and a list of goods
 * entries. Each entry carries a category, a member, a list of images and many price, time and
 * count values. Every type here is a mutable holder: each getter returns exactly the value or
 * reference last passed to its matching setter, with no checks, copies or derived values. The
 * nested types are static, so each can be built and filled on its own and then attached to its
 * parent through a setter. Unset int fields read as 0 and unset reference fields as null, so
 * callers must handle both.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

public class SessionInfoBean {

    /**
     * Stored as given and not tied to the size of model, so the two can disagree; nothing here
     * recounts the list.
     */
    private int goods_count;
    /**
     * Kept as an int rather than a boolean, so any value passes through unchanged; 0 is also what
     * it reads as when never set.
     */
    private int is_remind;
    /**
     * Plain int with no unit or origin fixed by this class; it reads as 0 when never set, which a
     * caller cannot tell apart from an explicit 0.
     */
    private int time;
    /**
     * Defaults to 0 when never set, so a caller comparing against a specific code sees an unfilled
     * bean as a non-match rather than an error.
     */
    private int code;
    /**
     * Null until setModel is called; an empty list and a missing list are therefore two distinct
     * states a caller has to check for.
     */
    private List<ModelBean> model;

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getModel, and changes made through getModel reach the caller's list.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One goods entry: scalar values plus three nested holders (category, member, images), each
     * filled separately and linked only through the setters below.
     */
    public static class ModelBean {

        /**
         * This and goods_can_loans are ints, not booleans, so any value is kept; both read as 0
         * when never set.
         */
        private int goods_can_justice;
        private int goods_can_loans;
        /**
         * Held as a String, so identifiers are compared as text; ImgBean.img_goods_id is a
         * separate String that nothing here keeps equal to this value.
         */
        private String goods_id;
        /**
         * Null until setGoods_category is called; reading category_id or category_name through it
         * needs a null check first.
         */
        private GoodsCategoryBean goods_category;
        private String goods_number;
        private String goods_name;
        private String goods_details;
        private String goods_upload_time;
        /**
         * This and the following price, deposit and commission values are kept as text, so a
         * caller doing arithmetic or comparisons must parse them and decide how to treat null or
         * non-numeric content.
         */
        private String goods_start_price;
        private String goods_reference_price;
        private String goods_add_price;
        private String goods_deposit;
        private String goods_commission;
        private String goods_status;
        /**
         * Start and end times are plain strings with no parsing or ordering check, so nothing here
         * ensures the end comes after the start.
         */
        private String goods_start_time;
        private String goods_end_time;
        /**
         * Null until set; its getter returns the same GoodsMemberBean instance, so edits through
         * it change this entry.
         */
        private GoodsMemberBean goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        /**
         * Typed Object, so it accepts any value at all; a caller must check the runtime type
         * before casting or formatting it.
         */
        private Object goods_custom_qq;
        private String goods_auctioneer_id;
        /**
         * Int rather than boolean, so any value is kept as given; 0 when never set.
         */
        private int is_first;
        /**
         * Stored independently of goods_start_price and goods_add_price; nothing in this class
         * computes it from them, so the three may disagree.
         */
        private String goods_now_price;
        /**
         * Counts are plain ints with no lower bound enforced, so a negative value set by a caller
         * is kept as is.
         */
        private int goods_count_auction;
        private int goods_count_outlookers;
        private int goods_count_remind;
        private int goods_count_participant;
        /**
         * Null until setImg is called; the list is held by reference, like model in the outer
         * class.
         */
        private List<ImgBean> img;

        public int getGoods_can_justice() {
            return goods_can_justice;
        }

        public void setGoods_can_justice(int goods_can_justice) {
            this.goods_can_justice = goods_can_justice;
        }

        public int getGoods_can_loans() {
            return goods_can_loans;
        }

        public void setGoods_can_loans(int goods_can_loans) {
            this.goods_can_loans = goods_can_loans;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public GoodsCategoryBean getGoods_category() {
            return goods_category;
        }

        public void setGoods_category(GoodsCategoryBean goods_category) {
            this.goods_category = goods_category;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_details() {
            return goods_details;
        }

        public void setGoods_details(String goods_details) {
            this.goods_details = goods_details;
        }

        public String getGoods_upload_time() {
            return goods_upload_time;
        }

        public void setGoods_upload_time(String goods_upload_time) {
            this.goods_upload_time = goods_upload_time;
        }

        public String getGoods_start_price() {
            return goods_start_price;
        }

        public void setGoods_start_price(String goods_start_price) {
            this.goods_start_price = goods_start_price;
        }

        public String getGoods_reference_price() {
            return goods_reference_price;
        }

        public void setGoods_reference_price(String goods_reference_price) {
            this.goods_reference_price = goods_reference_price;
        }

        public String getGoods_add_price() {
            return goods_add_price;
        }

        public void setGoods_add_price(String goods_add_price) {
            this.goods_add_price = goods_add_price;
        }

        public String getGoods_deposit() {
            return goods_deposit;
        }

        public void setGoods_deposit(String goods_deposit) {
            this.goods_deposit = goods_deposit;
        }

        public String getGoods_commission() {
            return goods_commission;
        }

        public void setGoods_commission(String goods_commission) {
            this.goods_commission = goods_commission;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getGoods_start_time() {
            return goods_start_time;
        }

        public void setGoods_start_time(String goods_start_time) {
            this.goods_start_time = goods_start_time;
        }

        public String getGoods_end_time() {
            return goods_end_time;
        }

        public void setGoods_end_time(String goods_end_time) {
            this.goods_end_time = goods_end_time;
        }

        public GoodsMemberBean getGoods_member() {
            return goods_member;
        }

        public void setGoods_member(GoodsMemberBean goods_member) {
            this.goods_member = goods_member;
        }

        public String getGoods_change_time() {
            return goods_change_time;
        }

        public void setGoods_change_time(String goods_change_time) {
            this.goods_change_time = goods_change_time;
        }

        public String getGoods_special() {
            return goods_special;
        }

        public void setGoods_special(String goods_special) {
            this.goods_special = goods_special;
        }

        public String getGoods_sender_name() {
            return goods_sender_name;
        }

        public void setGoods_sender_name(String goods_sender_name) {
            this.goods_sender_name = goods_sender_name;
        }

        public String getGoods_sender_phone() {
            return goods_sender_phone;
        }

        public void setGoods_sender_phone(String goods_sender_phone) {
            this.goods_sender_phone = goods_sender_phone;
        }

        public String getGoods_sender_sex() {
            return goods_sender_sex;
        }

        public void setGoods_sender_sex(String goods_sender_sex) {
            this.goods_sender_sex = goods_sender_sex;
        }

        public Object getGoods_custom_qq() {
            return goods_custom_qq;
        }

        public void setGoods_custom_qq(Object goods_custom_qq) {
            this.goods_custom_qq = goods_custom_qq;
        }

        public String getGoods_auctioneer_id() {
            return goods_auctioneer_id;
        }

        public void setGoods_auctioneer_id(String goods_auctioneer_id) {
            this.goods_auctioneer_id = goods_auctioneer_id;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public String getGoods_now_price() {
            return goods_now_price;
        }

        public void setGoods_now_price(String goods_now_price) {
            this.goods_now_price = goods_now_price;
        }

        public int getGoods_count_auction() {
            return goods_count_auction;
        }

        public void setGoods_count_auction(int goods_count_auction) {
            this.goods_count_auction = goods_count_auction;
        }

        public int getGoods_count_outlookers() {
            return goods_count_outlookers;
        }

        public void setGoods_count_outlookers(int goods_count_outlookers) {
            this.goods_count_outlookers = goods_count_outlookers;
        }

        public int getGoods_count_remind() {
            return goods_count_remind;
        }

        public void setGoods_count_remind(int goods_count_remind) {
            this.goods_count_remind = goods_count_remind;
        }

        public int getGoods_count_participant() {
            return goods_count_participant;
        }

        public void setGoods_count_participant(int goods_count_participant) {
            this.goods_count_participant = goods_count_participant;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this entry.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Two text values with no link to any other field; an entry without a category simply
         * holds null here.
         */
        public static class GoodsCategoryBean {

            private String category_id;
            private String category_name;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
        }

        /**
         * Only id, phone, nickname, head, time and status are typed String; every other field is
         * typed Object, so it can hold any value and must be type-checked by the reader before
         * use.
         */
        public static class GoodsMemberBean {

            private String member_id;
            /**
             * Declared as Object, so a value of any type set here comes back unchanged from
             * getMember_email.
             */
            private Object member_email;
            private String member_phone;
            private Object member_password;
            private Object member_weibo_uid;
            private Object member_qq_appid;
            private Object member_weixin_appid;
            private String member_nickname;
            private String member_head;
            private String member_time;
            private String member_status;
            private Object member_real_name;
            private Object member_real_idcard;
            private Object member_real_idcard_image_a;
            private Object member_real_idcard_image_b;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public Object getMember_email() {
                return member_email;
            }

            public void setMember_email(Object member_email) {
                this.member_email = member_email;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public void setMember_phone(String member_phone) {
                this.member_phone = member_phone;
            }

            public Object getMember_password() {
                return member_password;
            }

            public void setMember_password(Object member_password) {
                this.member_password = member_password;
            }

            public Object getMember_weibo_uid() {
                return member_weibo_uid;
            }

            public void setMember_weibo_uid(Object member_weibo_uid) {
                this.member_weibo_uid = member_weibo_uid;
            }

            public Object getMember_qq_appid() {
                return member_qq_appid;
            }

            public void setMember_qq_appid(Object member_qq_appid) {
                this.member_qq_appid = member_qq_appid;
            }

            public Object getMember_weixin_appid() {
                return member_weixin_appid;
            }

            public void setMember_weixin_appid(Object member_weixin_appid) {
                this.member_weixin_appid = member_weixin_appid;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public String getMember_head() {
                return member_head;
            }

            public void setMember_head(String member_head) {
                this.member_head = member_head;
            }

            public String getMember_time() {
                return member_time;
            }

            public void setMember_time(String member_time) {
                this.member_time = member_time;
            }

            public String getMember_status() {
                return member_status;
            }

            public void setMember_status(String member_status) {
                this.member_status = member_status;
            }

            public Object getMember_real_name() {
                return member_real_name;
            }

            public void setMember_real_name(Object member_real_name) {
                this.member_real_name = member_real_name;
            }

            public Object getMember_real_idcard() {
                return member_real_idcard;
            }

            public void setMember_real_idcard(Object member_real_idcard) {
                this.member_real_idcard = member_real_idcard;
            }

            public Object getMember_real_idcard_image_a() {
                return member_real_idcard_image_a;
            }

            public void setMember_real_idcard_image_a(Object member_real_idcard_image_a) {
                this.member_real_idcard_image_a = member_real_idcard_image_a;
            }

            public Object getMember_real_idcard_image_b() {
                return member_real_idcard_image_b;
            }

            public void setMember_real_idcard_image_b(Object member_real_idcard_image_b) {
                this.member_real_idcard_image_b = member_real_idcard_image_b;
            }
        }

        /**
         * One image record; instances are held in ModelBean.img in the order the list was given,
         * and nothing here sorts or deduplicates them.
         */
        public static class ImgBean {

            private String img_id;
            /**
             * Kept separately from the owning ModelBean; nothing enforces that it matches that
             * entry's goods_id.
             */
            private String img_goods_id;
            /**
             * Held as text rather than a number or boolean, so any check against it is a string
             * comparison.
             */
            private String img_first;
            private String img_time;
            private String img_url;

            public String getImg_id() {
                return img_id;
            }

            public void setImg_id(String img_id) {
                this.img_id = img_id;
            }

            public String getImg_goods_id() {
                return img_goods_id;
            }

            public void setImg_goods_id(String img_goods_id) {
                this.img_goods_id = img_goods_id;
            }

            public String getImg_first() {
                return img_first;
            }

            public void setImg_first(String img_first) {
                this.img_first = img_first;
            }

            public String getImg_time() {
                return img_time;
            }

            public void setImg_time(String img_time) {
                this.img_time = img_time;
            }

            /**
             * Returned exactly as stored; no URL parsing or validation happens in this class.
             */
            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
