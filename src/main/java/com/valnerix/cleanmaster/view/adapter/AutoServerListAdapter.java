/*
 * Shows a list of servers as rows with a city and a latency in milliseconds, built with
 * RecyclerView view holders. A tap on a row reports its adapter position through
 * serverAdapterItemClick. That callback must be set before rows can be tapped.
 */
package com.valnerix.cleanmaster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.cleanmaster.R;
import com.brileTra.bean.AutoServerBean;

import java.util.List;

public class AutoServerListAdapter extends RecyclerView.Adapter<AutoServerListAdapter.ViewHolder> {

    public interface serverAdapterItemClick{
        void serverItemClick(int t);
    }

    public Context context;
    public List<AutoServerBean> list;
    public LayoutInflater inflater;
    public serverAdapterItemClick serverAdapterItemClick;

    public void setServerAdapterItemClick(com.valnerix.cleanmaster.view.adapter.AutoServerListAdapter.serverAdapterItemClick serverAdapterItemClick) {
        this.serverAdapterItemClick = serverAdapterItemClick;
    }

    public AutoServerListAdapter(Context context, List<AutoServerBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // against the RecyclerView.
        View view = inflater.inflate(R.layout.item_server_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textCity.setText(list.get(position).getCity());
        // The value is shown with an " ms" suffix, so 42 appears as "42 ms".
        holder.textMS.setText(list.get(position).getMs()+" ms");

        // The listener is set again on each bind, so the position it reports is the one this
        // holder was last bound to.
        holder.rItem.setOnClickListener(v -> {
            serverAdapterItemClick.serverItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout rItem;
        public TextView textCity;
        public TextView textMS;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rItem = itemView.findViewById(R.id.rItem);
            textCity = itemView.findViewById(R.id.textCity);
            textMS = itemView.findViewById(R.id.textMS);
        }
    }
}
