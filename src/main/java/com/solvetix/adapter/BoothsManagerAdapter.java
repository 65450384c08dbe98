/*
 * Backs a ListView of booths for management; each row shows the logo, booth code, name, group code
 * and an open/closed switch. The switch calls BoothsManagerBusiness.stopBooths and, on success,
 * flips the booth's open flag and switch image, while a row tap opens AddBoothsActivity for
 * editing via startActivityForResult. A long press opens a delete panel through PreviewUtil, and
 * registDelItems then binds its delete button to a confirm dialog, a deleteBooths request and, on
 * success, removal of the row. The context for inflation, strings and screen launches comes from
 * the static BaseActivity.context.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsManagerBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddBoothsActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.RemoveInfo;

import java.util.List;

public class BoothsManagerAdapter extends BaseAdapter {

    /**
     * A single shared instance serves both the open/close and the delete requests.
     */
    BoothsManagerBusiness business = BoothsManagerBusiness.shareInstance();
    private Context mContext;
    private List<BoothInfo> mlist;

    public BoothsManagerAdapter(List<BoothInfo> mlist) {
        this.mlist = mlist;
        this.mContext = BaseActivity.context;
    }

    /**
     * 刷新列表
     *
     * @param mlist
     */
    public void refreshPhysicalListData(List<BoothInfo> mlist) {
        // Swaps in the new list reference rather than copying it, so later deleteItem calls remove
        // from the caller's list.
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    /**
     * 删除列表item
     *
     * @param position
     */
    public void deleteItem(int position) {
        // position must be a valid index into mlist at call time, and the removal shifts every
        // later row up by one.
        mlist.remove(position);
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_booths_manager, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BoothInfo info = mlist.get(position);
        holder.tvBoothCode.setText(info.getBoothCode());
        holder.tvBoothName.setText(info.getBoothName());
        // getBoothGroupInfo() is dereferenced directly, so each booth needs a group object to be
        // shown.
        holder.tvGroupDesc.setText(info.getBoothGroupInfo().getGroupCode());
        boolean openStatus = info.isOpenStatus();
        // 切换开关的图片
        if (openStatus) {
            holder.btnSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            holder.btnSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // A final copy lets the success callback update this row's switch image after the request
        // returns.
        final ViewHolder viewHolder = holder;
        // 切换开关按钮的事件
        holder.btnSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 根据开关状态执行开店/关店的逻辑
                business.stopBooths(info.getKeyid(), new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        // The same stopBooths request is sent whatever the state; this check reads
                        // isOpenStatus when the success arrives and picks the flip, so open
                        // becomes closed and closed becomes open.
                        if (info.isOpenStatus()) {
                            info.setOpenStatus(false);
                            viewHolder.btnSwitch.setBackgroundResource(R.drawable.switch_off);
                        } else {
                            info.setOpenStatus(true);
                            viewHolder.btnSwitch.setBackgroundResource(R.drawable.switch_on);
                        }
                    }
                });
            }
        });
        // 展示展位logo图片
        if (!ValidateUtil.validateEmpty(info.getLogoUrl())) {
            CommonApplication.getInstance().getImageLoader().displayImage(info.getLogoUrl(), holder.ivLogo, ImageOptionsUtil.getLoadingImageOptions());
        } else {
            // When ValidateUtil.validateEmpty reports the logo URL as empty, the image is cleared
            // so a recycled row does not keep another booth's logo.
            holder.ivLogo.setImageDrawable(null);
        }
        // 展位列表项的点击事件
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //点击item编辑店铺信息
                String keyid = info.getKeyid();
                Intent intent = new Intent(BaseActivity.context, AddBoothsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("boothInfo", info);
                intent.putExtras(bundle);
                // The keyid travels twice: inside the serialized booth and as its own extra.
                intent.putExtra("keyid", keyid);
                intent.putExtra("flags", 1);
                BaseActivity.context.startActivityForResult(intent, 1);
            }

        });
        // 展位列表项的长按事件
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PreviewUtil.delItems(v);
                registDelItems(position);
                // Returning true marks the long press as handled, so the ordinary click listener
                // does not also fire for it.
                return true;
            }
        });
        return convertView;
    }


    /**
     * 删除item
     */
    private void registDelItems(final int position) {
        // PreviewUtil.btn_delete is one shared button, so each long press replaces its listener
        // and only the most recently pressed position is deleted.
        PreviewUtil.btn_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AlertView.showConfirmDialog(mContext.getString(R.string.sureDelete), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // The id is read when the user confirms, from whatever booth sits at
                        // position then, and is wrapped in a one-element array because setKeyids
                        // takes an array of keyids.
                        String[] ids = {mlist.get(position).getKeyid()};
                        // 构造删除展位接口调用对象
                        RemoveInfo removeInfo = new RemoveInfo();
                        removeInfo.setKeyids(ids);
                        business.deleteBooths(removeInfo, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                // The local row is removed and the panel dismissed only inside the
                                // success callback of the server call.
                                deleteItem(position);
                                PreviewUtil.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_boothCode)
        TextView tvBoothCode;
        @BindView(R.id.tv_boothName)
        TextView tvBoothName;
        @BindView(R.id.tv_groupDesc)
        TextView tvGroupDesc;
        @BindView(R.id.btn_switch)
        ImageButton btnSwitch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
