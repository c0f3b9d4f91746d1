/*
 * A data holder for a list of goods records. The outer class keeps an int time and a list of
 * ModelBean records. Each record carries goods fields, special_* fields and time fields, all held
 * as strings, plus nested beans for category, member, buyer, order data and images. All values
 * pass through plain getters and setters with no checks, conversion or copying. The only computed
 * value is ModelBean.getImgs, which maps the img list to its URL strings, so img must be set
 * before that method is called.
 */
package com.ralvabex.dcnp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds time and model to whatever BaseBean holds. This class does not itself list Serializable,
 * unlike its nested classes, so whether a MyGoodBean can be written with Java serialization
 * depends on BaseBean.
 */
public class MyGoodBean extends BaseBean{

    /**
     * A primitive int, so it reads 0 until setTime is called, and a real 0 cannot be told apart
     * from a value that was never set.
     */
    private int time;
    /**
     * Null until setModel is called. Callers that loop over getModel() must handle that null case.
     */
    private List<ModelBean> model;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean. It may be null.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getModel.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * A static nested class, so it holds no hidden reference to a MyGoodBean and can be built
     * without one. It declares no serialVersionUID, so the runtime derives one from the class
     * shape, and adding, removing or retyping a field makes earlier serialized forms fail to
     * deserialize.
     */
    public static class ModelBean implements Serializable {

        private String goods_id;
        /**
         * Null until set. The getter and setter share the reference and make no copy.
         */
        private GoodsCategoryBean goods_category;
        private String goods_number;
        private String goods_name;
        private String goods_details;
        private String goods_upload_time;
        /**
         * Prices are Strings and nothing here parses them. Comparing them as text gives the wrong
         * order: "10".compareTo("9") is negative because '1' sorts before '9'. Convert them to
         * numbers before any arithmetic or ordering.
         */
        private String goods_start_price;
        private String goods_reference_price;
        private String goods_add_price;
        private String goods_deposit;
        private String goods_commission;
        private String goods_status;
        /**
         * Start and end times are plain Strings with no format enforced. Ordering or duration
         * checks must parse them in the caller.
         */
        private String goods_start_time;
        private String goods_end_time;
        /**
         * A nested GoodsMemberBean, null until set.
         */
        private GoodsMemberBean goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        /**
         * An int flag that defaults to 0 when never set. No method here reads or changes it.
         */
        private int is_first;
        private String goods_now_price;
        /**
         * These counters are ints, so each starts at 0. A missing value and a true zero count look
         * the same.
         */
        private int goods_count_auction;
        private int goods_count_outlookers;
        private int goods_count_remind;
        private int goods_count_participant;
        /**
         * goods_is_fixed is an int and goods_fixed_price is a String. The class does not link
         * them, so a non-zero flag with a null price is possible.
         */
        private int goods_is_fixed;
        private String goods_fixed_price;
        private String goods_order_time;
        /**
         * Kept apart from order_data.order_status. Both are separate ints, and nothing here keeps
         * them equal.
         */
        private int goods_order_status;
        /**
         * Null unless setOrder_data is called, so callers must check it before reading order
         * fields.
         */
        private OrderDataBean order_data;
        /**
         * The source list for getImgs. Its order is the order getImgs returns.
         */
        private List<ImgBean> img;
        /**
         * Separate from goods_member and of a different type (BuyerBean). The two are never
         * compared or merged here.
         */
        private BuyerBean buyer;
        private String goods_details_user;
        private String goods_refused_reason;
        private String goods_pass_time;
        private String goods_refused_time;
        private String goods_order;
        private int goods_count;
        private String goods_ok_time;

        /**
         * The special_* fields sit in the same record as the goods fields. No code here checks
         * them against goods_special.
         */
        private String special_id;
        private String special_number;
        private String special_name;
        private String special_img;
        private String special_start_time;
        private String special_end_time;
        private String special_category;
        private String special_introduce;
        private String special_status;
        private String special_back_notice;
        private String special_change_notice;
        private String special_stop_notice;

        /**
         * More time fields stored as raw Strings, with no ordering between them checked.
         */
        private String goods_signed_time;
        private String goods_pay_time;
        private String goods_send_time;
        private String goods_receive_time;
        /**
         * Held as a String. No method in this class converts or checks it.
         */
        private String goods_pay_last_hour;

        /**
         * Under JavaBeans naming, this getter exposes the property goods_pay_last_hour: "get" is
         * dropped and the first letter of Goods_pay_last_hour is lowered. Renaming a field without
         * renaming its getter and setter pair breaks that match.
         */
        public String getGoods_pay_last_hour() {
            return goods_pay_last_hour;
        }

        public void setGoods_pay_last_hour(String goods_pay_last_hour) {
            this.goods_pay_last_hour = goods_pay_last_hour;
        }

        public String getSpecial_back_notice() {
            return special_back_notice;
        }

        public void setSpecial_back_notice(String special_back_notice) {
            this.special_back_notice = special_back_notice;
        }

        public String getSpecial_change_notice() {
            return special_change_notice;
        }

        public void setSpecial_change_notice(String special_change_notice) {
            this.special_change_notice = special_change_notice;
        }

        public String getSpecial_stop_notice() {
            return special_stop_notice;
        }

        public void setSpecial_stop_notice(String special_stop_notice) {
            this.special_stop_notice = special_stop_notice;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
        }

        public String getSpecial_number() {
            return special_number;
        }

        public void setSpecial_number(String special_number) {
            this.special_number = special_number;
        }

        public String getSpecial_name() {
            return special_name;
        }

        public void setSpecial_name(String special_name) {
            this.special_name = special_name;
        }

        public String getSpecial_img() {
            return special_img;
        }

        public void setSpecial_img(String special_img) {
            this.special_img = special_img;
        }

        public String getSpecial_start_time() {
            return special_start_time;
        }

        public void setSpecial_start_time(String special_start_time) {
            this.special_start_time = special_start_time;
        }

        public String getSpecial_end_time() {
            return special_end_time;
        }

        public void setSpecial_end_time(String special_end_time) {
            this.special_end_time = special_end_time;
        }

        public String getSpecial_category() {
            return special_category;
        }

        public void setSpecial_category(String special_category) {
            this.special_category = special_category;
        }

        public String getSpecial_introduce() {
            return special_introduce;
        }

        public void setSpecial_introduce(String special_introduce) {
            this.special_introduce = special_introduce;
        }

        public String getSpecial_status() {
            return special_status;
        }

        public void setSpecial_status(String special_status) {
            this.special_status = special_status;
        }

        /**
         * Returns the stored String as is. It is null when never set.
         */
        public String getGoods_ok_time() {
            return goods_ok_time;
        }

        public void setGoods_ok_time(String goods_ok_time) {
            this.goods_ok_time = goods_ok_time;
        }

        /**
         * Returns the shared BuyerBean reference. Changes made through it change this record.
         */
        public BuyerBean getBuyer() {
            return buyer;
        }

        public void setBuyer(BuyerBean buyer) {
            this.buyer = buyer;
        }

        public String getGoods_details_user() {
            return goods_details_user;
        }

        public void setGoods_details_user(String goods_details_user) {
            this.goods_details_user = goods_details_user;
        }

        public String getGoods_refused_reason() {
            return goods_refused_reason;
        }

        public void setGoods_refused_reason(String goods_refused_reason) {
            this.goods_refused_reason = goods_refused_reason;
        }

        public String getGoods_order() {
            return goods_order;
        }

        public void setGoods_order(String goods_order) {
            this.goods_order = goods_order;
        }

        /**
         * An int, so it defaults to 0. It is separate from the goods_count_* counters.
         */
        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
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

        /**
         * Builds a URL list from img in list order. For two ImgBeans with img_url "a.jpg" and
         * "b.jpg" it returns ["a.jpg", "b.jpg"]. An empty img gives an empty list. Because it is a
         * getter with no setter, bean tools see it as a read-only property, imgs.
         */
        public List<String> getImgs() {
            // A fresh list on each call, so edits to the result never reach img, and two calls
            // return different list objects.
            List<String> imgs = new ArrayList<>();
            // Requires img to be non-null: with img unset, the enhanced for loop throws
            // NullPointerException. A null element inside img also throws, when getImg_url is
            // called on it.
            for (ImgBean bean : img) {
                // A null img_url is added as a null entry, not skipped, so the result always has
                // the same size as img.
                imgs.add(bean.getImg_url());
            }
            return imgs;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Returns the shared GoodsCategoryBean, or null when never set.
         */
        public GoodsCategoryBean getGoods_category() {
            return goods_category;
        }

        public void setGoods_category(GoodsCategoryBean goods_category) {
            this.goods_category = goods_category;
        }

        /**
         * A String, so any leading zeros or other formatting in the value are kept as given.
         */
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

        /**
         * Status is a String here, while goods_order_status is an int. Compare each with the
         * matching type.
         */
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

        /**
         * Returns the shared GoodsMemberBean reference, or null.
         */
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

        /**
         * Returns 0 when setIs_first was never called.
         */
        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        /**
         * A String, like the other prices, so callers must parse it before comparing it with
         * goods_start_price or goods_fixed_price.
         */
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

        /**
         * Returns the stored int as is. The class keeps no bound on it, so negative values set by
         * a caller are kept.
         */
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
         * Returns the live img list, in contrast to getImgs, which builds a new list of URLs.
         * Edits made through this result change the bean.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * Stores the list reference. getImgs reads img when it is called, so list changes made
         * after this call are reflected there.
         */
        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Returns 0 when never set.
         */
        public int getGoods_is_fixed() {
            return goods_is_fixed;
        }

        public void setGoods_is_fixed(int goods_is_fixed) {
            this.goods_is_fixed = goods_is_fixed;
        }

        public String getGoods_fixed_price() {
            return goods_fixed_price;
        }

        public void setGoods_fixed_price(String goods_fixed_price) {
            this.goods_fixed_price = goods_fixed_price;
        }

        public String getGoods_order_time() {
            return goods_order_time;
        }

        public void setGoods_order_time(String goods_order_time) {
            this.goods_order_time = goods_order_time;
        }

        /**
         * An int that is independent of order_data.getOrder_status().
         */
        public int getGoods_order_status() {
            return goods_order_status;
        }

        public void setGoods_order_status(int goods_order_status) {
            this.goods_order_status = goods_order_status;
        }

        /**
         * Returns null unless setOrder_data was called.
         */
        public OrderDataBean getOrder_data() {
            return order_data;
        }

        public void setOrder_data(OrderDataBean order_data) {
            this.order_data = order_data;
        }


        /**
         * A static nested class with no hidden outer reference. It is Serializable only as far as
         * its fields are: both Object fields must hold serializable values at write time, or Java
         * serialization throws NotSerializableException.
         */
        public static class OrderDataBean implements Serializable{

            private String order_id;
            private String order_number;
            private String order_show_number;
            private String order_category;
            private String order_goods_cate;
            /**
             * The only int in this class, so it defaults to 0. Every other field defaults to null.
             */
            private int order_status;
            private String order_member;
            private String order_goods_number;
            /**
             * The price is kept as a String, as the goods prices are. No conversion happens here.
             */
            private String order_price;
            private String order_address;
            private String order_re_name;
            private String order_re_phone;
            /**
             * Order times are Strings with no format check.
             */
            private String order_time;
            private String order_pay_time;
            private String order_refund_time;
            private String order_pay_type;
            /**
             * These two fields are typed Object, so they accept any value, and callers must check
             * the runtime type before treating them as text.
             */
            private Object order_ali_trade_no;
            private Object order_wx_trade_no;
            /**
             * Stored as a String, not a boolean. Callers test its contents directly.
             */
            private String order_is_del;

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

            public String getOrder_show_number() {
                return order_show_number;
            }

            public void setOrder_show_number(String order_show_number) {
                this.order_show_number = order_show_number;
            }

            public String getOrder_category() {
                return order_category;
            }

            public void setOrder_category(String order_category) {
                this.order_category = order_category;
            }

            public String getOrder_goods_cate() {
                return order_goods_cate;
            }

            public void setOrder_goods_cate(String order_goods_cate) {
                this.order_goods_cate = order_goods_cate;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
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

            public String getOrder_re_name() {
                return order_re_name;
            }

            public void setOrder_re_name(String order_re_name) {
                this.order_re_name = order_re_name;
            }

            public String getOrder_re_phone() {
                return order_re_phone;
            }

            public void setOrder_re_phone(String order_re_phone) {
                this.order_re_phone = order_re_phone;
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

            /**
             * Returns Object. Use instanceof before casting, since the setter accepts any type.
             */
            public Object getOrder_ali_trade_no() {
                return order_ali_trade_no;
            }

            public void setOrder_ali_trade_no(Object order_ali_trade_no) {
                this.order_ali_trade_no = order_ali_trade_no;
            }

            public Object getOrder_wx_trade_no() {
                return order_wx_trade_no;
            }

            public void setOrder_wx_trade_no(Object order_wx_trade_no) {
                this.order_wx_trade_no = order_wx_trade_no;
            }

            public String getOrder_is_del() {
                return order_is_del;
            }

            public void setOrder_is_del(String order_is_del) {
                this.order_is_del = order_is_del;
            }
        }

        /**
         * Holds one id and one name, both Strings, with no check that they match.
         */
        public static class GoodsCategoryBean implements Serializable{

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
         * Every field is declared String, and each setter takes a String. Like the other nested
         * beans, it holds no outer reference.
         */
        public static class GoodsMemberBean implements Serializable{

            private String member_id;
            private String member_email;
            private String member_phone;
            private String member_password;
            private String member_weibo_uid;
            private String member_qq_appid;
            private String member_weixin_appid;
            private String member_nickname;
            private String member_head;
            private String member_time;
            private String member_status;
            private String member_real_name;
            /**
             * Stored and returned exactly as given, with no masking or checks in this class.
             */
            private String member_real_idcard;
            private String member_real_idcard_image_a;
            private String member_real_idcard_image_b;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public Object getMember_email() {
                return member_email;
            }

            public void setMember_email(String member_email) {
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

            public void setMember_password(String member_password) {
                this.member_password = member_password;
            }

            public Object getMember_weibo_uid() {
                return member_weibo_uid;
            }

            public void setMember_weibo_uid(String member_weibo_uid) {
                this.member_weibo_uid = member_weibo_uid;
            }

            public Object getMember_qq_appid() {
                return member_qq_appid;
            }

            public void setMember_qq_appid(String member_qq_appid) {
                this.member_qq_appid = member_qq_appid;
            }

            public Object getMember_weixin_appid() {
                return member_weixin_appid;
            }

            public void setMember_weixin_appid(String member_weixin_appid) {
                this.member_weixin_appid = member_weixin_appid;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public Object getMember_head() {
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

            public String getMember_real_name() {
                return member_real_name;
            }

            public void setMember_real_name(String member_real_name) {
                this.member_real_name = member_real_name;
            }

            public String getMember_real_idcard() {
                return member_real_idcard;
            }

            public void setMember_real_idcard(String member_real_idcard) {
                this.member_real_idcard = member_real_idcard;
            }

            public String getMember_real_idcard_image_a() {
                return member_real_idcard_image_a;
            }

            public void setMember_real_idcard_image_a(String member_real_idcard_image_a) {
                this.member_real_idcard_image_a = member_real_idcard_image_a;
            }

            public String getMember_real_idcard_image_b() {
                return member_real_idcard_image_b;
            }

            public void setMember_real_idcard_image_b(String member_real_idcard_image_b) {
                this.member_real_idcard_image_b = member_real_idcard_image_b;
            }
        }

        /**
         * Each instance is one image row. getImgs reads only img_url from it.
         */
        public static class ImgBean implements Serializable{

            private String img_id;
            private String img_goods_id;
            /**
             * A String that nothing here uses to reorder images. getImgs keeps the img list order
             * whatever this holds.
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
             * The value getImgs collects into its result, null included.
             */
            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * Many field names match GoodsMemberBean, but the classes share no supertype, and several
         * fields here are Object rather than String. Code handling both must treat them
         * separately.
         */
        public static class BuyerBean implements Serializable{

            private String member_id;
            /**
             * The Object fields in this class must hold serializable values for Java serialization
             * to succeed.
             */
            private Object member_email;
            private String member_phone;
            private Object member_password;
            private Object member_weibo_uid;
            private String member_qq_appid;
            private String member_weixin_appid;
            private String member_nickname;
            private String member_head;
            private String member_time;
            private String member_status;
            private String member_real_name;
            private String member_real_idcard;
            /**
             * A String with no set of allowed values checked here.
             */
            private String member_cate;
            private Object member_company_name;
            private Object member_licence_img;
            /**
             * A String, not a boolean, so callers compare its text directly.
             */
            private String member_is_black;
            private Object member_sex;
            private Object member_re_address;
            private String member_re_name;
            private String member_re_phone;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            /**
             * Returns Object. Check the runtime type before use.
             */
            public Object getMember_email() {
                return member_email;
            }

            /**
             * Accepts any object, so later readers cannot assume it is a String.
             */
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

            public String getMember_qq_appid() {
                return member_qq_appid;
            }

            public void setMember_qq_appid(String member_qq_appid) {
                this.member_qq_appid = member_qq_appid;
            }

            public String getMember_weixin_appid() {
                return member_weixin_appid;
            }

            public void setMember_weixin_appid(String member_weixin_appid) {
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

            public String getMember_real_name() {
                return member_real_name;
            }

            public void setMember_real_name(String member_real_name) {
                this.member_real_name = member_real_name;
            }

            public String getMember_real_idcard() {
                return member_real_idcard;
            }

            public void setMember_real_idcard(String member_real_idcard) {
                this.member_real_idcard = member_real_idcard;
            }

            public String getMember_cate() {
                return member_cate;
            }

            public void setMember_cate(String member_cate) {
                this.member_cate = member_cate;
            }

            public Object getMember_company_name() {
                return member_company_name;
            }

            public void setMember_company_name(Object member_company_name) {
                this.member_company_name = member_company_name;
            }

            public Object getMember_licence_img() {
                return member_licence_img;
            }

            public void setMember_licence_img(Object member_licence_img) {
                this.member_licence_img = member_licence_img;
            }

            public String getMember_is_black() {
                return member_is_black;
            }

            public void setMember_is_black(String member_is_black) {
                this.member_is_black = member_is_black;
            }

            /**
             * Typed Object, like member_email, so the same type check applies before use.
             */
            public Object getMember_sex() {
                return member_sex;
            }

            public void setMember_sex(Object member_sex) {
                this.member_sex = member_sex;
            }

            public Object getMember_re_address() {
                return member_re_address;
            }

            public void setMember_re_address(Object member_re_address) {
                this.member_re_address = member_re_address;
            }

            public String getMember_re_name() {
                return member_re_name;
            }

            public void setMember_re_name(String member_re_name) {
                this.member_re_name = member_re_name;
            }

            /**
             * Returns the stored String, which is separate from order_data.order_re_phone and is
             * not kept in step with it.
             */
            public String getMember_re_phone() {
                return member_re_phone;
            }

            public void setMember_re_phone(String member_re_phone) {
                this.member_re_phone = member_re_phone;
            }
        }
    }
}
