/*
 * Displays the tenth tab's videos. A JSON asset named by a string resource is read and parsed.
 * Each "items" entry becomes a ParcelableData holding a thumbnail address, title, formatted view
 * count and video id. The resulting list is bound through an ItemAdapter to a single-column
 * RecyclerView. onCreateView and onResume each run parse then bind, and binding depends on the
 * list that the parse step just replaced. The AdManager from the constructor is passed into the
 * adapter.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.ItemAdapter;
import app.ads.ParcelableData;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fragment_ten extends Fragment {
    public ItemAdapter myadapter;
    private RecyclerView nrecyclerView;
    /**
     * ParcelableData list, rebuilt from the asset on every Get_Data_For_Tab_10 call.
     */
    private ArrayList videoList10;
    public AdManager objAd;


    public fragment_ten(AdManager objAd){
        this.objAd=objAd;
    }
    /**
     * This is the constructor the framework uses on recreation, and objAd remains null there.
     */
    public fragment_ten(){}


    public void Bind_Recycleview() {
        // 9 is this tab's number, against 0, 2, 5 and 6 in the sibling tabs. The adapter is
        // created regardless of list size, but it is attached only when entries exist.
        myadapter = new ItemAdapter(videoList10, getActivity(), videoList10,9,objAd);
        this.nrecyclerView.setHasFixedSize(true);
        // A single span lays items out in one column.
        this.nrecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // A null or empty list leads to a long "No Record Found" toast, and no adapter is set.
        if (this.videoList10 == null || this.videoList10.size() <= 0) {
            Toast.makeText(getActivity().getBaseContext(), "No Record Found", Toast.LENGTH_LONG).show();
        } else {
            this.nrecyclerView.setAdapter(this.myadapter);
        }
    }

    public void Get_Data_For_Tab_10() {
        String json = readJSONFromAsset();
        this.videoList10 = new ArrayList();
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.getJSONArray("items");
            // For viewCount "4096" the parsed int 4096 fills the count format string, and the
            // item's id builds the thumbnail address and is saved as the video id.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                object = item.getJSONObject("snippet");
                String viewCount = item.getJSONObject("statistics").getString("viewCount");
                String title = object.getString("title");
                String videoId = item.getString("id");
                String thumbnailUrl = "https://i.ytimg.com/vi/" + videoId + "/mqdefault.jpg";
                this.videoList10.add(new ParcelableData(thumbnailUrl, title, String.format(getString(2131689646), Integer.parseInt(viewCount)), videoId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131427383, container, false);
        this.nrecyclerView = rootView.findViewById(R.id.recycleviewxy);
        Get_Data_For_Tab_10();
        Bind_Recycleview();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // This runs right after onCreateView on first display, so the asset is parsed and bound
        // twice. Later resumes rebuild both the list and the adapter.
        Get_Data_For_Tab_10();
        Bind_Recycleview();
        super.onResume();
    }

    public String readJSONFromAsset() {
        try {
            InputStream stream = getActivity().getBaseContext().getAssets().open(getString(2131689618));
            // A single read fills a buffer sized by available(), and the result is decoded as
            // UTF-8.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
