/*
 * Adapts action-sheet items for a plain text ListView. Each row shows the item name, an optional
 * extra-content line, and a mark when the item equals the preselected one by both code and name.
 * ItemDialogView uses this adapter for the non-image variant.
 */
package com.solvetix.view.actionsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.solvetix.utils.ValidateUtil;

import java.util.List;

class ItemAdapter extends BaseAdapter {
    private List<? extends IActionSheetItem> itemDats;
    private IActionSheetItem selected;

    public ItemAdapter(List<? extends IActionSheetItem> itemDats, IActionSheetItem selected) {
        this.itemDats = itemDats;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return itemDats.size();
    }

    @Override
    public IActionSheetItem getItem(int position) {
        return itemDats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IActionSheetItem item = itemDats.get(position);
        View itemView;
        // Each call inflates a new row without reusing convertView, so the extra-content line
        // starts from the layout's own visibility.
        itemView = View.inflate(ArouterBaseActivity.context, R.layout.item_dialog_text, null);
        TextView txt_item_text = (TextView) itemView.findViewById(R.id.txt_item_text);
        TextView selected_icon = (TextView) itemView.findViewById(R.id.selected_icon);
        TextView tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        txt_item_text.setText(item.getItemName());
        // The extra line is shown only when ValidateUtil.validateEmpty reports the text as
        // non-empty; otherwise tv_content keeps its layout default.
        if (!ValidateUtil.validateEmpty(item.getAddContent())) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getAddContent());
        }
        // Marking needs both code and name to match: with selected code "1" and name "A", an item
        // with "1" and "B" stays unmarked. A null selected hides the mark on every row.
        if (selected != null) {
            if (item == null) {
                selected_icon.setVisibility(View.GONE);
            } else {
                if (item.getItemCode().equals(selected.getItemCode())) {
                    if (item.getItemName().equals(selected.getItemName())) {
                        selected_icon.setVisibility(View.VISIBLE);
                    } else {
                        selected_icon.setVisibility(View.GONE);
                    }
                } else {
                    selected_icon.setVisibility(View.GONE);
                }
            }
        } else {
            selected_icon.setVisibility(View.GONE);
        }
        return itemView;
    }
}
