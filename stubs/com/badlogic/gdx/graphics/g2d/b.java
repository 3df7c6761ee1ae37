// Stand-in for libGDX's BitmapFont under the name the game's code calls; wraps a real one.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.utils.Items;

public class b {
	public final BitmapFont font;
	/** Font data. */
	public final Data a;
	/** Page regions. */
	public final Items<ae> b = new Items<>();

	public b (FileHandle file) {
		font = new BitmapFont(file);
		a = new Data(font.getData());
		for (TextureRegion region : font.getRegions()) b.add(new ae(new s(region.getTexture())));
	}

	/** Dispose. */
	public void d () {
		font.dispose();
	}

	public static class Data {
		private final BitmapFont.BitmapFontData data;

		Data (BitmapFont.BitmapFontData data) {
			this.data = data;
		}

		/** Scale. */
		public void a (float scaleX, float scaleY) {
			data.setScale(scaleX, scaleY);
		}
	}
}
