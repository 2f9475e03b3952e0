// Stand-in for the maker's shared library class com.minonix.lib.utils.ImageUploader
// (not served by any registry): uploads one image file as a multipart POST (form fields
// token and pk_user, file part "file") on the caller's thread, reads the JSON reply
// {statuscode, message, result} where result is the stored file's URL, saves that URL as the
// preference "imageUrl" (removed when the upload fails, so no earlier URL is taken for this
// file), then tells the listener, also after a failure. Like RequestManager, it sends to the
// server named by the system property "server.url" when that is set.
package com.minonix.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minonix.lib.http.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageUploader {

    public interface UploadListener {
        void onUploadFinished();
    }

    private static final String TAG = "ImageUploader";
    private static final int TIMEOUT = 30000;

    private UploadListener listener;

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(Activity activity, String url, String token, String pkUser, String path) {
        uploadImage(activity, "http", url, token, pkUser, path, new File(path).getName());
    }

    /** {@code scheme} is the request kind RequestManager was set up with ("http"). */
    public void uploadImage(Activity activity, String scheme, String url, String token, String pkUser,
                            String path, String fileName) {
        Context context = activity.getApplicationContext();
        String imageUrl = null;
        try {
            imageUrl = send(url, token, pkUser, new File(path), fileName);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "upload of " + path + " failed", e);
        }
        PreferenceHelper.putString(context, "imageUrl", imageUrl);
        if (listener != null) {
            listener.onUploadFinished();
        }
    }

    /** Sends the file; returns the stored file's URL, or null when the server refused it. */
    private static String send(String url, String token, String pkUser, File file, String fileName)
            throws IOException {
        String boundary = "----minonix" + System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(RequestManager.target(url)).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = conn.getOutputStream();
            field(out, boundary, "token", token);
            field(out, boundary, "pk_user", pkUser);
            String type = URLConnection.guessContentTypeFromName(fileName);
            write(out, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
            InputStream in = new FileInputStream(file);
            try {
                copy(in, out);
            } finally {
                in.close();
            }
            write(out, "\r\n--" + boundary + "--\r\n");
            out.close();
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream reply = conn.getInputStream();
            try {
                copy(reply, body);
            } finally {
                reply.close();
            }
            JsonObject json = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            JsonElement code = json.get("statuscode");
            JsonElement result = json.get("result");
            if (code == null || code.isJsonNull() || code.getAsInt() != 1
                    || result == null || result.isJsonNull() || result.getAsString().isEmpty()) {
                JsonElement message = json.get("message");
                Log.e(TAG, "upload refused: " + (message == null ? "" : message.toString()));
                return null;
            }
            return result.getAsString();
        } finally {
            conn.disconnect();
        }
    }

    private static void field(OutputStream out, String boundary, String name, String value) throws IOException {
        if (value == null) {
            return;
        }
        write(out, "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value + "\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes("UTF-8"));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
