// Stand-in for AwesomeQRCode by sumimakito (com.github.sumimakito.awesomeqr; not served on Maven Central): encodes the content with ZXing
// (error correction H) and draws its modules: dark/light colours, data modules scaled by patternScale (dots
// when roundedPatterns), finder patterns at full size, inside borderWidth (left transparent when clearBorder).
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

public class AwesomeQrRenderer {
    public static RenderResult render(RenderOption option) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix matrix = Encoder.encode(option.getContent(), ErrorCorrectionLevel.H, hints).getMatrix();
        int n = matrix.getWidth(), size = option.getSize(), border = option.getBorderWidth();
        Color color = option.getColor();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color.getBackground());
        int edge = option.getClearBorder() ? border : 0;
        canvas.drawRect(edge, edge, size - edge, size - edge, paint);
        float cell = (size - 2f * border) / n;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean finder = (x < 7 || x >= n - 7) && (y < 7 || y >= n - 7) && !(x >= n - 7 && y >= n - 7);
                float half = cell * (finder ? 1f : option.getPatternScale()) / 2f;
                float cx = border + (x + 0.5f) * cell, cy = border + (y + 0.5f) * cell;
                paint.setColor(matrix.get(x, y) == 1 ? color.getDark() : color.getLight());
                paint.setAntiAlias(option.getRoundedPatterns() && !finder); // square modules stay crisp: no grey seams between them
                if (paint.isAntiAlias()) canvas.drawCircle(cx, cy, half, paint);
                else canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
            }
        }
        return new RenderResult(bitmap, RenderResult.OutputType.Still);
    }
}
