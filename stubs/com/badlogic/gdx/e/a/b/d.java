// Stand-in for libGDX's Label under the name the game's code calls: one line of text, left-aligned and
// centred in its height.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;

public class d extends b_2 {
	public String text;
	public final e style;
	private boolean wrap;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color tint = new Color();

	public d (String text, e style) {
		this.style = style;
		a(text);
		b(layout.width, layout.height);
	}

	/** Sets the text. */
	public void a (String text) {
		this.text = text;
		h();
	}

	/** Wrap. */
	public void b (boolean wrap) {
		this.wrap = wrap;
	}

	/** Lays the text out again. */
	public void h () {
		layout.setText(style.font.font, text, style.color, wrap ? j_2 : 0, Align.left, wrap);
	}

	public float textWidth () {
		return layout.width;
	}

	public float textHeight () {
		return layout.height;
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		tint.set(style.color).mul(color);
		tint.a *= parentAlpha;
		layout.setText(style.font.font, text, tint, wrap ? j_2 : 0, Align.left, wrap);
		style.font.font.draw(batch.batch, layout, stageX(), stageY() + (k + layout.height) / 2);
	}
}
