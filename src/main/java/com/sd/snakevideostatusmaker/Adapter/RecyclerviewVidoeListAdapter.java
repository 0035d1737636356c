/*
 * Shows a list of videos as rows of thumbnail plus name, using the same item model as the trending
 * list but with no end-of-list callback.
 */
package com.sd.snakevideostatusmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sd.snakevideostatusmaker.Model.TrendingResponse;
import com.sd.snakevideostatusmaker.R;
import com.sd.snakevideostatusmaker.VideoListActivity;

import java.util.List;

public class RecyclerviewVidoeListAdapter extends RecyclerView.Adapter<RecyclerviewVidoeListAdapter.MyViewHolder> {
    Context context;
    /**
     * Stored by reference from the activity, so new items added to it appear only after a notify
     * call on this adapter.
     */
    List<TrendingResponse.Datum> data;

    public RecyclerviewVidoeListAdapter(VideoListActivity context, List<TrendingResponse.Datum> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_video_list_adapter_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Glide loads the thumbnail into the row's image and cancels any earlier load into that
        // recycled view, so scrolling does not show an old picture.
        Glide.with(context).load(data.get(i).thumb).into(myViewHolder.imageView_trending);
        myViewHolder.txt_video_name.setText(data.get(i).name);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_trending;
        TextView txt_video_name;

        public MyViewHolder(View itemView) {
            super(itemView);

            // These are the same view ids as in the trending item layout, so the video list item
            // layout must declare both.
            imageView_trending = itemView.findViewById(R.id.imageview_trending);
            txt_video_name = itemView.findViewById(R.id.txt_video_name);
        }
    }
}
