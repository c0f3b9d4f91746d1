/*
 * Mutable data holders with no logic: a top-level object carries two int values and a list of
 * ModelBean records, and each record flattens order fields and goods fields into one object, with
 * a nested GoodsAuctioneerBean and a list of ImgBean. Every value is set and read only through
 * paired accessors that store and return the exact reference or primitive they are given, with no
 * validation, conversion or copying. Nothing is computed from the fields and no call order is
 * enforced, so any field that was never set reads as null, or 0 for the two ints.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * Top-level container; an instance starts with time and code at 0 and model at null, and stays
 * that way until the setters are called, so readers must not assume a list is present.
 */
public class DepositeBean {

    /**
     * Primitive int, so an absent value is indistinguishable from an explicit 0; its unit and
     * meaning are not given anywhere in this class.
     */
    private int time;
    /**
     * Primitive int like time, defaulting to 0; nothing here checks it or ties it to whether model
     * holds data.
     */
    private int code;
    /**
     * Holds the records; stays null until setModel is called, and may be an empty list, so callers
     * iterating it need both a null check and an empty check.
     */
    private List<ModelBean> model;

    /**
     * Plain read with no side effect; returns 0 on a fresh instance.
     */
    public int getTime() {
        return time;
    }

    /**
     * Accepts any int including negatives; no range is enforced.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the returned
     * reference changes this object's contents.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Stores the caller's list reference as given, null included; later changes made through the
     * caller's reference show up here.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One flat record with order-level fields, goods-level fields, a single nested auctioneer and
     * a list of images side by side; static, so it can be created without an outer DepositeBean
     * instance.
     */
    public static class ModelBean {

        /**
         * Identifiers, counts, prices, flags and times in this block are all Strings, so any
         * arithmetic, comparison or date handling must parse them first and cope with null or
         * unparseable text.
         */
        private String order_id;
        private String order_number;
        private String order_category;
        private String order_status;
        private String order_member;
        private String order_goods_number;
        /**
         * A price kept as text; comparing two prices with String ordering gives the wrong order,
         * for example "9" sorts after "10", so parse before comparing.
         */
        private String order_price;
        private String order_address;
        /**
         * Time values are Strings with no format enforced here, so a caller needs to know the
         * producer's format before parsing.
         */
        private String order_time;
        private String order_pay_time;
        private String order_refund_time;
        private String order_pay_type;
        private String order_ali_trade_no;
        /**
         * Typed Object rather than String, unlike its neighbours, so it holds whatever value was
         * assigned and callers must check its runtime type before casting.
         */
        private Object order_wx_trade_no;
        private String order_is_del;
        private String goods_id;
        private String goods_category;
        private String goods_number;
        private String goods_name;
        private String goods_details;
        private String goods_details_list;
        private String goods_details_notice;
        private String goods_web_details;
        private String goods_web_details_list;
        private String goods_web_details_notice;
        private String goods_upload_time;
        private String goods_pass_time;
        private String goods_refused_time;
        private String goods_signed_time;
        private String goods_pay_time;
        private String goods_send_time;
        private String goods_receive_time;
        /**
         * Money-related fields from here to goods_commission are Strings like the order price; no
         * relation between them, such as start price below reference price, is checked.
         */
        private String goods_start_price;
        private String goods_reference_price;
        private String goods_add_price;
        private String goods_deposit;
        private String goods_commission;
        private String goods_status;
        private String goods_start_time;
        private String goods_end_time;
        /**
         * Its accessors sit near the end of the class rather than next to the other goods_
         * accessors; the field itself behaves like every other String field.
         */
        private String goods_times;
        private String goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_onlookers;
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        private String goods_custom_qq;
        private String goods_auctioneer_id;
        private String goods_responsible_id;
        /**
         * Another Object-typed field; null and non-String values are both possible, so use
         * instanceof before casting.
         */
        private Object goods_refused_reason;
        private String goods_can_loans;
        private String goods_can_justice;
        private String goods_can_join_first;
        private String goods_is_showed;
        /**
         * Longitude and latitude are Objects, so a caller cannot assume a numeric type and must
         * inspect the runtime class before turning either into a number.
         */
        private Object goods_longitude;
        private Object goods_latitude;
        private String goods_is_del;
        private String goods_car_age;
        private String goods_buyer_has_know;
        private String goods_loans_rule;
        /**
         * Paired with goods_charge_time below; their accessors come before the other accessors,
         * but order of declaration has no effect on behaviour.
         */
        private String is_charge;

        /**
         * Reads goods_charge_time, which is declared further down; Java lets a method body use a
         * field declared later in the class, so the order is legal.
         */
        public String getGoods_charge_time() {
            return goods_charge_time;
        }

        /**
         * Stores the value unchanged; no link to is_charge is kept, so setting one never updates
         * the other.
         */
        public void setGoods_charge_time(String goods_charge_time) {
            this.goods_charge_time = goods_charge_time;
        }

        /**
         * Declared after the accessors that use it; moving it makes no difference to behaviour.
         */
        private String goods_charge_time;

        /**
         * Returns the raw String; there is no boolean view of it, so callers compare the text
         * themselves.
         */
        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

        /**
         * Nested object that stays null until setGoods_auctioneer is called; goods_auctioneer_id
         * is a separate String field, and nothing keeps it equal to
         * goods_auctioneer.getAuctioneer_id().
         */
        private GoodsAuctioneerBean goods_auctioneer;



        /**
         * Accessors from here on all follow one pattern, a getter returning the field and a setter
         * assigning it; the bean property names come from these method names, so renaming one
         * changes the property name that name-based code sees.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getOrder_category() {
            return order_category;
        }

        public void setOrder_category(String order_category) {
            this.order_category = order_category;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_member() {
            return order_member;
        }

        public void setOrder_member(String order_member) {
            this.order_member = order_member;
        }

        public String getOrder_goods_number() {
            return order_goods_number;
        }

        public void setOrder_goods_number(String order_goods_number) {
            this.order_goods_number = order_goods_number;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOrder_address() {
            return order_address;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_pay_time() {
            return order_pay_time;
        }

        public void setOrder_pay_time(String order_pay_time) {
            this.order_pay_time = order_pay_time;
        }

        public String getOrder_refund_time() {
            return order_refund_time;
        }

        public void setOrder_refund_time(String order_refund_time) {
            this.order_refund_time = order_refund_time;
        }

        public String getOrder_pay_type() {
            return order_pay_type;
        }

        public void setOrder_pay_type(String order_pay_type) {
            this.order_pay_type = order_pay_type;
        }

        public String getOrder_ali_trade_no() {
            return order_ali_trade_no;
        }

        public void setOrder_ali_trade_no(String order_ali_trade_no) {
            this.order_ali_trade_no = order_ali_trade_no;
        }

        /**
         * Returns the Object as stored, so the declared type gives callers no guarantee about its
         * content.
         */
        public Object getOrder_wx_trade_no() {
            return order_wx_trade_no;
        }

        /**
         * Accepts any Object, including types that the rest of the program may not expect.
         */
        public void setOrder_wx_trade_no(Object order_wx_trade_no) {
            this.order_wx_trade_no = order_wx_trade_no;
        }

        public String getOrder_is_del() {
            return order_is_del;
        }

        public void setOrder_is_del(String order_is_del) {
            this.order_is_del = order_is_del;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_category() {
            return goods_category;
        }

        public void setGoods_category(String goods_category) {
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

        /**
         * Returns Object; a caller that expects text should check instanceof String rather than
         * cast blindly.
         */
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

        /**
         * Both coordinate getters return Object, so converting them to a number needs type checks
         * and parsing that this class does not supply.
         */
        public Object getGoods_longitude() {
            return goods_longitude;
        }

        public void setGoods_longitude(Object goods_longitude) {
            this.goods_longitude = goods_longitude;
        }

        public Object getGoods_latitude() {
            return goods_latitude;
        }

        public void setGoods_latitude(Object goods_latitude) {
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

        /**
         * Accessor for goods_times, declared apart from the field's neighbours; behaviour matches
         * the other String accessors.
         */
        public String getGoods_times() {
            return goods_times;
        }

        public void setGoods_times(String goods_times) {
            this.goods_times = goods_times;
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

        /**
         * Returns the nested instance itself, so changing its fields through the returned
         * reference changes this record.
         */
        public GoodsAuctioneerBean getGoods_auctioneer() {
            return goods_auctioneer;
        }

        /**
         * Stores the reference given; sharing one GoodsAuctioneerBean between records means a
         * change made through one record is seen by all of them.
         */
        public void setGoods_auctioneer(GoodsAuctioneerBean goods_auctioneer) {
            this.goods_auctioneer = goods_auctioneer;
        }


        /**
         * Image list for this record; null until setImg is called and possibly empty, so check
         * both before reading an element such as the first one.
         */
        private List<ImgBean> img;




        /**
         * Returns the stored list, not a copy; changes made through the returned list affect this
         * record.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * Keeps the caller's list reference, null allowed; no check that each image's goods id
         * matches this record's goods_id.
         */
        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * One image entry; static, so it can be built on its own, and all of its fields are
         * Strings that default to null.
         */
        public static class ImgBean {
            private String img_id;
            /**
             * Nothing keeps this value equal to the enclosing record's goods_id, so callers
             * wanting that match must compare the two themselves.
             */
            private String img_goods_id;
            /**
             * A String, not a boolean; nothing stops several images in one list from carrying the
             * same value here, so code that picks one image must settle ties itself.
             */
            private String img_first;
            /**
             * Text time with no format checked, like the other time fields.
             */
            private String img_time;
            /**
             * Kept as a plain String; it is neither parsed nor checked as a URL, so malformed or
             * relative values pass through unchanged.
             */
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

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * Nested holder for the auctioneer fields; static and independent of ModelBean state, so
         * one instance can be shared or replaced freely.
         */
        public static class GoodsAuctioneerBean {

            /**
             * All eight fields are Strings defaulting to null; the class does no parsing or
             * checks.
             */
            private String auctioneer_id;
            private String auctioneer_head;
            private String auctioneer_cate;
            private String auctioneer_name;
            private String auctioneer_sex;
            private String auctioneer_content;
            /**
             * Kept as text, so leading zeros survive, which a numeric type would drop.
             */
            private String auctioneer_card_number;
            private String auctioneer_registrant;

            /**
             * Plain read; returns null until setAuctioneer_id is called, and may differ from
             * ModelBean.goods_auctioneer_id, since neither updates the other.
             */
            public String getAuctioneer_id() {
                return auctioneer_id;
            }

            public void setAuctioneer_id(String auctioneer_id) {
                this.auctioneer_id = auctioneer_id;
            }

            /**
             * Returns the stored String unchanged; no format is checked on the way in or out.
             */
            public String getAuctioneer_head() {
                return auctioneer_head;
            }

            public void setAuctioneer_head(String auctioneer_head) {
                this.auctioneer_head = auctioneer_head;
            }

            public String getAuctioneer_cate() {
                return auctioneer_cate;
            }

            public void setAuctioneer_cate(String auctioneer_cate) {
                this.auctioneer_cate = auctioneer_cate;
            }

            public String getAuctioneer_name() {
                return auctioneer_name;
            }

            public void setAuctioneer_name(String auctioneer_name) {
                this.auctioneer_name = auctioneer_name;
            }

            /**
             * Text value with no fixed set of allowed values checked here; callers that branch on
             * it must handle unexpected text and null.
             */
            public String getAuctioneer_sex() {
                return auctioneer_sex;
            }

            public void setAuctioneer_sex(String auctioneer_sex) {
                this.auctioneer_sex = auctioneer_sex;
            }

            public String getAuctioneer_content() {
                return auctioneer_content;
            }

            public void setAuctioneer_content(String auctioneer_content) {
                this.auctioneer_content = auctioneer_content;
            }

            public String getAuctioneer_card_number() {
                return auctioneer_card_number;
            }

            public void setAuctioneer_card_number(String auctioneer_card_number) {
                this.auctioneer_card_number = auctioneer_card_number;
            }

            /**
             * Last accessor pair of the nested class; like the others, the setter accepts null and
             * the getter returns exactly what was stored.
             */
            public String getAuctioneer_registrant() {
                return auctioneer_registrant;
            }

            public void setAuctioneer_registrant(String auctioneer_registrant) {
                this.auctioneer_registrant = auctioneer_registrant;
            }
        }


    }
}
