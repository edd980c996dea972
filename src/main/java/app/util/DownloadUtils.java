/*
 * Downloads a URL with OkHttp on a new thread and streams the body into a file, reporting through
 * DownloadListener. download makes one synchronous call on its worker. An unsuccessful status, a
 * missing body or any IOException, including one thrown while saveResponse writes, ends in
 * onFailure. All listener callbacks run on that worker thread, not on the caller's.
 */
package app.util;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadUtils {
    /**
     * 下载文件
     * @param url 下载地址
     * @param dir 下载保存的文件夹
     * @param fileName 保存的文件名
     * @param listener 下载事件的监听器,
     */
    public static void download(String url,File dir,String fileName ,DownloadListener listener) {

        new Thread() {
            @Override
            public void run() {
                super.run();

                //创建okHttpClient对象
                OkHttpClient mOkHttpClient = new OkHttpClient();
                //创建一个Request
                final Request request = new Request.Builder()
                        .url(url)
                        .build();

                try {
                    //创建一个Response
                    Response response = mOkHttpClient.newCall(request).execute();
                    // isSuccessful is false for status codes outside 200 to 299; the response is
                    // closed before failure is reported.
                    if(null == response || (!response.isSuccessful()) || null == response.body()){
                        if (response != null) response.close();
                        listener.onFailure();
                    }
                    else{
                        saveResponse(response, dir, fileName, listener);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }
        }.start();
    }

    public static File saveResponse(Response response, File dir, String fileName, DownloadListener listener) throws IOException {
        InputStream is = null;
        // Data is read in chunks of up to 2048 bytes, and each chunk triggers one progress
        // callback when the length is known.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            long sum = 0;
            //如果目录不存在，创建文件夹
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // Opening without append overwrites any existing file of the same name.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                // For example, with a 10000-byte body the first full chunk reports 2048 / 10000 =
                // 0.2048, and the last chunk reaches 1.0.
                sum += len;
                fos.write(buf, 0, len);
                // Without a length (-1) there is no share to report.
                if (total > 0) listener.onProgress(sum * 1.0f / total);
            }
            fos.flush();
            //下载完成
            listener.onSuccess(file);
            // onSuccess has already run at this point, after flush but before the stream is closed
            // in finally.
            return file;
        } finally {
            // Close errors are only logged, so they never turn a finished download into a failure.
            try {
                response.body().close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public interface DownloadListener {
        void onProgress(float progress);
        void onSuccess(File file);
        void onFailure();
    }
}
