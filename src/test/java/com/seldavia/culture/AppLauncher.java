/*
 * Runs the real app inside one Robolectric test, so a person or a script can drive it line by line
 * and read back what is on screen. main starts the portal server, points Robolectric at local
 * android-all jars and runs Session through JUnitCore. Session keeps its own stack of activity
 * controllers: open pushes a started activity, settle advances real and looper time, opens newly
 * started activities and destroys finishing ones, and report prints the view tree and saves a
 * screenshot. Commands find views by text or by id across the activity, the latest dialog and the
 * latest popup, topmost first.
 */
package com.seldavia.culture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would (App, then the manifest's launcher activity) under Robolectric,
 * with the stub portal server up, and reads a user's hands from standard input, one command a line:
 * <pre>
 *   tap TEXT | tap #id      click the view showing TEXT, or the view with that id
 *   type #id TEXT           put TEXT into a text field
 *   ime #id                 the keyboard's action key (search, done) on a text field
 *   refresh                 pull the screen's refresh layout
 *   more                    pull up the screen's refresh layout at its end, to load more
 *   scroll #id              scroll a list, or the strip holding the view (the tabs), to its end
 *   back                    the back key
 *   wait MS                 let MS milliseconds pass
 * </pre>
 * After each it prints the showing activity, any dialog, the visible texts and toasts, and saves a
 * PNG of the screen under target/screens. It is a runner, not a test: the test command does not run it.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // The port comes from the JVM's standard http.proxyPort property, with 18089 when it is
        // unset.
        int port = Integer.getInteger("http.proxyPort", 18089);
        PortalServer server = PortalServer.start(port);
        // The first classpath entry containing android-all fixes the dependency directory; later
        // matches and a value set on the command line are left alone. Together with offline mode,
        // Robolectric takes its Android jars from that directory instead of fetching them.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.contains("android-all") && System.getProperty("robolectric.dependency.dir") == null) {
                System.setProperty("robolectric.dependency.dir", new File(entry).getParent());
            }
        }
        System.setProperty("robolectric.offline", "true");
        // Session is run as a JUnit test so that RobolectricTestRunner sets up the Android
        // environment; failures print their stack traces.
        org.junit.runner.Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The server is stopped before the exit, and the exit status is 0 only if the session test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes draw produce real pixels for the saved PNGs, and the qualifiers
     * fix the screen at 360 by 740 dp.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public static class Session {
        /**
         * Activities in start order, with the last one showing; commands and reports act on the
         * last entry, and an empty stack ends the session.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /**
         * Counts reports; it numbers the printed steps and the PNG files.
         */
        private int step;
        /**
         * How many toasts were already reported, so each report prints a toast only when a new one
         * appeared.
         */
        private int toastsSeen;
        /**
         * Last URL reported finished for each WebView. Weak keys let entries go once a WebView is
         * no longer referenced.
         */
        private final java.util.Map<View, String> pagesFinished = new java.util.WeakHashMap<>();

        @Test
        public void run() throws Exception {
            // Resolves the launcher activity the way the system does, through an ACTION_MAIN
            // intent with the launcher category limited to this package; get(0) throws if the
            // manifest declares none.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
            settle(1500);
            report("start");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            // Reading stops at end of input, or once the last activity has finished and the app
            // has closed.
            while ((line = in.readLine()) != null && !stack.isEmpty()) {
                line = line.trim();
                // Blank lines and lines starting with // are skipped, so command scripts can hold
                // notes.
                if (line.isEmpty() || line.startsWith("//")) {
                    continue;
                }
                // A failing command is printed and still followed by a short settle and a report,
                // so the session goes on with the next line.
                try {
                    settle(command(line));
                } catch (Exception e) {
                    System.out.println("!! " + line + ": " + e);
                    settle(500);
                }
                report(line);
            }
        }

        private long command(String line) {
            // The limit of 3 keeps the rest of the line, spaces included, as the text of type.
            String[] parts = line.split("\\s+", 3);
            switch (parts[0]) {
                case "tap": {
                    // Uses the whole remainder of the line rather than parts[1], so labels with
                    // spaces can be tapped.
                    View view = find(line.substring(4).trim());
                    // Climbs to the nearest clickable ancestor, since a matched label often sits
                    // inside a clickable row. It stops at the root if no ancestor is clickable.
                    while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    if (view == null) {
                        throw new IllegalArgumentException("nothing to tap");
                    }
                    view.performClick();
                    return 1500;
                }
                // With no TEXT given, the field is emptied.
                case "type":
                    ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                    return 300;
                // Always sends the search action, whatever action the field declares.
                case "ime":
                    ((TextView) find(parts[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    return 1500;
                case "refresh":
                    // Uses the last root, that is the popup, else the dialog, else the activity. A
                    // missing refresh layout gives a NullPointerException, which run reports.
                    first(roots().get(roots().size() - 1), RefreshLayout.class).autoRefresh();
                    return 2500;
                case "more": {
                    RefreshLayout layout = first(roots().get(roots().size() - 1), RefreshLayout.class);
                    // Scrolls the first list inside the layout to its last item before asking for
                    // more, since loading more is tied to reaching the end.
                    RecyclerView list = first((View) layout, RecyclerView.class);
                    if (list != null) {
                        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                    layout.autoLoadMore();
                    return 2500;
                }
                case "scroll": {
                    View view = find(parts[1]);
                    // A RecyclerView goes to its last item. Any other view has its parent scrolled
                    // to the view's own width and height as the offset; a view 400 wide and 48
                    // high gives scrollTo(400, 48).
                    if (view instanceof RecyclerView) {
                        ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
                    } else {
                        ((View) view.getParent()).scrollTo(view.getWidth(), view.getHeight());
                    }
                    return 2000;
                }
                case "back": {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // Sends a full press, down then up, to the showing dialog if there is one,
                    // otherwise to the top activity.
                    for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                        KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dispatchKeyEvent(key);
                        } else {
                            top().dispatchKeyEvent(key);
                        }
                    }
                    return 1000;
                }
                // Returns the number itself as the settle time; a non-number throws and is
                // reported by run.
                case "wait":
                    return Long.parseLong(parts[1]);
                default:
                    throw new IllegalArgumentException("unknown command");
            }
        }

        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        private void open(Intent intent) throws ClassNotFoundException {
            // The current top is paused and stopped only if it is staying. One that is finishing
            // is destroyed later by settle.
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            // Loads the activity class named by the intent's component; settle passes only intents
            // whose component is non-null and in this package.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        }

        /** Lets the time pass in steps, running the main looper and the activity changes it brings. */
        private void settle(long millis) throws Exception {
            // Steps in 100 ms slices for at least millis, and longer while the main looper still
            // has work, with a ceiling of about 20 s. For example, settle(1500) runs at least 15
            // slices.
            for (long passed = 0; passed < millis || pending(); passed += 100) {
                // The real sleep gives work on other threads time to post its results. idleFor
                // then advances looper time by the same amount.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next;
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    // Starts aimed at other apps, or at no component, are printed and dropped.
                    // Starts inside the app are opened in order.
                    if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                        System.out.println("-> outside the app: " + next);
                        continue;
                    }
                    open(next);
                }
                // Runs from the top down, so removals do not shift the indexes still to be
                // checked. For example, with [A, B] and B finishing, i is 1, the stack shrinks to
                // size 1, i equals the size, and A is restarted and resumed as the new top.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) {
                        ActivityController<? extends Activity> gone = stack.remove(i);
                        gone.pause().stop().destroy();
                        if (i == stack.size() && !stack.isEmpty()) {
                            stack.get(stack.size() - 1).restart().resume();
                        }
                    }
                }
                // Runs after the stack changes, so only the activity left on top gets its web
                // pages finished.
                if (!stack.isEmpty()) {
                    finishPages(top().getWindow().getDecorView());
                }
                // Ends early once the app has closed, or when the 20 s ceiling is passed even
                // though the looper is still busy.
                if (stack.isEmpty() || passed > 20000) {
                    return;
                }
            }
        }

        /** Robolectric's WebView loads nothing: tells its clients that a newly loaded page has finished, as a WebView would. */
        private void finishPages(View view) {
            if (view instanceof android.webkit.WebView) {
                android.webkit.WebView web = (android.webkit.WebView) view;
                org.robolectric.shadows.ShadowWebView shadow = shadowOf(web);
                String url = shadow.getLastLoadedUrl();
                // put returns the URL recorded before, so the callbacks fire once per new URL.
                // javascript: loads are script calls rather than pages and are skipped.
                if (url != null && !url.startsWith("javascript:") && !url.equals(pagesFinished.put(web, url))) {
                    // Progress 100 is reported before onPageFinished, in the order a WebView
                    // reports a finished load.
                    if (shadow.getWebChromeClient() != null) shadow.getWebChromeClient().onProgressChanged(web, 100);
                    if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(web, url);
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    finishPages(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private boolean pending() {
            return !shadowOf(Looper.getMainLooper()).isIdle();
        }

        /**
         * Roots in stacking order: activity window, then the showing latest dialog, then the
         * showing latest popup; later entries lie on top.
         */
        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            if (!stack.isEmpty()) {
                roots.add(top().getWindow().getDecorView());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                roots.add(popup.getContentView());
            }
            return roots;
        }

        private View find(String what) {
            List<View> roots = roots();
            // Searches the topmost root first, so a view in a dialog or popup wins over one with
            // the same text or id beneath it.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), what);
                if (found != null) {
                    return found;
                }
            }
            throw new IllegalArgumentException("no view " + what);
        }

        private View find(View view, String what) {
            if (!onScreen(view)) {
                return null;
            }
            // "#name" matches the view's resource entry name. Any other text must equal a
            // TextView's trimmed text exactly. The search is depth first, parent before children,
            // and skips hidden subtrees.
            if (what.startsWith("#") ? what.substring(1).equals(idName(view))
                    : view instanceof TextView && what.equals(((TextView) view).getText().toString().trim())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), what);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** Shown, and at least partly inside its window: pages and rows scrolled away are not. */
        private boolean onScreen(View view) {
            // A view not yet laid out counts as on screen, so views are not missed before the
            // first layout pass.
            return view.getVisibility() == View.VISIBLE && (!view.isLaidOut() || view.getGlobalVisibleRect(new Rect()));
        }

        private <T> T first(View view, Class<T> type) {
            if (!onScreen(view)) {
                return null;
            }
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    T found = first(((ViewGroup) view).getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private String idName(View view) {
            try {
                // Views without an id, and ids with no resource entry (where getResourceEntryName
                // throws), both give null.
                return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        private void report(String line) throws Exception {
            step++;
            System.out.println("=== " + step + ": " + line);
            if (stack.isEmpty()) {
                System.out.println("activity: none (the app has closed)");
                return;
            }
            System.out.println("activity: " + top().getClass().getSimpleName());
            List<View> roots = roots();
            // The second root is printed under "dialog:", which is the popup when a popup shows
            // without a dialog.
            if (roots.size() > 1) {
                System.out.println("dialog:");
                print(roots.get(1), "  ");
            }
            System.out.println("screen:");
            print(roots.get(0), "  ");
            // Only the latest toast text is printed, even if several appeared since the previous
            // report.
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            if (toasts.size() > toastsSeen) {
                toastsSeen = toasts.size();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            save(roots);
        }

        private void print(View view, String indent) {
            if (!onScreen(view)) {
                return;
            }
            String id = idName(view);
            // Text views are printed with their text on one line plus any id. Empty text fields,
            // and clickable views with an id, are printed as a bracketed class and id. Every depth
            // uses the same indent, so the output is a flat list in tree order.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' ')
                        + (id != null ? "  #" + id : ""));
            } else if (view instanceof EditText || id != null && view.isClickable()) {
                System.out.println(indent + "[" + view.getClass().getSimpleName() + " #" + id + "]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }

        private void save(List<View> roots) throws Exception {
            View screen = roots.get(0);
            // A zero width means the window has not been laid out yet, and no image is saved.
            if (screen.getWidth() == 0) {
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            // A second root is drawn over the screen dimmed with translucent black and centred.
            // With a screen 720 wide and a dialog 600 wide, the dialog is shifted 60 to the right.
            if (roots.size() > 1 && roots.get(1).getWidth() > 0) {
                View dialog = roots.get(1);
                canvas.drawARGB(100, 0, 0, 0);
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            // The step number is padded to two digits, so step 3 is saved as step-03.png and step
            // 123 as step-123.png. The folder is resolved against the working directory.
            File file = new File(dir, String.format("step-%02d.png", step));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: " + file);
        }
    }
}
