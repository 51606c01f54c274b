/*
 * Coordinates interstitial ads from AppLovin MAX, StartApp and Unity Ads around a loading dialog.
 * The one-argument constructor initializes the SDKs, while the two-argument one creates and
 * preloads ads. showAd, the listeners and AdLaunchTask share this object's state: the
 * interstitials, the retry counters, and the launch fields that launchPlayer turns into extras for
 * youtubeplayer. After an ad is shown or skipped, reportResult is called with the c.d.a.d.a.d
 * object and asset, or the player is opened.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import c.d.a.d.a.e.p;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.youtubeplayer;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class AdManager {
    public Activity activity;

    /**
     * Set only when the constructor type is 1; AdLaunchTask checks it for null before use.
     */
    public MaxInterstitialAd primaryInterstitial;

    /**
     * Set only when the constructor type is 2; showAd with loc 6 checks it for null.
     */
    public MaxInterstitialAd secondaryInterstitial;

    public StartAppAd startAppAd;

    public LoadingDialog progressDialog;

    public String ids;

    public String title;

    public int position;

    public String description;

    public ArrayList<Parcelable> items;

    /**
     * Counts consecutive load failures per interstitial; it resets to zero on a successful load
     * and serves as the backoff exponent.
     */
    public int primaryRetryCount;

    public int secondaryRetryCount;

    public AdManager(Activity activity, int type) {
        this.activity = activity;
        startAppAd = new StartAppAd(activity);
        progressDialog = new LoadingDialog(activity);

        // Type 1 preloads the primary interstitial and type 2 the secondary; any other value
        // creates only the StartApp ad and the dialog.
        if (type == 1) {
            primaryInterstitial = new MaxInterstitialAd
                    (activity.getResources().getString(R.string.max_primary_interstitial), activity);
            // The listener is set before the first load so that a failed one is retried too.
            primaryInterstitial.setListener(new AdRetryListener(this));
            primaryInterstitial.loadAd();
            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        } else if (type == 2) {
            secondaryInterstitial = new MaxInterstitialAd
                    (activity.getResources().getString(R.string.max_primary_interstitial), activity);
            secondaryInterstitial.setListener(new AdCallbackListener(this, null, null));
            secondaryInterstitial.loadAd();
            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        }
    }

    /**
     * Shows the dialog at once and, when ad is given, calls b.b() on it as a p. It then waits 2000
     * ms before choosing an ad by loc: 6 tries the secondary interstitial and 12 the Unity
     * placement, each falling back to showStartAppAd. Other values do nothing after the delay.
     */
    public void showAd(int loc, c.d.a.d.a.d ad, String asset) {
        if (progressDialog != null) {
            progressDialog.show();
        }

        if (ad != null) {
            p playerImpl = (p) ad;
            try {
                playerImpl.b.b();
            } catch (RemoteException e) {
                throw new c.d.a.d.a.e.l(e);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loc == 6) {
                    if (secondaryInterstitial != null && secondaryInterstitial.isReady()) {
                        secondaryInterstitial.setListener(new AdCallbackListener(AdManager.this, ad, asset));
                        secondaryInterstitial.showAd();
                    } else {
                        showStartAppAd(ad, asset);
                    }
                } else {
                    if (loc == 12) {
                        dismissDialog();
                        String placementId = activity.getResources().getString(R.string.unity_interstitial);
                        if (UnityAds.isReady(placementId)) {
                            UnityAds.show(activity, placementId);
                            // Unity is shown with no listener here, so the result is reported
                            // right after the show call.
                            reportResult(ad, asset);
                        } else {
                            showStartAppAd(ad, asset);
                        }
                    }

                }
            }
        }, 2000L);


    }

    /**
     * Does nothing for a null ad. Otherwise it calls b.c() and, only when that returns false and
     * asset is non-null, calls b.G(asset, 0). Any exception, including the wrapped
     * RemoteException, is caught and logged, so callers never see a failure.
     */
    public final void reportResult(c.d.a.d.a.d ad, String asset) {
        if (ad != null) {
            try {
                p playerImpl = (p) ad;
                boolean playing;
                try {
                    playing = playerImpl.b.c();
                } catch (RemoteException e) {
                    throw new c.d.a.d.a.e.l(e);
                }
                if (!playing && asset != null) {
                    try {
                        playerImpl.b.G(asset, 0);
                    } catch (RemoteException e) {
                        throw new c.d.a.d.a.e.l(e);
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
        }

    }

    /**
     * Initializes StartApp with the splash ad disabled, AppLovin with the MAX provider, and Unity
     * Ads. It creates no ads, so startAppAd, progressDialog and both interstitials stay null.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        StartAppSDK.init(activity, activity.getString(R.string.startapp_app_id), false);
        StartAppSDK.setUserConsent(activity, "pas",
                System.currentTimeMillis(),
                false);
        StartAppAd.disableSplash();
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
            }
        });
        UnityAds.initialize(activity, activity.getString(R.string.unity_game_id), false);
    }

    /**
     * Builds the intent from the fields that AdLaunchTask stored.
     */
    public final void launchPlayer() {
        Intent intent = new Intent(activity, youtubeplayer.class);
        intent.putExtra("Ids", ids);
        intent.putExtra("Title", title);
        intent.putExtra("Position", position);
        intent.putExtra("Description", description);
        intent.putParcelableArrayListExtra("arr", items);
        safedkStartActivity(activity, intent);
    }


    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * When no StartApp ad is ready, it requests one and closes the dialog without showing an ad or
     * reporting a result.
     */
    public void showStartAppAd(c.d.a.d.a.d ad, String asset) {
        if (startAppAd.isReady()) {
            dismissDialog();
            startAppAd.showAd();
            reportResult(ad, asset);
        } else {
            startAppAd.loadAd();
            dismissDialog();
        }

    }

    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
