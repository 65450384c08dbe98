/*
 * Lists product specifications in a RecyclerView, each row showing a name and a dollar price. Each
 * row's position is stored in its itemView tag when bound, and the click handlers created once per
 * holder read that tag to report which item was hit. A long press reveals the row's delete button;
 * tapping it hides the button and reports the position to the listener with isDelete true. The
 * listener decides whether to call deleteItem, which removes the item and redraws every row.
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
import com.solvetix.wsbean.info.YoShopProduceSpecInfo;

import java.util.List;

public class ProdAddSpecificationAdapter extends RecyclerView.Adapter<ProdAddSpecificationAdapter.ViewHolder>{

    private OnItemClickListener itemClickListener;
    private List<YoShopProduceSpecInfo> tList;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public ProdAddSpecificationAdapter(List<YoShopProduceSpecInfo> tList){
        this.tList = tList;
    }

    /**
     * Refreshing the whole list also rebinds each row, so every tag gets its new position; for
     * example, after deleting index 1 of 3, the old index 2 is retagged as 1.
     */
    public void deleteItem(int position){
        tList.remove(position);
        notifyDataSetChanged();
    }
    
    public void setData(List<YoShopProduceSpecInfo> tList){
        this.tList = tList;
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listeners are set once here rather than on each bind, so they must look up the
        // position from the tag and not capture it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prodreleas_addspecifition, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        
        holder.tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) holder.itemView.getTag();
                // Hides the button before the listener runs, whether or not the item is actually
                // removed.
                holder.tvDelet.setVisibility(View.GONE);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, true);
                }
            }
        });
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) holder.itemView.getTag();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, false);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only shows the button; it stays visible until the row is tapped on delete or
                // rebound.
                holder.tvDelet.setVisibility(View.VISIBLE);
                return true;
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is the position the row was bound at; the click handlers cast it back to int.
        holder.itemView.setTag(position);
        YoShopProduceSpecInfo produceSpecInfo = tList.get(position);
        // Resets the delete button so a recycled row does not keep the visible state of the item
        // it showed before.
        holder.tvDelet.setVisibility(View.GONE);
        holder.tv_speciName.setText(produceSpecInfo.getProdName());
        // The price is joined after a dollar sign and a space, so a price of 12.5 is shown as "$
        // 12.5".
        holder.tv_speciPrice.setText("$ "+produceSpecInfo.getProdPrice());
    }

    @Override
    public int getItemCount() {
        // Returns the list size either way; a null list would throw here.
        return tList.size() == 0 ? 0 : tList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_speciName)
        TextView tv_speciName;
        @BindView(R.id.tv_speciPrice)
        TextView tv_speciPrice;
        @BindView(R.id.tv_delet)
        TextView tvDelet;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    
    public interface OnItemClickListener {
        void onItemClick(int position, boolean isDelete);
    }
}
