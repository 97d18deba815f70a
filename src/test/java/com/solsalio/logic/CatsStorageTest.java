/*
 * Checks the cat table against the pictures themselves. For every level it decodes the drawable,
 * scales the cat point from standard-image pixels to the bitmap, and expects a pixel of one fixed
 * colour there. It then checks the tap radius on both sides of its edge.
 */
package com.solsalio.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.solsalio.ui.GameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode is used so that decoded bitmaps carry real pixels for getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatsStorageTest {

    @Test
    public void eachPictureShowsItsCatWhereATapFindsIt() {
        for (int level = 1; level <= 160; level++) {
            Bitmap picture = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                    CatsStorage.get(level));
            float scale = picture.getWidth() / GameFragment.STANDARD_IMAGE_WIDTH;
            // The height must be 768 times the same scale, within one pixel, so every picture
            // keeps the standard proportions.
            assertEquals(768 * scale, picture.getHeight(), 1);
            Point cat = CatsStorage.catPositions[level - 1];
            // Rounding the scaled point picks the nearest pixel, which must equal this ARGB value
            // exactly.
            assertEquals(0xFF5D4037, picture.getPixel(Math.round(cat.x * scale), Math.round(cat.y * scale)));
        }

        Point cat = CatsStorage.catPositions[0];
        // A point exactly 60 px above the cat lies on the circle: 0 + 3600 <= 3600.
        assertTrue(CatsStorage.checkTap(1, cat.x, cat.y - 60));
        // A point 43 px away on each axis is about 60.8 px from the cat: 3698 > 3600, so it is a
        // miss.
        assertFalse(CatsStorage.checkTap(1, cat.x + 43, cat.y + 43));
    }
}
