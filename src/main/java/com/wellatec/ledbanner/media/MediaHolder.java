/*
 * Each holder is created once per recycled row and rebound many times. The click listener is set
 * in the constructor and bind swaps in the current file, so a tap opens whichever file was bound
 * last.
 */
package com.wellatec.ledbanner.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.PlayGifActivity;

import java.io.File;

/** One GIF row: first frame and name; a tap plays the file in PlayGifActivity. */
public final class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final Activity activity;
    public File file;

    public MediaHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        itemView.setOnClickListener(this);
    }

    public void bind(File file) {
        // Stores the file for onClick. The thumbnail below is decoded from the whole file on every
        // bind; for a GIF, BitmapFactory yields the first frame, and a null result leaves the
        // image empty.
        this.file = file;
        ((ImageView) itemView.findViewById(R.id.ivThumb)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        ((TextView) itemView.findViewById(R.id.tvName)).setText(file.getName());
    }

    @Override
    public void onClick(View view) {
        // Sends the absolute path as the path extra that PlayGifActivity reads.
        activity.startActivity(new Intent(activity, PlayGifActivity.class).putExtra("path", file.getAbsolutePath()));
    }
}
