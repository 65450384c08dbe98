/*
 * Shows deleted-product records as RecyclerView rows. Each row shows the time with a suffix, the
 * name, the operation name, the negated sum of three amounts and the absolute quantity, and opens
 * a detail screen with the record when tapped. The resource string and the screen launch both go
 * through the static BaseActivity.context, so it must be set before the adapter is built or a row
 * is tapped.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.ProductDeletionRecordDetailsActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.OptSubProdRecordInfo;

import java.util.List;

public class ProductDeletionRecordAdapter extends RecyclerView.Adapter<ProductDeletionRecordAdapter.ProductViewHolder> {
    /**
     * The caller's list is held as given, not copied, so the caller's edits show up at the next
     * bind.
     */
    private List<OptSubProdRecordInfo> mCutProdRecordInfos;
    /**
     * Resolved once, when the adapter is created, because field initializers run before either
     * constructor body.
     */
    private String delete_brackets=BaseActivity.context.getString(R.string.delete_brackets);
    public ProductDeletionRecordAdapter() {
    }

    public ProductDeletionRecordAdapter(List<OptSubProdRecordInfo> cutProdRecordInfos) {
        mCutProdRecordInfos = cutProdRecordInfos;
    }

    @NonNull
    @Override
    public ProductDeletionRecordAdapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_deletion_record, parent, false);
        return new ProductDeletionRecordAdapter.ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDeletionRecordAdapter.ProductViewHolder holder, int position) {
        OptSubProdRecordInfo optSubProdRecordInfo = mCutProdRecordInfos.get(position);

        holder.tvTime.setText(optSubProdRecordInfo.getOptTime()+delete_brackets);

        holder.tvProduceName.setText(optSubProdRecordInfo.getProduceName());

        holder.tvOpName.setText(optSubProdRecordInfo.getProdOptName());

        // Example: amounts 10, 2 and 0.5 sum to 12.5, which is passed on as -12.5.
        Double prodAmt = optSubProdRecordInfo.getProdAmt() + optSubProdRecordInfo.getProdOptAmt() + optSubProdRecordInfo.getProdMatchAmt();
        Double prodQty = optSubProdRecordInfo.getProdQty();

        holder.tvRefundAmount.setText("$"+ YpNumberUtil.decimalFormat_2(-prodAmt));

        // Takes the absolute value: -3 becomes 3, while 0 and positive values stay as they are.
        prodQty=0d > prodQty ? -prodQty : prodQty;
        holder.tvQty.setText("x"+YpNumberUtil.decimalFormat_2(prodQty));

        // The listener is replaced on every bind, so a recycled holder opens the record it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseActivity.context,ProductDeletionRecordDetailsActivity.class);
                // The record is passed whole under this key, so OptSubProdRecordInfo must stay
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("OptSubProdRecordInfo", optSubProdRecordInfo);
                BaseActivity.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        return mCutProdRecordInfos.size() == 0 ? 0 : mCutProdRecordInfos.size();
    }

    /**
     * The fields are package-private so the ViewBinding class can assign them directly.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_produceName)
        TextView tvProduceName;
        @BindView(R.id.tv_op_name)
        TextView tvOpName;
        @BindView(R.id.tv_refund_amount)
        TextView tvRefundAmount;
        @BindView(R.id.tv_qty)
        TextView tvQty;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
