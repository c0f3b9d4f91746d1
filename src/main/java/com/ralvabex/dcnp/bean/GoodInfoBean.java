/*
 * Holds a nested, mutable data model for one goods item: an outer wrapper with two ints and a
 * ModelBean payload, and inside ModelBean the item's scalar fields plus nested beans and lists for
 * category, member, buyer, auctioneer, images, participants, auction entries, agents, invoice and
 * responsible party. Each class keeps private fields behind getter/setter pairs that store and
 * return references unchanged, with no validation, copying or locking, so a list handed in or out
 * stays shared with whoever holds it. The one derived value is getImgs, which walks the img list
 * and collects each image URL into a fresh list. Every nested type is static, so each can be built
 * and filled on its own without an enclosing instance.
 */
package com.ralvabex.dcnp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope: two primitive ints beside one object reference. A new instance reads time
 * and code as 0 and model as null until the setters run, so a caller cannot tell an unset int from
 * an explicit 0.
 */
public class GoodInfoBean {

    /**
     * Stored exactly as given; nothing in this file converts, compares or checks the range of this
     * value, so any unit or meaning is fixed by the code that sets and reads it.
     */
    private int time;
    /**
     * Plain int with no interpretation here. Because it is primitive, an envelope whose setter was
     * never called reports 0, the same as one explicitly set to 0.
     */
    private int code;
    /**
     * Stays null until setModel runs, so chained calls such as getModel().getGoods_name() throw
     * NullPointerException on an envelope whose model was never set.
     */
    private ModelBean model;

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

    /**
     * Returns the stored reference itself, not a copy, so setter calls made on the returned
     * ModelBean change the data this envelope holds.
     */
    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    /**
     * Payload for a single goods item. Most scalars, including the *_price, *_time and count
     * values, are held as String, while flags and counters such as is_login or goods_delayed_times
     * are int. Strings default to null and ints to 0, so callers must handle null before parsing
     * and treat 0 as possibly unset.
     */
    public static class ModelBean {

        /**
         * Kept as a String, so ids are compared with equals rather than ==, and leading zeros or
         * non-digit characters survive unchanged.
         */
        private String goods_id;
        /**
         * Distinct type from AuctioneerCateBean even though both carry category_id and
         * category_name, so one cannot be assigned where the other is expected without copying the
         * two fields across.
         */
        private GoodsCategoryBean goods_category;
        private String goods_number;
        private String goods_name;
        private String goods_details;
        /**
         * All time values in this class are held as raw Strings; no parsing or time zone handling
         * happens here, so ordering two of them requires the caller to parse them first.
         */
        private String goods_upload_time;
        /**
         * The *_price, deposit and commission values are Strings, so arithmetic needs an explicit
         * parse at the caller, and a null or malformed value only fails there, not when it is
         * stored.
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
         * Typed GoodsMemberBean while buyer uses BuyerBean; the two share the first eleven
         * member_* fields but differ after that, including member_real_name being Object here and
         * String in BuyerBean.
         */
        private GoodsMemberBean goods_member;
        private String goods_change_time;
        private String goods_special;
        private String goods_onlookers;
        private String goods_sender_name;
        private String goods_sender_phone;
        private String goods_sender_sex;
        private String goods_custom_qq;
        private String goods_auctioneer_id;
        /**
         * The is_* and goods_can_* ints carry no range check; the setters accept any int, so code
         * that treats them as on/off flags must decide itself how values other than 0 and 1 are
         * read.
         */
        private int is_login;
        private GoodsAuctioneerBean goods_auctioneer;
        /**
         * Primitive int, so an item that never had this set reports 0; nothing here keeps it in
         * step with participant_list or the per-entry participant_priority Strings.
         */
        private int participant_priority_number;//我的序号
        /**
         * Separate from auction_list; nothing in this class recomputes it from the auction
         * entries' auction_price values, so the two can disagree if only one is updated.
         */
        private String goods_now_price;
        /**
         * Source list for getImgs. It is null until setImg runs, and getImgs iterates it without a
         * null check, so it must be set, even to an empty list, before getImgs is called.
         */
        private List<ImgBean> img;
        /**
         * This list and the three below start null and are stored by reference; setting one does
         * not copy it, so later changes to the caller's list show through the getter.
         */
        private List<ParticipantListBean> participant_list;
        private List<AuctionListBean> auction_list;
        /**
         * Element type is Object, so whatever a caller puts in is kept untyped; readers must check
         * each element's runtime type before casting, as no narrower type is enforced.
         */
        private List<Object> goods_video;
        private List<AgentListBean> agent_list;
        /**
         * Held as an int beside the String goods_fixed_price; the class does not link the two, so
         * goods_fixed_price can be non-null while this is 0 and the reverse.
         */
        private int goods_is_fixed;
        private String goods_fixed_price;
        private String goods_order;
        /**
         * Typed int while goods_status is a String, so the two status values are compared in
         * different ways: this one with ==, the other with equals.
         */
        private int goods_order_status;
        private InvoiceInfoBean invoice_info;
        /**
         * Latitude and longitude are both Strings; converting them to numbers, and handling null
         * or empty values, is left to the reader.
         */
        private String goods_latitude;
        private String goods_longitude;
        /**
         * Counter defaulting to 0; no upper bound or increment logic exists here, so it holds
         * exactly the last value set.
         */
        private int goods_delayed_times;
        /**
         * Reached only through getBuyer_bean and setBuyer_bean, so the field name and the accessor
         * names do not match.
         */
        private BuyerBean buyer;
        private String goods_back_notice;
        private String goods_change_notice;
        private String goods_stop_notice;
        private String goods_input_name;
        private int goods_show_times;
        private int is_collection;
        private int is_remind;
        private String my_card_number;
        private int is_first;
        private int goods_can_justice;
        private int goods_can_loans;
        private int goods_can_join_first;
        private int is_join;
        private GoodsResponsibleBean goods_responsible;
        /**
         * Counts are Strings here, unlike the int counters above, so "0" and null are different
         * states and summing requires parsing.
         */
        private String goods_count_outlookers;
        private String goods_count_remind;

        public String getGoods_latitude() {
            return goods_latitude;
        }

        public void setGoods_latitude(String goods_latitude) {
            this.goods_latitude = goods_latitude;
        }

        public String getGoods_longitude() {
            return goods_longitude;
        }

        public void setGoods_longitude(String goods_longitude) {
            this.goods_longitude = goods_longitude;
        }

        public int getGoods_delayed_times() {
            return goods_delayed_times;
        }

        public void setGoods_delayed_times(int goods_delayed_times) {
            this.goods_delayed_times = goods_delayed_times;
        }

        /**
         * The accessor pair names a buyer_bean property while the field is called buyer, so tools
         * that bind by JavaBeans property name and tools that bind by field name see this value
         * under different names; renaming either side changes which name each one uses.
         */
        public BuyerBean getBuyer_bean() {
            return buyer;
        }

        /**
         * Stores the given BuyerBean reference into buyer as-is; passing null clears it, and later
         * changes to the passed object show through getBuyer_bean.
         */
        public void setBuyer_bean(BuyerBean buyerbean) {
            this.buyer = buyerbean;
        }

        public String getGoods_back_notice() {
            return goods_back_notice;
        }

        public void setGoods_back_notice(String goods_back_notice) {
            this.goods_back_notice = goods_back_notice;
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

        public String getGoods_input_name() {
            return goods_input_name;
        }

        public void setGoods_input_name(String goods_input_name) {
            this.goods_input_name = goods_input_name;
        }

        public int getGoods_show_times() {
            return goods_show_times;
        }

        /**
         * The parameter name drops the trailing s but the value lands in goods_show_times, the
         * same field getGoods_show_times reads.
         */
        public void setGoods_show_times(int goods_show_time) {
            this.goods_show_times = goods_show_time;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_remind() {
            return is_remind;
        }

        public void setIs_remind(int is_remind) {
            this.is_remind = is_remind;
        }

        public String getMy_card_number() {
            return my_card_number;
        }

        public void setMy_card_number(String my_card_number) {
            this.my_card_number = my_card_number;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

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

        public int getGoods_can_join_first() {
            return goods_can_join_first;
        }

        public void setGoods_can_join_first(int goods_can_join_first) {
            this.goods_can_join_first = goods_can_join_first;
        }

        public int getIs_join() {
            return is_join;
        }

        /**
         * Writes is_join despite the different parameter name; getIs_join reads back exactly this
         * value.
         */
        public void setIs_join(int is_joinin) {
            this.is_join = is_joinin;
        }

        public GoodsResponsibleBean getGoods_responsible() {
            return goods_responsible;
        }

        public void setGoods_responsible(GoodsResponsibleBean goods_responsible) {
            this.goods_responsible = goods_responsible;
        }

        public String getGoods_count_outlookers() {
            return goods_count_outlookers;
        }

        public void setGoods_count_outlookers(String goods_count_outlookers) {
            this.goods_count_outlookers = goods_count_outlookers;
        }

        public String getGoods_count_remind() {
            return goods_count_remind;
        }

        public void setGoods_count_remind(String goods_count_remind) {
            this.goods_count_remind = goods_count_remind;
        }

        /**
         * Derived view over img: builds a new ArrayList of each ImgBean's img_url in list order.
         * For two entries with urls "a" and "b" it returns ["a", "b"]; an empty img gives an empty
         * list.
         */
        public ArrayList<String> getImgs() {
            // A fresh list is made on every call, so adding to or removing from the result does
            // not change img, and repeated calls return equal but separate lists.
            ArrayList<String> list = new ArrayList<>();
            // The for-each calls img's iterator, so a null img throws NullPointerException here,
            // and a null element in img throws on the getImg_url call below.
            for (ImgBean bean : img) {
                // A null img_url is added as a null entry rather than skipped, so the result has
                // exactly as many elements as img and callers may need to filter nulls.
                list.add(bean.getImg_url());
            }
            // Returned type is ArrayList rather than List, so callers may rely on its random
            // access and mutability.
            return list;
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

        public int getIs_login() {
            return is_login;
        }

        public void setIs_login(int is_login) {
            this.is_login = is_login;
        }

        public GoodsAuctioneerBean getGoods_auctioneer() {
            return goods_auctioneer;
        }

        public void setGoods_auctioneer(GoodsAuctioneerBean goods_auctioneer) {
            this.goods_auctioneer = goods_auctioneer;
        }

        public int getParticipant_priority_number() {
            return participant_priority_number;
        }

        public void setParticipant_priority_number(int participant_priority_number) {
            this.participant_priority_number = participant_priority_number;
        }

        public String getGoods_now_price() {
            return goods_now_price;
        }

        public void setGoods_now_price(String goods_now_price) {
            this.goods_now_price = goods_now_price;
        }

        /**
         * Unlike getImgs, returns the stored list itself; structural changes made through it alter
         * what getImgs later reads.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public List<ParticipantListBean> getParticipant_list() {
            return participant_list;
        }

        public void setParticipant_list(List<ParticipantListBean> participant_list) {
            this.participant_list = participant_list;
        }

        public List<AuctionListBean> getAuction_list() {
            return auction_list;
        }

        public void setAuction_list(List<AuctionListBean> auction_list) {
            this.auction_list = auction_list;
        }

        /**
         * Returns the same untyped list reference that setGoods_video stored, or null if it was
         * never set.
         */
        public List<Object> getGoods_video() {
            return goods_video;
        }

        public void setGoods_video(List<Object> goods_video) {
            this.goods_video = goods_video;
        }

        public List<AgentListBean> getAgent_list() {
            return agent_list;
        }

        public void setAgent_list(List<AgentListBean> agent_list) {
            this.agent_list = agent_list;
        }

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

        public String getGoods_order() {
            return goods_order;
        }

        public void setGoods_order(String goods_order) {
            this.goods_order = goods_order;
        }

        public int getGoods_order_status() {
            return goods_order_status;
        }

        public void setGoods_order_status(int goods_order_status) {
            this.goods_order_status = goods_order_status;
        }

        public InvoiceInfoBean getInvoice_info() {
            return invoice_info;
        }

        public void setInvoice_info(InvoiceInfoBean invoice_info) {
            this.invoice_info = invoice_info;
        }

        /**
         * Two-field holder for the item's category. Both fields are Strings, null until set, with
         * no link checked between id and name.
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
         * Member data attached to the goods item. Several fields are declared Object rather than
         * String, so their stored value keeps whatever runtime type the setter received; a reader
         * needs an instanceof check before casting, or a ClassCastException follows.
         */
        public static class GoodsMemberBean {

            private String member_id;
            /**
             * This and the other Object fields have no narrower type enforced here, so a setter
             * call can store any object.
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
            /**
             * Object here, while BuyerBean declares the same name as String; code that copies
             * between the two types must convert, not just assign.
             */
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
         * Buyer record: repeats the first eleven member_* fields of GoodsMemberBean with the same
         * types and adds company, licence, blacklist, category, real-name, sex and re_* fields. It
         * is not a subtype of GoodsMemberBean, so one cannot stand in for the other.
         */
        public static class BuyerBean {

            private String member_id;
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

            /**
             * The added block mixes Object and String types; member_company_name,
             * member_licence_img, member_sex and member_re_address stay Object, so their readers
             * must check type before use.
             */
            private Object member_company_name;
            private Object member_licence_img;
            /**
             * Held as a String, not a boolean, so tests on it use equals against whatever value
             * the setter stored; null means never set.
             */
            private String member_is_black;
            private String member_cate;
            /**
             * String here, unlike the Object-typed field of the same name in GoodsMemberBean.
             */
            private String member_real_name;
            private String member_real_idcard;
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

            public String getMember_re_phone() {
                return member_re_phone;
            }

            public void setMember_re_phone(String member_re_phone) {
                this.member_re_phone = member_re_phone;
            }
        }

        /**
         * Auctioneer record for the item, with id, head, name, sex and url as Strings and a nested
         * category bean that is null until setAuctioneer_cate runs.
         */
        public static class GoodsAuctioneerBean {

            private String auctioneer_id;
            private String auctioneer_head;
            /**
             * Nested bean rather than a String, so reading its category name needs a null check on
             * this reference first.
             */
            private AuctioneerCateBean auctioneer_cate;
            private String auctioneer_name;
            private String auctioneer_sex;
            private String auctioneer_url;

            public String getAuctioneer_id() {
                return auctioneer_id;
            }

            public void setAuctioneer_id(String auctioneer_id) {
                this.auctioneer_id = auctioneer_id;
            }

            public String getAuctioneer_head() {
                return auctioneer_head;
            }

            public void setAuctioneer_head(String auctioneer_head) {
                this.auctioneer_head = auctioneer_head;
            }

            public AuctioneerCateBean getAuctioneer_cate() {
                return auctioneer_cate;
            }

            public void setAuctioneer_cate(AuctioneerCateBean auctioneer_cate) {
                this.auctioneer_cate = auctioneer_cate;
            }

            public String getAuctioneer_name() {
                return auctioneer_name;
            }

            public void setAuctioneer_name(String auctioneer_name) {
                this.auctioneer_name = auctioneer_name;
            }

            public String getAuctioneer_sex() {
                return auctioneer_sex;
            }

            public void setAuctioneer_sex(String auctioneer_sex) {
                this.auctioneer_sex = auctioneer_sex;
            }

            public String getAuctioneer_url() {
                return auctioneer_url;
            }

            public void setAuctioneer_url(String auctioneer_url) {
                this.auctioneer_url = auctioneer_url;
            }

            /**
             * Same two fields as GoodsCategoryBean but a separate class, kept inside
             * GoodsAuctioneerBean and reached as GoodsAuctioneerBean.AuctioneerCateBean.
             */
            public static class AuctioneerCateBean {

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
        }

        /**
         * One image entry in ModelBean.img. Only img_url is read elsewhere in this file, by
         * getImgs; the other fields are stored and returned unchanged.
         */
        public static class ImgBean {

            private String img_id;
            private String img_goods_id;
            /**
             * Stored as a String with no check of its content here; nothing in getImgs uses it to
             * reorder or pick images, so the result follows img's list order.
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
             * The value getImgs copies into its result list, once per ImgBean, null included.
             */
            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * One participant entry in ModelBean.participant_list, pairing a member bean with String
         * id, goods and priority values.
         */
        public static class ParticipantListBean {

            private String participant_id;
            private ParticipantMemberBean participant_member;
            private String participant_goods;
            /**
             * String here, whereas AuctionListBean.auction_priority is an int and
             * ModelBean.participant_priority_number is an int, so comparing across them needs
             * parsing.
             */
            private String participant_priority;

            public String getParticipant_id() {
                return participant_id;
            }

            public void setParticipant_id(String participant_id) {
                this.participant_id = participant_id;
            }

            public ParticipantMemberBean getParticipant_member() {
                return participant_member;
            }

            public void setParticipant_member(ParticipantMemberBean participant_member) {
                this.participant_member = participant_member;
            }

            public String getParticipant_goods() {
                return participant_goods;
            }

            public void setParticipant_goods(String participant_goods) {
                this.participant_goods = participant_goods;
            }

            public String getParticipant_priority() {
                return participant_priority;
            }

            public void setParticipant_priority(String participant_priority) {
                this.participant_priority = participant_priority;
            }

            /**
             * Four-field member view nested in the participant entry. AuctionMemberBean and
             * AgentMemberBean declare the same four fields but are separate classes, so values
             * must be copied field by field between them.
             */
            public static class ParticipantMemberBean {

                private String member_id;
                /**
                 * Primitive int, so an unset value reads 0; nothing here derives it from
                 * member_id.
                 */
                private int is_myself;
                private String member_nickname;
                private String member_head;

                public String getMember_id() {
                    return member_id;
                }

                public void setMember_id(String member_id) {
                    this.member_id = member_id;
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

                public int getIs_myself() {
                    return is_myself;
                }

                public void setIs_myself(int is_myself) {
                    this.is_myself = is_myself;
                }
            }
        }

        /**
         * One entry in ModelBean.auction_list, holding a member bean plus number, id, price,
         * priority, time and card number.
         */
        public static class AuctionListBean {

            private String auction_goods_number;
            private String auction_id;
            private AuctionMemberBean auction_member;
            /**
             * String, so ordering entries by price requires parsing at the caller; nothing here
             * sorts auction_list.
             */
            private String auction_price;
            /**
             * The only int among this entry's values, defaulting to 0 when unset.
             */
            private int auction_priority;
            private String auction_time;
            /**
             * Separate from ModelBean.my_card_number; the class does not match them, so any
             * comparison happens in the calling code.
             */
            private String auction_card_number;

            public int getAuction_priority() {
                return auction_priority;
            }

            public void setAuction_priority(int auction_priority) {
                this.auction_priority = auction_priority;
            }

            public String getAuction_card_number() {
                return auction_card_number;
            }

            public void setAuction_card_number(String auction_card_number) {
                this.auction_card_number = auction_card_number;
            }

            public String getAuction_id() {
                return auction_id;
            }

            public void setAuction_id(String auction_id) {
                this.auction_id = auction_id;
            }

            public String getAuction_goods_number() {
                return auction_goods_number;
            }

            public void setAuction_goods_number(String auction_goods_number) {
                this.auction_goods_number = auction_goods_number;
            }

            public String getAuction_time() {
                return auction_time;
            }

            public void setAuction_time(String auction_time) {
                this.auction_time = auction_time;
            }

            public String getAuction_price() {
                return auction_price;
            }

            public void setAuction_price(String auction_price) {
                this.auction_price = auction_price;
            }

            public AuctionMemberBean getAuction_member() {
                return auction_member;
            }

            public void setAuction_member(AuctionMemberBean auction_member) {
                this.auction_member = auction_member;
            }

            /**
             * Same four fields as ParticipantMemberBean and AgentMemberBean, but declared
             * separately inside AuctionListBean.
             */
            public static class AuctionMemberBean {

                private String member_id;
                private int is_myself;
                private String member_nickname;
                private String member_head;

                public String getMember_id() {
                    return member_id;
                }

                public void setMember_id(String member_id) {
                    this.member_id = member_id;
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

                public int getIs_myself() {
                    return is_myself;
                }

                public void setIs_myself(int is_myself) {
                    this.is_myself = is_myself;
                }
            }
        }

        /**
         * One entry in ModelBean.agent_list: a member bean plus String goods number, id, max price
         * and time.
         */
        public static class AgentListBean {

            private String agent_goods_number;
            private String agent_id;
            private AgentMemberBean agent_member;
            /**
             * Kept as a String like the other price values, so comparisons with auction_price or
             * goods_now_price need both parsed first.
             */
            private String agent_max_price;
            private String agent_time;

            public String getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(String agent_id) {
                this.agent_id = agent_id;
            }

            public AgentMemberBean getAgent_member() {
                return agent_member;
            }

            public void setAgent_member(AgentMemberBean agent_member) {
                this.agent_member = agent_member;
            }

            public String getAgent_goods_number() {
                return agent_goods_number;
            }

            public void setAgent_goods_number(String agent_goods_number) {
                this.agent_goods_number = agent_goods_number;
            }

            public String getAgent_max_price() {
                return agent_max_price;
            }

            public void setAgent_max_price(String agent_max_price) {
                this.agent_max_price = agent_max_price;
            }

            public String getAgent_time() {
                return agent_time;
            }

            public void setAgent_time(String agent_time) {
                this.agent_time = agent_time;
            }

            /**
             * Same members as the other two member beans, only declared in a different order;
             * declaration order does not change how the getters and setters behave.
             */
            public static class AgentMemberBean {

                private String member_id;
                private String member_nickname;
                private int is_myself;
                private String member_head;

                public String getMember_id() {
                    return member_id;
                }

                public void setMember_id(String member_id) {
                    this.member_id = member_id;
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

                public int getIs_myself() {
                    return is_myself;
                }

                public void setIs_myself(int is_myself) {
                    this.is_myself = is_myself;
                }
            }
        }

        /**
         * Invoice details attached to the item; all eight values are Strings, null until set, with
         * no format checks.
         */
        public static class InvoiceInfoBean {

            private String invoice_id;
            private String invoice_company;
            private String invoice_number;
            private String invoice_goods_number;
            private String invoice_start_place;
            private String invoice_end_place;
            /**
             * String rather than boolean, so callers compare it with equals; it is not tied to
             * invoice_receive_time by any code here.
             */
            private String invoice_is_receive;
            private String invoice_receive_time;

            public String getInvoice_id() {
                return invoice_id;
            }

            public void setInvoice_id(String invoice_id) {
                this.invoice_id = invoice_id;
            }

            public String getInvoice_company() {
                return invoice_company;
            }

            public void setInvoice_company(String invoice_company) {
                this.invoice_company = invoice_company;
            }

            public String getInvoice_number() {
                return invoice_number;
            }

            public void setInvoice_number(String invoice_number) {
                this.invoice_number = invoice_number;
            }

            public String getInvoice_goods_number() {
                return invoice_goods_number;
            }

            public void setInvoice_goods_number(String invoice_goods_number) {
                this.invoice_goods_number = invoice_goods_number;
            }

            public String getInvoice_start_place() {
                return invoice_start_place;
            }

            public void setInvoice_start_place(String invoice_start_place) {
                this.invoice_start_place = invoice_start_place;
            }

            public String getInvoice_end_place() {
                return invoice_end_place;
            }

            public void setInvoice_end_place(String invoice_end_place) {
                this.invoice_end_place = invoice_end_place;
            }

            public String getInvoice_is_receive() {
                return invoice_is_receive;
            }

            public void setInvoice_is_receive(String invoice_is_receive) {
                this.invoice_is_receive = invoice_is_receive;
            }

            public String getInvoice_receive_time() {
                return invoice_receive_time;
            }

            public void setInvoice_receive_time(String invoice_receive_time) {
                this.invoice_receive_time = invoice_receive_time;
            }
        }

        /**
         * Three-String holder for the item's responsible party, set as a whole through
         * ModelBean.setGoods_responsible.
         */
        public static class GoodsResponsibleBean {

            private String responsible_id;
            private String responsible_name;
            /**
             * Stored as a String with no format check, so separators and leading zeros are kept
             * exactly as set.
             */
            private String responsible_phone;

            public String getResponsible_id() {
                return responsible_id;
            }

            public void setResponsible_id(String responsible_id) {
                this.responsible_id = responsible_id;
            }

            public String getResponsible_name() {
                return responsible_name;
            }

            public void setResponsible_name(String responsible_name) {
                this.responsible_name = responsible_name;
            }

            public String getResponsible_phone() {
                return responsible_phone;
            }

            public void setResponsible_phone(String responsible_phone) {
                this.responsible_phone = responsible_phone;
            }
        }
    }
}
