/*
 * Carries a picked place between screens. The constructor fills the three fields, writeToParcel
 * writes them in a fixed order, and CREATOR reads them back in that same order to rebuild the
 * object, so the two orders must always be changed together.
 */
package com.m1039.drive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import lombok.Data;

/**
 * A place picked from search results: name, address and point. Parcelable so it can be handed
 * back in a Bundle.
 */
@Data
public class PoiInfo implements Parcelable {

    private String name;
    private String address;
    private LatLonPoint point;

    public PoiInfo(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // The point goes in as a nested Parcelable and is passed the same flags.
        dest.writeParcelable(point, flags);
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gives the name and
            // the second the address, matching the write order. The LatLonPoint class loader is
            // needed to rebuild the nested point.
            return new PoiInfo(in.readString(), in.readString(),
                    in.<LatLonPoint>readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
