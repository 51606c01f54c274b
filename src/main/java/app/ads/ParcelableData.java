package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.shared.common.util.AppUtils;

public class ParcelableData implements Parcelable {
    public String fourthValue;

    public String secondValue;

    public String thirdValue;

    public String firstValue;

    /**
     * The arguments run first to fourth, unlike the parcel order below.
     */
    public ParcelableData(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * Reads in the order writeToParcel writes: fourth, second, third, first. Changing one order
     * without the other swaps the values.
     */
    public ParcelableData(Parcel in) {
        this.fourthValue = in.readString();
        this.secondValue = in.readString();
        this.thirdValue = in.readString();
        this.firstValue = in.readString();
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
        parcel.writeString(fourthValue);
        parcel.writeString(secondValue);
        parcel.writeString(thirdValue);
        parcel.writeString(firstValue);
    }

}
