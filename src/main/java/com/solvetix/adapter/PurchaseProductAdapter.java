/*
 * Shows purchase products in a RecyclerView and handles the edits the user makes on each row.
 * onBindViewHolder stores each row's position in its itemView tag, and every listener made in
 * onCreateViewHolder reads that tag to find its item. A long press reveals one row's edit panel,
 * which can then delete the product through the server. In modify mode a checkbox appears on each
 * row, and selection is kept twice: as flags by position in checkeds and as product keys in
 * checkedItems. The list must be set with setPurchaseProdInfos and then sized with notifyData
 * before rows are bound or checked.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddPurchaseProductActivity;
import com.solvetix.ui.AddYoPurchaseProductActivity;
import com.solvetix.ui.PurchaseProductActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.PurchaseProdInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProductAdapter extends RecyclerView.Adapter<PurchaseProductAdapter.PurchaseProductHolder> {
    /**
     * Position of the row whose edit panel is open, or -1 when none is; onBindViewHolder uses it
     * to restore the panel on recycled rows.
     */
    private int longPosition = -1;
    private List<PurchaseProdInfo> purchaseProdInfos;
    /**
     * The edit panel that is open at the moment, so that opening another hides this one first and
     * a plain tap can close it.
     */
    private View selectView;
    /**
     * Product keys of the checked rows, kept in step with checkeds; the activity reads this list
     * through getCheckedItems.
     */
    private List<String> checkedItems = new ArrayList<>();
    private PurchaseProductActivity activity ;
    private boolean modify = false;
    /**
     * Checked flag for each position. It is allocated only in notifyData, so its length matches
     * the list size at that call.
     */
    private boolean [] checkeds;
    public PurchaseProductAdapter() {
    }

    /**
     * The context must be a PurchaseProductActivity, or the cast throws; the no-arg constructor
     * leaves activity null, and the checkbox listener then has no activity to report to.
     */
    public PurchaseProductAdapter(Context context) {
        activity =(PurchaseProductActivity)context;
    }

    @NonNull
    @Override
    public PurchaseProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_product, parent, false);
        PurchaseProductHolder holderview = new PurchaseProductHolder(view);
        holderview.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the position stored by onBindViewHolder, so the handler deletes
                // the item the row currently shows and not the one it was created for.
                int intValue = (int)holderview.itemView.getTag();
                PurchaseProdInfo prodInfo = purchaseProdInfos.get(intValue);
                RemoveInfo info = new RemoveInfo();
                String [] keyids ={prodInfo.getProdKeyid()};
                info.setKeyids(keyids);
                PurchaseBusiness.shareInstance().supplierDelete(info, new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult data) {
                        // On success the item is removed by object rather than by index, any open
                        // edit panel is forgotten, and the whole list is redrawn so the tags match
                        // the new positions.
                        longPosition=-1;
                        purchaseProdInfos.remove(prodInfo);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        holderview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an edit panel is open, a tap only closes it; the edit screen opens only
                // when no panel is visible.
                if (selectView!=null&&selectView.getVisibility()==View.VISIBLE){
                    selectView.setVisibility(View.GONE);
                    longPosition=-1;
                }else {
                    int intValue = (int)holderview.itemView.getTag();
                    PurchaseProdInfo info = purchaseProdInfos.get(intValue);
                    // An empty Yoshop product key picks the plain purchase-product editor;
                    // otherwise the Yoshop editor opens. Both start from BaseActivity.context with
                    // request code 99.
                    if (ValidateUtil.validateEmpty(info.getYoshopProdKeyid())){//采购的产品
                        Intent intent = new Intent(BaseActivity.context, AddPurchaseProductActivity.class);
                        intent.putExtra("PurchaseProdInfo",info);
                        BaseActivity.context.startActivityForResult(intent,99);
                    }else {
                        Intent intent = new Intent(BaseActivity.context, AddYoPurchaseProductActivity.class);
                        intent.putExtra("PurchaseProdInfo",info);
                        BaseActivity.context.startActivityForResult(intent,99);
                    }

                }
            }
        });
        // A long press records the row's position, hides any panel that is already open and shows
        // this row's panel, so at most one panel is visible. Returning true consumes the press, so
        // no normal click follows it.
        holderview.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int intValue = (int)holderview.itemView.getTag();
                    longPosition=intValue;
                if (selectView!=null){
                    selectView.setVisibility(View.GONE);
                }
                holderview.llEdit.setVisibility(View.VISIBLE);
                selectView =holderview.llEdit;
                return true;
            }
        });
        holderview.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open panel itself closes it and clears the remembered position.
                holderview.llEdit.setVisibility(View.GONE);
                longPosition=-1;
            }
        });

        holderview.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int intValue = (int)holderview.itemView.getTag();
                longPosition=intValue;
                if (selectView!=null){
                    selectView.setVisibility(View.GONE);
                }
                holderview.llEdit.setVisibility(View.VISIBLE);
                selectView =holderview.llEdit;
                return true;
            }
        });

        holderview.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener ignores the new state it is given and flips the stored flag for the
                // position. For example, flag false at position 2 becomes true, the selected
                // drawable is set and that product's key is added to checkedItems, and then the
                // activity refreshes its tip.
                int intValue = (int)holderview.itemView.getTag();
                boolean checked = checkeds[intValue];
                PurchaseProdInfo info = purchaseProdInfos.get(intValue);
                if (checked){
                    holderview.select.setBackgroundResource( com.solvetix.R.drawable.uncheck_off);
                    checkeds[intValue]=false;
                    checkedItems.remove(info.getProdKeyid());
                }else {
                    checkeds[intValue]=true;
                    holderview.select.setBackgroundResource( com.solvetix.R.drawable.selected_no);
                    checkedItems.add(info.getProdKeyid());
                }
                activity.setProdsTip();
            }
        });
        return holderview;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseProductHolder purchaseProductHolder, int i) {
        // Storing the position here is what lets the listeners, which are made once per holder,
        // act on whichever item the holder shows now.
        purchaseProductHolder.itemView.setTag( i);
        PurchaseProdInfo purchaseProdInfo = purchaseProdInfos.get(i);
        purchaseProductHolder.tvNumber.setText(purchaseProdInfo.getProdCode());
        purchaseProductHolder.tvUnit.setText(purchaseProdInfo.getUnitDesc());
        purchaseProductHolder.tvProdname.setText(purchaseProdInfo.getProdName());
        purchaseProductHolder.tvSupplier.setText(purchaseProdInfo.getSupplierName());
        purchaseProductHolder.tvType.setText(purchaseProdInfo.getPurchGrpName());
        purchaseProductHolder.tvPurchased.setText(purchaseProdInfo.getProdQty());
        // The price is shown with a dollar sign in front, so a price of 12.5 appears as $12.5.
        purchaseProductHolder.tvReferencePrice.setText("$" + purchaseProdInfo.getProdPrice());
        purchaseProductHolder.tvProdqty.setText(purchaseProdInfo.getRemaidQty());
        // The panel is set on every bind, so a recycled row does not show a panel left over from
        // the item it showed before.
        if (longPosition==i){
            purchaseProductHolder.llEdit.setVisibility(View.VISIBLE);
        }else {
            purchaseProductHolder.llEdit.setVisibility(View.GONE);
        }
        // checkeds[i] is read only in modify mode, and the checkbox is hidden otherwise.
        if (modify){
            if (checkeds[i]){
                purchaseProductHolder.select.setBackgroundResource( com.solvetix.R.drawable.selected_no);
            }else {
                purchaseProductHolder.select.setBackgroundResource( com.solvetix.R.drawable.uncheck_off);
            }
            purchaseProductHolder.select.setVisibility(View.VISIBLE);
        }else {
            purchaseProductHolder.select.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows no rows; the list must have
        // been set before the RecyclerView asks for the count.
        return purchaseProdInfos.size() == 0 ? 0 : purchaseProdInfos.size();
    }

    /**
     * Stores the list reference only, without redrawing or resizing checkeds; notifyData is needed
     * afterwards.
     */
    public void setPurchaseProdInfos(List<PurchaseProdInfo> purchaseProdInfos) {
        this.purchaseProdInfos = purchaseProdInfos;
    }
    /**
     * Rebuilds checkedItems from scratch, so selecting all never adds a key twice; all flags in
     * checkeds are set or cleared to match, and the rows are redrawn.
     */
    public void setSelectAll(boolean all){
        checkedItems.clear();
        if (all){
            for (PurchaseProdInfo info:purchaseProdInfos){
                checkedItems.add(info.getProdKeyid());
            }
            for (int i = 0; i < checkeds.length; i++) {
                checkeds[i]=true;
            }
        }else {
            for (int i = 0; i < checkeds.length; i++) {
                checkeds[i]=false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; rows show or hide their checkboxes at the next redraw.
     */
    public void setModify(boolean modify) {
        this.modify = modify;
    }

    /**
     * Returns the adapter's own list, so later changes to the selection show up in it.
     */
    public List<String> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Clears both selection stores without redrawing; it is a no-op on checkeds before the first
     * notifyData.
     */
    public void clearChecked(){
        checkedItems.clear();
        if (checkeds!=null){
            for (int i = 0; i < checkeds.length; i++) {
                checkeds[i]=false;
            }
        }
    }
    /**
     * Allocates a fresh all-false checkeds sized to the current list, drops all selected keys and
     * redraws. It is the call to use after the list changes size.
     */
    public void notifyData(){
        checkeds=new boolean[purchaseProdInfos.size()];
        clearChecked();
        notifyDataSetChanged();
    }
    static class PurchaseProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_prodname)
        TextView tvProdname;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_purchased)
        TextView tvPurchased;
        @BindView(R.id.tv_reference_price)
        TextView tvReferencePrice;
        @BindView(R.id.tv_prodqty)
        TextView tvProdqty;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.select)
        CheckBox select;
        public PurchaseProductHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
