/*
 * Shows one TextView of version text per VersionItem in a RecyclerView, inflating the splash
 * screen layout for each row and writing the item's version into its tv_version view.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.model.VersionItem;

import java.util.List;

public class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.VersionHolder> {

    Context context;
    List<VersionItem> versionItems;

    public VersionAdapter(Context context, List<VersionItem> versionItems) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later changes show up once
        // the adapter is notified.
        this.versionItems = versionItems;
    }

    @Override
    public VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The splash screen layout must contain tv_version, or binding the holder throws;
        // attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_splash_screen, parent, false);
        return new VersionHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        String version = versionItems.get(position).getVersion();
        holder.tvVersion.setText(version);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (versionItems == null){
            return 0;
        } else {
            return versionItems.size();
        }
    }

    /**
     * ButterKnife.bind fills tvVersion from the row view in the constructor.
     */
    public class VersionHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_version)
        TextView tvVersion;
        public VersionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
