/*
 * Manages a list of service bells whose last row is a placeholder for adding a new bell rather
 * than a real bell. Each row binds four actions that go through BellsBusiness. A tap on the row
 * layout opens an add dialog, and a tap on the name opens an edit dialog. A long press on the name
 * reveals a delete panel, whose buttons either delete the bell or hide the panel again. mlist
 * changes only inside server success callbacks, and each change is followed by
 * notifyDataSetChanged, so rows and their captured positions are rebuilt.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BellsBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.BellInfo;

import java.util.List;

public class ServiceBellAdapter extends BaseAdapter {
    /**
     * Holds the bells followed by one trailing placeholder entry. getView treats the final
     * position as the add row, so the list must end with that extra entry, as the add callback
     * ensures.
     */
    private List<BellInfo> mlist;
    private Context mContext;
    private LayoutInflater inflater;
    private BellsBusiness business;
    /**
     * Merchant code read once at construction and set on every bell sent for saving.
     */
    private String mCode;

    public ServiceBellAdapter(List<BellInfo> mlist) {
        business = BellsBusiness.shareInstance();
        mCode = LocalParamers.shareInstance().getMertCode();
        this.mlist = mlist;
        mContext = BaseActivity.context;
        inflater = LayoutInflater.from(BaseActivity.context);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Rows are recycled; the holder stored in the tag limits the six view lookups to the first
        // inflation.
        if (contentView == null) {
            viewHolder = new ViewHolder();
            contentView = inflater.inflate(R.layout.item_service_bell, null);
            viewHolder.tv_itemName = (TextView)contentView.findViewById(R.id.tv_itemName);
            viewHolder.layout_item = (RelativeLayout)contentView.findViewById(R.id.layout_item);
            viewHolder.layout_delete = (LinearLayout) contentView.findViewById(R.id.layout_delete);
            viewHolder.iv_item =(ImageView)contentView.findViewById(R.id.iv_item);
            viewHolder.tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
            viewHolder.tv_shawHide = (TextView) contentView.findViewById(R.id.tv_shawHide);
            contentView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        final BellInfo info = mlist.get(position);
        final String keyid = info.getKeyid();
        final String bellName = info.getBellName();

        // A recycled row may still show the delete panel opened for another bell, so each bind
        // hides it first.
        viewHolder.layout_delete.setVisibility(View.GONE);
        // Example with three entries: positions 0 and 1 show their names, and position 2 shows
        // only the add icon.
        if (position == mlist.size() - 1) {
            viewHolder.tv_itemName.setVisibility(View.GONE);
            viewHolder.iv_item.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_itemName.setVisibility(View.VISIBLE);
            viewHolder.iv_item.setVisibility(View.GONE);
            viewHolder.tv_itemName.setText(bellName);
        }
        //添加新的项
        viewHolder.layout_item.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This listener is set on every row's layout_item, not only on the placeholder's.
                // Blank input, including input that is only spaces, is refused with a toast.
                AlertView.showAddEditTextDialog(mContext.getString(R.string.servicebell_addNewService),
                        mContext.getString(R.string.servicebell_addNewService_hint), new EditComfirmListener() {
                    @Override
                    public void doComfirm(String data) {
                        if (!data.trim().equals("")) {
                            BellInfo info = new BellInfo();
                            info.setBellCode("");
                            info.setBellName(data);
                            info.setKeyid("");
                            info.setMemberCode(mCode);
                            business.saveOrUpdatelBell(info, new SuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void result) {
                                    // After the save, the whole list is fetched again rather than
                                    // patched locally. mlist then becomes the fetched list instead
                                    // of the one given to the constructor.
                                    business.getBells(new SuccessListener<List<BellInfo>>() {
                                        @Override
                                        public void onSuccess(List<BellInfo> list) {
                                            mlist = list;
                                            // A blank BellInfo is appended so that the last
                                            // position is again the add row.
                                            BellInfo info = new BellInfo();
                                            mlist.add(info);
                                            notifyDataSetChanged();
                                            ToastView.showNormalTips(mContext.getString(R.string.added_successfully));
                                        }
                                    });
                                }
                            });

                        } else {
                            ToastView.show(mContext.getString(R.string.servicebell_emptyToast));
                        }

                    }
                });
            }
        });
        //编辑已有的
        final View finalContentView = contentView;
        viewHolder.tv_itemName.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is prefilled with the row's current name text.
                AlertView.showRewriteEditTextDialog(mContext.getString(R.string.servicebell_editNewService),
                        ((TextView)finalContentView.findViewById(R.id.tv_itemName)).getText().toString(), new EditComfirmListener() {
                    @Override
                    public void doComfirm(String data) {
                        if (!data.trim().equals("")) {
                            // A copy is sent, so the listed bell keeps its name until the save succeeds.
                            final BellInfo edited = new BellInfo();
                            // Keyid and bell code are carried over from the listed bell, unlike
                            // the add path, which sends both empty.
                            edited.setKeyid(keyid);
                            edited.setBellCode(info.getBellCode());
                            edited.setBellName(data);
                            edited.setMemberCode(mCode);
                            business.saveOrUpdatelBell(edited, new SuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void result) {
                                    // position is the one captured at bind time, and the
                                    // replacement is written there only after the save reports
                                    // success.
                                    mlist.set(position,edited);
                                    notifyDataSetChanged();
                                    ToastView.showNormalTips(mContext.getString(R.string.edit_successfully));
                                }
                            });

                        } else {
                            ToastView.show(mContext.getString(R.string.servicebell_emptyToast));
                        }
                    }
                });
            }
        });

        //设置长按删除按钮显示与隐藏
        final View finalContentView1 = contentView;
        viewHolder.tv_itemName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The placeholder row never shows the delete panel.
                if (position != mlist.size()-1) {
                    finalContentView1.findViewById(R.id.layout_delete).setVisibility(View.VISIBLE);
                }

                return true;
            }
        });
        //删除
        final View finalContentView2 = contentView;

        viewHolder.tv_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AlertView.showConfirmDialog( mContext.getString(R.string.servicebell_deleteTips), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // Both the keyid and the bell object are passed to deleteBell.
                        business.deleteBell(keyid, info, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                finalContentView2.findViewById(R.id.layout_delete).setVisibility(View.GONE);
                                // The entry at the bind-time position is removed; the redraw then
                                // shifts later rows up by one and rebinds their listeners with the
                                // new positions.
                                mlist.remove(position);
                                notifyDataSetChanged();
                            }
                        });

                    }
                });
            }
        });
        //隐藏
        final View finalContentView3 = contentView;
        viewHolder.tv_shawHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the delete panel; nothing is sent to the server.
                finalContentView3.findViewById(R.id.layout_delete).setVisibility(View.GONE);
            }
        });

        return contentView;
    }

    /**
     * Caches a row's views and is created once per inflated row.
     */
    private class ViewHolder {
      public   TextView tv_itemName;
      public   RelativeLayout layout_item;
      public   ImageView iv_item;
      public   LinearLayout layout_delete;
      public   TextView tv_delete;
      public   TextView tv_shawHide;
    }
}
