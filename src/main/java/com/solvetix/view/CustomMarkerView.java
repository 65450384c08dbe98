package com.solvetix.view;

import android.content.Context;
import android.widget.TextView;

import com.solvetix.MPChartLib.components.MarkerView;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.highlight.Highlight;
import com.solvetix.R;

/**
 * Marker of the line charts (layout custom_marker_view, text tvContent). On each selection it
 * hands the entry's x (the row index) and its value as text with two decimals to the callback,
 * which writes the text it wants into getTvContent().
 */
public class CustomMarkerView extends MarkerView {

    private TextView tvContent;
    private CallBack callBack;

    public CustomMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (callBack != null) {
            callBack.onCallBack(e.getX(), String.format("%.2f", e.getY()));
        }
        // Measures the marker again for its new text.
        super.refreshContent(e, highlight);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(float value, String obj);
    }
}
