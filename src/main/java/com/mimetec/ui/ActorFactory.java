package com.mimetec.ui;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b.d;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.i;

public final class ActorFactory
{
	/**
	 * Wraps a label in a 36 by 36 container with its origin at the centre. The key goes on the
	 * label, not on the returned container.
	 */
	public static com.badlogic.gdx.e.a.b.b addLabel(e group, String text, com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color,
			float x, float y, int zIndex, String key)
	{
		com.badlogic.gdx.e.a.b.e labelStyle = new com.badlogic.gdx.e.a.b.e(font, color);
		d label = new d(text, labelStyle);

		com.badlogic.gdx.e.a.b.b container = new com.badlogic.gdx.e.a.b.b(label);
		container.t_3 = true;
		container.a(x, y);
		container.b(36.0F, 36.0F);
		container.c(container.j_2 / 2.0F, container.k / 2.0F);
		container.f = true;
		container.e_3 = zIndex;

		label.b(false);
		label.h();
		label.d = key;
		group.b(container);
		return container;
	}

	/**
	 * The texture comes from assets, so it must already be loaded there. addNamedImage differs
	 * only by also storing key.
	 */
	public static c addImage(e group, String name, float x, float y, float width, float height, boolean
			visible, int zIndex, f assets)
	{
		s texture = loadTexture(name, assets);
		c image = new c(texture);
		image.a(x, y);
		image.b(width, height);
		image.c(image.j_2 / 2.0F, image.k / 2.0F);
		image.d(1.0F, 1.0F);

		image.f = visible;
		image.e_3 = zIndex;
		group.b(image);
		return image;
	}

	public static c addNamedImage(e group, String name, float x, float y, float width, float height, boolean visible, int zIndex, String key, f assets)
	{
		s texture = loadTexture(name, assets);
		c image = new c(texture);
		image.a(x, y);
		image.b(width, height);
		image.c(image.j_2 / 2.0F, image.k / 2.0F);
		image.d(1.0F, 1.0F);

		image.f = visible;
		image.e_3 = zIndex;
		image.d = key;
		group.b(image);
		return image;
	}

	public static d addTextActor(e group, String str, com.badlogic.gdx.graphics.g2d.b
			font, com.badlogic.gdx.graphics.b color, float x, float y, float width, boolean visible, int zIndex, boolean autoUpdate)
	{
		com.badlogic.gdx.e.a.b.e labelStyle = new com.badlogic.gdx.e.a.b.e(font, color);
		d label = new d(str, labelStyle);

		label.a(x, y);
		// The width is passed for both dimensions, so the label is square.
		label.b(width, width);
		label.c(label.j_2 / 2.0F, label.k / 2.0F);
		label.f = visible;
		label.e_3 = zIndex;
		label.b(autoUpdate);
		label.h();
		group.b(label);
		return label;
	}

	/**
	 * Each call reads the file again, so the four fonts in CheckersGame are separate objects that
	 * must each be released. The scale applies equally on both axes.
	 */
	public static com.badlogic.gdx.graphics.g2d.b loadFont(String path, float scale)
	{
		com.badlogic.gdx.graphics.g2d.b font = new com.badlogic.gdx.graphics.g2d.b(i.e.b(path));
		font.a.a(scale, scale);
		ae region = (ae) font.b.c();
		region.l.b(u.Linear, u.Linear);
		return font;
	}

	/**
	 * The cast assumes the asset was loaded as this texture type. Linear filtering is reapplied on
	 * every lookup.
	 */
	public static s loadTexture(String name, f assets) {
		s texture = (s) assets.a(name, s.class);
		texture.b(u.Linear, u.Linear);
		return texture;
	}
}
