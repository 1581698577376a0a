/*
 * Launches the app to the main screen and reads the jobs pending in JobScheduler. It then runs the
 * job service's onStartJob directly and checks which services the resulting broadcast starts.
 * Exactly one periodic job must be pending, and it must target AutoMyJobService.
 */
package com.valnerix.cleanmaster.service.loop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.service.loop.aa.MyKeepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The main screen schedules the periodic job; the job's broadcast makes AutoBroadcast start
 * MyKeepService (AutoMyService only below Android 12; these tests run Android 15).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoMyJobServiceTest {

    @Test
    public void periodicJobKeepsServiceRunning() {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        List<JobInfo> jobs = ((JobScheduler) host.app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isPeriodic());
        assertEquals(AutoMyJobService.class.getName(), jobs.get(0).getService().getClassName());
        // Clears the starts made by the launch so that only what the job causes is seen.
        shadowOf(host.app).clearStartedServices();

        // false means the job has no work left running once onStartJob returns; the parameters are
        // null because the method is called directly.
        assertFalse(Robolectric.buildService(AutoMyJobService.class).create().get().onStartJob(null));
        // Idling delivers the broadcast that onStartJob sent, and AutoBroadcast starts the service
        // from it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyKeepService.class.getName(),
                shadowOf(host.app).getNextStartedService().getComponent().getClassName());
        // No second start follows, so MyKeepService was the only service started.
        assertNull(shadowOf(host.app).getNextStartedService());
    }
}
