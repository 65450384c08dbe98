/*
 * Shows one system notice and records it as read in local storage. initProperty takes the notice
 * from the Intent. initViewValue then chooses between two layouts based on its keyid. In both
 * cases it afterwards loads the matching YoPointNoticeBean through SystemNoticeBusiness, sets its
 * read flag and saves it.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SystemNoticeBusiness;
import com.solvetix.localstore.localbean.YoPointNoticeBean;
import com.solvetix.utils.HtmlFormatUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.YoPointNoticeInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SystemMessageDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_msgTitle)
    TextView tvMsgTitle;
    @BindView(R.id.wb_msgContent)
    WebView wbMsgContent;
    @BindView(R.id.iv_msgImg)
    ImageView ivMsgImg;
    private YoPointNoticeInfo noticeInfo;
    private SystemNoticeBusiness systemNoticeBusiness = SystemNoticeBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_system_message_details);

        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // Reads the same "yoPointNoticeInfo" key from which SystemMessageActivity reads a whole
        // list, but here the extra must hold a single notice. initViewValue dereferences this
        // field directly.
        noticeInfo = (YoPointNoticeInfo) getIntent().getSerializableExtra("yoPointNoticeInfo");
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        // For keyid "glstv", the image URL is opened as a web page and the title and image are
        // hidden. Every other notice is shown as a title, an HTML body and an optional image.
        if("glstv".equals(noticeInfo.getKeyid())){
            ivMsgImg.setVisibility(View.GONE);
            tvMsgTitle.setVisibility(View.GONE);
            wbMsgContent.loadUrl(noticeInfo.getImageUrl());
        }else{
            tvMsgTitle.setText(noticeInfo.getMsgTheme());
            // An empty body hides the WebView rather than loading blank HTML.
            if (ValidateUtil.validateEmpty(noticeInfo.getMsgContent())) {
                wbMsgContent.setVisibility(View.GONE);
            } else {
                wbMsgContent.setVisibility(View.VISIBLE);
                try {
                    // A null base URL with MIME type text/html renders the formatted body as a
                    // standalone page. Any exception here is ignored, so the rest of the screen
                    // still fills in.
                    wbMsgContent.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(noticeInfo.getMsgContent()), "text/html", "utf-8", null);
                } catch (Exception e) {
                }
            }
            // The image view is shown only when a URL exists. ImageLoader then fetches the image
            // into ivMsgImg.
            if (!ValidateUtil.validateEmpty(noticeInfo.getImageUrl())) {
                ImageLoader.getInstance().displayImage(noticeInfo.getImageUrl(), ivMsgImg, ImageOptionsUtil.getEmailDefaultImageOptions());
                ivMsgImg.setVisibility(View.VISIBLE);
            } else {
                ivMsgImg.setVisibility(View.GONE);
            }
        }

        //将该通告标记为已读
        YoPointNoticeBean systemNotice = systemNoticeBusiness.getSystemNotice(noticeInfo.getKeyid());
        // This runs for both layouts. The bean is looked up by keyid, so the read flag is saved to
        // the locally stored record rather than to the notice object from the Intent.
        systemNotice.setReadMsg(true);
        systemNoticeBusiness.saveOrUpdate(systemNotice);

    }
}
