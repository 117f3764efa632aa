/*
 * Codes are drawn and read through ZXing: text is encoded at ZXing's lowest error correction level
 * and drawn at whole pixels per module, and a picture gives at most one code, whatever the options
 * ask for.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import com.google.zxing.RGBLuminanceSource;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for HMS ScanKit's ScanUtil (the kit is not served): QR codes are made and read for
 * real through ZXing. buildBitmap draws the code of a text, centred and scaled to the size asked
 * for; decodeWithBitmap reads the codes in a picture, and answers an empty array when there is
 * none.
 */
public class ScanUtil {

    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption option) throws WriterException {
        // Only QR codes are drawn in this stub, and any other type throws, whereas ScanKit's own
        // ScanUtil also draws other code types.
        if (type != HmsScanBase.QRCODE_SCAN_TYPE || width <= 0 || height <= 0) {
            throw new WriterException("unsupported code type or size: " + type + " " + width + "x" + height);
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The encoder itself, unlike QRCodeWriter, also takes an empty text.
        QRCode code = Encoder.encode(content == null ? "" : content, ErrorCorrectionLevel.L, hints);
        ByteMatrix matrix = code.getMatrix();
        int margin = option == null ? 0 : Math.max(0, option.margin);
        int modules = matrix.getWidth() + 2 * margin;
        int scale = Math.max(1, Math.min(width / modules, height / modules));
        int left = (width - matrix.getWidth() * scale) / 2;
        int top = (height - matrix.getHeight() * scale) / 2;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int my = (y - top) / scale;
            for (int x = 0; x < width; x++) {
                int mx = (x - left) / scale;
                boolean dark = x >= left && y >= top && mx < matrix.getWidth() && my < matrix.getHeight()
                        && matrix.get(mx, my) == 1;
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return new HmsScan[]{new HmsScan(result.getText())};
        } catch (ReaderException e) {
            return new HmsScan[0];
        }
    }
}
