package com.ralvabex.dcnp.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone login: the phone number and the SMS code sent to it.
 */
public class LogInModel {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A field never set is sent as an empty string, so both keys are always present.
     */
    public Map<String, Object> toPhoneMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone == null ? "" : phone);
        map.put("code", code == null ? "" : code);
        return map;
    }
}
