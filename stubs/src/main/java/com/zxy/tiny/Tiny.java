// Stand-in for the Tiny image compressor: re-encodes the image as JPEG at the given quality, to a
// temporary file (asFile, answered through its callback) or a bitmap (asBitmap, returned).
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(File file) {
        return new Source(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    public Source source(byte[] bytes) {
        return new Source(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    public static class FileCompressOptions {
        public int quality = 76;
    }

    public static class Source {
        final Bitmap bitmap;
        FileCompressOptions options = new FileCompressOptions();

        Source(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public FileJob asFile() {
            return new FileJob(this);
        }

        public BitmapJob asBitmap() {
            return new BitmapJob(this);
        }
    }

    public static class FileJob {
        private final Source source;

        FileJob(Source source) {
            this.source = source;
        }

        public FileJob withOptions(FileCompressOptions options) {
            source.options = options;
            return this;
        }

        /**
         * This compresses on the caller's thread and has already called back by the time it
         * returns. Tiny's own compress works in the background and calls back later; its blocking
         * form is compressSync.
         */
        public void compress(FileCallback callback) {
            try {
                if (source.bitmap == null) throw new IOException("not an image");
                File out = File.createTempFile("tiny", ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    source.bitmap.compress(Bitmap.CompressFormat.JPEG, source.options.quality, stream);
                }
                callback.callback(true, out.getAbsolutePath(), null);
            } catch (IOException e) {
                callback.callback(false, null, e);
            }
        }
    }

    public static class BitmapJob {
        private final Source source;

        BitmapJob(Source source) {
            this.source = source;
        }

        public BitmapJob withOptions(FileCompressOptions options) {
            source.options = options;
            return this;
        }

        public BitmapResult compressSync() {
            BitmapResult result = new BitmapResult();
            if (source.bitmap == null) return result;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            source.bitmap.compress(Bitmap.CompressFormat.JPEG, source.options.quality, stream);
            byte[] bytes = stream.toByteArray();
            result.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            result.success = result.bitmap != null;
            return result;
        }
    }

    public static class BitmapResult {
        public boolean success;
        public Bitmap bitmap;
    }
}
