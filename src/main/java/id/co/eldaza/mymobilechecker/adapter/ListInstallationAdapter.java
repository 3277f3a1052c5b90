/*
 * Shows installation items in a RecyclerView, one row of seven text fields per item, lets the user
 * narrow the rows with a text query, and opens a detail screen when a row is tapped. Rows are
 * drawn from itemList, the same list object the caller passed in, which filtering clears and
 * refills in place. Filtering searches itemSearch, a private copy, so an empty query can bring
 * every item back. clear() and addAll() update both lists together. Items added straight to the
 * caller's list after construction are never searched.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.detail.DetailListInstallationActivity;
import id.co.eldaza.mymobilechecker.model.ListInstallationItem;

import java.util.ArrayList;
import java.util.List;

public class ListInstallationAdapter extends RecyclerView.Adapter<ListInstallationAdapter.ListHolder> implements Filterable{

    Context context;
    /**
     * Rows currently shown; because it is the caller's own list, the caller sees every change that
     * filtering, clear() and addAll() make.
     */
    List<ListInstallationItem> itemList;
    /**
     * Full set that filtering searches; rows never read it directly.
     */
    List<ListInstallationItem> itemSearch;

    public ListInstallationAdapter(Context context, List<ListInstallationItem> itemList) {
        this.context = context;
        this.itemList = itemList;
        // The snapshot is taken here; clear() and addAll() change it along with the shown list. The
        // list passed in must not be null, since copying it throws.
        itemSearch = new ArrayList<>(itemList);
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_installation, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, final int position) {
        // The seven values are read into final locals so the click listener below captures what
        // this position held at bind time.
        final String transNo = itemList.get(position).getTransNo();
        final String custPoNo = itemList.get(position).getCustPoNo();
        final String custName = itemList.get(position).getCustomerName();
        final String billToName = itemList.get(position).getBillToName();
        final String shipToName = itemList.get(position).getShipToName();
        final String address = itemList.get(position).getAddress();
        final String type = itemList.get(position).getType();

        holder.tvTransNo.setText(transNo);
        holder.tvCustPoNo.setText(custPoNo);
        holder.tvCustomerName.setText(custName);
        holder.tvBillTo.setText(billToName);
        holder.tvShipTo.setText(shipToName);
        holder.tvStreetAddress.setText(address);
        holder.tvDescription.setText(type);

        // A new listener is set on every bind, so a recycled row opens the item it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The detail screen gets a new item built from the captured values, not the list
                // element itself; only these seven fields are copied, so the alias name that
                // filtering matches is not passed on.
                ListInstallationItem item = new ListInstallationItem();
                item.setTransNo(transNo);
                item.setAddress(address);
                item.setBillToName(billToName);
                item.setCustomerName(custName);
                item.setShipToName(shipToName);
                item.setType(type);
                item.setCustPoNo(custPoNo);

                Intent intent = new Intent(context, DetailListInstallationActivity.class);
                // DetailListInstallationActivity must read the item under this same key.
                intent.putExtra("", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (itemList == null){
            return 0;
        } else {
            return itemList.size();
        }
    }

    /**
     * The same Filter instance is returned on every getFilter() call. Android runs
     * performFiltering on a worker thread, where it only reads itemSearch, and publishResults on
     * the UI thread, where itemList is changed.
     */
    private Filter filterSearch = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<ListInstallationItem> filteredList = new ArrayList<>();
            // A null or empty query copies back every item from the snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(itemSearch);
            } else {
                // The query is lower-cased and trimmed, then matched as a substring of five
                // lower-cased fields. Example: query " INV " becomes "inv" and keeps an item whose
                // trans no is "INV-001". Fields are checked in order until one matches, and each
                // field checked must be non-null because toLowerCase() is called on it.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (ListInstallationItem itemFilter : itemSearch) {
                    if (itemFilter.getTransNo().toLowerCase().contains(filterPattern) ||
                            itemFilter.getBillToName().toLowerCase().contains(filterPattern) ||
                            itemFilter.getCustomerName().toLowerCase().contains(filterPattern) ||
                            itemFilter.getAliasName().toLowerCase().contains(filterPattern) ||
                            itemFilter.getType().toLowerCase().contains(filterPattern)){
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
            // Clearing before adding stops old and new rows from mixing. The list is refilled in
            // place rather than replaced, so the caller's reference stays current; the raw cast
            // holds because performFiltering always stores a List of items.
            itemList.clear();
            itemList.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filterSearch;
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor. The fields are
     * package-visible so the binding class can assign them.
     */
    public class ListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_trans_no)
        TextView tvTransNo;
        @BindView(R.id.tv_cust_po_no)
        TextView tvCustPoNo;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_bill_to)
        TextView tvBillTo;
        @BindView(R.id.tv_ship_to)
        TextView tvShipTo;
        @BindView(R.id.tv_street_address)
        TextView tvStreetAddress;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * clear() and addAll() change the shown list and the snapshot that filtering reads.
     */
    public void clear() {
        itemList.clear();
        itemSearch.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ListInstallationItem> posts) {
        // The new items are appended to the rows on screen even while a query is active, so rows
        // that do not match it stay visible until the filter runs again.
        itemList.addAll(posts);
        itemSearch.addAll(posts);
        notifyDataSetChanged();
    }
}
