/*
 * Lists the videos saved as favourites, read through AppPreferences backed by a PreferencesStore
 * over the private SharedPreferences file named by the app_name string. onCreateView builds that
 * chain and calls ReadFromPreferences, and onResume calls it again so that favourites changed
 * elsewhere appear on return. ReadFromPreferences copies each stored item into a new list. It then
 * either binds a new ItemAdapter with the AdManager from the constructor or shows the
 * no-favourites text.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.ItemAdapter;
import app.ads.ParcelableData;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.AppPreferences;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.PreferencesStore;

import java.util.ArrayList;

public class fragment_favourite extends Fragment {

    private RecyclerView recyclerView;
    private TextView no_favt_text;
    private ArrayList videoListfav;
    private AppPreferences appPreferences;
    /**
     * Holds the list last returned by getFavourites; it is replaced on each read, so this initial
     * empty list matters only before the first call.
     */
    private ArrayList<ParcelableData> TrackList = new ArrayList<ParcelableData>();
    private Context mContecxt;
    private ItemAdapter videoAdapter;
    public AdManager objAd;
    public fragment_favourite(AdManager adm){
        objAd = adm;
    }

    /**
     * When the framework re-creates the fragment through this constructor, objAd stays null.
     */
    public fragment_favourite() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContecxt = getContext();
        View rootview = inflater.inflate(R.layout.fragment_fave, container, false);
        recyclerView = rootview.findViewById(R.id.nrecycler);
        no_favt_text = rootview.findViewById(R.id.no_favt_text);
        recyclerView.setHasFixedSize(true);
        // appPreferences has to exist before ReadFromPreferences runs at the end of this method.
        SharedPreferences preferences = mContecxt.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        PreferencesStore preferenceStore = new PreferencesStore(preferences);
        appPreferences = new AppPreferences(preferenceStore);
        ReadFromPreferences();
        return rootview;
    }

    /**
     * Shows exactly one of the two views: true hides the list and shows the text, and false does
     * the reverse.
     */
    private void showNoFavtText(boolean show) {
        no_favt_text.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void ReadFromPreferences() {
        videoListfav = new ArrayList();
        TrackList = appPreferences.getFavourites();
        // A null or empty result skips the copy and leaves videoListfav empty, which leads to the
        // no-favourites text below.
        if (TrackList != null && TrackList.size() > 0) {
            for (ParcelableData sound : TrackList) {

                String VideoID = sound.videoId;
                String Title = sound.title;
                String ThumbNail = sound.thumbnail;
                String ViewCount = sound.views;
                // Each field is copied into a new ParcelableData, passed in constructor order:
                // thumbnail, title, views, id.
                videoListfav.add(new ParcelableData(ThumbNail, Title, ViewCount, VideoID));
            }
        }

        if (videoListfav != null && videoListfav.size() > 0) {
            videoAdapter = new ItemAdapter(videoListfav, getActivity(),videoListfav, 9,objAd);
            showNoFavtText(false);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(videoAdapter);
        }else{
            showNoFavtText(true);
        }
    }

    @Override
    public void onResume() {
        // On first display this follows onCreateView, so the preferences are read and the adapter
        // built twice.
        ReadFromPreferences();
        super.onResume();
    }

}
