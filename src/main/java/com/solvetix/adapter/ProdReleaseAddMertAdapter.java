/*
 * Shows a list of merchant option names in a RecyclerView, one text label per row. The list is
 * public and setData swaps it and redraws all rows; rows have no click handling here.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.wsbean.info.MertOptionInfo;

import java.util.List;

public class ProdReleaseAddMertAdapter extends RecyclerView.Adapter<ProdReleaseAddMertAdapter.ViewHolder>{

    /**
     * Public, so code outside the adapter can change the list, and it must then tell the adapter
     * to refresh.
     */
    public List<MertOptionInfo> tList;
    
    public ProdReleaseAddMertAdapter(List<MertOptionInfo> tList){
        this.tList = tList;
    } 
    
    public void setData(List<MertOptionInfo> tList){
        this.tList = tList;
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prodreleas_addmert, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Records the bound position on the row view, though nothing in this adapter reads it
        // back.
        holder.itemView.setTag(position);
        MertOptionInfo srlOptionInfoInfo = tList.get(position);
        holder.tv_add.setText(srlOptionInfoInfo.getOptName());

    }

    @Override
    public int getItemCount() {
        // Gives the list size in both branches, so an empty list shows no rows.
        return tList.size() == 0 ? 0 : tList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        TextView tv_add;
        
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
