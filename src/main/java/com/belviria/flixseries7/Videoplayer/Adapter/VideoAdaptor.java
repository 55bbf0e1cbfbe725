/*
 * Shows each video of a list as a text row and, on tap, hands its content URI to whatever app
 * handles video. The list is held by reference, not copied.
 */
package com.belviria.flixseries7.Videoplayer.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviria.flixseries7.Models.VideoMiodel;
import com.belviria.flixseries7.R;

import java.util.List;

/** A row a video; a tap hands the video to the device's player. */
public class VideoAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<VideoMiodel> videos;

    public VideoAdaptor(Context context, List<VideoMiodel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The row
        // layout's root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_video, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoMiodel video = videos.get(position);
        ((TextView) holder.itemView).setText(video.name);
        // The read grant lets the receiving player open the content URI without its own storage
        // permission.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(video.uri, "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
