/*
 * OkHttp interceptor that logs each request's URL, adding the body when it looks like text. It
 * then logs the response URL, the elapsed time and up to 1 MiB of the response body formatted by
 * LogFormatter. The request body is written into a separate buffer, and the response body is
 * peeked rather than read, so the response returned still has its body unread.
 */
package app.network.logging;

import android.annotation.SuppressLint;

import app.network.api.LogFormatter;
import app.util.LogUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * log拦截器
 */
public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Treats the body as text when none of its first 16 code points, read from at most 64 bytes,
     * is a control character other than whitespace. A multi-byte sequence cut off by the 64-byte
     * limit raises EOFException and counts as binary. An empty body breaks out at once and counts
     * as text.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) break;
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false;
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Chain chain) throws IOException {
        //请求信息
        Request request = chain.request();

        long t1 = System.nanoTime();//请求发起的时间

        //打印请求参数
        RequestBody requestBody = request.body();
        Buffer requestBuffer = new Buffer();
        // Copies the body into its own buffer so the request itself is left as it was for
        // chain.proceed.
        requestBody.writeTo(requestBuffer);
        Charset requestCharset = UTF8;
        MediaType requestType = requestBody.contentType();
        // Uses the charset named in the content type; UTF-8 is used when there is no content type
        // or it names no charset.
        if (requestType != null) requestCharset = requestType.charset(UTF8);
        if (!isPlaintext(requestBuffer)) {
            //二进制流
            LogUtil.log("request", String.format("%s", request.url()));
        } else {
            LogUtil.log("request", String.format("%s params: %s", request.url(), requestBuffer.readString(requestCharset)));
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间

        // Copies at most 1024 * 1024 bytes into a separate body, so larger responses are logged
        // truncated.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        String msg = responseBody.string();
        // Elapsed time covers the whole proceed call. Nanoseconds are divided by 1e6, so
        // 12,340,000 ns logs as 12.3ms.
        LogUtil.log("result", String.format("%s time:%.1fms %n result：%s",
                response.request().url(),
                (t2 - t1) / 1e6d,
                LogFormatter.format(msg)));
        return response;
    }
}
