/*
 * Shows a list of combo promotions, each row holding the promotion name, a dollar price and a
 * nested grid of its choices, and lets the caller reorder or remove rows in place. getView fills
 * each recycled row from the item at its position. The nested grid gets a
 * CombinationProduceAdapter when the promotion has linked products, otherwise a
 * CombinationOptionAdapter when it has option names, and no adapter when it has neither. doItemUp,
 * doItemDown and deleteItem change the list passed to the constructor and then refresh the view.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.List;

/**
 * 套餐adapter（关联商品、选项）
 */
public class CombinationAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so the move and delete methods below change the caller's own list.
     */
    private List<SalesPromMatchInfo> mlist;
    private SalesPromMatchInfo info;

    public CombinationAdapter(List<SalesPromMatchInfo> mlist, String shopid) {
        this.mContext = BaseActivity.context;
        this.mlist = mlist;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public SalesPromMatchInfo getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination, null);
            holder.tv_combtnType = (TextView) convertView.findViewById(R.id.tv_combinationType);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.gridview_combtn = (GridView) convertView.findViewById(R.id.gridview_combination);
            // The nested grid is made non-clickable, unpressed and disabled once per inflated row,
            // so it does not respond to touches itself.
            holder.gridview_combtn.setClickable(false);
            holder.gridview_combtn.setPressed(false);
            holder.gridview_combtn.setEnabled(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SalesPromMatchInfo salesPromMatchInfo = getItem(position);
        // The plain name is set first so that rows with neither products nor options still show
        // it; the two branches below overwrite it with the name plus the filled-in count text.
        holder.tv_combtnType.setText(salesPromMatchInfo.getPromName());
        holder.tv_price.setText("$" + salesPromMatchInfo.getPromPrice());
        List<YoShopProduceInfo> optionProductInfo = salesPromMatchInfo.getOptionProductInfo();
        List<String> optionCstNames = salesPromMatchInfo.getOptionCstNames();
        String msg = BaseActivity.context.getString(R.string.XselectY);
        if (optionProductInfo != null && optionProductInfo.size() > 0) {
            // String.replace swaps every X in the resource text for the number of choices and
            // every Y for getChooseCount(); with 3 products and a choose count of "2", X becomes 3
            // and Y becomes 2.
            msg = msg.replace("X", optionProductInfo.size() + "");
            msg = msg.replace("Y", salesPromMatchInfo.getChooseCount());
            holder.tv_combtnType.setText(salesPromMatchInfo.getPromName() + " " + msg);
            //确定gridview显示的项数
            CombinationProduceAdapter produceAdapter = new CombinationProduceAdapter(optionProductInfo);
            holder.gridview_combtn.setAdapter(produceAdapter);

        } else if (optionCstNames != null && optionCstNames.size() > 0) {
            msg = msg.replace("X", optionCstNames.size() + "");
            msg = msg.replace("Y", salesPromMatchInfo.getChooseCount());
            holder.tv_combtnType.setText(salesPromMatchInfo.getPromName() + " " + msg);
            CombinationOptionAdapter optionAdapter = new CombinationOptionAdapter(optionCstNames);
            holder.gridview_combtn.setAdapter(optionAdapter);

        } else {
            // Clears any adapter left on a recycled row so it does not keep showing the previous
            // promotion's choices.
            holder.gridview_combtn.setAdapter(null);
        }
        return convertView;
    }

    /**
     * 上移套餐
     */
    public void doItemUp(int position) {
        // Swaps the row with the one above it; position must be at least 1, since position 0 makes
        // get(-1) throw.
        SalesPromMatchInfo upinfo = mlist.get(position - 1);
        info = mlist.get(position);
        mlist.set(position - 1, info);
        mlist.set(position, upinfo);
        notifyDataSetChanged();
    }

    /**
     * 下移套餐
     */
    public void doItemDown(int position) {
        // Swaps the row with the one below it; position must be less than the last index, or
        // get(position + 1) throws.
        SalesPromMatchInfo downinfo = mlist.get(position + 1);
        info = mlist.get(position);
        mlist.set(position + 1, info);
        mlist.set(position, downinfo);
        notifyDataSetChanged();
    }

    /**
     * 删除套餐
     */
    public void deleteItem(int position) {
        mlist.remove(position);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public TextView tv_combtnType;
        public TextView tv_price;
        public GridView gridview_combtn;

    }

}
