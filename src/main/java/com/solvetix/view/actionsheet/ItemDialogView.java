/*
 * Dialog that lists action-sheet items, lets the user pick one, and reports the pick through
 * OnItemDialogSelectListener. The constructors only store the title, items, selection, cancel text
 * and image flag. onCreate then inflates the layout, binds the views, fills the title and list,
 * and wires the row and cancel clicks, in that order. The adapter is ImageAndItemAdapter when the
 * image flag is set and ItemAdapter otherwise. The dialog is built on the static
 * ArouterBaseActivity.context, so that context must be set before construction.
 */
package com.solvetix.view.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.solvetix.utils.ValidateUtil;

import java.util.List;

class ItemDialogView extends Dialog {
    private List<? extends IActionSheetItem> listdata;
    private TextView txt_titleName;
    private TextView tv_cancle;
    private String itemDialogTitle;
    private ListView listview_item;
    private LinearLayout item_content;
    private OnItemDialogSelectListener itemListener;
    /**
     * Captured from the static activity context at construction and used to read dimensions.
     */
    private Context mContext = ArouterBaseActivity.context;
    private IActionSheetItem selected;
    private String cancleText;
    /**
     * Selects the image adapter; false unless the boolean constructor sets it.
     */
    private boolean isHaveImag;

    public ItemDialogView(String itemDialogTitle,
                          List<? extends IActionSheetItem> listdata, OnItemDialogSelectListener itemListener) {
        super(ArouterBaseActivity.context, R.style.MyAlertDialog);
        this.itemDialogTitle = itemDialogTitle;
        this.listdata = listdata;
        this.itemListener = itemListener;
    }

    public ItemDialogView(String itemDialogTitle,
                          List<? extends IActionSheetItem> listdata, IActionSheetItem selected, OnItemDialogSelectListener itemListener) {
        // Passing null resolves to the String cancel-text overload, since a boolean cannot be
        // null; the cancel text then stays unset.
        this(itemDialogTitle, listdata, selected, null, itemListener);
    }

    public ItemDialogView(String itemDialogTitle,
                          List<? extends IActionSheetItem> listdata, IActionSheetItem selected, boolean isHaveImag, OnItemDialogSelectListener itemListener) {
        super(ArouterBaseActivity.context, R.style.MyAlertDialog);
        this.isHaveImag = isHaveImag;
        this.itemDialogTitle = itemDialogTitle;
        this.listdata = listdata;
        this.selected = selected;
        this.itemListener = itemListener;
    }

    public ItemDialogView(String itemDialogTitle,
                          List<? extends IActionSheetItem> listdata, IActionSheetItem selected, String cancleText, OnItemDialogSelectListener itemListener) {
        super(ArouterBaseActivity.context, R.style.MyAlertDialog);
        this.itemDialogTitle = itemDialogTitle;
        this.listdata = listdata;
        this.selected = selected;
        this.itemListener = itemListener;
        // Cancel text is kept only when ValidateUtil.validateEmpty reports it as non-empty;
        // otherwise the layout's default label stays.
        if (!ValidateUtil.validateEmpty(cancleText)) {
            this.cancleText = cancleText;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView, whose findViewById calls return views from this
        // layout; the later steps use those views.
        setContentView(R.layout.activity_item_dialog);
        initView();
        setViewContext();
        didItemSelected();
        didCancel();
    }

    private void initView() {
        txt_titleName = (TextView) findViewById(R.id.txt_titleName);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        listview_item = (ListView) findViewById(R.id.listview_text);
        item_content = (LinearLayout) findViewById(R.id.items_content);
        if (!ValidateUtil.validateEmpty(cancleText)) {
            tv_cancle.setText(cancleText);
        }
    }

    private void setViewContext() {
        // A null title leaves the layout's own text in place, as with the untitled ItemView
        // overload.
        if (itemDialogTitle != null) {
            txt_titleName.setText(itemDialogTitle);
        }
        // More than six items pin the content area to fixed dimension sizes; six or fewer keep the
        // layout's own parameters.
        if (listdata.size() > 6) {
            int width = mContext.getResources().getDimensionPixelSize(R.dimen.width_140_160);
            int height = mContext.getResources().getDimensionPixelSize(R.dimen.height_72_160);
            // Converting with COMPLEX_UNIT_PX returns the value unchanged, so widthpx equals
            // width.
            int widthpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, width, mContext.getResources().getDisplayMetrics());
            int heightpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, height, mContext.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthpx, heightpx);
            item_content.setLayoutParams(layoutParams);
        }
        if (isHaveImag) {
            ImageAndItemAdapter itemAdapter = new ImageAndItemAdapter(listdata, selected);
            listview_item.setAdapter(itemAdapter);
        } else {
            ItemAdapter itemAdapter = new ItemAdapter(listdata, selected);
            listview_item.setAdapter(itemAdapter);
        }
    }

    private void didCancel() {
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        });
    }

    private void didItemSelected() {
        listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The tapped item is read from listdata by position, which matches the adapter
                // order; the dialog closes whether or not a listener exists.
                if (itemListener != null) {
                    IActionSheetItem item = listdata.get(position);
                    itemListener.didItemSelected(item);
                }
                dismiss();
            }
        });
    }
}
