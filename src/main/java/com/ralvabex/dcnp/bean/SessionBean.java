/*
 * Holds a response with six integer values and a list of session records, each record pairing text
 * fields for names, times, notices and status with integer tallies. Every value is set and read
 * through plain getters and setters with no checks. The list setter keeps the passed reference, so
 * the caller and the bean share the same list. Integer fields start at 0 and reference fields at
 * null, and the accessors report them unchanged.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * The top-level ints are stored independently of model, so nothing here keeps goods_count equal to
 * the size of the model list; read each on its own terms.
 */
public class SessionBean {

    /**
     * Primitive ints default to 0, so a value that was never set and an explicit 0 read the same,
     * and none of them can be null.
     */
    private int code;
    private int time;
    private int ing;
    private int ready;
    private int end;
    private int goods_count;
    /**
     * Null until set; iterating getModel() without a null check throws NullPointerException.
     */
    private List<ModelBean> model;

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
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


    public int getIng() {
        return ing;
    }

    public void setIng(int ing) {
        this.ing = ing;
    }

    public int getReady() {
        return ready;
    }

    public void setReady(int ready) {
        this.ready = ready;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Stores the reference without copying; the caller's later edits to the list appear here.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One session record; its int tallies start at 0 and its Strings at null, each independent of
     * the others.
     */
    public static class ModelBean {

        /**
         * Notice texts are free-form Strings with no length or content check.
         */
        private String special_change_notice;
        private String special_back_notice;
        private String special_stop_notice;
        private String special_id;
        private String special_name;
        private String special_img;
        /**
         * Start and end times are text with no format check, so nothing here keeps the start
         * before the end; comparing them in time order needs parsing by the caller.
         */
        private String special_start_time;
        private String special_end_time;
        private String special_category;
        private String special_introduce;
        /**
         * Status is a String, so compare it with equals; two equal Strings need not be the same
         * object.
         */
        private String special_status;
        /**
         * Tallies are primitive ints, so they can never be null and top out at Integer.MAX_VALUE
         * (2147483647); adding 1 past that wraps to -2147483648.
         */
        private int special_join_num;
        private int special_pay_num;
        private int special_auction_num;
        private int special_outlooks_num;
        private int special_remind_num;

        public String getSpecial_change_notice() {
            return special_change_notice;
        }

        public void setSpecial_change_notice(String special_change_notice) {
            this.special_change_notice = special_change_notice;
        }

        public String getSpecial_back_notice() {
            return special_back_notice;
        }

        public void setSpecial_back_notice(String special_back_notice) {
            this.special_back_notice = special_back_notice;
        }

        public String getSpecial_stop_notice() {
            return special_stop_notice;
        }

        public void setSpecial_stop_notice(String special_stop_notice) {
            this.special_stop_notice = special_stop_notice;
        }

        public int getSpecial_remind_num() {
            return special_remind_num;
        }

        public void setSpecial_remind_num(int special_remind_num) {
            this.special_remind_num = special_remind_num;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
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

        public int getSpecial_join_num() {
            return special_join_num;
        }

        public void setSpecial_join_num(int special_join_num) {
            this.special_join_num = special_join_num;
        }

        public int getSpecial_pay_num() {
            return special_pay_num;
        }

        public void setSpecial_pay_num(int special_pay_num) {
            this.special_pay_num = special_pay_num;
        }

        public int getSpecial_auction_num() {
            return special_auction_num;
        }

        public void setSpecial_auction_num(int special_auction_num) {
            this.special_auction_num = special_auction_num;
        }

        public int getSpecial_outlooks_num() {
            return special_outlooks_num;
        }

        public void setSpecial_outlooks_num(int special_outlooks_num) {
            this.special_outlooks_num = special_outlooks_num;
        }
    }
}
