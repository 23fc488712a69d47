// Stand-in for the Qiyu video module's call timer: a(listener)/b(listener) add/remove a listener,
// a() starts counting from now and ticks every second, b() stops.
package com.qiyukf.videomodule.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class c {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<a> LISTENERS = new ArrayList<>();
    private static long start;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            for (a l : new ArrayList<>(LISTENERS)) l.oneSecond(SystemClock.elapsedRealtime() - start);
            HANDLER.postDelayed(this, 1000);
        }
    };

    public static void a(a listener) {
        LISTENERS.add(listener);
    }

    public static void b(a listener) {
        LISTENERS.remove(listener);
    }

    public static void a() {
        start = SystemClock.elapsedRealtime();
        HANDLER.postDelayed(TICK, 1000);
    }

    public static void b() {
        HANDLER.removeCallbacks(TICK);
    }
}
