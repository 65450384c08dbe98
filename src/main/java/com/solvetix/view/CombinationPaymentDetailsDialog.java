/*
 * Shows the entries of a combined payment as a vertical list, with a close icon that dismisses the
 * dialog. The list must be given through setCombPayDetailInfos, or the public field, before the
 * dialog is created, because initView reads it only once, in onCreate.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CombinationPaymentDetailsAdapter;
import com.solvetix.wsbean.info.CombPayDetailInfo;

import java.util.List;

public class CombinationPaymentDetailsDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.rv_payment_details)
    RecyclerView rvPaymentDetails;

    /**
     * Changes made after onCreate are not picked up by initView.
     */
    public List<CombPayDetailInfo> combPayDetailInfos;

    public CombinationPaymentDetailsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_combination_payment_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // A null or empty list sets neither a layout manager nor an adapter, so the RecyclerView
        // shows nothing.
        if (combPayDetailInfos != null && combPayDetailInfos.size() > 0) {
            //直接初始化一个 线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            /**
             * 设置布局的方式是垂直方向
             * RecyclerView.HORIZONTAL = 0;
             * RecyclerView.VERTICAL   = 1;
             */
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvPaymentDetails.setLayoutManager(layoutManager);
            // The adapter is handed the list reference held by this dialog.
            CombinationPaymentDetailsAdapter adapter = new CombinationPaymentDetailsAdapter(combPayDetailInfos);
            rvPaymentDetails.setAdapter(adapter);
        }
    }

    @OnClick(R.id.iv_close)
    protected void closeOnClick() {
        dismiss();
    }

    public void setCombPayDetailInfos(List<CombPayDetailInfo> combPayDetailInfos) {
        this.combPayDetailInfos = combPayDetailInfos;
    }
}
