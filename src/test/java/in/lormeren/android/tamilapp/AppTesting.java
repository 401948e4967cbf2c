package in.lormeren.android.tamilapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/**
 * Test helpers: the news server on the port of the app's server_base_url, waiting for Volley
 * answers on the main looper, and starting the screens the app asked for.
 */
public final class AppTesting {

    private static final Map<RequestQueue, AtomicInteger> IN_FLIGHT = new WeakHashMap<>();

    private AppTesting() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the news server on the host and port the app's server_base_url names, and counts the
     * app's requests from here on for settle(). Call it before the app sends anything.
     */
    public static NewsServer server() {
        inFlight(BaseApplication.getInstance().getRequestQueue());
        Uri base = Uri.parse(app().getString(R.string.server_base_url));
        try {
            return NewsServer.start(base.getHost(), base.getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores default preferences as the app's own code would have left them. */
    public static void prefs(Object... keysAndValues) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, (String) value);
            }
        }
        editor.commit();
    }

    /** Idles the main looper until the condition holds, for at most 15 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    /** Idles the main looper until the app's request queue has no request left in flight. */
    public static void settle() {
        AtomicInteger inFlight = inFlight(BaseApplication.getInstance().getRequestQueue());
        waitFor("requests in flight", () -> inFlight.get() <= 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the requests of one of the app's queues in flight, from the first call for it on. */
    public static AtomicInteger inFlight(RequestQueue queue) {
        synchronized (IN_FLIGHT) {
            AtomicInteger count = IN_FLIGHT.get(queue);
            if (count == null) {
                AtomicInteger created = new AtomicInteger();
                queue.addRequestEventListener((request, event) -> {
                    if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                        created.incrementAndGet();
                    } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        created.decrementAndGet();
                    }
                });
                IN_FLIGHT.put(queue, created);
                count = created;
            }
            return count;
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static <T extends Activity> T launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs a service the app started, as the system would: create, start; an IntentService works
     * on its own thread and is destroyed once it has stopped itself. Then a second passes on the
     * main looper, so what the service posted there runs.
     */
    public static Service runService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
            if (controller.get() instanceof IntentService) {
                waitFor("service stopped", () -> shadowOf(controller.get()).isStoppedBySelf());
                controller.destroy();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the server's next answer on the path fail, as a server error does; true once it has. */
    public static AtomicBoolean failNext(NewsServer server, String path) {
        AtomicBoolean failed = new AtomicBoolean();
        NewsServer.Endpoint endpoint = server.endpoint(path);
        server.route(path, request -> {
            server.route(path, endpoint);
            failed.set(true);
            throw new IllegalStateException("server error");
        });
        return failed;
    }
}
