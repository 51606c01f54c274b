/*
 * Feeds an image slider from a growing list of DrawableHolder items, one full-size, center-cropped
 * ImageView per page. Items are only ever appended through addItem, which has the slider rebind.
 * Each page reads its holder's drawable field at bind time.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ads.DrawableHolder;

/**
 * One slider page per item, showing its drawable.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    private final Context context;
    /**
     * The order in which items are added is the page order.
     */
    private final List<DrawableHolder> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void addItem(DrawableHolder item) {
        mSliderItems.add(item);
        // Without this call the slider keeps its old page count and does not show the new page.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Views are built in code, so no layout is inflated and the parent is not used.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SliderAdapterVH(imageView);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // position must be below getCount(). A holder whose drawable is null leaves the image
        // empty.
        viewHolder.imageView.setImageDrawable(mSliderItems.get(position).drawable);
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        SliderAdapterVH(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
