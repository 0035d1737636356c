/*
 * Shows trending videos as a thumbnail and a name per row, and signals when the last row is bound
 * so the host can fetch more items. The listener is given through the setter, and binding the
 * final position calls it with that position before the row's views are filled.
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
import com.sd.snakevideostatusmaker.MainActivity;
import com.sd.snakevideostatusmaker.Model.TrendingResponse;
import com.sd.snakevideostatusmaker.R;
import com.sd.snakevideostatusmaker.listener.OnBottomReachedListener;

import java.util.List;

public class RecyclerviewTrending extends RecyclerView.Adapter<RecyclerviewTrending.MyHolder> {
   /**
    * Called without a null check when the last row binds, so it has to be set before the list can
    * scroll to its end.
    */
   OnBottomReachedListener onBottomReachedListener;

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener1) {
        this.onBottomReachedListener = onBottomReachedListener1;
    }

    Context context;
    List<TrendingResponse.Datum> data;

    public RecyclerviewTrending(MainActivity context, List<TrendingResponse.Datum> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_trending_adapter_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        // With 20 items, binding position 19 fires the callback. It fires again whenever that row
        // is bound again, for example after scrolling away and back.
        if (i == data.size() - 1) {
            onBottomReachedListener.onBottomReached(i);
        }
        Glide.with(context).load(data.get(i).thumb).into(myHolder.imageView_trending);
        myHolder.txt_video_name.setText(data.get(i).name);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView_trending;
        TextView txt_video_name;

        public MyHolder(View itemView) {
            super(itemView);

            imageView_trending = itemView.findViewById(R.id.imageview_trending);
            txt_video_name = itemView.findViewById(R.id.txt_video_name);
        }
    }
}
