/*
 * Lists hashtags as an image and a name per row. The activity passes a list of models, and each
 * bind loads the model's image with Glide and sets its name as the text.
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
import com.sd.snakevideostatusmaker.HashtagActivity;
import com.sd.snakevideostatusmaker.Model.HashtagModel;
import com.sd.snakevideostatusmaker.R;

import java.util.ArrayList;

public class RecyclerviewHashtagAdapter extends RecyclerView.Adapter<RecyclerviewHashtagAdapter.MyViewHolder> {
    Context context;
    /**
     * After construction this points at the caller's list, and both the item count and every bind
     * read from it directly.
     */
    ArrayList<HashtagModel>arrayList=new ArrayList<>();

    public RecyclerviewHashtagAdapter(HashtagActivity context, ArrayList<HashtagModel> arrayList) {
        this.context=context;
        this.arrayList=arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.recyclerview_hashtag_adapter_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Wrapping the image value in an Integer selects Glide's resource-id overload, so each
        // model's image must hold an Android resource id rather than a URL or file path.
        Glide.with(context).load(Integer.valueOf(arrayList.get(i).getImage())).into(myViewHolder.imageView_hashtag);
        myViewHolder.txt_hashtag_name.setText(arrayList.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_hashtag;
        TextView txt_hashtag_name;
        /**
         * Views are looked up once per holder, so later binds reuse them instead of searching the
         * item tree each time.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            imageView_hashtag=itemView.findViewById(R.id.imageviw_hashtag);
            txt_hashtag_name=itemView.findViewById(R.id.txt_hashtag_name);
        }
    }
}
