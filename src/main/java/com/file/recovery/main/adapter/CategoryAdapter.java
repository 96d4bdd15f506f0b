/*
 * Builds the folder grid from whichever scanner matches the current file type. Type 0 reads
 * FileScanner's groups as photos; any other type reads FileScanner2's folders and draws video
 * thumbnails. Each cell reuses the shared card holder and shows the folder's label.
 */
package com.file.recovery.main.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradera.file.restore.layout.PhotoCardBinding;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.Navigator;
import com.file.recovery.ads.RecoveryInfo;
import com.file.recovery.main.CateA;
import com.mixedupapp.recoverfiles.R;

import java.util.ArrayList;

/**
 * A cell per folder the scan found, showing its first file, its name and its file count; a tap
 * opens the folder's files.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RestoredAdapter.Holder> {
    private final CateA activity;
    private final boolean isPhoto;
    private final ArrayList<RecoveryInfo> groups;

    public CategoryAdapter(CateA activity) {
        this.activity = activity;
        this.isPhoto = FileScanner.getInstance().getFileType() == 0;
        // Held by reference and chosen once at construction; the type is not checked again on
        // bind.
        this.groups = isPhoto ? FileScanner.getInstance().getGroups() : FileScanner2.getInstance().getFolders();
    }

    @Override
    public RestoredAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestoredAdapter.Holder(DataBindingUtil.<PhotoCardBinding>inflate(LayoutInflater.from(activity), R.layout.view_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RestoredAdapter.Holder holder, int position) {
        final RecoveryInfo info = groups.get(position);
        // Assumes every group has at least one file: get(0) on an empty one throws
        // IndexOutOfBoundsException.
        RestoredAdapter.showFile(holder.binding.imageView, info.getFiles().get(0), isPhoto);
        // For a folder named Camera with 12 files, this reads Camera (12).
        holder.binding.label.setText(info.getName() + " (" + info.getFiles().size() + ")");
        holder.binding.label.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // info is captured as final on each bind, so a recycled cell opens the folder it
                // now shows.
                Navigator.openRecovery(activity, info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
