package com.solvetix.ui.zxingscan;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.scan.zxing.utils.ScreenUtils;
import com.solvetix.view.ToastView;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 扫码基类：打开相机预览，逐帧用 zxing 解码，解出后把码制与内容交给子类的 handleResult。
 * Frames are requested one at a time (one-shot preview callback) and decoded on a background
 * thread; a failed frame asks for the next one. decodeFrame decodes a given NV21 frame on the
 * calling thread.
 */
public abstract class ZxingScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView capturePreview;//相机预览
    private View captureCropView;//扫描框
    private Camera camera;
    private boolean hasSurface;
    private int previewWidth;
    private int previewHeight;
    /**
     * Set once a code is decoded, so later frames are ignored.
     */
    private boolean handled;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    /**
     * 处理扫描结果
     *
     * @param formatStr 码制，BarcodeFormat 的名称（如 "EAN_13"、"CODE_128"、"QR_CODE"）
     * @param result    码的内容
     */
    public abstract void handleResult(String formatStr, String result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_scan);
        // Binds the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        capturePreview = (SurfaceView) findViewById(R.id.capture_preview);
        captureCropView = findViewById(R.id.capture_crop_view);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hints);
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    /**
     * 扫描框：宽为屏宽的 70%，高为其一半（条形码横放）
     */
    @Override
    protected void initViewValue() {
        int width = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) * 7 / 10;
        ViewGroup.LayoutParams params = captureCropView.getLayoutParams();
        params.width = width;
        params.height = width / 2;
        captureCropView.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        openCamera();
        SurfaceHolder holder = capturePreview.getHolder();
        if (hasSurface) {
            startPreview(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (!hasSurface) {
            capturePreview.getHolder().removeCallback(this);
        }
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        super.onPause();
    }

    /**
     * 打开相机，选预览尺寸并请求第一帧。A camera that cannot be opened closes the screen with a
     * tip.
     */
    private void openCamera() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastView.show(getString(R.string.scan_camera_error));
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = findPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
        // The sensor is landscape; a portrait screen turns the preview by 90 degrees.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        } else if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
            camera.setDisplayOrientation(180);
        }
        requestFrame();
    }

    /**
     * The supported size whose pixel count is closest to the screen's (camera sizes are
     * landscape).
     */
    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        long screenPixels = (long) ScreenUtils.getScreenWidth() * ScreenUtils.getScreenHeight();
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - screenPixels);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 请求下一帧预览数据
     */
    private void requestFrame() {
        if (camera != null && !handled) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 预览帧回调：在解码线程解码，结果回到主线程处理
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (handled || decodeHandler == null) {
            return;
        }
        final int width = previewWidth;
        final int height = previewHeight;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            handleDecode(result);
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /**
     * 解码一帧预览数据，解出后交给 handleResult（在调用线程上）。
     *
     * @param data   NV21 (YUV420SP) frame; only its Y plane is read
     * @param width  frame width in pixels
     * @param height frame height in pixels
     * @return true when a code was found and handed on
     */
    public boolean decodeFrame(byte[] data, int width, int height) {
        Result result = decode(data, width, height);
        if (result != null) {
            handleDecode(result);
            return true;
        }
        return false;
    }

    /**
     * Decodes the frame as it is, then turned by 90 degrees (a code held level in front of a
     * portrait screen lies across the landscape frame). Returns null when neither holds a code.
     */
    protected synchronized Result decode(byte[] data, int width, int height) {
        Result result = decodeSource(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (result == null) {
            byte[] rotated = rotateLuminance(data, width, height);
            result = decodeSource(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
        }
        return result;
    }

    private Result decodeSource(LuminanceSource source) {
        try {
            return multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            multiFormatReader.reset();
        }
    }

    /**
     * Turns the Y plane clockwise by 90 degrees: the result is height pixels wide and width
     * pixels high.
     */
    private byte[] rotateLuminance(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }

    private void handleDecode(Result result) {
        if (handled) {
            return;
        }
        handled = true;
        handleResult(result.getBarcodeFormat().toString(), result.getText());
    }
}
