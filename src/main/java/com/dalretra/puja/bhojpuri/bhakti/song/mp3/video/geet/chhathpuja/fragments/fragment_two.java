/*
 * Shows a single-column list of videos read from a bundled JSON asset, turning each entry into a
 * ParcelableData with a thumbnail URL, a title, a formatted view count and an id. Both
 * onCreateView and onResume run the same two steps in order. First Get_Data_For_Tab_2 replaces
 * videoList2 with data from readJSONFromAsset. Then Bind_Recycleview builds a new ItemAdapter over
 * that list and attaches it to nrecyclerView. The AdManager given to the constructor is only
 * handed on to the adapter.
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

import app.ads.ParcelableData;
import app.ads.AdManager;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.ItemAdapter;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fragment_two extends Fragment {

    /**
     * Raw list of ParcelableData that is null until the first load and is replaced by a new list
     * on every load.
     */
    private ArrayList videoList2;
    private RecyclerView nrecyclerView;
    public ItemAdapter myadapter;
    public AdManager objAd;


    //--------------------------------------------------------------------------------------
    public  fragment_two(AdManager objAd)
    {
        this.objAd=objAd;
    }

    //--------------------------------------------------------------------------------------
    public void Bind_Recycleview()
    {
        // The adapter is created even for an empty list, but it is attached only when there is at
        // least one item.
        myadapter = new ItemAdapter(videoList2, getActivity(), videoList2,1,objAd);
        nrecyclerView.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        RecyclerView.LayoutManager mLayoutManager=new GridLayoutManager(getActivity(),1);
        nrecyclerView.setLayoutManager(mLayoutManager);

        if (videoList2 != null && videoList2.size() > 0) nrecyclerView.setAdapter(myadapter);
        else {
            // An empty or null list shows a long toast instead of setting an adapter.
            Toast.makeText(getActivity().getBaseContext(), "No Record Found", Toast.LENGTH_LONG).show();
        }
    }


    //--------------------------------------------------------------------------------------
    public void Get_Data_For_Tab_2()
    {
        String str=readJSONFromAsset();
        // A fresh list is created before parsing, so a parse error leaves it holding only the
        // items read before the error.
        videoList2 = new ArrayList<>();
        try {
            // Each element of items needs an id string, snippet.title and statistics.viewCount; a
            // missing key throws JSONException, which ends the loop.
            JSONArray jsonarray = new JSONObject(str).getJSONArray("items");
            for (int j = 0; j < jsonarray.length(); j++) {
                JSONObject obj = jsonarray.getJSONObject(j);
                JSONObject objSnipet = obj.getJSONObject("snippet");
                JSONObject objStatis = obj.getJSONObject("statistics");
                String TotalViewCount=objStatis.getString("viewCount");
                String obj_title=objSnipet.getString("title");
                String  VideoID=obj.getString("id");
                // The thumbnail URL is formed by placing the video id between a fixed prefix and
                // an image file name.
                String VideoThumb="https://i.ytimg.com/vi/"+VideoID+"/mqdefault.jpg";
                // viewCount arrives as a string and is parsed to an int before being formatted
                // with the View_Youtube string resource.
                int TotalView=Integer.parseInt(TotalViewCount);
                videoList2.add(new ParcelableData(VideoThumb,obj_title,String.format(getString(R.string.View_Youtube), TotalView),VideoID));
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //--------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes items to the options menu.
        setHasOptionsMenu(true);
    }
    //--------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_one_layout, container, false);
        // The data must be loaded before binding, and the RecyclerView must be looked up before
        // Bind_Recycleview uses it.
        Get_Data_For_Tab_2();
        nrecyclerView = rootView.findViewById(R.id.recycler_view);
        Bind_Recycleview();
        return rootView;
    }

    //--------------------------------------------------------------------------------------
    @Override
    public void onDestroy()
    {
        // videoList2 is still null if the fragment is destroyed before any load has run.
        if(videoList2!=null) {
            videoList2.clear();
        }
        super.onDestroy();
    }
    //--------------------------------------------------------------------------------------
    @Override
    public void onPause()
    {
        super.onPause();
    }
    //--------------------------------------------------------------------------------------
    @Override
    public void onResume()
    {
        // Re-reads the asset and builds a new adapter on each resume, including right after
        // onCreateView, so the list is rebuilt whenever the fragment returns to the foreground.
        Get_Data_For_Tab_2();
        Bind_Recycleview();
        super.onResume();
    }
    //--------------------------------------------------------------------------------------
    public String readJSONFromAsset() {
        String json = null;
        try {
            // The asset name comes from the jsontwo string resource, and getActivity() must be
            // non-null, so this works only while the fragment is attached.
            InputStream is = getActivity().getBaseContext().getAssets().open(getString(R.string.jsontwo));
            // The buffer is sized from available(), filled with one read call and then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On an IOException the caller receives null.
            return null;
        }
        return json;
    }

    //--------------------------------------------------------------------------------------
    public fragment_two() {}

}
