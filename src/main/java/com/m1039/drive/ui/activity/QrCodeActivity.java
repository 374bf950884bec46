/*
 * Shows the lesson's name, subject, car number, date and time slot from the intent extras as text.
 * It then draws a 400 by 400 QR code of the "id" extra into an image view.
 */
package com.m1039.drive.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Boarding check-in of the lesson handed by ShangCheRenzhengAdapter: a QR code of the lesson's id beside its details.
 */
public class QrCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qr_code);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("上车认证");
        ((TextView) findViewById(R.id.plain_content)).setText(extra("nameTv") + "\n"
                + extra("subjectTv") + "\n"
                + extra("carNoTv") + "\n"
                + extra("dateTv") + " " + extra("shiduanTv"));
        try {
            // If encoding throws a WriterException, the image is skipped and only the text is
            // shown; the bitmap below takes its size from the matrix.
            BitMatrix matrix = new QRCodeWriter().encode(extra("id"), BarcodeFormat.QR_CODE, 400, 400);
            // RGB_565 has no alpha channel, and a black and white code needs none.
            Bitmap code = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    // Each set module becomes one black pixel and every other pixel is white.
                    code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.qr_code)).setImageBitmap(code);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads any type of extra, so an id passed as a number becomes its decimal text; a missing
     * bundle or key gives an empty string instead of null.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
