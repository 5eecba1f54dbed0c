/*
 * Holds one preview entry for the preview library: an image url, optional on-screen bounds and an
 * optional video url. It is a Parcelable, so writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.fenvoro.provider.util.lookpic;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class CustomViewInfo implements IThumbViewInfo {
    private String url;
    /**
     * Screen rectangle of the thumbnail; it stays null unless setBounds is called.
     */
    private Rect bounds;
    private String videoUrl;

    public CustomViewInfo(String url) {
        this.url = url;
    }

    public CustomViewInfo() {
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return this.bounds;
    }

    @Override
    @Nullable
    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and a Rect, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order url, bounds, videoUrl must match the reads in the Parcel constructor, or the
        // values end up in the wrong fields.
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected CustomViewInfo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader is passed so the nested Parcelable can be rebuilt.
        this.bounds = (Rect)in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild CustomViewInfo objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CustomViewInfo> CREATOR = new Parcelable.Creator<CustomViewInfo>() {
        @Override
        public CustomViewInfo createFromParcel(Parcel source) {
            return new CustomViewInfo(source);
        }

        @Override
        public CustomViewInfo[] newArray(int size) {
            return new CustomViewInfo[size];
        }
    };
}
