/*
 * Builds a five-slide image carousel. onCreateView inflates the layout, finds the SliderView and
 * calls SliderLoader. SliderLoader creates a fresh SliderAdapterExample, attaches it, adds one
 * DrawableHolder per drawable, sets the indicator and transition styles, and starts automatic
 * cycling. Nothing in this fragment stops the cycling, and the other lifecycle overrides only call
 * the superclass.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ads.DrawableHolder;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.SliderAdapterExample;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.unity3d.services.core.properties.ClientProperties;

public class fragment_quiz extends Fragment {
    /**
     * A new instance replaces this on every onCreateView, so slides from an earlier view never
     * carry over into the new adapter.
     */
    private SliderAdapterExample adapter;
    /**
     * Must be set from the inflated layout before SliderLoader runs, since SliderLoader uses it
     * right away.
     */
    public SliderView sliderView;


    private void SliderLoader() {
        this.adapter = new SliderAdapterExample(getContext());
        this.sliderView.setSliderAdapter(this.adapter);
        DrawableHolder imageModel = new DrawableHolder();
        DrawableHolder imageModel1 = new DrawableHolder();
        DrawableHolder imageModel2 = new DrawableHolder();
        DrawableHolder imageModel3 = new DrawableHolder();
        DrawableHolder imageModel4 = new DrawableHolder();
        // From API 21 the fragment's own context loads each drawable. Older versions use
        // ContextCompat with the application context that ClientProperties returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageModel.drawable = getContext().getDrawable(2131165331);
            imageModel1.drawable = getContext().getDrawable(2131165332);
            imageModel2.drawable = getContext().getDrawable(2131165333);
            imageModel3.drawable = getContext().getDrawable(2131165334);
            imageModel4.drawable = getContext().getDrawable(2131165335);
        } else {
            imageModel.drawable = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), 2131165331);
            imageModel1.drawable = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), 2131165332);
            imageModel2.drawable = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), 2131165333);
            imageModel3.drawable = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), 2131165334);
            imageModel4.drawable = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), 2131165335);
        }
        // Holders are added in ascending resource-id order, one per drawable, for five slides in
        // total.
        this.adapter.addItem(imageModel);
        this.adapter.addItem(imageModel1);
        this.adapter.addItem(imageModel2);
        this.adapter.addItem(imageModel3);
        this.adapter.addItem(imageModel4);
        // WORM styles the page-indicator animation and SIMPLETRANSFORMATION styles the page
        // change; the cycle direction is passed as the raw value 2.
        this.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        this.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        this.sliderView.setAutoCycleDirection(2);
        // A grey dot marks the current slide; the other dots are white.
        this.sliderView.setIndicatorSelectedColor(Color.GRAY);
        this.sliderView.setIndicatorUnselectedColor(Color.WHITE);
        // At 3 seconds per slide, five slides take 15 seconds to cycle through.
        this.sliderView.setScrollTimeInSec(3);
        // Auto-cycle is first enabled and then started, so the slider advances without user input.
        this.sliderView.setAutoCycle(true);
        this.sliderView.startAutoCycle();
    }

    /**
     * This and the later lifecycle overrides add nothing beyond the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The slider must be looked up before SliderLoader runs, because that method reads
        // sliderView immediately.
        View rootView = inflater.inflate(2131427388, container, false);
        this.sliderView = rootView.findViewById(R.id.slider);
        SliderLoader();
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
        super.onResume();
    }
}
