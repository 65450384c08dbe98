/*
 * Lists the parts of a combined payment, one row per payment method, each showing the method's
 * name and the amount received as a dollar figure. It is a RecyclerView adapter, and Butter Knife
 * binds the holder's fields when each holder is created.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.CombPayDetailInfo;

import java.util.List;

/**
 * 组合支付明细
 */
public class CombinationPaymentDetailsAdapter extends RecyclerView.Adapter<CombinationPaymentDetailsAdapter.PaymentDetailsViewHolder> {

    private List<CombPayDetailInfo> combPayDetailInfos;

    /**
     * Leaves the list null, which getItemCount reports as zero rows.
     */
    public CombinationPaymentDetailsAdapter() {
    }

    public CombinationPaymentDetailsAdapter(List<CombPayDetailInfo> combPayDetailInfos) {
        this.combPayDetailInfos = combPayDetailInfos;
    }

    @Override
    public PaymentDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_combination_payment_details, viewGroup, false);
        return new PaymentDetailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PaymentDetailsViewHolder holder, int position) {
        CombPayDetailInfo combPayDetailInfo = combPayDetailInfos.get(position);
        holder.tvPayName.setText(combPayDetailInfo.getPayMethodName());
        // The amount is converted to a double and formatted by YpNumberUtil.decimalFormat_2, and
        // the dollar sign is put in front; a null amount throws here.
        holder.tvPayAmount.setText("$" + YpNumberUtil.decimalFormat_2(combPayDetailInfo.getRevAmount().doubleValue()));
    }

    @Override
    public int getItemCount() {
        return combPayDetailInfos == null ? 0 : combPayDetailInfos.size();
    }

    static class PaymentDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payName)
        TextView tvPayName;
        @BindView(R.id.tv_payAmount)
        TextView tvPayAmount;
        PaymentDetailsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
