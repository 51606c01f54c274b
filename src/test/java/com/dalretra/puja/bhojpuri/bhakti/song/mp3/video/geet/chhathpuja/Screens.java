package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: the app's screens opened as a user opens them, and views found on them. */
final class Screens {
    static MainActivity openMain() {
        start launcher = Robolectric.buildActivity(start.class).setup().get();
        launcher.btnStart.performClick();
        return (MainActivity) next(launcher, MainActivity.class);
    }

    /** The player as a user opens it from the row of the first tab. */
    static youtubeplayer openPlayer(int position) {
        MainActivity main = openMain();
        RecyclerView list = visibleList(main);
        titles(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.click_button).performClick();
        idle(200);
        return (youtubeplayer) next(main, youtubeplayer.class);
    }

    /** Builds the activity that "from" started last, checking that it is of the given class. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Presses Back, then the given button of the dialog that Back shows, and returns that dialog. */
    static AlertDialog answerBack(Activity screen, int button) {
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle(0);
        return dialog;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (work from other threads posts to it). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        List<T> found = findAll(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The titles of a list's rows as laid out. */
    static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_title)).getText().toString());
        }
        return titles;
    }

    /** The list of the main screen's visible tab. */
    static RecyclerView visibleList(MainActivity main) {
        return find(main.tabs[main.viewPager.getCurrentItem()].getView(), RecyclerView.class);
    }

    static void showTab(MainActivity main, int position) {
        main.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screens() {
    }
}
