/*
 * Shows category icons in a RecyclerView. Each row inflates the category item layout, and Glide
 * loads that row's icon from the given list into the row's single ImageView.
 */
package com.sd.snakevideostatusmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sd.snakevideostatusmaker.MainActivity;
import com.sd.snakevideostatusmaker.Model.CategoryResponse;
import com.sd.snakevideostatusmaker.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewCategory extends RecyclerView.Adapter<RecyclerViewCategory.MyHolder> {
    Context context;
    /**
     * The constructor replaces this list with the caller's list by reference. Changes the caller
     * makes to that list show only after a notify call on this adapter.
     */
    List<CategoryResponse.Datum> arrayList = new ArrayList<>();

    public RecyclerViewCategory(MainActivity context, List<CategoryResponse.Datum> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the item's layout params come from the
        // RecyclerView, while the RecyclerView itself attaches the view later.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_category_adapter_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        Glide.with(context).load(arrayList.get(i).icon).into(myHolder.imageView_category);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView_category;

        public MyHolder(View itemView) {
            super(itemView);
            imageView_category = itemView.findViewById(R.id.imageview_category);
        }
    }
}
