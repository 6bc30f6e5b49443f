// Stand-in for the ThinDownloadManager library (not served by any registry here).
// Downloads each added request on a worker thread: GET the URI with the request's headers, write
// the body to a temporary file beside the destination and move it into place, retrying as the
// retry policy says. Progress, completion and failure reach the listener on the main thread.
// release() stops the downloads still running or waiting; their listeners hear nothing more.
package com.thin.downloadmanager;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    public static final int ERROR_FILE_ERROR = 1001;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES = 1005;

    private final AtomicInteger ids = new AtomicInteger();
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean released;

    public ThinDownloadManager() {
        // One worker thread runs the downloads one at a time, and the queue orders waiting tasks
        // only by priority, so requests of equal priority need not start in the order they were
        // added. The library's manager runs several dispatcher threads and breaks priority ties by
        // download id.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(11, (a, b) -> Integer.compare(
                        ((Task) b).request.getPriority().ordinal(), ((Task) a).request.getPriority().ordinal())));
    }

    public int add(DownloadRequest request) {
        if (released) {
            throw new IllegalStateException("download manager released");
        }
        int id = ids.incrementAndGet();
        request.downloadId = id;
        executor.execute(new Task(request));
        return id;
    }

    public void release() {
        released = true;
        executor.shutdownNow();
    }

    private final class Task implements Runnable {
        final DownloadRequest request;

        Task(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            RetryPolicy policy = request.getRetryPolicy();
            int timeout = policy.getCurrentTimeout();
            IOException last = null;
            for (int attempt = 0; attempt <= policy.getMaxRetries(); attempt++) {
                if (released) {
                    return;
                }
                try {
                    download(timeout);
                    post(() -> listener().onDownloadComplete(request));
                    return;
                } catch (HttpError e) {
                    post(() -> listener().onDownloadFailed(request, ERROR_UNHANDLED_HTTP_CODE, e.getMessage()));
                    return;
                } catch (FileError e) {
                    post(() -> listener().onDownloadFailed(request, ERROR_FILE_ERROR, e.getMessage()));
                    return;
                } catch (IOException e) {
                    last = e;
                    timeout = Math.round(timeout * (1 + policy.getBackoffMultiplier()));
                }
            }
            final String message = last == null ? "download failed" : String.valueOf(last.getMessage());
            post(() -> listener().onDownloadFailed(request, ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES, message));
        }

        private DownloadStatusListenerV1 listener() {
            return request.getStatusListener();
        }

        private void post(Runnable r) {
            if (request.getStatusListener() == null) {
                return;
            }
            main.post(() -> {
                if (!released) {
                    r.run();
                }
            });
        }

        private void download(int timeout) throws IOException {
            Uri dest = request.getDestinationURI();
            if (dest == null || dest.getPath() == null) {
                throw new FileError("no destination");
            }
            File target = new File(dest.getPath());
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            try {
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
                conn.setInstanceFollowRedirects(true);
                for (Map.Entry<String, String> h : request.getCustomHeaders().entrySet()) {
                    conn.addRequestProperty(h.getKey(), h.getValue());
                }
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new HttpError("HTTP " + code + " " + conn.getResponseMessage());
                }
                final long total = conn.getContentLengthLong();
                File parent = target.getAbsoluteFile().getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new FileError("cannot create " + parent);
                }
                File tmp = new File(target.getPath() + ".download");
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (released) {
                            throw new IOException("cancelled");
                        }
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : -1;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long d = done;
                            final int p = progress;
                            post(() -> listener().onProgress(request, total, d, p));
                        }
                    }
                }
                if (target.exists() && !target.delete()) {
                    throw new FileError("cannot replace " + target);
                }
                if (!tmp.renameTo(target)) {
                    throw new FileError("cannot move download to " + target);
                }
            } finally {
                conn.disconnect();
            }
        }
    }

    private static final class HttpError extends IOException {
        HttpError(String message) {
            super(message);
        }
    }

    private static final class FileError extends IOException {
        FileError(String message) {
            super(message);
        }
    }
}
