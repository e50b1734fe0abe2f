package dk.pelvezo.standin.device;

import android.app.Application;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.app.Notification;
import android.content.Intent;
import android.os.RemoteException;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * The phone's job scheduler, which Robolectric keeps only as a list of pending jobs: this keeps
 * the work the app enqueues for each job too, and runJobs runs them as Android does, binding the
 * job's service and starting the job, which takes its work one item at a time. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowPhoneJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final Map<Integer, Queue<JobWorkItem>> work = new HashMap<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem item) {
        synchronized (work) {
            work.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(item);
        }
        return super.enqueue(job, item);
    }

    /** Starts each pending job of the app; the jobs then run on their own threads. */
    static void runJobs(Application app) throws RemoteException {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            Service service;
            try {
                service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class)).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            IJobService binder = IJobService.Stub.asInterface(service.onBind(new Intent().setComponent(job.getService())));
            binder.startJob(new JobParameters(new Callback(), null, job.getId(), job.getExtras(), job.getTransientExtras(),
                    null, 0, false, false, false, null, null, null));
        }
    }

    /** The scheduler's side of a running job: hands out its work, takes its completions. */
    private static class Callback extends IJobCallback.Stub {

        @Override
        public JobWorkItem dequeueWork(int jobId) {
            synchronized (work) {
                Queue<JobWorkItem> items = work.get(jobId);
                return items == null ? null : items.poll();
            }
        }

        @Override
        public boolean completeWork(int jobId, int workId) {
            return true;
        }

        @Override
        public void jobFinished(int jobId, boolean reschedule) {
        }

        @Override
        public void acknowledgeStartMessage(int jobId, boolean ongoing) {
        }

        @Override
        public void acknowledgeStopMessage(int jobId, boolean reschedule) {
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void setNotification(int jobId, int id, Notification notification, int policy) {
        }
    }

    @Resetter
    public static void reset() {
        synchronized (work) {
            work.clear();
        }
    }
}
