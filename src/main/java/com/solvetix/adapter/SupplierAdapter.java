/*
 * Supplies supplier rows to a list widget from the list given to setSupplierInfos, reusing row
 * views through a ViewHolder kept in each view's tag. Tapping a row opens an edit dialog; a
 * confirmed edit is saved through PurchaseBusiness and, on success, replaces that row's entry. A
 * long press reveals the row's edit strip, and selectView keeps at most one strip shown at a time.
 * Delete in that strip removes the supplier remotely first and from the local list only on
 * success. supplierInfos starts null, so setSupplierInfos has to run before the widget asks for
 * getCount.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.SupplierDialogView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class SupplierAdapter extends BaseAdapter {

    private List<PurchaseSupplierInfo> supplierInfos;
    /**
     * The edit strip last revealed by a long press. It is hidden again when another row is
     * long-pressed, when a row is tapped or when a delete succeeds.
     */
    private View selectView;

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return supplierInfos.size()==0 ? 0 : supplierInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return supplierInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when an earlier entry is removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            view = View.inflate(BaseActivity.context, R.layout.item_supplier, null);
            holder = new ViewHolder(view);
            // The holder rides on the view's tag, so a recycled view reuses its looked-up children
            // instead of binding again.
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        final PurchaseSupplierInfo purchaseSupplierInfo = supplierInfos.get(i);
        holder.tvSupliername.setText(purchaseSupplierInfo.getContactName());
        holder.tvPhoneNo.setText(purchaseSupplierInfo.getContactTelphone());
        holder.tvAddress.setText(purchaseSupplierInfo.getContactAddress());


        // Listeners are reassigned on every bind because a recycled view may have served another
        // position. Each closure captures this bind's i and supplier.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides any open edit strip before the dialog appears.
                setSelectViewdisplay();

                AlertView.showSupplierDialogView(purchaseSupplierInfo, new SupplierDialogView.SupplierInfoListener() {
                    @Override
                    public void doComfirm(final PurchaseSupplierInfo info) {
                        PurchaseBusiness.shareInstance().saveSupplier(info, new SuccessListener<YPRestResult>() {
                            @Override
                            public void onSuccess(YPRestResult purchaseBusiness) {
                                // The entry is replaced by the position captured at bind time, and
                                // notifyDataSetChanged redraws the rows.
                                supplierInfos.set(i, info);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });

            }
        });

        // A final copy of holder so the anonymous listeners below can reach it.
        final ViewHolder holder_ = holder;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // A long press first hides the previously revealed strip, then shows this row's
                // strip and records it. Returning true consumes the press, so the row's click
                // listener does not also fire.
                if (selectView!=null){
                    selectView.setVisibility(View.GONE);
                }

                holder_.llEdit.setVisibility(View.VISIBLE);
                selectView = holder_.llEdit;
                return true;
            }
        });

        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the strip itself only hides it; selectView still points to it.
                holder_.llEdit.setVisibility(View.GONE);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The supplier is read at tap time from position i, the position captured at bind
                // time.
                final PurchaseSupplierInfo prodInfo = supplierInfos.get(i);

                PurchaseBusiness.shareInstance().deleteSupplier(prodInfo.getSuppKeyid(), new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult purchaseBusiness) {
                        setSelectViewdisplay();
                        // List.remove(Object) drops the first element equal to prodInfo, then the
                        // rows redraw.
                        supplierInfos.remove(prodInfo);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        return view;
    }

    static class ViewHolder{


        @BindView(R.id.tv_supliername)
        TextView tvSupliername;
        @BindView(R.id.tv_phone_no)
        TextView tvPhoneNo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_edit)
        RelativeLayout llEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    public void setSupplierInfos(List<PurchaseSupplierInfo> supplierInfos) {
        this.supplierInfos = supplierInfos;
        // Redraws the rows with the new list. The list is used directly, so later edits and
        // deletes change the caller's list as well.
        notifyDataSetChanged();
    }

    /**
     * Hides the revealed strip, if any, without clearing the selectView reference.
     */
    public void setSelectViewdisplay(){
        if (selectView!=null){
            selectView.setVisibility(View.GONE);
        }
    }
}
