/**
 * Stand-in for vn.tungdx.mediapicker.MediaOptions (tungdx MediaPicker, not served here): which
 * kinds of media the picker offers, built with {@link Builder}.
 */
package vn.tungdx.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds just the photo and video choice and the aspect-ratio flag, which has no getter here; the
 * library's options also cover picking several items and cropping.
 */
public class MediaOptions implements Parcelable {
    private boolean canSelectPhoto;
    private boolean canSelectVideo;
    private boolean fixAspectRatio;

    private MediaOptions(Builder builder) {
        canSelectPhoto = builder.canSelectPhoto;
        canSelectVideo = builder.canSelectVideo;
        fixAspectRatio = builder.fixAspectRatio;
    }

    public boolean canSelectPhoto() {
        return canSelectPhoto;
    }

    public boolean canSelectVideo() {
        return canSelectVideo;
    }

    public static class Builder {
        private boolean canSelectPhoto = true;
        private boolean canSelectVideo = false;
        private boolean fixAspectRatio = true;

        public Builder() {
        }

        /** Whether a crop keeps its aspect ratio (the picker here does not crop). */
        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Offer both photos and videos. */
        public Builder canSelectBothPhotoVideo() {
            canSelectPhoto = true;
            canSelectVideo = true;
            return this;
        }

        /** Offer videos only. */
        public Builder selectVideo() {
            canSelectVideo = true;
            canSelectPhoto = false;
            return this;
        }

        /** Offer photos only. */
        public Builder selectPhoto() {
            canSelectPhoto = true;
            canSelectVideo = false;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canSelectPhoto ? 1 : 0);
        dest.writeInt(canSelectVideo ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
    }

    protected MediaOptions(Parcel in) {
        canSelectPhoto = in.readInt() != 0;
        canSelectVideo = in.readInt() != 0;
        fixAspectRatio = in.readInt() != 0;
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel source) {
            return new MediaOptions(source);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
