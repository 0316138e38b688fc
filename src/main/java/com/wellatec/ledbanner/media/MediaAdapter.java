/*
 * An adapter over a fixed File array. The row count is the array length, rows inflate
 * R.layout.i_media, and binding passes the file at each position to MediaHolder.bind. The array is
 * used as given, so its order is the on-screen order.
 */
package com.wellatec.ledbanner.media;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.R;

import java.io.File;

/** Rows of SavedMediaActivity: one per GIF file. */
public final class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {
    public final Activity activity;
    public final File[] files;

    public MediaAdapter(Activity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity serves both as the inflater's context and as what the holder uses to start
        // PlayGifActivity.
        return new MediaHolder(activity, LayoutInflater.from(activity).inflate(R.layout.i_media, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaHolder holder, int position) {
        holder.bind(files[position]);
    }
}
