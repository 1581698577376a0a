package com.valnerix.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

    public Host launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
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
            for (Intent intent : started) {
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(intent);
                    changed = true;
                }
            }
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                (stopped.remove(c) ? c : c.pause().stop()).destroy();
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
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent)
                .create().start().postCreate(null).resume();
        passed.add(type.getSimpleName());
        // Once the new screen is up, the one it covers stops and finished ones go.
        for (ActivityController<? extends Activity> old : new ArrayList<>(stack)) {
            if ((intent.getFlags() & clear) == clear) {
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
