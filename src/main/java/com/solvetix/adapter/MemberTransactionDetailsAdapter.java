/*
 * Shows member cash transactions, one row each with the date, the member name and order code, a
 * category label and the received value. Rows reuse a holder kept in the view tag. The label is
 * chosen from the transaction type code and read from BaseActivity.context's string resources.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YocashTxInfo;

import java.util.List;

public class MemberTransactionDetailsAdapter extends BaseAdapter {

    private List<YocashTxInfo> data;

    public MemberTransactionDetailsAdapter(List<YocashTxInfo> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public YocashTxInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YocashTxInfo mInfo = getItem(position);
        GoodsViewHolder holder = null;
        // A holder is built only for new rows; recycled rows fetch theirs from the tag and just
        // get new text.
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_member_transaction, null);
            holder = new GoodsViewHolder();
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_name_code = (TextView) convertView.findViewById(R.id.tv_name_code);
            holder.tv_type_value = (TextView) convertView.findViewById(R.id.tv_type_value);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        holder.tv_date.setText(mInfo.getTxDate());
        // Joins the name and the code, so name N and code 12 give "N(12)".
        holder.tv_name_code.setText(mInfo.getMembName() + "(" + mInfo.getYoOdCode() + ")");
        String txtm = "";
        // Type codes map to labels: 1, 3, 4, 6 and 8 give the top-up string, 2 and 5 give payment,
        // and any other code gives others. For example, "5" shows payment. getTxTp() must not be
        // null because equals is called on it.
        if (mInfo.getTxTp().equals("1")||mInfo.getTxTp().equals("3") ||mInfo.getTxTp().equals("4") ||mInfo.getTxTp().equals("6") ||mInfo.getTxTp().equals("8")) {
            txtm = BaseActivity.context.getText(R.string.topup).toString();
        } else if (mInfo.getTxTp().equals("2") || mInfo.getTxTp().equals("5") ) {
            txtm = BaseActivity.context.getText(R.string.payment).toString();
        } else {
            txtm = BaseActivity.context.getText(R.string.others).toString();
        }
        holder.tv_type_value.setText(txtm);

        holder.tv_price.setText(mInfo.getReceiveValue());

        return convertView;
    }

    private class GoodsViewHolder {
        TextView tv_date;
        TextView tv_name_code;
        TextView tv_type_value;
        TextView tv_price;
    }
}
