/*
 * Shows a RecyclerView list of scale pack specs, each row with a name, a quantity plus unit
 * suffix, and a dollar-prefixed price. setWeightUnit derives the unit suffix from the weight unit
 * code, once at construction and again in refreshUWeightUnits. Tapping a row opens an edit dialog
 * whose result replaces that row's entry, and then the whole list is redrawn. The constructor
 * keeps the list reference it is given, so edits land in the caller's list object.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.WeightUnitEnum;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.AddPackagDialogView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.ScalePackInfo;

import java.util.List;

public class AddPackSpecSetAdapter extends RecyclerView.Adapter<AddPackSpecSetAdapter.ViewHolder> {

    private List<ScalePackInfo> scalePackInfos;
    private String weightUnit = "";
    /**
     * Suffix added to every quantity. It stays empty until setWeightUnit maps a known unit
     * code.
     */
    private String unit = "";

    public AddPackSpecSetAdapter(List<ScalePackInfo> scalePackInfos , String weightUnit) {
        this.scalePackInfos = scalePackInfos;
        this.weightUnit = weightUnit;
        setWeightUnit();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pack_spec_set, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The listener is set once per holder, so it reads the row index from the itemView tag
        // written in onBindViewHolder rather than capturing a position; a recycled holder
        // therefore edits whichever row it currently shows.
        vh.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (ButtonUtil.isFastClick()) {
                    final int position = (int) vh.itemView.getTag();
                    final ScalePackInfo scalePackInfo = scalePackInfos.get(position);
                    AlertView.showAddPackagDialogContent(BaseActivity.context.getString(R.string.add_packag), scalePackInfo, new AddPackagDialogView.OnAddPackagListener() {
                        @Override
                        public void onAddPackag(ScalePackInfo scalePackInfo) {
                            // Removing and then adding at the same index replaces the entry in
                            // place and keeps size and order; for a list of 3 and position 1, the
                            // edited pack becomes element 1 again.
                            scalePackInfos.remove(position);
                            scalePackInfos.add(position , scalePackInfo);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the position that the click handler in onCreateViewHolder reads back.
        holder.itemView.setTag(position);
        ScalePackInfo scalePackInfo = scalePackInfos.get(position);
        holder.tvPackNema.setText(scalePackInfo.getName());
        // Quantity and suffix are joined by string concatenation, so qty 2 with unit "kg" shows
        // "2kg", and with an unmatched code it shows just "2".
        holder.tvPackUnit.setText(scalePackInfo.getQty() + unit);
        holder.tvPackPrice.setText("$" + scalePackInfo.getPrice());
    }

    @Override
    public int getItemCount() {
        return scalePackInfos.size() == 0 ? 0 : scalePackInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pack_nema)
        TextView tvPackNema;
        @BindView(R.id.tv_pack_unit)
        TextView tvPackUnit;
        @BindView(R.id.tv_pack_price)
        TextView tvPackPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Chained comparisons map weightUnit to one of five suffixes, and a code that matches none of
     * them leaves unit empty.
     */
    public void setWeightUnit() {
        if (WeightUnitEnum.KG.getTypeCode().equals(weightUnit)) {
            unit = "kg";
        } else if (WeightUnitEnum.G.getTypeCode().equals(weightUnit)) {
            unit = "g";
        } else if (WeightUnitEnum.LB.getTypeCode().equals(weightUnit)) {
            unit = "lb";
        } else if (WeightUnitEnum.C.getTypeCode().equals(weightUnit)) {
            unit = "C";
        } else if (WeightUnitEnum.T.getTypeCode().equals(weightUnit)) {
            unit = "T";
        } else {
            unit = "";
        }
    }

    /**
     * 更新商品重量单位
     */
    public void refreshUWeightUnits(String weightUnit) {
        // setWeightUnit must run before notifyDataSetChanged so that rebound rows pick up the new
        // suffix.
        this.weightUnit = weightUnit;
        setWeightUnit();
        notifyDataSetChanged();
    }

}
