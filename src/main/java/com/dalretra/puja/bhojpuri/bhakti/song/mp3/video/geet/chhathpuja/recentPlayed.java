/*
 * Fragment that lists recently played items kept in shared preferences. ReadFromPreferences loads
 * the map stored under RECENT_PLAYED_CONTENT_LIST, deserialises each value into a ParcelableData
 * and copies the results into videoListfav. It then binds them to an ItemAdapter in a one-column
 * grid or shows the empty-state text. It runs from onCreateView and again on every onResume, so
 * the list is rebuilt from storage each time the fragment returns. ShowMessage builds a connection
 * dialog whose retry button reattaches the fragment, which reloads the list.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.AppPreferences;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.PreferencesStore;
import com.shared.common.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdManager;
import app.ads.ParcelableData;

public class recentPlayed extends Fragment {
    public AdManager objAd;
    /**
     * The AdManager is passed to every ItemAdapter this fragment builds. The system recreates
     * fragments through the no-argument constructor, which leaves objAd null.
     */
    public recentPlayed(AdManager objAd) {
        this.objAd = objAd;
    }

    public recentPlayed() {
    }

    private RecyclerView recyclerView;
    public ItemAdapter videoAdaptor;
    public TextView no_favt_text;
    /**
     * Raw list handed to the adapter, rebuilt from scratch on every ReadFromPreferences call.
     */
    public ArrayList videoListfav;
    private Context mContecxt;
    /**
     * Replaced on each load by the deserialised items, or by null when nothing is stored.
     */
    public ArrayList<ParcelableData> storyList = new ArrayList<>();
    public AppPreferences appPreferences;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContecxt = getContext();

        View rootView = inflater.inflate(R.layout.activity_saved__main, container, false);

        recyclerView = rootView.findViewById(R.id.recycler1);

        no_favt_text = rootView.findViewById(R.id.no_favt_text);
        no_favt_text.setText(getString(R.string.no_recent_item_played_text));

        recyclerView.setHasFixedSize(true);
        // Must run after recyclerView and no_favt_text are looked up, because it switches their
        // visibility.
        ReadFromPreferences();

        return rootView;
    }


    private void showNoFavtText(boolean show) {
        no_favt_text.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a fresh AppPreferences wrapper on each call, over the preference file named by
     * share_preference_key.
     */
    public void ReadFromPreferences() {

        SharedPreferences sharedPreferences = getContext().getSharedPreferences(getString(R.string.share_preference_key), Context.MODE_PRIVATE);

        PreferencesStore currentSharedPreferenceStore = new PreferencesStore(sharedPreferences);
        appPreferences = new AppPreferences(currentSharedPreferenceStore);
        videoListfav = new ArrayList();

        LinkedHashMap<?, ?> storyListPreferenceString = appPreferences.store.getMap("RECENT_PLAYED_CONTENT_LIST");

        ArrayList<ParcelableData> storyListPreference = null;
        // A missing or empty map leaves storyListPreference null. Entries are read in the map's
        // iteration order, which for a LinkedHashMap is insertion order. An entry that fails to
        // deserialise is printed and skipped, so one bad value does not hide the rest.
        if (storyListPreferenceString != null && !storyListPreferenceString.isEmpty()) {
            storyListPreference = new ArrayList<>();
            for (Map.Entry<?, ?> entry : storyListPreferenceString.entrySet()) {
                ParcelableData storyObject = null;
                try {
                    storyObject = AppUtils.deserialize(entry.getValue().toString(), ParcelableData.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (storyObject != null) {
                    storyListPreference.add(storyObject);
                }
            }
        }

        storyList = storyListPreference;
        // Copy the stored items into the list shown by the adapter
        if (storyList != null && storyList.size() > 0) {
            for (ParcelableData item : storyList) {

                String videoId = item.videoId;
                String title = item.title;
                String thumbnail = item.thumbnail;
                String views = item.views;
                // Each shown item is a new ParcelableData built from the four stored fields, not
                // the deserialised object itself.
                videoListfav.add(new ParcelableData(thumbnail, title, views, videoId));
            }
        }

        // Show the list if any recently played items are stored
        if (videoListfav != null && videoListfav.size() > 0) {
            // A GridLayoutManager with a span of 1 lays the items out as a single column; the same
            // list is passed to the adapter twice.
            videoAdaptor = new ItemAdapter(videoListfav, getActivity(), videoListfav, 8, objAd);
            showNoFavtText(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            recyclerView.setAdapter(videoAdaptor);
        } else {
            showNoFavtText(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloading before super.onResume makes the list reflect items played while the fragment
        // was away. On first display this repeats the load already done in onCreateView.
        ReadFromPreferences();
        super.onResume();
    }


    /**
     * Builds a non-cancelable dialog, so only its buttons close it: Try Again reattaches this
     * fragment and Exit finishes the host activity.
     */
    private void ShowMessage() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        // Setting Dialog Title
        alertDialog.setTitle("Check Your Connection");
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("Make sure Wi-Fi/Mobile Data is turned on.It seem you don't have" +
                " active internet connection, Then Try Again.");

        alertDialog.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Restart();
                } catch (Exception ex) {
                    System.out.println(ex.getMessage());
                }

            }
        });

        // Setting Positive "Exit" Button
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                getActivity().finish();
            }
        });

        dialog = alertDialog.create();
        // Showing Alert Message
        dialog.show();
    }

    /**
     * Detaching and reattaching in one transaction destroys and recreates this fragment's view,
     * which runs onCreateView and the preference load again.
     */
    public void Restart() {
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

}
