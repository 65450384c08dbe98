/*
 * Shows cloud printers as a multi-select list in an AdapterView, tracking the chosen ones by key
 * id rather than by position. Tapping a row adds its key id to selectPrintKeys or removes it, then
 * calls notifyDataSetChanged, so getView repaints every visible row from that list. Selected rows
 * get head_color text, a visible tick and a highlighted background; the others get black text and
 * a grey background. Callers can preset the selection with setSelectPrintKeys and read it back
 * with getSelectPrintKeys.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.CloudPrinterInfo;

import java.util.ArrayList;
import java.util.List;

public class PrintSetSelectAdapter extends BaseAdapter {
    private List<CloudPrinterInfo> cloudPrinterInfos;
    /**
     * Starts empty so getView can check selections before any setter runs.
     */
    private List<String> selectPrintKeys = new ArrayList<>();

    public PrintSetSelectAdapter(List<CloudPrinterInfo> cloudPrinterInfos){
        this.cloudPrinterInfos = cloudPrinterInfos;
    }

    @Override
    public int getCount() {
        // Both branches yield the list size; cloudPrinterInfos must be non-null.
        return cloudPrinterInfos.size() == 0 ? 0 : cloudPrinterInfos.size();
    }

    @Override
    public CloudPrinterInfo getItem(int position) {
        return cloudPrinterInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_print_set_select,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CloudPrinterInfo printerInfo = getItem(position);
        holder.tvPrintName.setText(printerInfo.getPrintName());
        // Both branches set the colour, the tick and the background, so a recycled row never keeps
        // another printer's styling.
        if(checkWhetherIsSelected(printerInfo.getKeyId())){
            holder.tvPrintName.setTextColor(BaseActivity.context.getResources().getColor(R.color.head_color));
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundResource(R.drawable.alert_cancel_button_bg);
        }else{
            holder.tvPrintName.setTextColor(BaseActivity.context.getResources().getColor(R.color.text_black));
            holder.ivSelect.setVisibility(View.GONE);
            holder.rl_bg.setBackgroundResource(R.drawable.bg_deselect_grey);
        }

        // A new listener is set on each bind and captures this row's printerInfo, so a recycled
        // view toggles the printer it last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkWhetherIsSelected(printerInfo.getKeyId())){
                    // add runs only when the id is absent, so the list holds no duplicates and
                    // remove takes out the single match.
                    selectPrintKeys.remove(printerInfo.getKeyId());
                }else{
                    selectPrintKeys.add(printerInfo.getKeyId());
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_printName)
        TextView tvPrintName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A linear scan using keyId.equals: keyId must be non-null, and a null entry in the list
     * simply never matches.
     */
    private boolean checkWhetherIsSelected(String keyId){
        boolean isSelect = false;
        for (String selKeyId : selectPrintKeys) {
            if (keyId.equals(selKeyId)) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    /**
     * Keeps the given list object itself, so later taps add to it and remove from it; it must be
     * mutable. No repaint happens here.
     */
    public void setSelectPrintKeys(List<String> selectPrintKeys){
        this.selectPrintKeys = selectPrintKeys;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getSelectPrintKeys(){
        return this.selectPrintKeys;
    }
}
