package in.lormeren.android.tamilapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The start command (not a test: surefire's default includes skip this name). It starts the news
 * server and the manifest's launcher activity, then launches each screen the app starts, as the
 * device would, until no new screen comes; each screen's class and visible text are printed and a
 * PNG of it is saved under target/start/ (and one of its whole page, when the page scrolls). With -Dstart.language=<flag id, e.g. tamil> it taps that
 * flag on the language screen and Done on the category screen, then starts the launcher once more.
 *
 *     mvn -o -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.language=tamil]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    private final File dir = new File("target/start");
    private int shot;
    private int toasts;
    /** The requests in flight on the images' own queue. */
    private AtomicInteger images;

    @Test
    public void start() throws IOException {
        AppTesting.server();
        images = AppTesting.inFlight(NetworkImageViewRequest.getInstance(AppTesting.app()).getRequestQueue());
        dir.mkdirs();
        String language = System.getProperty("start.language", "");
        Intent launcher = AppTesting.app().getPackageManager().getLaunchIntentForPackage(AppTesting.app().getPackageName());
        System.out.println("== run 1: first start" + (language.isEmpty() ? "" : ", language " + language));
        run(launcher, language);
        if (!language.isEmpty()) {
            System.out.println("== run 2: the launcher again");
            run(launcher, "");
        }
    }

    /** Launches the intent and each screen the app starts after it. */
    private void run(Intent intent, String language) throws IOException {
        while (intent != null && shot < 20) {
            Activity activity = AppTesting.launch(intent);
            settle();
            screen(activity);
            intent = AppTesting.nextStarted();
            if (intent == null && !language.isEmpty() && act(activity, language)) {
                settle();
                intent = AppTesting.nextStarted();
            }
        }
        System.out.println("(no new screen)");
    }

    /** Taps as the user: the language flag, or Done on the category screen. */
    private boolean act(Activity activity, String language) {
        int flag = activity.getResources().getIdentifier(language, "id", activity.getPackageName());
        View view = flag == 0 ? null : activity.findViewById(flag);
        if (view == null) {
            view = activity.findViewById(R.id.button_category_selct);
        }
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("tap: " + activity.getResources().getResourceEntryName(view.getId()));
        view.performClick();
        return true;
    }

    /**
     * Waits for the app's requests and the services it started, then for the images: the clock
     * moves so frames lay the page out, which asks for them on util.NetworkImageViewRequest's
     * queue, and Volley's ImageLoader hands the answers over 100 ms after they came.
     */
    private void settle() {
        AppTesting.settle();
        Intent service;
        while ((service = shadowOf(AppTesting.app()).getNextStartedService()) != null) {
            System.out.println("service: " + service.getComponent().getShortClassName());
            AppTesting.runService(service);
            AppTesting.settle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (images.get() > 0) {
            AppTesting.waitFor("images", () -> images.get() <= 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void screen(Activity activity) throws IOException {
        shot++;
        String name = activity.getClass().getSimpleName();
        System.out.println("-- screen " + shot + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finished)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog showing");
        }
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        save(bitmap, String.format("%02d-%s.png", shot, name));
        // A page longer than the screen is also saved whole, from the top of what it scrolls.
        View page = scrolled(decor);
        if (page != null) {
            Bitmap whole = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas wholeCanvas = new Canvas(whole);
            wholeCanvas.drawColor(Color.WHITE);
            page.draw(wholeCanvas);
            save(whole, String.format("%02d-%s-page.png", shot, name));
        }
    }

    private void save(Bitmap bitmap, String name) throws IOException {
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + file);
    }

    /** The content of the first shown scroll view that is taller than the scroll view, or null. */
    private static View scrolled(View view) {
        if (!view.isShown() || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && group.getChildCount() == 1
                && group.getChildAt(0).getHeight() > view.getHeight()) {
            return group.getChildAt(0);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View page = scrolled(group.getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** The text of each visible TextView or Button, and the description of each visible image. */
    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
