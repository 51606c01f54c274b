/*
 * Keeps string-to-string maps in SharedPreferences, each stored as one JSON string under the map's
 * name. getMap looks in the staged changes first and then in the file. put and remove stage the
 * whole map in changedMaps. Nothing reaches the file until save, which writes every staged map and
 * then clears the stage.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named maps kept in a preferences file, each as one JSON text under its name, in insertion order.
 * Changed maps are written by save().
 */
public class PreferencesStore {
    /**
     * The TypeToken keeps the generic type, so Gson rebuilds a LinkedHashMap and the stored key
     * order comes back with it.
     */
    private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, String>>() { }.getType();
    private final Gson gson = new Gson();
    private final SharedPreferences preferences;
    /**
     * Staged maps by name. getMap hands these out, so later edits build on earlier unsaved ones.
     */
    private final Map<String, LinkedHashMap<String, String>> changedMaps = new HashMap<>();

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public LinkedHashMap<String, String> getMap(String mapName) {
        LinkedHashMap<String, String> map = changedMaps.get(mapName);
        if (map != null) {
            return map;
        }
        String json = preferences.getString(mapName, null);
        // A name that is absent gives a fresh empty map on each call. Edits to a map returned from
        // here are not staged unless put or remove runs for that name.
        return json == null ? new LinkedHashMap<String, String>() : gson.<LinkedHashMap<String, String>>fromJson(json, MAP_TYPE);
    }

    public void put(String mapName, String key, String value) {
        LinkedHashMap<String, String> map = getMap(mapName);
        map.put(key, value);
        changedMaps.put(mapName, map);
    }

    public void remove(String mapName, String key) {
        LinkedHashMap<String, String> map = getMap(mapName);
        map.remove(key);
        changedMaps.put(mapName, map);
    }

    public void save() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, LinkedHashMap<String, String>> entry : changedMaps.entrySet()) {
            editor.putString(entry.getKey(), gson.toJson(entry.getValue()));
        }
        // apply writes to disk in the background, while the in-memory preferences already hold the
        // new values. Clearing afterwards means the next getMap reads back from the preferences.
        editor.apply();
        changedMaps.clear();
    }
}
