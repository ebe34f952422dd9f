/*
 * Wraps a Bitmap and asks the bitmap for its size on every call, so the answer follows whatever
 * bitmap the field holds.
 */
package br.com.ixravio.convoyv1demo;

import android.graphics.Bitmap;

class gxtkSurface {
    Bitmap bitmap;

    gxtkSurface(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    int Width() {
        return bitmap.getWidth();
    }

    int Height() {
        return bitmap.getHeight();
    }
}
