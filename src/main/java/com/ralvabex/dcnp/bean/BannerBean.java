/*
 * Holds the carousel response as a list of ModelBean slides. Each slide has an image, a title and
 * three possible targets, and carousel_open picks between them.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * Carousel entries. carousel_open "1" opens a goods, "2" a special, anything else the web
 * address.
 */
public class BannerBean extends BaseBean {

    /**
     * Stays null unless set; nothing here defaults it to an empty list, so check before iterating.
     */
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One carousel slide; all its fields are strings.
     */
    public static class ModelBean {

        private String carousel_image;
        /**
         * A string, not a number, so compare it with "1" or "2" by equals.
         */
        private String carousel_open;
        /**
         * The goods to open when carousel_open is "1".
         */
        private String carousel_goods_number;
        /**
         * The special to open when carousel_open is "2".
         */
        private String carousel_special_id;
        private String carousel_title;
        /**
         * Per the class note, opened when carousel_open is neither "1" nor "2".
         */
        private String carousel_web_url;

        public String getCarousel_image() {
            return carousel_image;
        }

        public void setCarousel_image(String carousel_image) {
            this.carousel_image = carousel_image;
        }

        public String getCarousel_open() {
            return carousel_open;
        }

        public void setCarousel_open(String carousel_open) {
            this.carousel_open = carousel_open;
        }

        public String getCarousel_goods_number() {
            return carousel_goods_number;
        }

        public void setCarousel_goods_number(String carousel_goods_number) {
            this.carousel_goods_number = carousel_goods_number;
        }

        public String getCarousel_special_id() {
            return carousel_special_id;
        }

        public void setCarousel_special_id(String carousel_special_id) {
            this.carousel_special_id = carousel_special_id;
        }

        public String getCarousel_title() {
            return carousel_title;
        }

        public void setCarousel_title(String carousel_title) {
            this.carousel_title = carousel_title;
        }

        public String getCarousel_web_url() {
            return carousel_web_url;
        }

        public void setCarousel_web_url(String carousel_web_url) {
            this.carousel_web_url = carousel_web_url;
        }
    }
}
