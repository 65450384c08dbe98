package com.solvetix.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.IntentParamerDim;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 选择图片：拍照或从相册选取。
 * The caller names the broadcast action under "takePhotoBroadcastDim". When a picture is taken
 * or chosen, CommonApplication.imageUri points at it (read by AddProductRelaseActivity) and the
 * action is broadcast inside this app with the picture as the Bitmap extra "picdata" (read by
 * AddMertOptionActivity, AddVipCardActivity and AddBoothsActivity); the screen then closes.
 * Cancelling either picker leaves the choice open.
 */
public class SelectPhotoActivity extends BaseActivity {

    private final int REQUEST_CAMERA = 1;//拍照
    private final int REQUEST_GALLERY = 2;//相册
    private final int REQUEST_PERMISSION_CAMERA = 3;
    /**
     * The broadcast picture is scaled so its longer side is at most this many pixels, to keep
     * the broadcast small.
     */
    private final int MAX_PICDATA_SIZE = 640;

    private Button btnTakePhoto;
    private Button btnPickPhoto;
    private Button btnCancel;
    private String takePhotoBroadcastDim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        btnTakePhoto = (Button) findViewById(R.id.btn_take_photo);
        btnPickPhoto = (Button) findViewById(R.id.btn_pick_photo);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
    }

    @Override
    protected void getIntentParamers() {
        takePhotoBroadcastDim = getIntent().getStringExtra(IntentParamerDim.TAKE_PHOTO_BROADCAST_DIM);
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil.isFastClick()) {
                    doTakePhoto();
                }
            }
        });
        btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil.isFastClick()) {
                    doPickPhoto();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 拍照。The app declares CAMERA, so the camera intent needs it granted first.
     */
    private void doTakePhoto() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_tip), REQUEST_PERMISSION_CAMERA, perms);
        }
    }

    /**
     * 从相册选取
     */
    private void doPickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doTakePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Without an output uri the camera app returns the picture as the "data" extra; it is
            // written to the cache so the product form can open it through imageUri.
            Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                Uri uri = saveToCache(bitmap);
                if (uri != null) {
                    sendPhoto(uri, bitmap);
                }
            }
        } else if (requestCode == REQUEST_GALLERY) {
            Uri uri = data.getData();
            if (uri != null) {
                Bitmap bitmap = decodeUri(uri);
                if (bitmap != null) {
                    sendPhoto(uri, bitmap);
                }
            }
        }
    }

    /**
     * 把图片交给调用者：imageUri 与 picdata 广播
     */
    private void sendPhoto(Uri uri, Bitmap bitmap) {
        CommonApplication.imageUri = uri;
        Intent intent = new Intent(takePhotoBroadcastDim);
        intent.putExtra(IntentParamerDim.PHOTO_DATA, scaleBitmap(bitmap));
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    /**
     * Writes the picture to a JPEG in the app's cache and returns its file uri, or null when the
     * write fails.
     */
    private Uri saveToCache(Bitmap bitmap) {
        File file = new File(getCacheDir(), ImageUtil.createImageNameByCurrentTime().replace(".png", ".jpg"));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the chosen picture, sampled down so it is not much larger than the broadcast size.
     * Returns null when it cannot be read.
     */
    private Bitmap decodeUri(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_PICDATA_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        if (max <= MAX_PICDATA_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_PICDATA_SIZE / max;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }
}
