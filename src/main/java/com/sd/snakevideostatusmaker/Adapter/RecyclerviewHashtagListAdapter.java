/*
 * Shows plain hashtag strings, one per row, each set as the text of the row's single TextView,
 * with no images or click handling.
 */
package com.sd.snakevideostatusmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.snakevideostatusmaker.HashtagListActivity;
import com.sd.snakevideostatusmaker.R;

import java.util.ArrayList;

public class RecyclerviewHashtagListAdapter extends RecyclerView.Adapter<RecyclerviewHashtagListAdapter.MyViewHolder> {
    Context context;
    /**
     * The constructor replaces this initial empty list with the caller's list, and the size and
     * binding then follow that list.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    public RecyclerviewHashtagListAdapter(HashtagListActivity context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hashtag_list_adapter_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Each string goes into the text view unchanged, so any prefix such as a hash sign has to
        // be part of the list item itself.
        myViewHolder.txt_hash_tag.setText(arrayList.get(i));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_hash_tag;

        public MyViewHolder(View itemView) {
            super(itemView);

            txt_hash_tag = itemView.findViewById(R.id.txt_hashtag);
        }
    }
}
