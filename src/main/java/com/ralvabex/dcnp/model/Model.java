/*
 * Base type for request models that each turn themselves into a key-value parameter map.
 */
package com.ralvabex.dcnp.model;

import java.util.Map;

public abstract class Model {
    public abstract Map<String, Object> toMap();
}
