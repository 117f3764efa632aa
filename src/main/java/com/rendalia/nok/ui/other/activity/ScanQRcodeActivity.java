/*
 * Scanner screen that embeds the HMS RemoteView camera scanner, limited to a centred square box.
 * It also lets the user pick a gallery image and decode it with ScanUtil. A successful scan from
 * either path puts the first HmsScan under EXTRA_SCAN_RESULT, sets RESULT_OK and finishes. The
 * flash button appears once RemoteView reports that light control is visible, and it toggles the
 * torch and its icon. Each activity lifecycle callback is forwarded to remoteView after calling
 * super, which the embedded scanner needs in order to run.
 */
package com.rendalia.nok.ui.other.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.nok.R;

import java.io.IOException;

import app.clipboard2.ToastUtil;

public class ScanQRcodeActivity extends BaseActivity {

    public static final String TAG = "ScanQRcodeActivity";
    public FrameLayout container;
    public int screenWidth;
    public int screenHeight;
    /**
     * Side of the scan box in dp, converted to pixels with the display density in onCreate.
     */
    public final int scanSize = 240;
    public RemoteView remoteView;
    /**
     * 图像识别的请求码
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 0X1113;
    public ImageView flushButton;
    public ImageView pickButton;
    /**
     * 扫码结果
     */
    public static final String EXTRA_SCAN_RESULT = "scanResult";
    /**
     * 闪光灯图标
     */
    public int[] lightIcons = new int[]{
            R.drawable.ic_light_on,
            R.drawable.ic_light_off
    };

    @Override
    public String getPageName() {
        return "邀请码扫一扫";
    }

    @Override
    public boolean isNeedImmersiveStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defined);

        //启动界面布局设置指定视图控件
        container = findViewById(R.id.rim);

        //如果状态栏半透明，则需要此行代码自适应屏幕，实现扫描区域的截取
        float mScale = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Example: with a width of 1080, a height of 2400 and density 3, the box is 720 px; left
        // and right are 180 and 900, top and bottom are 840 and 1560. The size is cast to int
        // before halving.
        rect.left = screenWidth / 2 - (int) (scanSize * mScale) / 2;
        rect.right = screenWidth / 2 + (int) (scanSize * mScale) / 2;
        rect.top = screenHeight / 2 - (int) (scanSize * mScale) / 2;
        rect.bottom = screenHeight / 2 + (int) (scanSize * mScale) / 2;

        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        flushButton = findViewById(R.id.flush_btn);

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // The callback only ever shows the button; a false value leaves it as it is.
                if (visible) {
                    flushButton.setVisibility(View.VISIBLE);
                }
            }
        });

        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Results that are empty, null or carry no original value are ignored, and the
                // camera keeps scanning.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    // Returns the whole HmsScan object, not just its string value.
                    intent.putExtra(EXTRA_SCAN_RESULT, result[0]);
                    setResult(RESULT_OK, intent);
                    ScanQRcodeActivity.this.finish();
                }
            }
        });

        // Forwards the saved state to RemoteView before it is added to the container, so later
        // lifecycle forwarding acts on a created view.
        remoteView.onCreate(savedInstanceState);
        //设置布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //将该布局添加到视图中
        container.addView(remoteView, params);

        setupToolbar();

        initPickButton();

        initFlushButton();
    }

    @SensorsDataInstrumented
    private void onNavigationClick(View view) {
        // Goes back first and then records the click for analytics.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupToolbar() {
        //设置导航栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    public final void initFlushButton() {
        ExtensionKt.setDebouncedClickListener(flushButton, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reads the torch state before toggling; if it was on, the switch turns it off and
                // the off icon (index 1) is shown, and the reverse when it was off.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushButton.setImageResource(lightIcons[1]);
                } else {
                    remoteView.switchLight();
                    flushButton.setImageResource(lightIcons[0]);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void initPickButton() {
        pickButton = findViewById(R.id.img_btn);
        ExtensionKt.setDebouncedClickListener(pickButton, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Opens the system image picker; the chosen image comes back through
                // onActivityResult with REQUEST_CODE_PICK_IMAGE.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A cancelled pick or any other request code does nothing, and the camera scanner stays
        // open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            try {
                // Decodes the whole chosen image into memory; if this throws IOException, the
                // error is printed and the screen stays open with no result set.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),data.getData());
                HmsScan[] hmsScans =
                        ScanUtil.decodeWithBitmap(this,bitmap,new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                //对应于图片从相册读取场景，isPhotoMode() 需要设置为true
                //识别之后，需要开发者自行判断返回结果是否为空，做0值保护
                if (hmsScans == null || hmsScans.length <= 0 || hmsScans[0] == null || TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    // When no code is found, the screen finishes without setResult, so the caller
                    // receives the default RESULT_CANCELED.
                    ToastUtil.show("未识别到二维码");
                    this.finish();
                } else {
                    //传递扫描结果，让上一个页面接收
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SCAN_RESULT, hmsScans[0]);
                    setResult(RESULT_OK, intent);
                    //摧毁当前的Activity，回到上一级Acitivyt
                    this.finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the embedded scanner after the activity itself is destroyed; the other
        // lifecycle overrides below forward each callback in the same way.
        remoteView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }
}
