/*
 * Shows a grid of cancellation reasons and reports the chosen one. The list comes from the
 * three-argument constructor or setPresetDataInfoList, and it must be set before onCreate, because
 * initView hands it to the adapter then. Tapping a grid item stores it in presetDataInfo. Submit
 * passes that value to the registered ReasonListener, if any, and dismisses, while previous only
 * dismisses.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ReasonCancellationAdapter;
import com.solvetix.wsbean.info.PresetDataInfo;

import java.util.List;

public class ReasonOfCancellationDialogView extends Dialog{


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_order_reason)
    GridView gvOrderReason;

    /**
     * Starts as a fresh PresetDataInfo, never null, so submitting without picking a reason passes
     * this empty object to the listener.
     */
    private PresetDataInfo presetDataInfo = new PresetDataInfo();
    private List<PresetDataInfo> presetDataInfoList;
    private ReasonListener onSelectListener;

    public void setOnSelectListener(ReasonListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface ReasonListener {
        void onSelectReason(PresetDataInfo presetDataInfo);
    }


    public ReasonOfCancellationDialogView(Context context) {
        super(context);
    }

    public ReasonOfCancellationDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReasonOfCancellationDialogView(Context context, int themeResId, List<PresetDataInfo> presetDataInfoList) {
        super(context, themeResId);
        this.presetDataInfoList = presetDataInfoList;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_reason_cancellation_dialog);
        // Binding must follow setContentView, since the bound views are looked up in that content
        // and initView needs gvOrderReason.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        ReasonCancellationAdapter reasonCancellationAdapter = new ReasonCancellationAdapter(presetDataInfoList);
        reasonCancellationAdapter.setmItemClickListener(new ReasonCancellationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PresetDataInfo presetDataInfo) {
                // The outer-class prefix is needed because the callback parameter shadows the
                // field; the grid is then redrawn after every pick.
                ReasonOfCancellationDialogView.this.presetDataInfo = presetDataInfo;
                reasonCancellationAdapter.notifyDataSetChanged();
            }
        });
        gvOrderReason.setAdapter(reasonCancellationAdapter);
    }


    @OnClick(R.id.btn_submit)
    public void submitClick(){
        // The listener is optional; the dialog closes either way.
        if (onSelectListener!=null){
            onSelectListener.onSelectReason(presetDataInfo);
        }
        this.dismiss();
    }

    @OnClick(R.id.btn_previous)
    public void previousClick(){
        this.dismiss();
    }

    public List<PresetDataInfo> getPresetDataInfoList() {
        return presetDataInfoList;
    }

    public void setPresetDataInfoList(List<PresetDataInfo> presetDataInfoList) {
        this.presetDataInfoList = presetDataInfoList;
    }
}
