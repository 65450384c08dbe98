/*
 * Shows the product images passed in through the intent as a grid and lets the user delete one.
 * getIntentParamers reads prodImgList and keyIds and attaches the adapter, and tapping a cell
 * opens a full-screen popup from initPop with that image and a delete button. After confirmation,
 * a delete removes the item from prodImgList at once and then asks BasicAppBusiness to remove it
 * on the server. keyIds loses the id only when the server call succeeds, and that success also
 * sends a refresh broadcast within the package. The back button returns both lists to the caller
 * as the activity result.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.DisPlayPicAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BasicAppBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.ImgInfo;
import com.solvetix.wsbean.info.ImgRemoveInfo;
import com.solvetix.wsbean.info.YoShopProdImgInfo;

import java.util.ArrayList;

public class DisPlayPicActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout      ll_parent;
    @BindView(R.id.gv_dispic)
    GridView          gv_dispic;
    /**
     * Replaced each time initPop runs, so the click handlers inside the popup act on the newest
     * popup.
     */
    private PopupWindow       mPopupWindow;
    /**
     * The adapter holds this same list instance, so removals made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<YoShopProdImgInfo> prodImgList;
    private ArrayList<String>            keyIds;

    private BasicAppBusiness basicBusiness = BasicAppBusiness.shareInstance();
    private DisPlayPicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        registerClick();

    }


    @Override
    protected void getIntentParamers() {

        Bundle bundle = getIntent().getExtras();
        prodImgList = (ArrayList<YoShopProdImgInfo>) bundle.getSerializable("prodImgList");
        keyIds = (ArrayList<String>) bundle.getSerializable("keyIds");
        // The adapter is attached here rather than in initViewValue, so the grid has data before
        // onCreate reaches initViewValue.
        adapter = new DisPlayPicAdapter(prodImgList);
        gv_dispic.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void getDatas() {
    }


    @Override
    protected void initViewValue() {

        // The transparent selector hides the grid's default highlight on tap.
        gv_dispic.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initProperty() {

    }

    /**
     * Returns the current lists. The images go under the key prodImages, not prodImgList, which is
     * the key they were read from.
     */
    @OnClick(R.id.reback)
    public void doReBackClick(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("prodImages", prodImgList);
        bundle.putSerializable("keyIds", keyIds);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * position indexes prodImgList, and v is the tapped cell, whose height also sets the height of
     * the delete button.
     */
    private void initPop(View v, final int position) {
        RelativeLayout upView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.longclick_prodrelase_gridview, null);
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setContentView(upView);
        // The popup is sized to the whole default display, and setOutsideTouchable with a
        // background drawable lets a touch outside it close it.
        mPopupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight(getWindowManager().getDefaultDisplay().getHeight());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(ll_parent, Gravity.CENTER, 0, 0);

        ImageView imageView = (ImageView) upView.findViewById(R.id.iv_disPlay);

        // When the URL is null or empty, the image is decoded from its raw bytes. If there are no
        // bytes either, the ImageView stays empty.
        if (prodImgList.get(position).getImgUrl()==null|| "".equals(prodImgList.get(position).getImgUrl())) {

            if (prodImgList.get(position).getImgUrlByte() != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(prodImgList.get(position).getImgUrlByte(), 0, prodImgList.get(position)
                        .getImgUrlByte().length);
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // A remote URL is loaded through the app-wide image loader with the default display
            // options.
            CommonApplication.getInstance().getImageLoader().displayImage(prodImgList.get(position).getImgUrl(),
                    imageView, ImageOptionsUtil.getDefaultImageOptions());
        }
        final Button removeBtn = (Button) upView.findViewById(R.id.btn_del);
        // The popup layout's own reback view only closes the popup. It is separate from the
        // activity's reback view, which is bound to doReBackClick.
        View relativeLayout = upView.findViewById(R.id.reback);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        removeBtn.setHeight(v.getHeight());
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertView.showConfirmDialog(getString(R.string.addprodrelea_del_tip),
                        new ComfirmListener() {
                            @Override
                            public void doComfirm() {
                                ImgRemoveInfo imgRemoveInfo = new ImgRemoveInfo();
                                imgRemoveInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
                                imgRemoveInfo.setImageType(ImgInfo.ImgInfoType.YoShopProduct);

                                // Held in a final variable so the success callback can remove this
                                // id from keyIds later.
                                final String imgKeyid = prodImgList.get(position).getKeyid();
                                for (String keyid : keyIds) {

                                    if (keyid.equals(imgKeyid)) {
                                        imgRemoveInfo.setImgKeyid(keyid);
                                    }
                                }
                                // The id sent to the server is always the item's own keyid,
                                // whether or not keyIds contains it.
                                imgRemoveInfo.setImgKeyid(imgKeyid);


                                // The item is removed locally before the server call, so the grid
                                // updates at once, and position must still point at this item at
                                // that moment.
                                prodImgList.remove(position);
                                adapter.notifyDataSetChanged();
                                mPopupWindow.dismiss();

                                basicBusiness.removeImage(imgRemoveInfo, new SuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void t) {
                                        // The key id of the image removed above is removed
                                        // from keyIds here, but only once
                                        // the server confirms.
                                        keyIds.remove(imgKeyid);
                                        Intent intent = new Intent();
                                        // setPackage limits the refresh broadcast to receivers
                                        // inside this app.
                                        intent.setPackage(getPackageName());
                                        intent.setAction("action.refresh.product");
                                        sendBroadcast(intent);
                                    }
                                });
                            }
                        });
            }
        });
    }

    private void registerClick() {

        // Each tap builds a new popup for the tapped position.
        gv_dispic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                initPop(view, position);
            }
        });
    }
}
