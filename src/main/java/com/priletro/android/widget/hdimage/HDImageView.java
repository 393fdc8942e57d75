/*
 * Both setters hand the load to Glide bound to this view. A new request for the view replaces any
 * earlier one that is still pending. setImageSource also reports the loaded drawable's width and
 * height to the source's listener through a BitmapFactory.Options.
 */
package com.priletro.android.widget.hdimage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The full-size picture view of albums and chat images. It loads the image at a uri (file:// or
 * http) through Glide, fitted to the view; an empty uri clears it.
 */
public class HDImageView extends AppCompatImageView {

    public HDImageView(Context context) {
        super(context);
    }

    public HDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        if (TextUtils.isEmpty(uri)) {
            // Clearing first cancels any load still running for this view, so it cannot later
            // replace the null drawable with an old image.
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(uri).fitCenter().into(this);
    }

    public void setImageSource(final ImageSourceBuilder.ImageSource source) {
        Glide.with(this).load(source.uri).fitCenter().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide. The listener is only told
                // about successful loads.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (source.listener != null) {
                    // The options only carry the size to the listener. Nothing is decoded here.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.outWidth = resource.getIntrinsicWidth();
                    options.outHeight = resource.getIntrinsicHeight();
                    source.listener.onLoadImageSuccessfully(source.uri, options);
                }
                // Returning false lets Glide go on and set the drawable into this view.
                return false;
            }
        }).into(this);
    }
}
