/*
 * Holds a goods payload: an int time value plus a list of ModelBean entries. Each entry describes
 * one item and carries nested category, member and image objects. Every type here is a mutable
 * holder with no logic of its own, so values go in through setters and come out through getters
 * that return the stored reference itself. Nothing checks input or needs calls in any order. Unset
 * int fields read as 0, and unset string, object and list fields read as null. Field names keep
 * their underscore spelling, so each getter and setter pair matches one stored field.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * Extends BaseBean, so any state declared there travels with each instance alongside the two
 * fields below.
 */
public class GoodsBean extends BaseBean {

	/**
	 * A plain int that defaults to 0; the class gives it no unit or range, so 0 cannot be told
	 * apart from a value that was never set.
	 */
	private int time;

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * The list is stored and returned by reference: the getter hands back the same object the
	 * setter received, so changes a caller makes to it show up here. It stays null until setModel
	 * is called, so check for null before iterating.
	 */
	private List<ModelBean> model;

	public List<ModelBean> getModel() {
		return model;
	}

	public void setModel(List<ModelBean> model) {
		this.model = model;
	}

	/**
	 * A static nested class, so instances are created without an enclosing GoodsBean; it carries
	 * every per-item field and declares the three further holder types below.
	 */
	public static class ModelBean {
		/* 判断司法鉴定是否可用 */
		private int goods_can_justice;

		/**
		 * Like the other two goods_can_ fields, this is an int rather than a boolean; no check
		 * limits it to 0 or 1, so what any other value means is left to callers.
		 */
		public int getGoods_can_justice() {
			return goods_can_justice;
		}

		public void setGoods_can_justice(int goods_can_justice) {
			this.goods_can_justice = goods_can_justice;
		}

		/* 判断是否可以贷款 */
		private int goods_can_loans;

		public int getGoods_can_loans() {
			return goods_can_loans;
		}

		public void setGoods_can_loans(int goods_can_loans) {
			this.goods_can_loans = goods_can_loans;
		}

		/* 判断是否可以参加首场拍 */
		private int goods_can_join_first;

		public int getGoods_can_join_first() {
			return goods_can_join_first;
		}

		public void setGoods_can_join_first(int goods_can_join_first) {
			this.goods_can_join_first = goods_can_join_first;
		}

		/**
		 * Kept as a String, so identifiers must be compared with equals rather than ==, and a
		 * value such as 007 keeps its leading zeros.
		 */
		private String goods_id;// 商品ID

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		/**
		 * These fields are declared together, but their accessors are spread out below. Every
		 * price and time here is a String, so arithmetic or date comparison needs the caller to
		 * parse it first. A null or non-numeric value fails at that parse, not when it is stored
		 * here.
		 */
		private GoodsCategoryBean goods_category;
		private String goods_number;
		private String goods_name;
		private String goods_details;
		private String goods_upload_time;
		private String goods_start_price;// 起拍价
		private String goods_reference_price;
		private String goods_add_price;// 加价幅度
		private String goods_deposit;// 保证金
		private String goods_commission;// 佣金
		private String goods_status;
		private String goods_start_time;
		private String goods_end_time;
		private GoodsMemberBean goods_member;

		/**
		 * Status is free text; no set of allowed values is enforced, so callers must compare
		 * strings and handle null.
		 */
		public String getGoods_status() {
			return goods_status;
		}

		public void setGoods_status(String goods_status) {
			this.goods_status = goods_status;
		}

		private String goods_change_time;
		private String goods_special;
		private String goods_sender_name;
		private String goods_sender_phone;
		private String goods_sender_sex;
		private String goods_now_price;// 当前报价

		/**
		 * Stored apart from the start price and the increment; nothing here derives it from them,
		 * so it can disagree with start plus a whole number of increments.
		 */
		public String getGoods_now_price() {
			return goods_now_price;
		}

		public void setGoods_now_price(String goods_now_price) {
			this.goods_now_price = goods_now_price;
		}

		private int goods_count_auction; // 拍卖次数
		private int goods_count_outlookers;// 围观次数
		private int goods_count_remind;// 提醒次数
		private int goods_count_participant;// 参与次数

		/**
		 * Each of the four counters starts at 0, and its setter accepts negatives or any other int
		 * without checking.
		 */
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
		 * The fully qualified type names the same nested ImgBean declared further down; like
		 * model, this list is kept by reference and is null until set.
		 */
		private List<com.ralvabex.dcnp.bean.GoodsBean.ModelBean.ImgBean> img;
		/**
		 * goods_is_fixed is an int and goods_fixed_price is a String, and the class does not tie
		 * them together: a fixed price can be present while the flag is 0, or absent while it is
		 * nonzero.
		 */
		private int goods_is_fixed;
		private String goods_fixed_price;

		/**
		 * Returns the nested category object itself, or null when none was set, so a chained call
		 * such as getGoods_category().getCategory_name() needs a null guard first.
		 */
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
		 * Returns the shared member object itself; changes made through it alter this item's data,
		 * and it is null until setGoods_member is called.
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

		/**
		 * Stored as given; the class attaches no format or meaning to this string.
		 */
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

		/**
		 * Kept as a String, so leading zeros and any separators survive; nothing here checks its
		 * format.
		 */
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
		 * Returns the same list the setter stored, or null; an empty list and a missing list are
		 * different states for callers.
		 */
		public List<com.ralvabex.dcnp.bean.GoodsBean.ModelBean.ImgBean> getImg() {
			return img;
		}

		public void setImg(List<com.ralvabex.dcnp.bean.GoodsBean.ModelBean.ImgBean> img) {
			this.img = img;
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

		/**
		 * Pairs an id string with a name string; the two are set independently, and either may be
		 * null.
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
		 * Mixes String fields with Object fields. The Object fields accept any value, so a caller
		 * must check the runtime type with instanceof before casting. Calling toString on an unset
		 * one, for example getMember_nickname().toString(), throws a NullPointerException.
		 */
		public static class GoodsMemberBean {
			private String member_id;
			private Object member_email;
			private String member_phone;
			private Object member_password;
			private Object member_weibo_uid;
			private Object member_qq_appid;
			private Object member_weixin_appid;
			private Object member_nickname;
			private Object member_head;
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

			public Object getMember_nickname() {
				return member_nickname;
			}

			public void setMember_nickname(Object member_nickname) {
				this.member_nickname = member_nickname;
			}

			public Object getMember_head() {
				return member_head;
			}

			public void setMember_head(Object member_head) {
				this.member_head = member_head;
			}

			/**
			 * Both member_time and member_status are plain strings with no parsing or validation
			 * here.
			 */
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
		 * Describes one image of an item; img_goods_id is stored separately from the parent item's
		 * goods_id, and no code here checks that they match.
		 */
		public static class ImgBean {
			private String img_id;
			private String img_goods_id;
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

			/**
			 * img_first is a String rather than a boolean, so telling which image comes first
			 * depends on callers comparing its text.
			 */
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
			 * Returns the stored string unchanged; whether it is absolute or relative is not
			 * checked here.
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
