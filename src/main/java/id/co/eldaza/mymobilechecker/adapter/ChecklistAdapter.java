/*
 * Feeds checklist entries into a RecyclerView as cards and narrows them with a text search. The
 * adapter keeps two lists: checklistItems holds the rows on screen and checklistSearch holds the
 * full set that the filter reads from. Binding copies an item's text into the holder's views and
 * picks card and text colours from the row's status and owner. It also sets a click that opens
 * DetailChecklistActivity with a copy of the row. The filter builds a new match list from
 * checklistSearch and then replaces the contents of checklistItems, while clear() and addAll()
 * change both lists together so later searches see the same rows.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.detail.DetailChecklistActivity;
import id.co.eldaza.mymobilechecker.model.ChecklistItem;
import id.co.eldaza.mymobilechecker.session.SessionLogin;

import java.util.ArrayList;
import java.util.List;

public class ChecklistAdapter extends RecyclerView.Adapter<ChecklistAdapter.ChecklistHolder> {
    /**
     * Used to inflate rows, to build SessionLogin for the owner check and to start the detail
     * screen.
     */
    Context context;
    /**
     * Rows on screen. The positions given to onBindViewHolder index into this list.
     */
    List<ChecklistItem> checklistItems;
    /**
     * Unfiltered base for searches. Only filterSearch reads it.
     */
    List<ChecklistItem> checklistSearch;

    public ChecklistAdapter(Context context, List<ChecklistItem> checklistItems) {
        this.context = context;
        this.checklistItems = checklistItems;
        // The caller's list is kept, not copied, so filtering and clear() change that same list.
        // The search base is copied here, and clear() and addAll() change it along with the shown
        // list.
        checklistSearch = new ArrayList<ChecklistItem>(checklistItems);
    }

    @Override
    public ChecklistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the layout's own size parameters apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false);
        return new ChecklistHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChecklistHolder holder, int position) {
        // The values are final so the click listener below can capture them. They are read once,
        // at bind time, so a later change to the list does not alter what a click sends.
        final String customerNameChecklist = checklistItems.get(position).getCustomerName();
        final String customerNoChecklist = checklistItems.get(position).getCustomerNo();
        final String billToNameChecklist = checklistItems.get(position).getBillToName();
        final String billToChecklist = checklistItems.get(position).getBillTo();
        final String shipToNameChecklist = checklistItems.get(position).getShipToName();
        final String shipToChecklist = checklistItems.get(position).getShipTo();
        final String vendorNameChecklist = checklistItems.get(position).getVendorName();
        final String vendorNoChecklist = checklistItems.get(position).getMaintenanceBy();
        final String lastServiceChecklist = checklistItems.get(position).getLastService();
        final String companyIdChecklist = checklistItems.get(position).getCompanyId();
        String status = checklistItems.get(position).getStatus();
        String user = checklistItems.get(position).getUser();

        holder.tvCustomerChecklist.setText(customerNameChecklist);
        holder.tvCustomerNoChecklist.setText(customerNoChecklist);
        holder.tvBillToNameChecklist.setText(billToNameChecklist);
        holder.tvBillNoChecklist.setText(billToChecklist);
        holder.tvShipToNameChecklist.setText(shipToNameChecklist);
        holder.tvShipNoChecklist.setText(shipToChecklist);
        holder.tvVendorNameChecklist.setText(vendorNameChecklist);
        holder.tvVendorNoChecklist.setText(vendorNoChecklist);
        holder.tvLastServiceChecklist.setText(lastServiceChecklist);
        holder.tvCompanyChecklist.setText(companyIdChecklist);

        // An OPEN row of another user gets a grey card with white text. Every other row gets dark
        // text, on a green card for an OPEN row owned by the logged-in name and on a white card for
        // any other status, null included. Each row sets every colour, so a recycled row keeps none.
        boolean open = status != null && status.equals("OPEN");
        // user may be null. equals then returns false, and the row is treated as another user's.
        if (open && !new SessionLogin(context).getName().equals(user)){
            holder.cvChecklist.setCardBackgroundColor(Color.parseColor("#B3B2AD"));
            holder.tvCustomerChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvBillToNameChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvShipToNameChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvVendorNameChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvLastServiceChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvDateChecklist.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            holder.cvChecklist.setCardBackgroundColor(Color.parseColor(open ? "#B4DBC0" : "#FFFFFFFF"));
            holder.tvCustomerChecklist.setTextColor(Color.parseColor("#000000"));
            holder.tvBillToNameChecklist.setTextColor(Color.parseColor("#4D4D4D"));
            holder.tvShipToNameChecklist.setTextColor(Color.parseColor("#4D4D4D"));
            holder.tvVendorNameChecklist.setTextColor(Color.parseColor("#4D4D4D"));
            holder.tvLastServiceChecklist.setTextColor(Color.parseColor("#4D4D4D"));
            holder.tvDateChecklist.setTextColor(Color.parseColor("#4D4D4D"));
        }

        // The new listener replaces any listener left from an earlier bind of this recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the ten text values are copied into a fresh ChecklistItem. Status and user
                // are not passed on to the detail screen.
                ChecklistItem item = new ChecklistItem();
                item.setCustomerName(customerNameChecklist);
                item.setCustomerNo(customerNoChecklist);
                item.setBillToName(billToNameChecklist);
                item.setBillTo(billToChecklist);
                item.setShipToName(shipToNameChecklist);
                item.setShipTo(shipToChecklist);
                item.setVendorName(vendorNameChecklist);
                item.setMaintenanceBy(vendorNoChecklist);
                item.setLastService(lastServiceChecklist);
                item.setCompanyId(companyIdChecklist);

                Intent intent = new Intent(context, DetailChecklistActivity.class);
                intent.putExtra("", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of a crash.
        if (checklistItems == null)
            return 0;
        return checklistItems.size();
    }

    /**
     * The fields are package-private so the binding class can assign them when ButterKnife.bind
     * runs.
     */
    public class ChecklistHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ship_to_name_checklist)
        TextView tvShipToNameChecklist;
        @BindView(R.id.tv_ship_no_checklist)
        TextView tvShipNoChecklist;
        @BindView(R.id.tv_company_checklist)
        TextView tvCompanyChecklist;
        @BindView(R.id.tv_customer_checklist)
        TextView tvCustomerChecklist;
        @BindView(R.id.tv_customer_no_checklist)
        TextView tvCustomerNoChecklist;
        @BindView(R.id.tv_bill_to_name_checklist)
        TextView tvBillToNameChecklist;
        @BindView(R.id.tv_bill_no_checklist)
        TextView tvBillNoChecklist;
        @BindView(R.id.tv_vendor_name_checklist)
        TextView tvVendorNameChecklist;
        @BindView(R.id.tv_vendor_no_checklist)
        TextView tvVendorNoChecklist;
        @BindView(R.id.tv_date_checklist)
        TextView tvDateChecklist;
        @BindView(R.id.tv_last_service_checklist)
        TextView tvLastServiceChecklist;
        @BindView(R.id.cv_checklist)
        CardView cvChecklist;

        public ChecklistHolder(View itemView) {
            super(itemView);
            // Looks up all twelve annotated views at once. A missing id fails here, when the
            // holder is created, not later at bind time.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the one shared filter instance. Callers start a search with filter(query).
     */
    public Filter getFilter() {
        return filterSearch;
    }

    private Filter filterSearch = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ChecklistItem> filterList = new ArrayList<>();

            // A null or empty query copies the whole base back, which undoes an earlier narrowing.
            if (constraint == null || constraint.length() == 0){
                filterList.addAll(checklistSearch);
            }else{
                // Case and outer spaces are dropped, so " Pump " becomes "pump" and matches a
                // vendor name "Water PUMP Co". A query of only spaces has a length above zero but
                // trims to an empty string, and then every item matches because contains("") is
                // true.
                String search = constraint.toString().toLowerCase().trim();

                for (ChecklistItem item : checklistSearch){
                    // An item matches if any of the three names holds the query. Matches keep
                    // their order from checklistSearch.
                    if (item.getBillToName().toLowerCase().contains(search) ||
                            item.getVendorName().toLowerCase().contains(search) ||
                            item.getShipToName().toLowerCase().contains(search)){
                        filterList.add(item);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filterList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filteResults) {
            // The list is cleared and refilled in place rather than replaced, so the caller's list
            // object stays the one this adapter shows.
            checklistItems.clear();
            checklistItems.addAll((List) filteResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Empties the shown list and the search base.
     */
    public void clear(){
        // Both lists are emptied so a later empty query cannot bring the old rows back.
        checklistItems.clear();
        checklistSearch.clear();
        notifyDataSetChanged();
    }

    /**
     * Items go into both lists so a cleared search still shows them. An active filter is not
     * reapplied, so new rows appear even when they do not match it.
     */
    public void addAll(List<ChecklistItem> checklistItems){
        this.checklistItems.addAll(checklistItems);
        checklistSearch.addAll(checklistItems);
        notifyDataSetChanged();
    }
}
