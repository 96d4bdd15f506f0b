/*
 * Lets the user pick which files of one folder to recover. selected starts as a copy of all the
 * folder's files, taps add or remove a file, and each change is reported through refreshable so
 * the host screen can update. getSelected hands out the live list itself.
 */
package com.file.recovery.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradera.file.restore.layout.PhotoCardBinding;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.RecoveryInfo;
import com.file.recovery.callback.Refreshable;
import com.mixedupapp.recoverfiles.R;

import java.io.File;
import java.util.ArrayList;

/**
 * A cell per file of a folder, dimmed when not selected; all are selected at first and a tap
 * toggles one.
 */
public class RecoveryAdapter extends RecyclerView.Adapter<RestoredAdapter.Holder> {
    private final Activity activity;
    private final RecoveryInfo info;
    private final Refreshable refreshable;
    private final ArrayList<File> selected;

    public RecoveryAdapter(Activity activity, RecoveryInfo info, Refreshable refreshable) {
        this.activity = activity;
        this.info = info;
        this.refreshable = refreshable;
        // A new list, so toggling never changes the folder's own file list.
        this.selected = new ArrayList<>(info.getFiles());
    }

    public ArrayList<File> getSelected() {
        return selected;
    }

    public void selectAll() {
        selected.clear();
        selected.addAll(info.getFiles());
        notifyDataSetChanged();
    }

    @Override
    public RestoredAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestoredAdapter.Holder(DataBindingUtil.<PhotoCardBinding>inflate(LayoutInflater.from(activity), R.layout.view_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final RestoredAdapter.Holder holder, int position) {
        final File file = info.getFiles().get(position);
        // The file type is read from FileScanner on every bind rather than stored.
        RestoredAdapter.showFile(holder.binding.imageView, file, FileScanner.getInstance().getFileType() == 0);
        holder.binding.imageView.setAlpha(selected.contains(file) ? 1f : 0.3f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove returns false when the file was not selected, so one tap toggles. With
                // three files all selected, tapping the second removes it and dims it to 0.3;
                // tapping it again appends it back at the end of the list.
                if (!selected.remove(file)) {
                    selected.add(file);
                }
                holder.binding.imageView.setAlpha(selected.contains(file) ? 1f : 0.3f);
                // Called after each tap; selectAll does not call it.
                refreshable.refresh();
            }
        });
    }

    @Override
    public int getItemCount() {
        return info.getFiles().size();
    }
}
