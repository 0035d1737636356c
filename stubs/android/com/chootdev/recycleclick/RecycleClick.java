// Stand-in for RecycleClick (no registry here serves it): a tap on an item view of the RecyclerView
// calls the listener with that item's adapter position.
package com.chootdev.recycleclick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, this stub offers no long-click listener.
 */
public class RecycleClick {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private RecycleClick(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(RecycleClick.this::onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static RecycleClick addTo(RecyclerView recyclerView) {
        return new RecycleClick(recyclerView);
    }

    public RecycleClick setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    private void onClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClicked(recyclerView, position, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
