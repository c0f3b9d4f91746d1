package com.ralvabex.dcnp.info;

/**
 * Addresses of the back-end server. The server is chosen by the system property "dcnp.server"
 * and defaults to this machine; routes are relative to BASE_URL, which ends with "/".
 */
public class WebURL {

    /**
     * Read once when the class loads, so setting the property later has no effect. Keep the
     * trailing slash.
     */
    public static final String BASE_URL = System.getProperty("dcnp.server", "http://localhost:8089/");

    /**
     * Root of the shared web pages (wx/...), on the same host.
     */
    public static final String SHARE_BASE_URL = BASE_URL;

    /**
     * Sent as "version" with every OKHttpUtils request.
     */
    public static final String API_VERSION = "1.0";
}
