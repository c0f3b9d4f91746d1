/*
 * Carries the list of goods categories, each an id, a display name and an image address, all kept
 * as strings.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * All goods categories. The id "-1" is kept by the app for its "more" item.
 */
public class CategoryBean extends BaseBean {

    /**
     * Null unless set; check before iterating.
     */
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public static class ModelBean {

        /**
         * Kept as a string, so the app's own "-1" for its "more" item sits beside server ids;
         * compare by equals.
         */
        private String category_id;
        private String category_name;
        /**
         * An image address for the category, stored as given.
         */
        private String category_image;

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

        public String getCategory_image() {
            return category_image;
        }

        public void setCategory_image(String category_image) {
            this.category_image = category_image;
        }
    }
}
