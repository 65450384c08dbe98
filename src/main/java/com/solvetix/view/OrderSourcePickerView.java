/*
 * Shows a dialog listing order sources through an OrderSourceAdapter built from the caller's full
 * list and pre-selected items, and hands the adapter's current selection to an ItemsSelectListener
 * on confirm. Callers must pass the data through setOrderSourcePickerView before the dialog is
 * first shown, because onCreate reads it. onCreate binds the views, then initView sizes the
 * container and wires the list and both buttons. Cancel dismisses without calling the listener.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.adapter.OrderSourceAdapter;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.listener.ItemsSelectListener;

import java.util.List;

public class OrderSourcePickerView extends Dialog {

    /**
     * Kept so initView can read dimension resources and display metrics.
     */
    private Context            mContext;
    private LinearLayout       item_content;
    private List<IActionSheetItem> listdata;
    private List<IActionSheetItem> selecteds;
    private ListView listview_item;
    private OrderSourceAdapter adapter;
    private TextView           tv_cancle,tv_confirm;
    private ItemsSelectListener itemListener;

    public OrderSourcePickerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public OrderSourcePickerView(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    /**
     * Stores the references only. Call it before the first show, since initView calls
     * listdata.size() and a null list would fail there. The listener may be null, and then confirm
     * only closes the dialog.
     */
    public void setOrderSourcePickerView(List<IActionSheetItem> listdata, List<IActionSheetItem> selecteds, ItemsSelectListener itemListener) {
        this.listdata = listdata;
        this.selecteds=selecteds;
        this.itemListener = itemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_source_picker);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        listview_item = (ListView) findViewById(R.id.listview_text);
        item_content = (LinearLayout) findViewById(R.id.items_content);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        initView();
    }

    private void initView() {
        // With more than six entries, the container gets a fixed width and height from the two
        // dimension resources, so the list scrolls inside it instead of growing. Six or fewer keep
        // the layout's own size. COMPLEX_UNIT_PX makes applyDimension return the pixel size
        // unchanged.
        if (listdata.size()>6){
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.width_140_160), mContext.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.height_72_160), mContext.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            item_content.setLayoutParams(layoutParams);
        }
        adapter = new OrderSourceAdapter(listdata,selecteds);
        listview_item.setAdapter(adapter);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is read from the adapter rather than from selecteds, so it
                // reflects the taps made in the list.
                if (itemListener != null) {
                    itemListener.didItemSelected(adapter.getSelecteds());
                }
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
