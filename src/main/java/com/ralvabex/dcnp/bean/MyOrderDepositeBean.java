/*
 * Carries an int time value and a list of order records; each record flattens order and goods
 * fields into string properties and also holds a list of image entries. The outer bean owns a List
 * of ModelBean, and each ModelBean owns a List of ImgBean, forming a three-level tree. The tree is
 * filled and read only through plain getters and setters, with no validation or conversion. All
 * three levels implement Serializable with their own fixed serialVersionUID. Java serialization
 * can therefore write an instance whole, as long as every object reachable from it is serializable
 * too.
 */
package com.ralvabex.dcnp.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderDepositeBean extends BaseBean implements Serializable {

    /**
     * Keeping this value fixed lets a serialized stream stay readable after compatible edits;
     * changing it makes previously written instances fail to deserialize with
     * InvalidClassException. Fields inherited from BaseBean are saved by Java serialization only
     * if BaseBean itself implements Serializable.
     */
    private static final long serialVersionUID = -5053412967314724077L;

    /**
     * Defaults to 0 when never set and is stored as given, with no unit or range check, so any
     * meaning or bounds are left to callers.
     */
    private int time;
    /**
     * Null until setModel is called, so readers must handle a null list as well as an empty one;
     * nothing here creates a default list.
     */
    private List<ModelBean> model;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list, or to
     * the one returned by getModel, are seen through this bean.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * Static nested, so instances need no enclosing MyOrderDepositeBean and can be created and
     * serialized on their own. Every field starts null and is only copied in and out by its
     * accessors, so an unset value shows up as null rather than an empty string.
     */
    public static class ModelBean implements Serializable {

        /**
         * Separate from the outer class's UID, because each serializable class is versioned on its
         * own; changes to ModelBean's fields are checked against this value alone.
         */
        private static final long serialVersionUID =  -5053412967314724078L;

        /**
         * Every order and goods value here, including ids, prices and times, is kept as text, and
         * nothing in this class parses or compares them. A caller converting a price such as
         * "12.50" to a number must handle null and malformed text itself.
         */
        private String order_id;
        private String order_number;
        private String order_category;
        private String order_status;
        private String order_member;
        private String order_goods_number;
        private String order_price;
        private String order_address;
        private String order_time;
        private String order_pay_time;
        private String order_refund_time;
        private String order_pay_type;
        /**
         * Typed Object rather than String, so it can hold any value type. When the bean is
         * serialized, whatever object is stored here must itself be Serializable, or writeObject
         * throws NotSerializableException.
         */
        private Object order_ali_trade_no;
        private String goods_id;
        private String goods_category;
        private String goods_number;
        private String goods_name;
        private String goods_details;
        private String goods_upload_time;
        private String goods_start_price;
        private String goods_reference_price;
        private String goods_add_price;
        private String goods_deposit;
        private String goods_commission;
        private String goods_status;
        private String goods_start_time;
        private String goods_end_time;
        private String goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_onlookers;
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        /**
         * Also typed Object, with the same serialization requirement on whatever value is stored
         * in it.
         */
        private Object goods_custom_qq;
        private String goods_auctioneer_id;
        private String goods_refused_reason;

        /**
         * Declared apart from the other fields but behaves the same way: a plain string that is
         * null until set.
         */
        private String goods_charge_time;
        /**
         * A string, not a boolean, so any text is accepted; checks against it should compare
         * strings and allow for null.
         */
        private String is_charge;

        public String getGoods_charge_time() {
            return goods_charge_time;
        }

        public void setGoods_charge_time(String goods_charge_time) {
            this.goods_charge_time = goods_charge_time;
        }

        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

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

        public Object getOrder_ali_trade_no() {
            return order_ali_trade_no;
        }

        public void setOrder_ali_trade_no(Object order_ali_trade_no) {
            this.order_ali_trade_no = order_ali_trade_no;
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

        public String getGoods_refused_reason() {
            return goods_refused_reason;
        }

        public void setGoods_refused_reason(String goods_refused_reason) {
            this.goods_refused_reason = goods_refused_reason;
        }

        /**
         * Declared after the accessors above, yet it is serialized and exposed like the other
         * fields. Like model in the outer bean, it is null until set and is never copied.
         */
        private List<ImgBean> img;

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Static nested inside ModelBean, giving the third level of the tree; each instance is one
         * image entry and can be built without a ModelBean.
         */
        public static class ImgBean implements Serializable {

            /**
             * ImgBean's own version stamp. Changing it breaks reading ImgBean objects from earlier
             * streams, and with them any ModelBean whose img list contains them.
             */
            private static final long serialVersionUID =  -2053412967314724078L;

            private String img_id;
            private String img_goods_id;
            /**
             * Kept as a string, so its meaning is left to callers; nothing here ties it to the
             * image's position in the list or limits how many entries set it.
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

            public String getImg_url() {
                return img_url;
            }

            /**
             * As with every setter in these classes, the value is stored unchanged, with no
             * trimming, URL checking or null rejection.
             */
            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
