package com.valnerix.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plays the device's part under Robolectric: starts the launcher activity as the launcher does,
 * starts each activity that the app asks for, returns results to the activity below, and runs the
 * main looper's clock so timed screens move on.
 */
public final class Host {

    public final Application app = RuntimeEnvironment.getApplication();
    /** Simple names of the screens opened so far, in order. */
    public final List<String> passed = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    public Host() {
        // Lottie reads its animation file at once, as a device's spare core has it done before the
        // next frame; its own thread would run here in real time, not on the looper's clock.
        LottieTask.EXECUTOR = Runnable::run;
    }

    public Host launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /** The guide was run before, so the start leads to the main screen. */
    public Host guideDone() {
        app.getSharedPreferences("AutoClean", 0).edit().putBoolean("SP_First_Clean", true).commit();
        return this;
    }

    /** The user's choice on the all-files access page; the device gets its shared storage too. */
    public Host allFilesAccess(boolean allowed) {
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public <T extends Activity> T current(Class<T> type) {
        Activity a = current();
        if (!type.isInstance(a)) {
            throw new AssertionError("on " + (a == null ? "no screen" : a.getClass().getSimpleName())
                    + ", expected " + type.getSimpleName());
        }
        return type.cast(a);
    }

    /**
     * Runs the clock in steps, following every screen change, until the screen has waited for the
     * user for {@code quietMs} or {@code maxMs} have passed.
     */
    public Activity settle(long quietMs, long maxMs) {
        long quiet = 0;
        for (long t = 0; t < maxMs && quiet < quietMs; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (follow()) {
                quiet = 0;
            } else {
                quiet += 250;
            }
        }
        return current();
    }

    public Activity settle() {
        return settle(3000, 60000);
    }

    /** Clicks the view and lets the app react. */
    public Activity click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("view " + view + " has no click listener");
        }
        return settle();
    }

    public Activity click(int id) {
        return click(current().findViewById(id));
    }

    /** The user leaves for the home screen and comes back to the app's screen later. */
    public Activity leaveAndReturn() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        top.restart().resume();
        return settle();
    }

    /** Something the app does not own covers its screen for a while (it pauses, but stays in sight), then goes. */
    public Activity coverAndUncover() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        top.resume();
        return settle();
    }

    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    /** Starts the screens the app asked for and closes finished ones; true if anything changed. */
    public boolean follow() {
        boolean changed = false;
        // Robolectric hands out the newest first; the device starts them in the order asked, and
        // stops the screens they cover only once the new ones are up.
        for (List<Intent> started = drain(); !started.isEmpty(); started = drain()) {
            // A device clears the task at once for CLEAR_TASK with NEW_TASK, which it also adds
            // when the starter is finishing; screens asked for before that never come up.
            for (int i = started.size() - 1; i > 0; i--) {
                int flags = started.get(i).getFlags();
                if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                        && ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 || current().isFinishing())) {
                    started.subList(0, i).clear();
                    break;
                }
            }
            for (Intent intent : started) {
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(intent);
                    changed = true;
                }
            }
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        List<ActivityController<? extends Activity>> paused = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                if (stopped.remove(c)) {
                    c.destroy();
                } else {
                    paused.add(c.pause());
                }
                changed = true;
            }
        }
        if (top != null && !stack.contains(top) && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            returnResult(top.get(), below.get());
            if (stopped.remove(below)) {
                below.restart().resume();
            }
        }
        // As on a device, a finished screen stops only once the one below it is back up.
        for (ActivityController<? extends Activity> c : paused) {
            c.stop().destroy();
        }
        return changed;
    }

    private List<Intent> drain() {
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        return started;
    }

    private void returnResult(Activity finished, Activity below) {
        ShadowActivity to = shadowOf(below);
        ShadowActivity.IntentForResult asked = to.peekNextStartedActivityForResult();
        if (asked != null && asked.intent.getComponent() != null
                && asked.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
            to.getNextStartedActivityForResult();
            to.receiveResult(asked.intent, shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        }
    }

    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // CLEAR_TOP closes an open screen of the same type and every screen above it.
        List<ActivityController<? extends Activity>> clearedTop = new ArrayList<>();
        for (int i = 0; i < stack.size() && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i++) {
            if (stack.get(i).get().getClass() == type) {
                clearedTop = new ArrayList<>(stack.subList(i, stack.size()));
            }
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent)
                .create().start().postCreate(null).resume();
        passed.add(type.getSimpleName());
        // Once the new screen is up, the one it covers stops and finished ones go.
        for (ActivityController<? extends Activity> old : new ArrayList<>(stack)) {
            if ((intent.getFlags() & clear) == clear || clearedTop.contains(old)) {
                old.get().finish();
            }
            if (old.get().isFinishing()) {
                stack.remove(old);
                (stopped.remove(old) ? old : old.pause().stop()).destroy();
            } else if (old == stack.get(stack.size() - 1) && stopped.add(old)) {
                old.pause().stop();
            }
        }
        stack.add(c);
        c.visible();
    }

    /** A file of mb megabytes at path under dir, its folders made as needed. */
    public static File file(File dir, String path, int mb) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(mb * 1024L * 1024L);
        }
        return file;
    }

    /** Saves what the current screen shows as a PNG. */
    public File screenshot(String name) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
