/*
 * Holds the fields of a create-order request and turns them into a parameter map. The token is
 * always included, and a set goods number takes the place of the order number, so only one of the
 * two is sent.
 */
package com.ralvabex.dcnp.model;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderModel extends Model{
    public String order_number;
    public String goods_number;
    public String token;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> map=new HashMap<>();
        // When both numbers are set, only goods_number is sent; order_number goes in only while
        // goods_number is null, even if it is null itself.
        if (goods_number==null){
            map.put("order_number",order_number);
        }else {
            map.put("goods_number",getGoods_number());
        }

        map.put("token",getToken());
        return map;
    }
}
