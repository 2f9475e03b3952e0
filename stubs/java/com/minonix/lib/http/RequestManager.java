// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// the app's HTTP client. Posts the params as a form and hands the reply back on the main
// thread. When the system property "server.url" is set (e.g. http://127.0.0.1:8111), every
// request goes to that server with the URL's path and query kept; unset, to the URL as written.
package com.minonix.lib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {

    public static final String PARSE_ERROR = "数据格式转换错误:";
    private static final int TIMEOUT = 15000;
    private static final int LONG_TIMEOUT = 60000;
    private static final RequestManager INSTANCE = new RequestManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private Context context;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String scheme) {
        this.context = context.getApplicationContext();
    }

    public <T> void requestJson(String url, Map<String, String> params, Class<T> cls, ResultCallback<T> callback) {
        request(url, params, cls, callback, TIMEOUT);
    }

    public <T> void requestJsonLongTimeout(String url, Map<String, String> params, Class<T> cls, ResultCallback<T> callback) {
        request(url, params, cls, callback, LONG_TIMEOUT);
    }

    public void requestString(final String url, final Map<String, String> params, final StringCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = post(url, params, TIMEOUT);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onException(e);
                        }
                    });
                }
            }
        });
    }

    private <T> void request(final String url, final Map<String, String> params, final Class<T> cls,
                             final ResultCallback<T> callback, final int timeout) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    body = post(url, params, timeout);
                } catch (IOException e) {
                    error(callback, -1, "网络连接失败:" + e.getMessage());
                    return;
                }
                int code;
                String message;
                try {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    code = json.has("statuscode") ? json.get("statuscode").getAsInt() : -2;
                    JsonElement msg = json.get("message");
                    message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                } catch (RuntimeException e) {
                    error(callback, -2, PARSE_ERROR);
                    return;
                }
                if (code != 1) {
                    error(callback, code, message);
                    return;
                }
                final T bean;
                try {
                    bean = gson.fromJson(body, cls);
                } catch (RuntimeException e) {
                    error(callback, -2, PARSE_ERROR);
                    return;
                }
                final String response = body;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(bean, response);
                    }
                });
            }
        });
    }

    private void error(final ResultCallback<?> callback, final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, message);
            }
        });
    }

    /** The URL to send to: the "server.url" setting's host with the URL's path and query. */
    public static String target(String url) {
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    private static String post(String url, Map<String, String> params, int timeout) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target(url)).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
