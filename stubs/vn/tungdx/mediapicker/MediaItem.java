/**
 * Stand-in for vn.tungdx.mediapicker.MediaItem (tungdx MediaPicker, not served here): one photo or
 * video picked in {@link vn.tungdx.mediapicker.activities.MediaPickerActivity}, as its MediaStore
 * content URI.
 */
package vn.tungdx.mediapicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private int type;
    private Uri uriCropped;
    private Uri uriOrigin;

    /**
     * @param mediaType {@link #PHOTO} or {@link #VIDEO}
     */
    public MediaItem(int mediaType, Uri uriOrigin) {
        this.type = mediaType;
        this.uriOrigin = uriOrigin;
    }

    /** The cropped image, or null when nothing was cropped. */
    public Uri getUriCropped() {
        return uriCropped;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(uriCropped, flags);
        dest.writeParcelable(uriOrigin, flags);
    }

    protected MediaItem(Parcel in) {
        type = in.readInt();
        uriCropped = in.readParcelable(Uri.class.getClassLoader());
        uriOrigin = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new MediaItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
