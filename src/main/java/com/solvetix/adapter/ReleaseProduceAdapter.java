/*
 * Lists products so the user can pick them, each with its own sale price. checklist holds the
 * picks, seeded from the products chosen earlier and matched to rows by key id rather than by
 * object. Tapping a row's checkbox area adds or removes that product, and typing a price updates
 * the product and replaces its checklist entry if it is picked. The owning
 * ChooseReleaseProduceActivity is told the new count after each tap.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.ui.ChooseReleaseProduceActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.ArrayList;
import java.util.List;

public class ReleaseProduceAdapter extends BaseAdapter {
    private Context mContext;
    private List<YoShopProdManageInfo> mlist;
    private List<YoShopProduceInfo> perviousList;
    private List<YoShopProdManageInfo> checklist = new ArrayList<YoShopProdManageInfo>();
    private ChooseReleaseProduceActivity activity;

    /**
     * Each earlier product becomes a new manage-info holding its name, key and price, and that
     * price becomes the sale price. These copies are distinct from the items in mlist, which is
     * why selection is looked up by key id.
     */
    public ReleaseProduceAdapter(List<YoShopProdManageInfo> mlist, List<YoShopProduceInfo> previousList, Context mContext) {
        this.mContext = mContext;
        // The context must be a ChooseReleaseProduceActivity, or the cast throws.
        activity = (ChooseReleaseProduceActivity) mContext;
        this.mlist = mlist;
        this.perviousList = previousList;
        if (null != perviousList) {
            for (YoShopProduceInfo info : perviousList) {
                YoShopProdManageInfo updateinfo = new YoShopProdManageInfo();
                updateinfo.setProdName(info.getProdName());
                updateinfo.setKeyid(info.getProdKeyId());
                updateinfo.setSalePrice(info.getProdPrice());
                checklist.add(updateinfo);
            }
        }
    }

    /**
     * Reports the current selected count to the activity.
     */
    public void addNewItemSize(int count) {
        for (int i = mlist.size() - count; i < mlist.size(); i++) {
        }
        activity.refreshSelectedQty(checklist.size());
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public YoShopProdManageInfo getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and builds a new holder without reusing the passed view, so
        // each row gets fresh listeners and a fresh price field.
        final ViewHolder viewHolder = new ViewHolder();
        view = LayoutInflater.from(mContext).inflate(R.layout.item_release_produce, null);
        viewHolder.tv_prodName = (TextView) view.findViewById(R.id.tv_prodName);
        viewHolder.tv_prodPrice = (TextView) view.findViewById(R.id.tv_prodPrice);
        viewHolder.iv_checkbox = (ImageView) view.findViewById(R.id.iv_checkbox);
        viewHolder.ll_checkbox = (LinearLayout) view.findViewById(R.id.ll_checkbox);
        viewHolder.et_salePrice = (EditText) view.findViewById(R.id.et_salePrice);

        final YoShopProdManageInfo yoShopProdManageInfonfo = getItem(i);
        // A picked row shows the checked drawable and the sale price stored in its checklist
        // entry, which for a seeded entry is the earlier price.
        if (containsProdKeyId(yoShopProdManageInfonfo.getKeyid())) {
            viewHolder.iv_checkbox.setBackgroundResource(R.drawable.selected_no);
            viewHolder.et_salePrice.setText(getCheckedProdInfo(yoShopProdManageInfonfo.getKeyid()).getSalePrice());
        } else {
            viewHolder.iv_checkbox.setBackgroundResource(R.drawable.uncheck_off);
        }
        viewHolder.tv_prodName.setText(yoShopProdManageInfonfo.getProdName());
        viewHolder.tv_prodPrice.setText(yoShopProdManageInfonfo.getProdPrice());
        viewHolder.ll_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price is read from the field at tap time, so text typed before ticking is
                // kept with the pick.
                String prodPrice = viewHolder.et_salePrice.getText().toString().trim();
                if (containsProdKeyId(yoShopProdManageInfonfo.getKeyid())) {
                    viewHolder.iv_checkbox.setBackgroundResource(R.drawable.uncheck_off);
                    cremoveProdManageInfo(yoShopProdManageInfonfo.getKeyid());
                } else {
                    viewHolder.iv_checkbox.setBackgroundResource(R.drawable.selected_no);
                    // A price that fails validateOverZero is stored as null when ticking, whereas
                    // the text watcher below stores "0" in the same case.
                    if (!ValidateUtil.validateOverZero(prodPrice)) {
                        prodPrice = null;
                    }
                    yoShopProdManageInfonfo.setSalePrice(prodPrice);
                    // The row's own item object is added, so later edits in this row change the
                    // object held in checklist.
                    checklist.add(yoShopProdManageInfonfo);
                }
                activity.refreshSelectedQty(checklist.size());
            }
        });

        viewHolder.et_salePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit writes the sale price into the item even when it is not picked, so
                // ticking it later keeps a price already set.
                String prodPrice = viewHolder.et_salePrice.getText().toString().trim();
                if (ValidateUtil.validateOverZero(prodPrice)) {
                    yoShopProdManageInfonfo.setSalePrice(prodPrice);
                } else {
                    yoShopProdManageInfonfo.setSalePrice("0");
                }
                // A picked product's entry is removed and this item added again, which replaces a
                // seeded copy with the row's item and moves the entry to the end of checklist.
                if (containsProdKeyId(yoShopProdManageInfonfo.getKeyid())) {
                    cremoveProdManageInfo(yoShopProdManageInfonfo.getKeyid());
                    checklist.add(yoShopProdManageInfonfo);
                }
            }
        });
        return view;
    }

    /**
     * Linear scan by key id; equals is called on each entry's key, so every entry must have a
     * non-null key.
     */
    private boolean containsProdKeyId(String keyId) {
        for (YoShopProdManageInfo info : checklist) {
            if (info.getKeyid().equals(keyId)) {
                return true;
            }
        }
        return false;
    }

    private void cremoveProdManageInfo(String prodKeyId) {
        for (YoShopProdManageInfo info : checklist) {
            if (info.getKeyid().equals(prodKeyId)) {
                // Leaving the loop right after removing stops the for-each iterator from running
                // on the changed list, which would throw ConcurrentModificationException; only the
                // first match is removed.
                checklist.remove(info);
                break;
            }
        }
    }

    /**
     * Returns null when the key is not picked; getView calls it only after containsProdKeyId has
     * returned true.
     */
    private YoShopProdManageInfo getCheckedProdInfo(String keyId) {
        for (YoShopProdManageInfo info : checklist) {
            if (info.getKeyid().equals(keyId)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns the adapter's own list, so it reflects later ticks and price edits.
     */
    public List<YoShopProdManageInfo> getCheckProdList() {
        return checklist;
    }


    /**
     * Plain field holder that getView fills on each call; it is not stored in the view's tag.
     */
    private class ViewHolder {
        TextView tv_prodName;
        TextView tv_prodPrice;
        ImageView iv_checkbox;
        LinearLayout ll_checkbox;

        EditText et_salePrice;
    }
}
