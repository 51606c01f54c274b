/*
 * Shows a title and a description, passes the launch id to player.b.G, and steps through a
 * parcelled item list with Next and Previous buttons. The launch extras Ids, arr, Position, Title
 * and Description set the starting state. Every item shown, the first one included, is written to
 * a recently played map in the app's preferences. A step updates position and the texts at once,
 * then calls AdManager.showAd with the button's location, player and the new item's videoId.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.AppPreferences;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.PreferencesStore;
import com.shared.common.util.AppUtils;

import java.util.ArrayList;

import app.ads.AdDialogListener;
import app.ads.AdManager;
import app.ads.CancelListener;
import app.ads.ParcelableData;
import c.d.a.d.a.e.p;

/**
 * Plays the video "Ids" with its title and description, records each video played as recently
 * played, and moves through "arr" from "Position" with an interstitial between videos.
 */
public class youtubeplayer extends AppCompatActivity {
    public AdManager adManager;
    /**
     * Created together with the activity and handed to showAd on every step.
     */
    public final p player = new p();
    public ArrayList<ParcelableData> items;
    public int position;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * Only its store is used here, to write a map kept apart from the favourites.
     */
    private AppPreferences recentPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtubeplayer);
        // Passes 2 where MainActivity passes 1, so this screen gets its own manager.
        adManager = new AdManager(this, 2);
        titleView = findViewById(R.id.player_title);
        descriptionView = findViewById(R.id.player_description);
        recentPreferences = new AppPreferences(new PreferencesStore(
                getSharedPreferences(getString(R.string.share_preference_key), Context.MODE_PRIVATE)));

        String ids = getIntent().getStringExtra("Ids");
        items = getIntent().getParcelableArrayListExtra("arr");
        position = getIntent().getIntExtra("Position", 0);
        show(getIntent().getStringExtra("Title"), getIntent().getStringExtra("Description"));
        // A missing list or an out-of-range Position skips the record, but the texts from the
        // extras are still shown.
        if (items != null && position >= 0 && position < items.size()) {
            recordPlayed(items.get(position));
        }
        try {
            // The Ids extra goes in as it arrived, with 0. A RemoteException is rethrown wrapped,
            // so onCreate stops before the buttons get their listeners.
            player.b.G(ids, 0);
        } catch (RemoteException e) {
            throw new c.d.a.d.a.e.l(e);
        }

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next passes location 6 and Previous passes 12. At either end of the list, moveTo
                // returns without doing anything.
                moveTo(position + 1, 6);
            }
        });
        findViewById(R.id.btnPrevious).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTo(position - 1, 12);
            }
        });
    }

    private void show(String title, String description) {
        titleView.setText(title);
        descriptionView.setText(description);
    }

    /**
     * Shows the item at newPosition and lets the interstitial at loc hand its id to the player.
     */
    private void moveTo(int newPosition, int loc) {
        // Out-of-range steps are dropped before position changes, so position stays inside the
        // list. For example, with 3 items at position 2, Next asks for 3 and returns.
        if (items == null || newPosition < 0 || newPosition >= items.size()) {
            return;
        }
        position = newPosition;
        ParcelableData item = items.get(position);
        show(item.title, item.title);
        recordPlayed(item);
        // The new id goes through showAd rather than straight to the player.
        adManager.showAd(loc, player, item.videoId);
    }

    private void recordPlayed(ParcelableData item) {
        // The map is keyed by videoId, so replaying a video replaces its stored value while the
        // LinkedHashMap keeps the place of its first insertion.
        recentPreferences.store.put("RECENT_PLAYED_CONTENT_LIST", item.videoId, AppUtils.serialize(item));
        // The store writes staged maps only on save, so each play is saved at once.
        recentPreferences.saveChanges();
    }

    @Override
    public void onBackPressed() {
        // Yes is handled by AdDialogListener and No by CancelListener.INSTANCE.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Are you sure you want to leave the player ?")
                .setPositiveButton("Yes", new AdDialogListener(this))
                .setNegativeButton("No", CancelListener.INSTANCE)
                .show();
    }
}
