package com.ralvabex.dcnp.utils.uploadfile;

/**
 * Told of an upload's progress and, at its end, of the stored picture's address.
 */
public interface UploadListener {

    /**
     * @param progress percent of the file sent, 0-100
     */
    void onProgress(int progress);

    /**
     * Called once after the last piece; url is that answer's model and may be null.
     */
    void onFinish(String url);
}
