/*
 * Shows a one-column list of videos parsed from the bundled JSON asset named by the tab5_data
 * string resource, inside the fragment_five layout. Both onCreateView and onResume call
 * Get_Data_For_Tab_5, which reads the asset via readJSONFromAsset and replaces videoList5. They
 * then call Bind_Recycleview, which puts that list into a fresh ItemAdapter along with the
 * AdManager from the constructor. The load has to run first because the binding reads the list.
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

public class fragment_five extends Fragment {

    public ItemAdapter myadapter;
    private ArrayList videoList5;
    private RecyclerView nrecyclerView;

    public AdManager objAd;
    public fragment_five(AdManager adm){
        objAd = adm;
    }

    /**
     * When the framework re-creates the fragment it uses this constructor, leaving objAd null.
     */
    public fragment_five() {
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

        View rootview=inflater.inflate(R.layout.fragment_five, container, false);
        nrecyclerView = rootview.findViewById(R.id.nrecycler);
        Get_Data_For_Tab_5();
        Bind_Recycleview();
        return rootview;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The first display runs this straight after onCreateView, so the asset is read and a new
        // adapter built twice; each later resume repeats both.
        Get_Data_For_Tab_5();
        Bind_Recycleview();
        super.onResume();
    }

    public void Bind_Recycleview(){
        myadapter = new ItemAdapter(videoList5, getActivity(),videoList5, 4,objAd);
        nrecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        nrecyclerView.setLayoutManager(layoutManager);
        // The adapter exists even for an empty list but is attached only when it has an item;
        // otherwise a long toast says no records were found, and the view keeps any adapter it
        // had.
        if(videoList5!=null && videoList5.size()>0) {
            nrecyclerView.setAdapter(myadapter);
        }else{
            Toast.makeText(getActivity().getBaseContext(),"No Record Found",Toast.LENGTH_LONG).show();
        }
    }

    public void Get_Data_For_Tab_5(){
        String JSON_STRING = readJSONFromAsset();
        // The list is replaced on every call, so a failed parse leaves it empty or holding only
        // the items read before the failure.
        videoList5 = new ArrayList<ParcelableData>();
        JSONObject obj;
        try {
            obj = new JSONObject(JSON_STRING);
            JSONArray m_jArry = obj.getJSONArray("items");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                JSONObject snippet = jo_inside.getJSONObject("snippet");
                JSONObject stats = jo_inside.getJSONObject("statistics");

                String viewCount = stats.getString("viewCount");
                String title = snippet.getString("title");
                String video_id =jo_inside.getString("id");
                String img_url = "https://i.ytimg.com/vi/"+video_id+"/mqdefault.jpg";
                // viewCount must parse as a decimal integer: "250" becomes 250, which fills the
                // format_views string resource.
                videoList5.add(new ParcelableData(img_url,title,String.format(getString(R.string.format_views),Integer.parseInt(viewCount)),video_id));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getBaseContext().getAssets().open(getString(R.string.tab5_data));
            // available() sizes the buffer, one read fills it and the bytes are decoded as UTF-8;
            // an IOException makes the method return null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
