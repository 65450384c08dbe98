/*
 * Shows procurement types in a list whose rows can reveal an edit bar with modify and delete
 * actions. getView reuses row views through a tagged ViewHolder, fills in the name and code, and
 * rewires all listeners on each call so they act on that position's item. Modify opens a dialog,
 * changes the item in place and saves it through PurchaseBusiness. Delete removes the item from
 * the list only after the server call succeeds. The bgEdit field remembers the one edit bar now
 * shown, so a long press on another row or a plain click hides it.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ProcureTypeDialogView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class ProcureTypeAdapter extends BaseAdapter {

    /**
     * Starts as null, so setPurchTypeInfos must be called before the list asks for a count.
     */
    private List<PurchaseProdTypeInfo> purchTypeInfos;
    /**
     * While false, each bind hides the row's edit bar, so a recycled row never carries over a bar
     * shown for another item.
     */
    private boolean isShouEdit = false;
    /**
     * The edit bar made visible by the last long press, or null if none has been shown yet.
     */
    private View bgEdit;

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        return purchTypeInfos.size() == 0 ? 0 : purchTypeInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return purchTypeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when there is no view to reuse; the holder is stored as
            // the tag so later calls skip the id lookups.
            convertView = View.inflate(BaseActivity.context, R.layout.item_procure_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below capture the item for this position, not for
        // whatever row the view is later reused for.
        final PurchaseProdTypeInfo purchTypeInfo = purchTypeInfos.get(position);
        holder.tvProcureTypeName.setText(purchTypeInfo.getTypeName());
        holder.tvCode.setText(purchTypeInfo.getTypeCode());

        if (!isShouEdit) {
            holder.lledit.setVisibility(View.GONE);
        }

        holder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String modifyPurchType = BaseActivity.context.getString(R.string.modify_purchase_type);
                AlertView.showProcureTypeDialogView(purchTypeInfo, modifyPurchType, new ProcureTypeDialogView.ComfirmItemListener() {
                    @Override
                    public void onComfirmClick(final String name, final String code) {
                        // The name and code are written into the shared item before the save
                        // returns, so the list already holds the new values even if the save never
                        // reports success.
                        if (!ValidateUtil.validateEmpty(name)) {
                            purchTypeInfo.setTypeName(name);
                            purchTypeInfo.setTypeCode(code);
                            PurchaseBusiness.shareInstance().savePurchType(purchTypeInfo, new SuccessListener<YPRestResult>() {
                                @Override
                                public void onSuccess(YPRestResult response) {
                                    // Redraws so the row shows the edited name and code.
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });

            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseBusiness.shareInstance().deletePurchType(purchTypeInfo.getGrpKey(), new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult response) {
                        // Removal is by object, not by index, so it still finds the right item if
                        // positions have shifted since this listener was set.
                        purchTypeInfos.remove(purchTypeInfo);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on a row closes whichever edit bar is open, including one on a
                // different row.
                if (null != bgEdit) {
                    bgEdit.setVisibility(View.GONE);
                }
            }
        });

        final ViewHolder finalHolder = holder;
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Hides the bar opened earlier so at most one row shows its edit actions at a
                // time.
                if (null != bgEdit) {
                    bgEdit.setVisibility(View.GONE);
                }

                finalHolder.lledit.setVisibility(View.VISIBLE);
                bgEdit = finalHolder.lledit;
                return true;
            }
        });

        return convertView;
    }

    private void setEditViewShow() {
        isShouEdit = false;
    }

    static class ViewHolder {
        @BindView(R.id.ll_edit)
        LinearLayout lledit;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_procure_type_name)
        TextView tvProcureTypeName;
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the caller's list itself; later removals through the delete action also change that
     * list.
     */
    public void setPurchTypeInfos(List<PurchaseProdTypeInfo> purchTypeInfos) {
        this.purchTypeInfos = purchTypeInfos;
    }
}
