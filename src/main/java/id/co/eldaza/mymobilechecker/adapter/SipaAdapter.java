/*
 * Shows SipaItem records in a RecyclerView, one row of seven text fields per item, narrows the
 * rows by a text query, and opens DetailSipaActivity for a tapped row. Rows are drawn from
 * sipaItems, the caller's own list object, which filtering clears and refills in place. Filtering
 * searches sipaSearch, a private copy, so an empty query brings every item back. clear() and
 * addAll() update both lists together, so items must come in through the constructor or addAll()
 * to be searchable.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.detail.DetailSipaActivity;
import id.co.eldaza.mymobilechecker.model.SipaItem;

import java.util.ArrayList;
import java.util.List;

public class SipaAdapter extends RecyclerView.Adapter<SipaAdapter.SipaHolder> {

    Context context;
    /**
     * Rows currently shown; because it is the caller's list, the caller sees every change that
     * filtering, clear() and addAll() make.
     */
    List<SipaItem> sipaItems;
    /**
     * Full set that filtering searches; rows never read it directly.
     */
    List<SipaItem> sipaSearch;

    public SipaAdapter(Context context, List<SipaItem> sipaItems) {
        this.context = context;
        this.sipaItems = sipaItems;
        // The snapshot is taken here; clear() and addAll() change it along with the shown list. The
        // list passed in must not be null, since copying it throws.
        sipaSearch = new ArrayList<>(sipaItems);
    }

    @Override
    public SipaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_sipa, parent, false);
        return new SipaHolder(view);
    }

    @Override
    public void onBindViewHolder(SipaHolder holder, int position) {
        // Eight values are captured, one more than the row displays: the article number is not
        // shown but is passed to the detail screen.
        final String customerNameSipa = sipaItems.get(position).getCustomerName();
        final String transNoSipa = sipaItems.get(position).getTransNo();
        final String postedDateSipa = sipaItems.get(position).getPostedDate();
        final String billToNameSipa = sipaItems.get(position).getBillToName();
        final String shipToNameSipa = sipaItems.get(position).getShipToName();
        final String shipToAddressSipa = sipaItems.get(position).getShipToAddress();
        final String articleDescSipa = sipaItems.get(position).getArticleDesc();
        final String articleNumberSipa = sipaItems.get(position).getArticleNumber();

        holder.tvTransNoSipa.setText(transNoSipa);
        holder.tvPostedDateSipa.setText(postedDateSipa);
        holder.tvCustomerNameSipa.setText(customerNameSipa);
        holder.tvBillToSipa.setText(billToNameSipa);
        holder.tvShipToSipa.setText(shipToNameSipa);
        holder.tvStreetAddressSipa.setText(shipToAddressSipa);
        holder.tvDescriptionSipa.setText(articleDescSipa);

        // A new listener is set on every bind, so a recycled row opens the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new SipaItem carrying only the eight captured fields is sent, not the list
                // element itself.
                SipaItem sipaItem = new SipaItem();
                sipaItem.setTransNo(transNoSipa);
                sipaItem.setPostedDate(postedDateSipa);
                sipaItem.setCustomerName(customerNameSipa);
                sipaItem.setBillToName(billToNameSipa);
                sipaItem.setShipToName(shipToNameSipa);
                sipaItem.setShipToAddress(shipToAddressSipa);
                sipaItem.setArticleDesc(articleDescSipa);
                sipaItem.setArticleNumber(articleNumberSipa);

                Intent intent = new Intent(context, DetailSipaActivity.class);
                // DetailSipaActivity must read the item under this same key.
                intent.putExtra("", sipaItem);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (sipaItems == null){
            return 0;
        } else {
            return sipaItems.size();
        }
    }

    /**
     * Android runs performFiltering on a worker thread, where it only reads sipaSearch, and
     * publishResults on the UI thread, where the shown list changes.
     */
    private Filter filterSearch = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<SipaItem> filteredList = new ArrayList<>();
            // A null or empty query copies back every item from the snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(sipaSearch);
            } else {
                // The query is lower-cased and trimmed and then matched as a substring of five
                // lower-cased fields. Example: query "Jakarta " becomes "jakarta" and keeps an
                // item whose ship-to value contains "JAKARTA". Fields are checked in order until
                // one matches; each field checked must be non-null. The ship-to value comes from
                // getShipTo(), not the getShipToName() value the row displays.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (SipaItem itemFilter : sipaSearch) {
                    if (itemFilter.getTransNo().toLowerCase().contains(filterPattern) ||
                            itemFilter.getBillToName().toLowerCase().contains(filterPattern) ||
                            itemFilter.getCustomerName().toLowerCase().contains(filterPattern) ||
                            itemFilter.getShipTo().toLowerCase().contains(filterPattern) ||
                            itemFilter.getArticleDesc().toLowerCase().contains(filterPattern)){
                        filteredList.add(itemFilter);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling in place keeps the caller's reference current; the raw cast
            // holds because performFiltering always stores a List of SipaItem.
            sipaItems.clear();
            sipaItems.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * The class does not implement Filterable, so callers need a SipaAdapter reference to reach
     * this filter.
     */
    public Filter getFilter() {
        return filterSearch;
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor; they stay package-visible so
     * the binding class can assign them.
     */
    public class SipaHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_trans_no_sipa)
        TextView tvTransNoSipa;
        @BindView(R.id.tv_posted_date_sipa)
        TextView tvPostedDateSipa;
        @BindView(R.id.tv_customer_name_sipa)
        TextView tvCustomerNameSipa;
        @BindView(R.id.tv_bill_to_sipa)
        TextView tvBillToSipa;
        @BindView(R.id.tv_ship_to_sipa)
        TextView tvShipToSipa;
        @BindView(R.id.tv_street_address_sipa)
        TextView tvStreetAddressSipa;
        @BindView(R.id.tv_description_sipa)
        TextView tvDescriptionSipa;

        public SipaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * clear() and addAll() change the shown list and the snapshot that filtering reads.
     */
    public void clear() {
        sipaItems.clear();
        sipaSearch.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<SipaItem> posts) {
        // The new items join the rows on screen even while a query is active, so rows that do not
        // match it stay visible until the filter runs again.
        sipaItems.addAll(posts);
        sipaSearch.addAll(posts);
        notifyDataSetChanged();
    }
}
