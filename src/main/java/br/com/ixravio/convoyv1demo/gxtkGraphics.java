/*
 * Android drawing device. BeginRender makes sure an ARGB bitmap the size of the view exists with a
 * Canvas on it. Every drawing call goes to that Canvas, using one shared Paint for colour and
 * alpha and one reused Matrix for the transform.
 */
package br.com.ixravio.convoyv1demo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into a back buffer the size of the view; the view shows it.
 */
class gxtkGraphics {
    View view;
    Bitmap bitmap;
    Canvas canvas;
    Paint paint = new Paint();
    Matrix matrix = new Matrix();
    /**
     * Reused for every SetMatrix; entries 6 and 7 stay 0, so the matrix is always affine.
     */
    float[] values = new float[9];
    Rect src = new Rect();
    RectF dst = new RectF();

    gxtkGraphics(View view) {
        this.view = view;
    }

    int Width() {
        return view.getWidth();
    }

    int Height() {
        return view.getHeight();
    }

    int BeginRender() {
        // A new bitmap is made on the first frame and whenever the view's size changes; the old
        // contents are not copied.
        if (bitmap == null || bitmap.getWidth() != Width() || bitmap.getHeight() != Height()) {
            bitmap = Bitmap.createBitmap(Width(), Height(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        return 0;
    }

    int EndRender() {
        // Leaves the canvas on the identity matrix after a frame.
        canvas.setMatrix(null);
        return 0;
    }

    int Cls(float r, float g, float b) {
        canvas.drawColor(Color.rgb((int) r, (int) g, (int) b));
        return 0;
    }

    int SetColor(float r, float g, float b) {
        // Keeps the current alpha, so SetColor and SetAlpha can be called in either order.
        paint.setARGB(paint.getAlpha(), (int) r, (int) g, (int) b);
        return 0;
    }

    int SetAlpha(float alpha) {
        // Example: alpha 0.5 gives 127; values outside 0 to 1 are clamped to 0 or 255.
        paint.setAlpha(Math.max(0, Math.min(255, (int) (alpha * 255))));
        return 0;
    }

    int SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        values[0] = ix;
        // Android's matrix is row-major, so jx and tx go in the first row beside ix.
        values[1] = jx;
        values[2] = tx;
        values[3] = iy;
        values[4] = jy;
        values[5] = ty;
        values[8] = 1;
        matrix.setValues(values);
        canvas.setMatrix(matrix);
        return 0;
    }

    int DrawRect(float x, float y, float w, float h) {
        canvas.drawRect(x, y, x + w, y + h, paint);
        return 0;
    }

    int DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
        src.set(srcx, srcy, srcx + srcw, srcy + srch);
        // The destination is the same size as the source, so any scaling comes from the canvas
        // matrix.
        dst.set(x, y, x + srcw, y + srch);
        canvas.drawBitmap(surface.bitmap, src, dst, paint);
        return 0;
    }

    /**
     * Returns null when the asset is missing or not an image.
     */
    gxtkSurface LoadSurface(String path) {
        try (InputStream in = view.getContext().getAssets().open(path)) {
            Bitmap loaded = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it can't decode.
            return loaded == null ? null : new gxtkSurface(loaded);
        } catch (IOException e) {
            return null;
        }
    }
}
