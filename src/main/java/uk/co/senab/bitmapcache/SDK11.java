package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Sets {@link BitmapFactory.Options#inBitmap} on the given options.
 */

class SDK11 {

	static void addInBitmapOption(BitmapFactory.Options options, Bitmap inBitmap) {
		// Decoding with these options reuses the memory of inBitmap instead of allocating a new
		// bitmap.
		options.inBitmap = inBitmap;
	}

}
