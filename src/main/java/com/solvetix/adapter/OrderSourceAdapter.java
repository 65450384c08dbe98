/*
 * Backs a multi-select list of order sources. Each row shows an item's name, a logo chosen by its
 * code, and a marker that is visible while an item with that code is in the shared selection list.
 * Tapping a row adds or removes the item in that list, which the caller supplied and can read back
 * through getSelecteds. Display matches selection by code, but removal uses List.remove, which
 * relies on the item's equals.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.solvetix.view.actionsheet.IActionSheetItem;

import java.util.List;

public class OrderSourceAdapter extends BaseAdapter {
    private List<IActionSheetItem> itemDats;
    private List<IActionSheetItem> selecteds;

    public OrderSourceAdapter(List<IActionSheetItem> itemDats, List<IActionSheetItem> selecteds){
        // Both lists are kept by reference, so the adds and removes made on tap change the
        // caller's selection list directly.
        this.itemDats = itemDats;
        this.selecteds = selecteds;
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final IActionSheetItem item = getItem(i);
        // A new row is inflated on every call and convertView is ignored, so each row gets its own
        // listener bound to that item and marker.
        View dialogView = View.inflate(ArouterBaseActivity.context, R.layout.imageanditem_dialog_text, null);
        TextView txt = (TextView) dialogView.findViewById(R.id.txt_item_text);
        final TextView selected = (TextView) dialogView.findViewById(R.id.selected_icon);
        ImageView logoIv = (ImageView) dialogView.findViewById(R.id.iv_ptylogo);
        txt.setText(item.getItemName());
        // Switching on a null code throws NullPointerException. A code with no case, such as "7",
        // leaves the logo as the layout defines it.
        switch (item.getItemCode()) {
            case "0"://yo+
                logoIv.setBackgroundResource(R.drawable.logo_240_yojia);
                break;
            case "1"://微信
                logoIv.setBackgroundResource(R.drawable.logo_240_weixin);
                break;
            case "2"://积分商城
                logoIv.setBackgroundResource(R.drawable.logo_240_yopoint);
                break;
            case "3"://店小二
                logoIv.setBackgroundResource(R.drawable.yoshop_assistant);
                break;
            case "4"://yo+bot
                logoIv.setBackgroundResource(R.drawable.logo_240_yobot);
                break;
            case "5"://POS
                logoIv.setBackgroundResource(R.drawable.pay_pos);
                break;
            case "6"://pad
                logoIv.setBackgroundResource(R.drawable.logo_240_yopad);
                break;
            case "9"://称重
                logoIv.setBackgroundResource(R.drawable.icon_scale);
                break;
            case "10"://smartpay
                logoIv.setBackgroundResource(R.drawable.pay_simple);
                break;
            case "11"://中银定额支付(静态码)
                logoIv.setBackgroundResource(R.drawable.pay_boc_240);
                break;
        }
        // An unselected code hides the marker and a selected one shows it.
        if (detectPresence(item.getItemCode())) {
            selected.setVisibility(View.GONE);
        }else{
            selected.setVisibility(View.VISIBLE);
        }
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at tap time: an absent code is added and marked, and a
                // present one is removed and unmarked.
                if (detectPresence(item.getItemCode())) {
                    selected.setVisibility(View.VISIBLE);
                    selecteds.add(item);
                }else{
                    selecteds.remove(item);
                    selected.setVisibility(View.GONE);
                }
            }
        });
        return dialogView;
    }

    /**
     * Returns true when no selected item has the given code.
     */
    private boolean detectPresence(String itemCode) {
        // A null or empty selection matches nothing, so every code counts as absent.
        if(null == selecteds || selecteds.size() <= 0){
            return true;
        } else {
            for (IActionSheetItem obj : selecteds) {
                if (itemCode.equals(obj.getItemCode())) {
                    return false;
                }
            }
            return true;
        }
    }

    public List<IActionSheetItem> getSelecteds() {
        return selecteds;
    }
}
