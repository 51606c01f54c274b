/*
 * A RecyclerView adapter that lists video entries by title, view text and thumbnail, and lets the
 * user filter them by title. Tapping a row opens a dialog with the video's YouTube thumbnail and a
 * Play button. Play either hands off to the ad flow through AdLaunchTask or starts the player
 * activity directly. Each row's options button opens a popup menu to toggle a favourite, copy the
 * watch URL, share it, or open the wallpaper screen. The filter rewrites datalist in place, and
 * every view holder shares that list, so bound rows, clicks and menu actions all read the filtered
 * content.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.AppPreferences;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.PreferencesStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shared.common.util.AppUtils;

import app.ads.AdLaunchTask;
import app.ads.AdManager;
import app.ads.ParcelableData;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Set by ShowMessage to the thumbnail URL of the dialog last opened; each new dialog
     * overwrites it.
     */
    public String img_url;

    /**
     * Copy of datalist taken when the adapter is made; the filter searches it, and an empty filter
     * restores the list from it.
     */
    private ArrayList<ParcelableData> datalist_full;
    /**
     * The same list object the caller passed in, not a copy, so publishResults also clears and
     * refills the caller's list.
     */
    private ArrayList<ParcelableData> datalist;
    /**
     * Only used for its size in getItemCount; onBindViewHolder reads from datalist instead.
     */
    private final ArrayList<Object> mRecyclerViewItems;
    /**
     * Null until onCreateViewHolder first runs; the options menu reads it, which works because a
     * menu button exists only on a holder that has already been created.
     */
    private AppPreferences appPreferences_For_Song;
    private Context context;
    /**
     * When null, Play opens the player directly instead of going through the ad flow.
     */
    public AdManager objAd;

    /**
     * The context is later cast to Activity in ShowMessage and used to start activities, so it is
     * expected to be an Activity.
     */
    public ItemAdapter(ArrayList<ParcelableData> data, Context context, ArrayList<Object> recyclerViewItems,
                       int type, AdManager adManager) {
        this.datalist = data;
        this.datalist_full = new ArrayList<ParcelableData>(data);
        this.context = context;
        this.mRecyclerViewItems = recyclerViewItems;
        this.type = type;
        this.objAd = adManager;
    }

    /**
     * Builds and shows the play dialog for one video; any exception, including a failed Activity
     * cast or a missing view, is caught and printed, so no dialog appears.
     */
    private void ShowMessage(final String ids, String message, final int position, final String Description, final ArrayList arr) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            Activity activity = (Activity) context;
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View dialogView;
            ImageView imageView;
            Button button_play;
            // Below Android M the dialog content is built in code inside the dialog_item layout;
            // from M on, the dialog_layout views are looked up by id.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.dialog_item, viewGroup, false);
                LinearLayout linearLayout = dialogView.findViewById(R.id.test);
                TextView textView = new TextView(activity);

                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextSize(18);

                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    textView.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Medium);
                else
                    textView.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);

                textView.setText(message);
                linearLayout.addView(textView);

                imageView = new ImageView(activity);

                // A fixed 300 by 300 pixel thumbnail, centred, with 20 pixel margins above and
                // below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                layoutParams.setMargins(10, 20, 10, 20);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                imageView.setLayoutParams(layoutParams);
                linearLayout.addView(imageView);

                button_play = new Button(activity);

                button_play.setText("Play");
                button_play.setWidth(200);
                button_play.setTextSize(18);
                button_play.setTextColor(Color.parseColor("#FFFFFF"));
                button_play.setGravity(Gravity.CENTER_HORIZONTAL);
                button_play.setBackgroundResource(R.drawable.button3);
                linearLayout.addView(button_play);
            } else {
                dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.dialog_layout, viewGroup, false);

                TextView textView = dialogView.findViewById(R.id.title);
                textView.setText(message);

                imageView = dialogView.findViewById((R.id.dialog_image));
                button_play = dialogView.findViewById(R.id.click_button);
            }

            img_url = "http://img.youtube.com/vi/" + ids + "/0.jpg";
            Glide.with(context)
                    .load(img_url)
                    .placeholder(R.drawable.playholder)
                    .error(R.drawable.playholder)
                    .listener(new RequestListener<Drawable>() {

                        // Returning false lets Glide go on as usual and show the error drawable.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);

            builder.setView(dialogView);
            // Cancelable, so back or an outside tap closes the dialog without playing.
            builder.setCancelable(true);

            final AlertDialog alertDialog = builder.create();
            button_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before either launch path so it does not stay behind
                    // the player.
                    alertDialog.dismiss();
                    if (objAd != null) {
                        // Show the loading dialog, then let the ad flow open the player shortly after
                        Dialog loadingDialog = objAd.progressDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // The Handler is created on the thread handling the click, and the task
                        // runs 200 ms later, after the loading dialog has had a chance to appear.
                        new Handler().postDelayed(new AdLaunchTask(objAd, ids, message, position, Description, arr), 200L);
                    } else {
                        // Direct path: the player receives the video id, title, position and the
                        // whole list under the keys Ids, Title, Position, Description and arr.
                        Intent intent = new Intent(context, youtubeplayer.class);
                        intent.putExtra("Ids", ids);
                        intent.putExtra("Title", message);
                        intent.putExtra("Position", position);
                        intent.putExtra("Description", message);
                        intent.putParcelableArrayListExtra("arr", arr);
                        context.startActivity(intent);
                    }

                }
            });

            alertDialog.show();
        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }

    }

    /**
     * Position is the one captured when the row was bound, and every menu action reads datalist at
     * that index.
     */
    private void onOptionsButtonClick(View view, ParcelableData content, final int position) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.item_options_menu, popup.getMenu());

        MenuItem item = popup.getMenu().findItem(R.id.fav);
        // The inflated menu's title decides the starting label: only when it reads Set Favourite
        // and the video is already a favourite does it switch to Remove Favourite. In every other
        // case it is forced to Set Favourite.
        if (item.getTitle().equals("Set Favourite") && appPreferences_For_Song.isFavourite(datalist.get(position).videoId)) {
            item.setTitle("Remove Favourite");
        } else {
            item.setTitle("Set Favourite");
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.fav:
                        // The action is chosen by matching the label set above, so the two strings
                        // must stay identical in both places.
                        if (item.getTitle().equals("Set Favourite")) {
                            // The song is serialized whole into the DalretraPuja_Songs store, and
                            // saveChanges persists it.
                            ParcelableData song = datalist.get(position);
                            // Stored under the song's video id
                            appPreferences_For_Song.store.put("DalretraPuja_Songs", song.videoId, AppUtils.serialize(song));
                            appPreferences_For_Song.saveChanges();
                            return true;
                        } else if (item.getTitle().equals("Remove Favourite")) {
                            // Falls through to return true whether or not removal changed
                            // anything.
                            appPreferences_For_Song.removeFavourite(datalist.get(position).videoId);
                        }
                        return true;

                    case R.id.copyurl:
                        String URL = datalist.get(position).videoId;
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Video Url :", "https://www.youtube.com/watch?v=" + URL);
                        clipboard.setPrimaryClip(clip);
                        return true;

                    case R.id.share:
                        ShareApp(position);
                        // Unlike the other cases this one breaks out, so the listener returns
                        // false after starting the share chooser.
                        break;

                    case R.id.set_wallpaper:
                        String WallpaperLink = datalist.get(position).thumbnail;
                        String Title = datalist.get(position).title;
                        Intent intent = new Intent(context, clswallpaper.class);
                        intent.putExtra("title", Title);
                        intent.putExtra("ImageLink", WallpaperLink);
                        // NEW_TASK lets the start succeed even when the adapter's context is not
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                }

                return false;
            }
        });
        popup.show();
    }

    /**
     * Shares a plain-text message through the system chooser.
     */
    public final void ShareApp(int position) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // The text joins the video's watch URL with a Play Store link built from this app's
        // package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=" + datalist.get(position).videoId + "    And found this awesome app at : " + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(shareIntent, "Share Video!"));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView, titleView1;
        public ImageView imageView;
        public ImageButton OptionButton;
        /**
         * The adapter's datalist reference, passed in by onCreateViewHolder, so it reflects
         * filtering without any extra update.
         */
        private ArrayList<ParcelableData> datalist;
        public Context context;

        public MyViewHolder(View view, Context context, ArrayList<ParcelableData> datalist) {
            super(view);
            this.context = context;
            this.datalist = datalist;
            imageView = view.findViewById(R.id.card_image_view);
            titleView = view.findViewById(R.id.text_view_title);
            titleView1 = view.findViewById(R.id.text_view_description);
            OptionButton = view.findViewById(R.id.OptionButton);
            // The whole row opens the play dialog; the options button gets its own listener in
            // onBindViewHolder.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than bind time, so it matches the row's
            // current place in the filtered list.
            ParcelableData item = datalist.get(getAdapterPosition());
            ShowMessage(item.videoId, item.title, getAdapterPosition(), item.title, datalist);
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches datalist.
     */
    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<ParcelableData> filteredList = new ArrayList<>();
            // A null or empty query returns the full snapshot, undoing any earlier filter.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(datalist_full);
            } else {
                // Matching is a case-insensitive substring test on the title, with
                // surrounding spaces trimmed.
                String filterPattern = constraint.toString().toLowerCase().trim();
                // It searches the snapshot, so a broader query brings back what an earlier one hid.
                for (ParcelableData item : datalist_full) {
                    // For example, the query " Chhath " becomes chhath and matches a title of
                    // Chhath Puja Geet.
                    if (item.title.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            // The count field of the results is left unset, and publishResults reads only values.
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled rather than replaced, because each view holder
            // keeps a reference to this same list object.
            datalist.clear();
            datalist.addAll((List) results.values);
            // A full refresh rebinds every row, which also renews the positions captured by the
            // option listeners.
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no item list was given.
        if (mRecyclerViewItems != null) {
            return mRecyclerViewItems.size();
        } else {
            return 0;
        }
    }

    /**
     * Set once by the constructor.
     */
    private int type;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        final MyViewHolder mHolder = (MyViewHolder) holder;
        mHolder.titleView.setText(datalist.get(position).title);
        mHolder.titleView1.setText(datalist.get(position).views);

        final String img_url = datalist.get(position).thumbnail;

        // The thumbnail is decoded at 320 by 180, and the same loading drawable serves as both
        // placeholder and error image.
        Glide.with(context)
                .load(img_url).override(320, 180).placeholder(R.drawable.loading_image_two)
                .error(R.drawable.loading_image_two)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(mHolder.imageView);

        // Captures the bound position; a later notifyDataSetChanged rebinds the row and replaces
        // this listener.
        mHolder.OptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsButtonClick(v, datalist.get(position),
                        position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rebuilds the preferences wrapper from the SharedPreferences file named after the app
        // every time a holder is created, replacing the previous instance.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        PreferencesStore appPreferenceStore = new PreferencesStore(sharedPreferences);
        this.appPreferences_For_Song = new AppPreferences(appPreferenceStore);

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_item, parent, false);
        // The holder gets the adapter's context, not the parent's, and that is the context its
        // click uses for the dialog.
        return new MyViewHolder(v, context, datalist);
    }

}
