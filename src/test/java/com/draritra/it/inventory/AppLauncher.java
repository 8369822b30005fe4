/*
 * Robolectric run that launches the splash activity, lets its delay pass and follows the activity
 * it starts. It then prints the home screen's details to standard output and saves a PNG of it.
 * main runs the single test through JUnitCore so it can be started as a plain program, and exits
 * nonzero on any failure. Native graphics mode lets the decor view be drawn into a real bitmap.
 */
package com.draritra.it.inventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.draritra.it.inventory.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher would (README: "start the app"): the splash screen, its 2 s, then
 * the home screen, whose title, tabs and drawer items are printed and whose picture is saved to
 * target/home-screen.png. Not a test: its name keeps it out of surefire's run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Splash screen shown: " + splash.getClass().getSimpleName());
        // Advancing the main looper by two seconds fires the splash screen's delayed start; with
        // less time, getNextStartedActivity could still be null and the next line would fail.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next activity's class is taken from the started intent rather than named here, and
        // the intent is passed on so the home screen gets its extras.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Idling again runs the work the home screen posted during setup, so its tabs, drawer and
        // pager are filled before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        System.out.println("Screen: " + home.getClass().getSimpleName() + ", title: " + home.getTitle());
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            System.out.println("Tab " + i + ": " + tab.getText() + (tab.getIcon() != null ? " (icon)" : ""));
        }
        Menu drawer = ((NavigationView) home.findViewById(R.id.faqNavigationView)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
        System.out.println("Page shown: tab " + ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a view that has not been measured would
        // have zero size, and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/home-screen.png");
    }
}
