package com.ralvabex.dcnp.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of a goods or special list: the offset, and optionally the category, the day and extra
 * filters whose keys are already the server's. Fields not set are left out of the map.
 */
public class DateCateModel extends Model {
    /**
     * Always sent, as 0 when never set.
     */
    private int start;
    private String cate;
    private String date;
    private Map<String, Object> dmap;

    public void setStart(int start) {
        this.start = start;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDmap(Map<String, Object> dmap) {
        this.dmap = dmap;
    }

    @Override
    public Map<String, Object> toMap() {
        // A fresh map on each call; changing it leaves the model as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        if (cate != null) {
            map.put("cate", cate);
        }
        if (date != null) {
            map.put("date", date);
        }
        // Added last, so a dmap key "start", "cate" or "date" overrides the field above.
        if (dmap != null) {
            map.putAll(dmap);
        }
        return map;
    }
}
