package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences;

import com.google.gson.JsonParseException;
import com.shared.common.util.AppUtils;

import java.util.ArrayList;

import app.ads.ParcelableData;

/**
 * The app's stored lists over a PreferencesStore: the favourite songs, keyed by video id.
 */
public class AppPreferences {
    private static final String FAVOURITES = "DalretraPuja_Songs";

    public final PreferencesStore store;

    public AppPreferences(PreferencesStore store) {
        this.store = store;
    }

    public void saveChanges() {
        store.save();
    }

    public boolean isFavourite(String videoId) {
        return store.getMap(FAVOURITES).containsKey(videoId);
    }

    public void removeFavourite(String videoId) {
        store.remove(FAVOURITES, videoId);
        saveChanges();
    }

    public ArrayList<ParcelableData> getFavourites() {
        ArrayList<ParcelableData> favourites = new ArrayList<>();
        for (String value : store.getMap(FAVOURITES).values()) {
            try {
                favourites.add(AppUtils.deserialize(value, ParcelableData.class));
            } catch (JsonParseException e) {
                // An entry that no longer reads as a song is left out.
            }
        }
        return favourites;
    }
}
