/*
 * Lists restored files as cards and opens a tapped file through Utils.openFile. Its static
 * showFile and nested Holder are also used by the folder grid and the selection grid, so all three
 * adapters share one card layout and one way of drawing thumbnails.
 */
package com.file.recovery.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradera.file.restore.layout.PhotoCardBinding;
import com.file.recovery.ads.Utils;
import com.mixedupapp.recoverfiles.R;

import java.io.File;
import java.util.ArrayList;

/**
 * A cell per restored file; a tap opens the file.
 */
public class RestoredAdapter extends RecyclerView.Adapter<RestoredAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<File> files;
    private final boolean isPhoto;

    public RestoredAdapter(Activity activity, ArrayList<File> files, boolean isPhoto) {
        this.activity = activity;
        this.files = files;
        this.isPhoto = isPhoto;
    }

    /**
     * Shows a photo scaled down, or a video's thumbnail.
     */
    static void showFile(ImageView view, File file, boolean isPhoto) {
        if (isPhoto) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, a sixteenth of the pixels: a 4000 x 3000 photo
            // becomes 1000 x 750.
            options.inSampleSize = 4;
            // Decoding happens on the calling thread during bind; if the file can't be decoded,
            // the view gets a null bitmap.
            view.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
        } else {
            // MINI_KIND asks for the small thumbnail, which can be null for a file that isn't a
            // readable video.
            view.setImageBitmap(ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.<PhotoCardBinding>inflate(LayoutInflater.from(activity), R.layout.view_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final File file = files.get(position);
        showFile(holder.binding.imageView, file, isPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openFile(activity, file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * The card's binding, whose root becomes the holder's itemView.
         */
        final PhotoCardBinding binding;

        Holder(PhotoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
