/*
 * Adapts a list of LoginItem objects for a RecyclerView, building each row by inflating the login
 * layout into a holder that keeps only the row view.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.eldaza.mymobilechecker.R;
import id.co.eldaza.mymobilechecker.model.LoginItem;

import java.util.List;

public class LoginAdapter extends RecyclerView.Adapter<LoginAdapter.LoginHolder> {

    Context context;
    List<LoginItem> itemList;

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * once the adapter is notified.
     */
    public LoginAdapter(Context context, List<LoginItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public LoginHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_login, parent, false);
        return new LoginHolder(view);
    }

    @Override
    public void onBindViewHolder(LoginHolder holder, final int position) {
        String userName = itemList.get(position).getUserName();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (itemList == null){
            return 0;
        } else {
            return itemList.size();
        }
    }

    public class LoginHolder extends RecyclerView.ViewHolder{


        public LoginHolder(View itemView) {
            super(itemView);
        }
    }
}
