/*
 * Drives on-demand map rendering for a GLSurfaceView. GL callbacks are forwarded to an
 * AMapDelegate, and a handler thread posts render messages that call requestRender when the view
 * renders only when dirty. A shared credit counter acts as a frame budget: scheduleRender tops it
 * up, and each drawn frame spends one credit. While credits remain, the next frame is posted at
 * about the configured interval; after that the delay backs off step by step. startThread must run
 * before scheduling has any effect, and pause, suspendRendering and resume gate the loop through
 * the volatile paused flag.
 */
package com.autonavi.ae.gmap;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.autonavi.amap.mapcore.iface.AMapDelegate;

import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Wrapper class for GLSurfaceView.Renderer,
 * <p/>
 * with a scheduleRender api that drives rendering from a handler thread
 * <p/>
 * when rendering in onDemand mode.
 */
public class MapGlRenderer implements GLSurfaceView.Renderer {
    static final String THREAD_NAME = "render";
    static final int SHORT_DELAY_MS = 60;
    /**
     * Used as the minimum delay, in milliseconds, between posted frames in onDrawFrame.
     */
    static final long FRAME_INTERVAL_NS = 16;

    public static final int RENDER_RETRY_LIMIT = 2;
    public static final int MAX_FPS_CREDIT = 10;

    private static final int MSG_RENDER = 10;
    private static final int MSG_RUNNABLE = 100;
    public static final int MSG_RENDER_DELAY = 10;
    public static final int INITIAL_CREDITS = 6;
    public static final int RESUME_DELAY_MS = 30;
    public static final int DEFAULT_FPS = 15;
    public static final int SURFACE_DELAY_MS = 30;
    public static final int SLOW_DELAY_MS = 40;
    /**
     * 1000 / 15 gives 66 ms at the default rate.
     */
    private int frameIntervalMs = 1000 / DEFAULT_FPS;
    private float fps = DEFAULT_FPS;

    private volatile boolean paused = false;

    public volatile boolean needRecreate = false;

    private HandlerThread renderThread = null;
    private Handler renderHandler = null;

    public AMapDelegate mapRenderer;

    private long lastFrameTime = System.currentTimeMillis();

    private boolean continuous = false; //if true, idle frames are rescheduled with a much longer delay

    /**
     * Remaining frames to draw before backing off. Values at or below zero mean the loop is
     * idling, and it is clamped at -9.
     */
    private volatile AtomicLong credits = new AtomicLong(INITIAL_CREDITS);

    public MapGlRenderer(final AMapDelegate render) {
        this.mapRenderer = render;
    }

    /**
     * Throwables are printed and swallowed so that a failing delegate does not end the GL thread's
     * draw loop.
     */
    private void drawFrame(GL10 gl) {

        //call global draw frame
        try {
            mapRenderer.onDrawFrame(gl);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Render messages request a frame only while not paused and in dirty-only mode. Tasks from
     * postTask go through Handler.post, not MSG_RUNNABLE.
     */
    public void startThread() {
        renderThread = new HandlerThread(" AMapGlRenderThread");
        renderThread.start();
        renderHandler = new Handler(renderThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_RENDER:
                        if (!paused) {
                            AMapDelegate vt = mapRenderer;
                            if (vt != null) {
                                if (vt.getRenderMode() == GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
                                    mapRenderer.requestRender();
                                }
                            }
                        }
                        break;
                    case MSG_RUNNABLE:
                        ((Runnable) msg.obj).run();
                        break;
                }
            }
        };
    }

    /**
     * Requires startThread to have run first, because renderThread is dereferenced.
     */
    public void stopThread() {
        renderThread.quit();
        renderThread = null;
        renderHandler = null;
    }

    public void pause() {
        paused = true;
        if (renderHandler != null && renderThread != null) {
            // Removes queued tasks as well as render messages.
            renderHandler.removeCallbacksAndMessages(null);
        }
        mapRenderer.setZoomLevelLimit(1);
        // This makes the next onSurfaceChanged call onSurfaceCreated first, to rebuild GL state.
        needRecreate = true;
    }

    /**
     * Unlike pause, this keeps queued tasks and leaves needRecreate unset.
     */
    public void suspendRendering() {
        if (renderHandler != null && renderThread != null && renderThread.isAlive()) {
            renderHandler.removeMessages(MSG_RENDER);
        }
        paused = true;
    }

    //called when the application is ready to start the map rendering
    public void resume() {
        if (renderHandler != null && renderThread != null && renderThread.isAlive()) {
            renderHandler.removeMessages(MSG_RENDER);
        }
        paused = false;

        //reset credits so that the following scheduleRender posts a render message at once
        credits.set(-1);
        // With credits at -1, scheduleRender takes the exhausted branch: it sets credits to 30 and
        // sends a render message at once.
        scheduleRender(RESUME_DELAY_MS);
    }

    /**
     * While paused or threadless, it only raises the budget so rendering resumes with it.
     * Exhausted credits mean no frame is pending, so a message is sent to restart the loop.
     * Otherwise the loop is already running and only the budget is topped up; for example, credit
     * 3 with frameAlloc 30 becomes 30 with no new message.
     */
    public void scheduleRender(int frameAlloc) {
        long credit = credits.get();
        if (paused
                || renderThread == null || renderHandler == null || !renderThread.isAlive()) {
            if (credit < frameAlloc) {
                credits.set(frameAlloc);
            }
            return;
        }

        if (credit <= 0) {
            credits.set(frameAlloc);

            renderHandler.removeMessages(MSG_RENDER);
            renderHandler.sendEmptyMessage(MSG_RENDER);
        } else {
            if (credit < frameAlloc) {
                credits.set(frameAlloc);
            }
        }
    }

    /****
     * @param renderRun 在渲染线程中执行的任务
     */
    public void postTask(Runnable renderRun) {
        if (renderHandler == null || renderThread == null || !renderThread.isAlive()) {
            return;
        }
        renderHandler.post(renderRun);
    }

    public void setFps(final float fps) {
        if (this.fps != fps && fps > 0) {
            // For example, 30 fps gives an interval of 33 ms. Zero, negative or unchanged values
            // are ignored.
            this.frameIntervalMs =
                    (int) ((1.0f / (float) fps) * 1000);
            this.fps = fps;
        }
    }

    //selects the long idle delay if set to true
    public void setContinuous(boolean state) {
        this.continuous = state;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // This timestamp is taken before drawing, so diff below measures the draw time.
        lastFrameTime = System.currentTimeMillis();

        drawFrame(gl);

        // the next frame is only scheduled in onDemand mode

        long time = System.currentTimeMillis();
        long diff = time - lastFrameTime;
        lastFrameTime = time;

        long credit = credits.get();
        if (mapRenderer.getRenderMode() != GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
            return;
        }
        if (renderThread == null || renderHandler == null || !renderThread.isAlive()) {
            return;
        }

        // Each drawn frame spends one credit, but only in dirty-only mode with a live thread.
        credit = credit - 1;
        credits.set(credit);

        if (credit <= 0) {
            // the longer no frames are requested, the longer the delay
            long delayMs;
            // Back-off: credits 0 to -4 wait 60 ms, -5 and -6 wait 100 ms, and -7 and -8 wait 250
            // ms. Below that the wait is 500 ms, or 10000 ms when continuous is set, and the
            // credit is pinned at -9 so it stays at that level.
            if (credit > -5) {
                delayMs = SHORT_DELAY_MS;
            } else if (credit > -7) {
                delayMs = 100;
            } else if (credit > -9) {
                delayMs = 250;
            } else {
                if (continuous) {
                    delayMs = 10000;
                } else {
                    delayMs = 500;
                }
                credits.set(-9);
            }
            if (delayMs > 0) {
                renderHandler.removeMessages(MSG_RENDER);
                renderHandler.sendEmptyMessageDelayed(MSG_RENDER, delayMs);
            }
        } else {
            // Subtracts the draw time from the frame interval, with a floor of 16 ms. For example,
            // a 66 ms interval and a 20 ms draw give 46 ms, while a 60 ms draw gives 16 ms.
            long post = Math.max(FRAME_INTERVAL_NS, frameIntervalMs - diff);

            if (post > 0) {
                renderHandler.removeMessages(MSG_RENDER);
                renderHandler.sendEmptyMessageDelayed(MSG_RENDER, post);
            }
        }
    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // After pause, the surface is rebuilt before the size change is forwarded.
        if (needRecreate) {
            onSurfaceCreated(gl, null);
        }
        mapRenderer.onSurfaceChanged(gl, width, height);
        scheduleRender(SURFACE_DELAY_MS);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Creation clears the paused flag, so drawing can restart without an explicit resume.
        paused = false;
        needRecreate = false;
        mapRenderer.onSurfaceCreatedConfig(gl, config);
    }
}
