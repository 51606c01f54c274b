package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.shared.common.util.AppUtils;

public class ParcelableData implements Parcelable {
    public String videoId;

    public String title;

    public String views;

    public String thumbnail;

    /**
     * The arguments run thumbnail, title, views, video id, unlike the parcel order below.
     */
    public ParcelableData(String thumbnail, String title, String views, String videoId) {
        this.thumbnail = thumbnail;
        this.title = title;
        this.views = views;
        this.videoId = videoId;
    }

    /**
     * Reads in the order writeToParcel writes: video id, title, views, thumbnail. Changing one order
     * without the other swaps the values.
     */
    public ParcelableData(Parcel in) {
        this.videoId = in.readString();
        this.title = in.readString();
        this.views = in.readString();
        this.thumbnail = in.readString();
    }

    public static final Creator<ParcelableData> CREATOR = new Creator<ParcelableData>() {
        @Override
        public ParcelableData createFromParcel(Parcel in) {
            return new ParcelableData(in);
        }

        @Override
        public ParcelableData[] newArray(int size) {
            return new ParcelableData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return AppUtils.serialize(this);
    }

    /**
     * Must stay in step with the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(videoId);
        parcel.writeString(title);
        parcel.writeString(views);
        parcel.writeString(thumbnail);
    }

}
