/*
 * Lists LanguageInfo entries in an AdapterView, one row per entry showing the language name and
 * its code. getView reuses a recycled row through the LanguageViewHolder kept in its tag, so the
 * two TextViews are looked up once per inflated row rather than on every bind. data is held as
 * given and must be non-null, since getCount calls size on it directly.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.LanguageInfo;

import java.util.List;

public class PrintLanguageAdapter extends BaseAdapter{
    private List<LanguageInfo> data;

    public PrintLanguageAdapter(List<LanguageInfo> data){
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public LanguageInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to a different entry if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LanguageViewHolder viewHolder;
        if (null == view) {
            // Inflating with no parent means the parent's layout parameters are not applied to the
            // row root.
            view = View.inflate(BaseActivity.context, R.layout.printer_language_item, null);
            viewHolder = new LanguageViewHolder();
            viewHolder.languageLabel = view.findViewById(R.id.txt_item_language);
            viewHolder.languageCode = view.findViewById(R.id.txt_item_languageCode);
            view.setTag(viewHolder);
        } else {
            // A recycled view always carries the holder set in the branch above, so the cast
            // holds.
            viewHolder = (LanguageViewHolder) view.getTag();
        }

        LanguageInfo languageInfo = getItem(i);
        viewHolder.languageLabel.setText(languageInfo.getLanguage());
        viewHolder.languageCode.setText(languageInfo.getLanguageCode());
        return view;
    }

    private class LanguageViewHolder{
        TextView languageLabel;
        TextView languageCode;
    }
}
