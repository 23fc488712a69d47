// Stand-in for PRDownloader: start() downloads the URL into dirPath/fileName on a background thread
// and answers on the main thread, unless the download was cancelled by the id that start returned.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PRDownloader {
    private static final AtomicInteger lastId = new AtomicInteger();
    private static final Set<Integer> running = ConcurrentHashMap.newKeySet();
    private final String url;
    private final File file;

    private PRDownloader(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public static PRDownloader download(String url, String dirPath, String fileName) {
        return new PRDownloader(url, new File(dirPath, fileName));
    }

    public PRDownloader build() {
        return this;
    }

    /**
     * This only drops the callback, unlike PRDownloader, which stops the download: the background
     * copy still runs to the end and writes the file.
     */
    public static void cancel(int downloadId) {
        running.remove(downloadId);
    }

    public int start(OnDownloadListener listener) {
        int id = lastId.incrementAndGet();
        running.add(id);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable answer;
            try (InputStream in = new URL(url).openStream()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                answer = listener::onDownloadComplete;
            } catch (Exception e) {
                answer = () -> listener.onError(new Error());
            }
            Runnable result = answer;
            main.post(() -> {
                if (running.remove(id)) result.run();
            });
        }).start();
        return id;
    }
}
