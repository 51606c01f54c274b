/*
 * Full-screen start screen that shows an auto-cycling image slider, an Mrec banner declared in the
 * layout and a MaxAdView banner created in code inside the footer. The Start button opens
 * MainActivity through safedkStartActivity. Back asks for confirmation and hands a Yes to
 * StartExitListener. CreateBannerAd_Max has to run in onCreate because onDestroy calls destroy on
 * max_adview.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.ads.banner.Mrec;

import app.ads.DrawableHolder;
import app.ads.StartExitListener;

public class start extends AppCompatActivity {

    public SliderView sliderView;
    private SliderAdapterExample adapter;
    public Button btnStart;
    public MaxAdView max_adview;

    /**
     * Creates the banner with the ad unit id from the banner_max string, at full width and the
     * height of the banner_height dimension. It adds the banner to the footer_banner_max container
     * and only then starts loading it.
     */
    private void CreateBannerAd_Max(){

        max_adview = new MaxAdView(getResources().getString(R.string.banner_max), this);

        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
        max_adview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        ViewGroup ad_layout = findViewById(R.id.footer_banner_max);
        ad_layout.addView(max_adview);
        max_adview.loadAd();
        // Raises the footer container above its siblings so the banner is drawn over them.
        ad_layout.bringToFront();
    }

    public Mrec banner;

    @Override
    public void onBackPressed() {
        // Back no longer closes the activity directly; No has a null listener, so it only
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_exit)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit from app ?")
                .setPositiveButton("Yes", new StartExitListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window full screen, hiding the status bar; this is set before the content view
        // is attached.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        btnStart = findViewById(R.id.btnStart);

        // --- banner ad
        banner = findViewById(R.id.start_mrec);
        banner.loadAd();

        // Both the slider and the footer banner look up views inflated by setContentView above, so
        // they must come after it.
        SliderLoader();
        CreateBannerAd_Max();

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start.this names the enclosing activity, not the local Intent that shares the
                // class's name.
                Intent start = new Intent(start.this, MainActivity.class);
                safedkStartActivity(start.this, start);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // max_adview was created in onCreate and is destroyed before the superclass call.
        max_adview.destroy();
        super.onDestroy();
    }

    /**
     * Fills the slider with six bundled images, dalretra1 to dalretra6, and starts cycling through
     * them.
     */
    private void SliderLoader(){
        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);
        sliderView.setSliderAdapter(adapter);

        DrawableHolder b1 = new DrawableHolder();
        DrawableHolder b2 = new DrawableHolder();
        DrawableHolder b3 = new DrawableHolder();
        DrawableHolder b4 = new DrawableHolder();
        DrawableHolder b5 = new DrawableHolder();
        DrawableHolder b6 = new DrawableHolder();
        // Context.getDrawable(int) exists from API 21 (Lollipop); older devices go through
        // ContextCompat with the application context instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            b1.drawable = getDrawable(R.drawable.dalretra1);
            b2.drawable = getDrawable(R.drawable.dalretra2);
            b3.drawable = getDrawable(R.drawable.dalretra3);
            b4.drawable = getDrawable(R.drawable.dalretra4);
            b5.drawable = getDrawable(R.drawable.dalretra5);
            b6.drawable = getDrawable(R.drawable.dalretra6);
        }else{
            b1.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra1);
            b2.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra2);
            b3.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra3);
            b4.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra4);
            b5.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra5);
            b6.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.dalretra6);
        }

        adapter.addItem(b1);
        adapter.addItem(b2);
        adapter.addItem(b3);
        adapter.addItem(b4);
        adapter.addItem(b5);
        adapter.addItem(b6);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.WHITE);
        sliderView.setScrollTimeInSec(3); //scroll delay in seconds
        sliderView.setAutoCycle(true);
        // Auto cycling is switched on and started here and advances every three seconds, as set
        // above.
        sliderView.startAutoCycle();
    }


    // Logs the call, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)
            return;

        activity.startActivity(intent);
    }
}
