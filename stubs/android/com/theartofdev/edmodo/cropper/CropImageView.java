/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper): the view of the
 * crop screen. It shows the image and the crop: the largest centred rectangle of the aspect ratio
 * (the whole image when the ratio is not fixed).
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

/**
 * The crop frame cannot be dragged or resized here, unlike the library's view. It always follows
 * from the image size and aspect ratio.
 */
public class CropImageView extends ImageView {

    public enum CropShape {
        /**
         * The library's enum also has OVAL.
         */
        RECTANGLE
    }

    private final Paint frame = new Paint();
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean fixAspectRatio;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.WHITE);
    }

    public void setAspectRatio(int x, int y, boolean fixed) {
        aspectX = x;
        aspectY = y;
        fixAspectRatio = fixed && x > 0 && y > 0;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** The crop in the image's pixels. */
    public Rect getCropRect() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!fixAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        int w = Math.min(width, height * aspectX / aspectY);
        int h = Math.min(height, w * aspectY / aspectX);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public Bitmap getCroppedImage() {
        Rect crop = getCropRect();
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        Rect crop = getCropRect();
        canvas.drawRect(dx + crop.left * scale, dy + crop.top * scale, dx + crop.right * scale, dy + crop.bottom * scale, frame);
    }
}
