/*
 * Adapts a list of action-sheet items for a ListView. Each item is shown as its name with a logo
 * picked from its code, and the row whose code matches the preselected item gets a check mark.
 * ItemDialogView installs this adapter when the image variant is requested. The list and the
 * selection are fixed at construction and read by getView for each row.
 */
package com.solvetix.view.actionsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;

import java.util.List;

public class ImageAndItemAdapter extends BaseAdapter {
    private List<? extends IActionSheetItem> itemDats;
    /**
     * Item to mark; null means no row shows the mark.
     */
    private IActionSheetItem selected;

    public ImageAndItemAdapter(List<? extends IActionSheetItem> itemDats, IActionSheetItem selected) {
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
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IActionSheetItem item = getItem(position);
        View itemView;
        // A fresh row is inflated from the shared activity context on each call, and convertView
        // is not reused, so no visibility state carries over from another row.
        itemView = View.inflate(ArouterBaseActivity.context, R.layout.imageanditem_dialog_text, null);
        TextView txt_item_text = (TextView) itemView.findViewById(R.id.txt_item_text);
        TextView selected_icon = (TextView) itemView.findViewById(R.id.selected_icon);
        ImageView iv_ptylogo = (ImageView) itemView.findViewById(R.id.iv_ptylogo);
        txt_item_text.setText(item.getItemName());
        // Codes must be non-null, because a string switch on null throws NullPointerException; a
        // code outside the listed cases, such as "7", leaves the logo without a background.
        switch (item.getItemCode()) {
            case "0":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_yojia);
                break;
            case "1":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_weixin);
                break;
            case "2":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_yopoint);
                break;
            case "3":
                iv_ptylogo.setBackgroundResource(R.drawable.yoshop_assistant);
                break;
            case "4":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_yobot);
                break;
            case "5":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_yopos);
                break;
            case "6":
                iv_ptylogo.setBackgroundResource(R.drawable.logo_240_yopad);
                break;
            case "9":
                iv_ptylogo.setBackgroundResource(R.drawable.icon_scale);
                break;
            default:
                break;
        }
        // Only the code is compared here, so two items sharing a code would both be marked.
        if (selected != null && item.getItemCode().equals(selected.getItemCode())) {
            selected_icon.setVisibility(View.VISIBLE);
        } else {
            selected_icon.setVisibility(View.GONE);
        }
        return itemView;
    }
}
