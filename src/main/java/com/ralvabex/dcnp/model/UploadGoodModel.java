/*
 * Collects a consigned goods' fields through setters and turns them into the request parameter map
 * that toMap() returns. category and sender_sex are ints, so they are always put, as 0 when never
 * set; each other field goes in only when it is non-null. token is stored but never put in the
 * map, and getToken() is the only way to read it back.
 */
package com.ralvabex.dcnp.model;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods sent for auction. The token travels in the query, so it is not in the map; images go
 * as a JSON array of the uploaded pictures' addresses, and goods_number only when editing.
 */
public class UploadGoodModel extends Model {
    /**
     * Sent as 0 when setCategory was never called.
     */
    private int category;
    private String token;
    private List<String> images;
    private String details;
    private String name;
    private String sender_name;
    private String sender_phone;
    private int sender_sex;
    /**
     * Stays null for a new goods, so the key is left out.
     */
    private String goods_number;

    public void setCategory(int category) {
        this.category = category;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    public void setSender_sex(int sender_sex) {
        this.sender_sex = sender_sex;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("sender_sex", sender_sex);
        if (images != null) {
            // fastjson turns the list into one string value, e.g. two addresses become
            // ["a.jpg","b.jpg"]; an empty list still goes in as "[]".
            map.put("images", JSON.toJSONString(images));
        }
        if (details != null) {
            map.put("details", details);
        }
        if (name != null) {
            map.put("name", name);
        }
        if (sender_name != null) {
            map.put("sender_name", sender_name);
        }
        if (sender_phone != null) {
            map.put("sender_phone", sender_phone);
        }
        if (goods_number != null) {
            map.put("goods_number", goods_number);
        }
        return map;
    }
}
