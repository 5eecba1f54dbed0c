/**
 * Stand-in for com.previewlibrary.view.BasePhotoFragment (yangchaojiang ZoomPreviewPicture, not
 * served here): one page of the preview pager. It loads its image through the app's
 * {@link IZoomMediaLoader} (Glide when none was set) and a tap closes the preview.
 */
package com.previewlibrary.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class BasePhotoFragment extends Fragment {
    private static final String KEY_ITEM = "key_item";

    private ImageView imageView;
    private ProgressBar loading;

    public static BasePhotoFragment getInstance(IThumbViewInfo item) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        // A plain ImageView, so a page here cannot be pinch-zoomed, unlike the library's pages,
        // which are zoomable photo views.
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof GPreviewActivity) {
                    ((GPreviewActivity) getActivity()).transformOut();
                }
            }
        });
        imageView.setClickable(false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only getUrl is read: the library also shows a play button on entries that have a video
        // address, which never happens in this stub.
        IThumbViewInfo item = getArguments() == null ? null : (IThumbViewInfo) getArguments().getParcelable(KEY_ITEM);
        String url = item == null ? null : item.getUrl();
        if (url == null) {
            loading.setVisibility(View.GONE);
            return;
        }
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader == null) {
            loading.setVisibility(View.GONE);
            Glide.with(this).load(url).into(imageView);
            return;
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        if (url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
    }

    @Override
    public void onStop() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
        super.onStop();
    }
}
