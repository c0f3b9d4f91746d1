/*
 * Carries headline entries whose int news_type tells how to read the string news_content.
 */
package com.ralvabex.dcnp.bean;

import java.util.List;

/**
 * Headlines. news_type 1 holds a goods number, 2 a special id and 3 a web address in
 * news_content.
 */
public class NewsBean extends BaseBean {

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

        private String news_title;
        /**
         * An int, unlike BannerBean's string carousel_open, so it is compared with 1, 2 or 3
         * directly.
         */
        private int news_type;
        /**
         * Its meaning depends on news_type: a goods number, a special id or a web address.
         */
        private String news_content;

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public int getNews_type() {
            return news_type;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }
    }
}
