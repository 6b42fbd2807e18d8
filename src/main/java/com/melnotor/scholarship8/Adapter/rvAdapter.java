/*
 * Binds a list of VideoDetails to rows inflated from video_row. Each row shows the video's title,
 * loads its thumbnail URL through Picasso, and on a tap starts an ACTION_VIEW intent for the
 * YouTube watch page of the video's id. The constructor keeps the caller's list itself, so
 * getItemCount follows that list's current size.
 */
package com.melnotor.scholarship8.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotor.scholarship8.Model.VideoDetails;
import com.melnotor.scholarship8.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One row a video, with its title and thumbnail. A tap opens the video.
 */
public class rvAdapter extends RecyclerView.Adapter<rvAdapter.ViewHolder> {

    Context context;
    String url;
    ArrayList<VideoDetails> videoDetailsArrayList;

    public rvAdapter(Context context, String url, ArrayList<VideoDetails> videoDetailsArrayList) {
        this.context = context;
        this.url = url;
        this.videoDetailsArrayList = videoDetailsArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are built from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoDetails videoDetails = videoDetailsArrayList.get(position);
        holder.title.setText(videoDetails.getTitle());
        // Picasso loads in the background and sets the image when it arrives, so the thumbnail can
        // appear after the title.
        Picasso.get().load(videoDetails.getUrl()).into(holder.thumbnail);
        // A new listener is set on every bind because rows are reused, and each listener captures
        // this position's video; a recycled row therefore opens the video it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + videoDetails.getVideoId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoDetailsArrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
