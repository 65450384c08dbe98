/*
 * Lets the user pick a start value and an end value, then reports both. The constructor arguments
 * supply the title and the initial labels and contents. onCreate finds the views, shows those
 * texts and makes the start and end rows open a calendar picker. The string the picker returns is
 * written into the matching content view. Confirm reads both content views and hands them to the
 * ComfirmItemListener, if set, as a ReportSearchDateParameter. It then broadcasts them within this
 * app's package and dismisses; cancel only dismisses.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.ReportSearchDateParameter;

public class SelectDateDialog extends Dialog {

    private String headContent, endContent;
    LinearLayout ll_header, ll_end;
    TextView tv_headTitle, tv_endTitle;
    TextView tv_headContent, tv_endContent;
    TextView tv_confirm;
    TextView tvCancle;
    TextView tvTitle;
    private String title;
    private String headTitle, endTitle;
    private Context mContext;
    /**
     * When true, selectTime opens AlertCalendarView.showCalendarTimeSecondView instead of
     * showCalendarView; only the eight-argument constructor sets it.
     */
    private boolean specificTime = false;
    private ComfirmItemListener confirmListener;

    /**
     * This constructor sets no texts and leaves specificTime false, so the layout's own texts stay
     * as shown.
     */
    public SelectDateDialog(Context context) {
        super(context);
        mContext = context;
    }

    public SelectDateDialog(Context context, int themeResId, String title,
                            String headTitle, String headContent,
                            String endTitle, String endContent) {
        super(context, themeResId);
        mContext = context;
        this.headTitle = headTitle;
        this.headContent = headContent;
        this.endTitle = endTitle;
        this.endContent = endContent;
        this.title = title;
    }

    public SelectDateDialog(Context context, int themeResId, String title,
                            String headTitle, String headContent,
                            String endTitle, String endContent,boolean specificTime) {
        super(context, themeResId);
        mContext = context;
        this.headTitle = headTitle;
        this.headContent = headContent;
        this.endTitle = endTitle;
        this.endContent = endContent;
        this.title = title;
        this.specificTime = specificTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectdate);
        // initView must run first, because showContent and both row listeners use the views it
        // looks up.
        initView();
        showContent();
        selectStartTime();
        selectEndTime();
    }

    private void showContent() {
        // Each text is applied only when ValidateUtil.validateEmpty returns false for it;
        // otherwise the view keeps its layout text.
        if (!ValidateUtil.validateEmpty(headTitle)) {
            tv_headTitle.setText(headTitle);
        }
        if (!ValidateUtil.validateEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!ValidateUtil.validateEmpty(headContent)) {
            tv_headContent.setText(headContent);
        }
        if (!ValidateUtil.validateEmpty(endTitle)) {
            tv_endTitle.setText(endTitle);
        }
        if (!ValidateUtil.validateEmpty(endContent)) {
            tv_endContent.setText(endContent);
        }
    }

    private void selectStartTime() {
        ll_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime(1);
            }
        });
    }

    private void selectEndTime() {
        ll_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime(2);
            }
        });
    }
    /**
     * flag picks the target. 1 writes the chosen string into the start content view and 2 into the
     * end one; any other value makes the result go nowhere.
     */
    private void selectTime(int flag) {
        if(specificTime){
            // The picker title is read through the static BaseActivity.context rather than
            // mContext.
            AlertCalendarView.showCalendarTimeSecondView(BaseActivity.context.getString(R.string.select_box_date), "", new CalendarChooseListener() {
                @Override
                public void doDateChoose(String time) {
                    switch (flag) {
                        case 1:
                            tv_headContent.setText(time);
                            break;
                        case 2:
                            tv_endContent.setText(time);
                            break;
                    }
                }
            });
        }else{
            AlertCalendarView.showCalendarView(BaseActivity.context.getString(R.string.select_box_date), "", new CalendarChooseListener() {
                @Override
                public void doDateChoose(String time) {
                    switch (flag) {
                        case 1:
                            tv_headContent.setText(time);
                            break;
                        case 2:
                            tv_endContent.setText(time);
                            break;
                    }
                }
            });
        }

    }

    private void initView() {
        tv_headTitle = findViewById(R.id.tv_headTitle);
        tv_headContent = findViewById(R.id.tv_headContent);

        tv_endTitle = findViewById(R.id.tv_endTitle);
        tv_endContent = findViewById(R.id.tv_endContent);
        ll_header = findViewById(R.id.ll_header);
        ll_end = findViewById(R.id.ll_end);
        tvCancle = findViewById(R.id.tv_cancle);
        tv_confirm = findViewById(R.id.tv_confirm);
        tvTitle = findViewById(R.id.tv_title);
        tv_confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (confirmListener != null) {
                    ReportSearchDateParameter dateInfo = new ReportSearchDateParameter();
                    // Values are the trimmed view texts, so whatever is shown is sent, whether it
                    // is a picked value or the initial content from the constructor.
                    dateInfo.setStartDay(tv_headContent.getText().toString().trim());
                    dateInfo.setEndDay(tv_endContent.getText().toString().trim());
                    confirmListener.doComfirm(dateInfo);
                }
                // This broadcast is sent whether or not a listener is set. setPackage limits
                // delivery to receivers in this app's package, which get the values as the extras
                // startTime and endTime under the action action.update.time.
                Intent intent = new Intent();
                intent.putExtra("startTime", tv_headContent.getText().toString().trim());
                intent.putExtra("endTime", tv_endContent.getText().toString().trim());
                intent.setAction("action.update.time");
                intent.setPackage(BaseActivity.context.getPackageName());
                mContext.sendBroadcast(intent);
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    public void setItemClickListener(ComfirmItemListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportSearchDateParameter reportSearchDateParameter, int position);
    }
}
