/*
 * Shows photo files behind a fixed first card that opens AddPhotoActivity. Position 0 always takes
 * the add-card layout, and every other position is bound from galleryItems at that same index by
 * decoding the file into a small thumbnail. Tapping a thumbnail opens a dialog with a larger
 * decode of the file and a delete button. That button asks for confirmation, deletes the file and
 * recreates the host Activity. path, modul and transNo are passed through unchanged to
 * AddPhotoActivity.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.model.GalleryHelper;
import id.co.eldaza.mymobilechecker.model.GalleryItem;
import id.co.eldaza.mymobilechecker.view.AddPhotoActivity;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GalleryItem> galleryItems;
    private Context context;
    /**
     * The view types are STATIC_CARD for position 0 only and DINAMIC_CARD for every other
     * position, as set by getItemViewType.
     */
    private static final int STATIC_CARD = 0;
    private static final int DINAMIC_CARD = 1;
    private String contentPath;
    /**
     * These values are handed to AddPhotoActivity in a Bundle and are not otherwise read here.
     */
    private String path, modul, transNo;

    public GalleryAdapter(ArrayList<GalleryItem> galleryItems, Context context, String path, String modul, String transNo) {
        this.galleryItems = galleryItems;
        this.context = context;
        this.path = path;
        this.modul = modul;
        this.transNo = transNo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == STATIC_CARD) {
            View viewAdd = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
            // The listener is created for each add-card holder and reads path, modul and transNo
            // from the adapter fields when it is clicked.
            viewHolder = new addHolder(viewAdd, new MyClickListener() {
                @Override
                public void onAddImage(int id) {
                    // The three values go into one Bundle under the extra key pathObj, so the
                    // receiving screen must read that Bundle and then the keys path, modul and
                    // transNo.
                    Bundle bundlePath = new Bundle();
                    bundlePath.putString("path", path);
                    bundlePath.putString("modul", modul);
                    bundlePath.putString("transNo", transNo);
                    Intent intent = new Intent(context, AddPhotoActivity.class);
                    intent.putExtra("pathObj", bundlePath);
                    context.startActivity(intent);
                }
            });
        } else {
            View viewList = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
            viewHolder = new GalleryHolder(viewList);
        }
        return viewHolder;
    }

    public interface MyClickListener {
        void onAddImage(int id);
    }

    /**
     * Built with findViewById rather than ButterKnife. The click on its card calls the listener it
     * was given.
     */
    private class addHolder extends RecyclerView.ViewHolder {
        CardView cvAddImage;
        MyClickListener listener;

        public addHolder(View itemView, final MyClickListener listener) {
            super(itemView);
            this.cvAddImage = itemView.findViewById(R.id.cv_add_image);
            this.listener = listener;

            cvAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddImage(1);
                }
            });
        }
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gallery)
        ImageView imgGallery;
        @BindView(R.id.tv_tittle_image)
        TextView tvTittleImage;

        public GalleryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 needs nothing bound, because its click handler was set when its holder was
        // made.
        if (getItemViewType(position) == DINAMIC_CARD) {
            final GalleryHolder galleryHolder = (GalleryHolder)holder;
            galleryHolder.imgGallery.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // final so the click listener below can use it. The preview decodes the file again
            // from this path when tapped.
            final String path = galleryItems.get(position).getPath();
            String title = galleryItems.get(position).getTitle();
            setImageFromPath(path, galleryHolder.imgGallery);
            galleryHolder.tvTittleImage.setText(title);

            galleryHolder.imgGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImage(path);
                }
            });
        }
    }

    /**
     * Decodes the file for the preview, sampled down to the screen's size.
     */
    private void showImage(String path) {
        // Inflated with no parent because the dialog supplies the container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_show_photo, null);
        final AlertDialog dialogPhoto = new AlertDialog.Builder(context).create();
        ImageView img = view.findViewById(R.id.iv_show_photo);
        Button btnDelete = view.findViewById(R.id.btn_delete_photo);

        // The delete handler shares this File, so the preview and the deletion act on the same
        // path.
        final File imgFile = new File(path);
        img.setImageBitmap(GalleryHelper.decodeSampleBitmapFromPath(imgFile.getAbsolutePath(),
                context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels));

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                // The message and the "Tidak"/"Ya" labels are the confirmation shown to the user.
                // The negative button only closes this prompt and leaves the photo dialog open.
                builder.setMessage("YAKIN AKAN MENGHAPUS FOTO INI?");
                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Both dialogs close before the host is rebuilt. recreate() needs the
                        // adapter's context to be an Activity, and it runs whether or not delete()
                        // removed the file.
                        imgFile.delete();
                        dialogInterface.dismiss();
                        dialogPhoto.dismiss();
                        ((Activity)context).recreate();
                    }
                });
                builder.show();
            }
        });
        dialogPhoto.setView(view);
        // A transparent window background lets only the inflated layout show, with no default
        // window background behind it.
        dialogPhoto.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialogPhoto.show();
    }

    @Override
    public int getItemCount() {
        // The count equals the size of galleryItems, and the add card counts as one of those rows
        // because it takes position 0.
        if (galleryItems == null)
            return 0;
        return galleryItems.size();
    }

    private void setImageFromPath(String path, ImageView imgView) {
        final File imgFile = new File(path);
        // A missing file clears the ImageView. The thumbnail is requested at 200 by 200.
        if (imgFile.exists()) {
            Bitmap myBitmap = GalleryHelper.decodeSampleBitmapFromPath(imgFile.getAbsolutePath(), 200, 200);
            imgView.setImageBitmap(myBitmap);
        } else {
            imgView.setImageBitmap(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the add card, whatever galleryItems holds at index 0.
        if (position == 0) {
            return STATIC_CARD;
        } else {
            return DINAMIC_CARD;
        }
    }

}
