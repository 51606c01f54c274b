/*
 * Checks that favourites written through one AppPreferences survive into a new one over the same
 * favourites preferences file, in insertion order and with a removal kept.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.shared.common.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.ParcelableData;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private static AppPreferences open() {
        return new AppPreferences(new PreferencesStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("favourites", Context.MODE_PRIVATE)));
    }

    @Test
    public void favouritesKeepTheirOrderAndValuesInANewAppPreferences() {
        AppPreferences writer = open();
        // Ids go in as c, a, b, so a sorted order would fail the check below.
        for (String id : Arrays.asList("c", "a", "b")) {
            ParcelableData song = new ParcelableData("thumb-" + id, "title-" + id, "views-" + id, id);
            // Each favourite is a serialized ParcelableData stored under DalretraPuja_Songs and
            // keyed by its video id.
            writer.store.put("DalretraPuja_Songs", id, AppUtils.serialize(song));
        }
        writer.saveChanges();
        // No save follows this removal, so removeFavourite must persist on its own for the new
        // reader to miss a.
        writer.removeFavourite("a");

        AppPreferences reader = open();
        assertEquals(Arrays.asList("c", "b"), new ArrayList<>(reader.store.getMap("DalretraPuja_Songs").keySet()));
        assertTrue(reader.isFavourite("b"));
        assertFalse(reader.isFavourite("a"));
        // With a removed, index 1 of the favourites is b, the second of c and b.
        ParcelableData song = reader.getFavourites().get(1);
        assertEquals(Arrays.asList("thumb-b", "title-b", "views-b", "b"),
                Arrays.asList(song.thumbnail, song.title, song.views, song.videoId));
    }
}
