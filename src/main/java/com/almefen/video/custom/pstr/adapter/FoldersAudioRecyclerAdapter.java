/*
 * Shows each string of the array it is given as one text row, in array order by position. The row
 * layout's root must be a TextView, because onCreateViewHolder casts the inflated view to one and
 * the holder keeps that same view as its name field.
 */
package com.almefen.video.custom.pstr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almefen.video.custom.pstr.R;

/**
 * One row per entry name of the My files folder, showing the name.
 */
public class FoldersAudioRecyclerAdapter extends RecyclerView.Adapter<FoldersAudioRecyclerAdapter.ViewHolder> {
    /**
     * The array is kept as passed, not copied, so a change to it shows only when rows are bound
     * again.
     */
    private String[] fileList;

    public FoldersAudioRecyclerAdapter(String[] fileList) {
        this.fileList = fileList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, inflate returns the row itself and the parent supplies only its
        // layout params; the RecyclerView adds the row.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(fileList[position]);
    }

    @Override
    public int getItemCount() {
        return fileList.length;
    }
}
