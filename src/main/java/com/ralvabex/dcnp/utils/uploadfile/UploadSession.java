/*
 * Reads the file front to back with RandomAccessFile and sends each piece, one after another, from
 * a background thread. Progress and the final address are posted through a Handler, so the
 * listener runs on the UI thread. Every answer replaces the remembered address, so the answer to
 * the last piece wins. Any IOException or RuntimeException ends the thread with a log entry, and
 * no onFinish is posted.
 */
package com.ralvabex.dcnp.utils.uploadfile;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.ralvabex.dcnp.bean.CMBean;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file in pieces of at most size bytes, on its own thread. Each piece is the raw body
 * of a POST to url?filename=&offset=&total=; each answer is {code:200}, and the one to the last
 * piece carries the stored picture's address in model. The listener is called on the main
 * thread. A failed upload is logged and never finishes.
 */
public class UploadSession {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final String url;
    private final File file;
    private final String fileName;
    private final int size;
    private UploadListener listener;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadSession(String url, File file, String fileName, int size) {
        this.url = url;
        this.file = file;
        this.fileName = fileName;
        this.size = size;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts a new thread and a new upload from offset 0.
     */
    public void start() {
        new Thread(() -> {
            try {
                String picture = upload();
                handler.post(() -> {
                    // listener is read when the posted task runs, so a setListener(null) before
                    // then silences this callback.
                    if (listener != null) {
                        listener.onFinish(picture);
                    }
                });
            } catch (IOException | RuntimeException e) {
                Log.e("upload", fileName, e);
            }
        }).start();
    }

    private String upload() throws IOException {
        OkHttpClient client = new OkHttpClient();
        long total = file.length();
        long offset = 0;
        String picture = null;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            do {
                // The piece length is the smaller of size and the bytes left. With total 2500 and
                // size 1000, the pieces are 1000, 1000 and 500. An empty file still sends one
                // 0-byte piece, because the loop is a do-while.
                byte[] piece = new byte[(int) Math.min(size, total - offset)];
                // readFully fills the whole piece or throws EOFException if the file is shorter
                // than its length said.
                in.readFully(piece);
                HttpUrl pieceUrl = HttpUrl.get(url).newBuilder()
                        .addQueryParameter("filename", fileName)
                        .addQueryParameter("offset", String.valueOf(offset))
                        .addQueryParameter("total", String.valueOf(total))
                        .build();
                Request request = new Request.Builder().url(pieceUrl)
                        .post(RequestBody.create(OCTET_STREAM, piece)).build();
                try (Response response = client.newCall(request).execute()) {
                    CMBean result = new Gson().fromJson(response.body().string(), CMBean.class);
                    // A non-200 code, or a body Gson reads as null, aborts the upload with an
                    // IOException.
                    if (result == null || result.getCode() != 200) {
                        throw new IOException("upload refused: " + (result == null ? response.code() : result.getMessage()));
                    }
                    picture = result.getModel();
                }
                // offset advances by the bytes just accepted, and it is also the offset sent with
                // the next piece.
                offset += piece.length;
                // An empty file reports 100 to avoid dividing by zero. Otherwise, with 1000 of
                // 2500 bytes sent, progress is 1000*100/2500 = 40. The product is computed as a
                // long.
                final int progress = total == 0 ? 100 : (int) (offset * 100 / total);
                handler.post(() -> {
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                });
            } while (offset < total);
        }
        return picture;
    }
}
