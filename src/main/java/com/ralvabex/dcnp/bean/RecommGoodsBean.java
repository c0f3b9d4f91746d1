/*
 * Holds a response made of an integer code and a list of goods records. Each goods record carries
 * a category object, a list of image entries and many text or untyped values, all reached only
 * through plain getters and setters. Nothing here validates, converts or copies data: setters
 * store the passed reference and getters hand the same reference back. The outer bean, its
 * ModelBean items and their nested GoodsCategoryBean and ImgBean objects therefore form one
 * mutable tree shared with every caller. The nested classes are static, so each can be created on
 * its own, and no call order is needed beyond setting a value before reading it.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * Top level of the tree: code and model are stored independently, so nothing ties a particular
 * code value to whether model is null, empty or filled, and callers must inspect both.
 */
public class RecommGoodsBean {

    /**
     * Primitive int, so a code that was never set reads as 0 rather than null, and an explicit 0
     * cannot be told apart from an absent one.
     */
    private int code;
    /**
     * Starts as null, not as an empty list, so a caller iterating getModel() must check for null
     * first or get a NullPointerException.
     */
    private List<ModelBean> model;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's state for every other holder of it.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show up here, and passing null puts the bean back in its unset state.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One goods record. Every reference field starts as null and no field depends on another, so a
     * partly filled record, for example one with only goods_id and goods_name set, is a valid
     * state of this class.
     */
    public static class ModelBean {

        /**
         * Identifiers are kept as text, so sorting or comparing them uses String rules: "10" sorts
         * before "9" lexicographically, and numeric order needs Integer.parseInt or similar first.
         */
        private String goods_id;
        /**
         * Nested object rather than a plain id; getGoods_category() may return null, so reading
         * getCategory_name() needs a null check on the category before the call.
         */
        private GoodsCategoryBean goods_category;
        private String goods_number;
        private String goods_show_number;
        private String goods_name;
        private String goods_details;
        /**
         * Declared as Object, so it accepts any value; callers must check its runtime type with
         * instanceof before casting, because a wrong cast fails with ClassCastException.
         */
        private Object goods_details_user;
        private String goods_details_list;
        private String goods_details_notice;
        private String goods_web_details;
        private String goods_web_details_list;
        private String goods_web_details_notice;
        /**
         * Times in this block are plain Strings; no date format is parsed or enforced here, so
         * converting them to dates or comparing them chronologically is left to callers, and two
         * values can differ as text yet mean the same moment.
         */
        private String goods_upload_time;
        private String goods_pass_time;
        private String goods_refused_time;
        private String goods_signed_time;
        private String goods_pay_time;
        private String goods_send_time;
        private String goods_receive_time;
        private String goods_ok_time;
        /**
         * Price and money values are Strings, so arithmetic needs parsing first:
         * Integer.parseInt("100.50") throws NumberFormatException, while new BigDecimal("100.50")
         * accepts it, and a null or empty value fails both.
         */
        private String goods_start_price;
        private String goods_reference_price;
        private String goods_add_price;
        private String goods_deposit;
        private String goods_commission;
        /**
         * Status is free text with no set of allowed values checked here; compare it with equals
         * rather than ==, since two equal Strings need not be the same object.
         */
        private String goods_status;
        private String goods_start_time;
        private String goods_end_time;
        private String goods_appoint_time;
        private String goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_onlookers;
        /**
         * Sender name, phone and sex are stored exactly as given, with no format, length or
         * emptiness check in this class.
         */
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        private String goods_custom_qq;
        private String goods_auctioneer_id;
        private String goods_responsible_id;
        /**
         * Typed as Object like goods_details_user, so it carries no type guarantee and needs the
         * same instanceof check before any cast.
         */
        private Object goods_refused_reason;
        /**
         * Flag-like values in this run are Strings, not booleans, so an unset one is null rather
         * than false; calling equals on it directly throws NullPointerException, so put the
         * literal first when comparing.
         */
        private String goods_can_loans;
        private String goods_can_justice;
        private String goods_can_join_first;
        private String goods_is_showed;
        /**
         * Coordinates are text: Double.parseDouble turns them into numbers, throwing
         * NumberFormatException on malformed input and NullPointerException when the value was
         * never set.
         */
        private String goods_longitude;
        private String goods_latitude;
        private String goods_is_del;
        private String goods_car_age;
        private String goods_art_cate;
        private String goods_lux_cate;
        private String goods_lease_cate;
        private String goods_piano_cate;
        /**
         * Count-like values are Strings as well; Integer.parseInt("12") yields 12, but null or an
         * empty string must be handled before parsing or the call throws.
         */
        private String goods_times;
        private String goods_show_times;
        private String goods_buyer_has_know;
        private String goods_loans_rule;
        private String goods_location;
        private String goods_input_name;
        private String goods_refused_admin;
        private String goods_contract_id;
        private String goods_delayed_times;
        private String goods_change_notice;
        private String goods_stop_notice;
        private String goods_back_notice;
        private String goods_pay_last_hour;
        private String goods_is_end_remind;
        private String goods_commission_remark;
        private String goods_is_fixed;
        private String goods_fixed_price;
        private String goods_count_outlookers;
        private String goods_max_price;
        /**
         * These three are typed as Object, so unlike the neighbouring String fields they may hold
         * a value of any type that was set, and readers cannot rely on a toString() form.
         */
        private Object goods_auction_price;
        private Object goods_order_time;
        private Object goods_pay_pass_time;
        private String goods_robot_num;
        private String goods_now_price;
        /**
         * List of image entries, null until set; the order of entries is whatever order the given
         * list had, since it is stored as is.
         */
        private List<ImgBean> img;

        /**
         * Accessors here follow the JavaBeans get/set pattern with the underscored names kept, so
         * the property name derived from each pair matches the field name, such as goods_id;
         * renaming a field or one half of a pair changes or breaks that property.
         */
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

        public String getGoods_show_number() {
            return goods_show_number;
        }

        public void setGoods_show_number(String goods_show_number) {
            this.goods_show_number = goods_show_number;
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

        /**
         * Returns the raw Object; callers must cast to the type they expect after checking it.
         */
        public Object getGoods_details_user() {
            return goods_details_user;
        }

        public void setGoods_details_user(Object goods_details_user) {
            this.goods_details_user = goods_details_user;
        }

        public String getGoods_details_list() {
            return goods_details_list;
        }

        public void setGoods_details_list(String goods_details_list) {
            this.goods_details_list = goods_details_list;
        }

        public String getGoods_details_notice() {
            return goods_details_notice;
        }

        public void setGoods_details_notice(String goods_details_notice) {
            this.goods_details_notice = goods_details_notice;
        }

        public String getGoods_web_details() {
            return goods_web_details;
        }

        public void setGoods_web_details(String goods_web_details) {
            this.goods_web_details = goods_web_details;
        }

        public String getGoods_web_details_list() {
            return goods_web_details_list;
        }

        public void setGoods_web_details_list(String goods_web_details_list) {
            this.goods_web_details_list = goods_web_details_list;
        }

        public String getGoods_web_details_notice() {
            return goods_web_details_notice;
        }

        public void setGoods_web_details_notice(String goods_web_details_notice) {
            this.goods_web_details_notice = goods_web_details_notice;
        }

        public String getGoods_upload_time() {
            return goods_upload_time;
        }

        public void setGoods_upload_time(String goods_upload_time) {
            this.goods_upload_time = goods_upload_time;
        }

        public String getGoods_pass_time() {
            return goods_pass_time;
        }

        public void setGoods_pass_time(String goods_pass_time) {
            this.goods_pass_time = goods_pass_time;
        }

        public String getGoods_refused_time() {
            return goods_refused_time;
        }

        public void setGoods_refused_time(String goods_refused_time) {
            this.goods_refused_time = goods_refused_time;
        }

        public String getGoods_signed_time() {
            return goods_signed_time;
        }

        public void setGoods_signed_time(String goods_signed_time) {
            this.goods_signed_time = goods_signed_time;
        }

        public String getGoods_pay_time() {
            return goods_pay_time;
        }

        public void setGoods_pay_time(String goods_pay_time) {
            this.goods_pay_time = goods_pay_time;
        }

        public String getGoods_send_time() {
            return goods_send_time;
        }

        public void setGoods_send_time(String goods_send_time) {
            this.goods_send_time = goods_send_time;
        }

        public String getGoods_receive_time() {
            return goods_receive_time;
        }

        public void setGoods_receive_time(String goods_receive_time) {
            this.goods_receive_time = goods_receive_time;
        }

        public String getGoods_ok_time() {
            return goods_ok_time;
        }

        public void setGoods_ok_time(String goods_ok_time) {
            this.goods_ok_time = goods_ok_time;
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

        public String getGoods_appoint_time() {
            return goods_appoint_time;
        }

        public void setGoods_appoint_time(String goods_appoint_time) {
            this.goods_appoint_time = goods_appoint_time;
        }

        public String getGoods_member() {
            return goods_member;
        }

        public void setGoods_member(String goods_member) {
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

        public String getGoods_onlookers() {
            return goods_onlookers;
        }

        public void setGoods_onlookers(String goods_onlookers) {
            this.goods_onlookers = goods_onlookers;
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

        public String getGoods_custom_qq() {
            return goods_custom_qq;
        }

        public void setGoods_custom_qq(String goods_custom_qq) {
            this.goods_custom_qq = goods_custom_qq;
        }

        public String getGoods_auctioneer_id() {
            return goods_auctioneer_id;
        }

        public void setGoods_auctioneer_id(String goods_auctioneer_id) {
            this.goods_auctioneer_id = goods_auctioneer_id;
        }

        public String getGoods_responsible_id() {
            return goods_responsible_id;
        }

        public void setGoods_responsible_id(String goods_responsible_id) {
            this.goods_responsible_id = goods_responsible_id;
        }

        public Object getGoods_refused_reason() {
            return goods_refused_reason;
        }

        public void setGoods_refused_reason(Object goods_refused_reason) {
            this.goods_refused_reason = goods_refused_reason;
        }

        public String getGoods_can_loans() {
            return goods_can_loans;
        }

        public void setGoods_can_loans(String goods_can_loans) {
            this.goods_can_loans = goods_can_loans;
        }

        public String getGoods_can_justice() {
            return goods_can_justice;
        }

        public void setGoods_can_justice(String goods_can_justice) {
            this.goods_can_justice = goods_can_justice;
        }

        public String getGoods_can_join_first() {
            return goods_can_join_first;
        }

        public void setGoods_can_join_first(String goods_can_join_first) {
            this.goods_can_join_first = goods_can_join_first;
        }

        public String getGoods_is_showed() {
            return goods_is_showed;
        }

        public void setGoods_is_showed(String goods_is_showed) {
            this.goods_is_showed = goods_is_showed;
        }

        public String getGoods_longitude() {
            return goods_longitude;
        }

        public void setGoods_longitude(String goods_longitude) {
            this.goods_longitude = goods_longitude;
        }

        public String getGoods_latitude() {
            return goods_latitude;
        }

        public void setGoods_latitude(String goods_latitude) {
            this.goods_latitude = goods_latitude;
        }

        public String getGoods_is_del() {
            return goods_is_del;
        }

        public void setGoods_is_del(String goods_is_del) {
            this.goods_is_del = goods_is_del;
        }

        public String getGoods_car_age() {
            return goods_car_age;
        }

        public void setGoods_car_age(String goods_car_age) {
            this.goods_car_age = goods_car_age;
        }

        public String getGoods_art_cate() {
            return goods_art_cate;
        }

        public void setGoods_art_cate(String goods_art_cate) {
            this.goods_art_cate = goods_art_cate;
        }

        public String getGoods_lux_cate() {
            return goods_lux_cate;
        }

        public void setGoods_lux_cate(String goods_lux_cate) {
            this.goods_lux_cate = goods_lux_cate;
        }

        public String getGoods_lease_cate() {
            return goods_lease_cate;
        }

        public void setGoods_lease_cate(String goods_lease_cate) {
            this.goods_lease_cate = goods_lease_cate;
        }

        public String getGoods_piano_cate() {
            return goods_piano_cate;
        }

        public void setGoods_piano_cate(String goods_piano_cate) {
            this.goods_piano_cate = goods_piano_cate;
        }

        public String getGoods_times() {
            return goods_times;
        }

        public void setGoods_times(String goods_times) {
            this.goods_times = goods_times;
        }

        public String getGoods_show_times() {
            return goods_show_times;
        }

        public void setGoods_show_times(String goods_show_times) {
            this.goods_show_times = goods_show_times;
        }

        public String getGoods_buyer_has_know() {
            return goods_buyer_has_know;
        }

        public void setGoods_buyer_has_know(String goods_buyer_has_know) {
            this.goods_buyer_has_know = goods_buyer_has_know;
        }

        public String getGoods_loans_rule() {
            return goods_loans_rule;
        }

        public void setGoods_loans_rule(String goods_loans_rule) {
            this.goods_loans_rule = goods_loans_rule;
        }

        public String getGoods_location() {
            return goods_location;
        }

        public void setGoods_location(String goods_location) {
            this.goods_location = goods_location;
        }

        public String getGoods_input_name() {
            return goods_input_name;
        }

        public void setGoods_input_name(String goods_input_name) {
            this.goods_input_name = goods_input_name;
        }

        public String getGoods_refused_admin() {
            return goods_refused_admin;
        }

        public void setGoods_refused_admin(String goods_refused_admin) {
            this.goods_refused_admin = goods_refused_admin;
        }

        public String getGoods_contract_id() {
            return goods_contract_id;
        }

        public void setGoods_contract_id(String goods_contract_id) {
            this.goods_contract_id = goods_contract_id;
        }

        public String getGoods_delayed_times() {
            return goods_delayed_times;
        }

        public void setGoods_delayed_times(String goods_delayed_times) {
            this.goods_delayed_times = goods_delayed_times;
        }

        public String getGoods_change_notice() {
            return goods_change_notice;
        }

        public void setGoods_change_notice(String goods_change_notice) {
            this.goods_change_notice = goods_change_notice;
        }

        public String getGoods_stop_notice() {
            return goods_stop_notice;
        }

        public void setGoods_stop_notice(String goods_stop_notice) {
            this.goods_stop_notice = goods_stop_notice;
        }

        public String getGoods_back_notice() {
            return goods_back_notice;
        }

        public void setGoods_back_notice(String goods_back_notice) {
            this.goods_back_notice = goods_back_notice;
        }

        public String getGoods_pay_last_hour() {
            return goods_pay_last_hour;
        }

        public void setGoods_pay_last_hour(String goods_pay_last_hour) {
            this.goods_pay_last_hour = goods_pay_last_hour;
        }

        public String getGoods_is_end_remind() {
            return goods_is_end_remind;
        }

        public void setGoods_is_end_remind(String goods_is_end_remind) {
            this.goods_is_end_remind = goods_is_end_remind;
        }

        public String getGoods_commission_remark() {
            return goods_commission_remark;
        }

        public void setGoods_commission_remark(String goods_commission_remark) {
            this.goods_commission_remark = goods_commission_remark;
        }

        public String getGoods_is_fixed() {
            return goods_is_fixed;
        }

        public void setGoods_is_fixed(String goods_is_fixed) {
            this.goods_is_fixed = goods_is_fixed;
        }

        public String getGoods_fixed_price() {
            return goods_fixed_price;
        }

        public void setGoods_fixed_price(String goods_fixed_price) {
            this.goods_fixed_price = goods_fixed_price;
        }

        public String getGoods_count_outlookers() {
            return goods_count_outlookers;
        }

        public void setGoods_count_outlookers(String goods_count_outlookers) {
            this.goods_count_outlookers = goods_count_outlookers;
        }

        public String getGoods_max_price() {
            return goods_max_price;
        }

        public void setGoods_max_price(String goods_max_price) {
            this.goods_max_price = goods_max_price;
        }

        public Object getGoods_auction_price() {
            return goods_auction_price;
        }

        public void setGoods_auction_price(Object goods_auction_price) {
            this.goods_auction_price = goods_auction_price;
        }

        public Object getGoods_order_time() {
            return goods_order_time;
        }

        public void setGoods_order_time(Object goods_order_time) {
            this.goods_order_time = goods_order_time;
        }

        public Object getGoods_pay_pass_time() {
            return goods_pay_pass_time;
        }

        public void setGoods_pay_pass_time(Object goods_pay_pass_time) {
            this.goods_pay_pass_time = goods_pay_pass_time;
        }

        public String getGoods_robot_num() {
            return goods_robot_num;
        }

        public void setGoods_robot_num(String goods_robot_num) {
            this.goods_robot_num = goods_robot_num;
        }

        public String getGoods_now_price() {
            return goods_now_price;
        }

        public void setGoods_now_price(String goods_now_price) {
            this.goods_now_price = goods_now_price;
        }

        /**
         * Returns the stored list itself, so changing it through the result changes this record.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * Keeps the given list reference; a later change to that list by the caller also changes
         * this record.
         */
        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Category attached to a goods record: id and name are independent strings, both null
         * until set, and nothing keeps a given id paired with a given name.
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
         * Single image entry holding one URL string; an empty img list means a record with no
         * entries, while a null img means the list was never set.
         */
        public static class ImgBean {

            /**
             * Stored with no validation, so a null or malformed value passes through the accessors
             * unchanged.
             */
            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
