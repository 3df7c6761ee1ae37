/*
 * Static helpers that build scene2d actors, place and size them, add them to the given group and
 * return them. Image helpers take textures already loaded in an AssetManager through loadTexture,
 * which also sets linear filtering, and loadFont reads a font file from internal storage and
 * scales it.
 */
package com.mimetec.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public final class ActorFactory
{
	/**
	 * Wraps the label in a 36 by 36 Container with transform on and its origin at the centre, so
	 * scale and rotation act around the middle; the key names the label, not the container.
	 */
	public static Container addLabel(Group group, String text, BitmapFont font, Color color,
			float x, float y, Touchable touchable, String key)
	{
		LabelStyle labelStyle = new LabelStyle(font, color);
		Label label = new Label(text, labelStyle);

		Container container = new Container(label);
		container.setTransform(true);
		container.setPosition(x, y);
		container.setSize(36.0F, 36.0F);
		container.setOrigin(container.getWidth() / 2.0F, container.getHeight() / 2.0F);
		container.setVisible(true);
		container.setTouchable(touchable);

		label.setWrap(false);
		label.layout();
		label.setName(key);
		group.addActor(container);
		return container;
	}

	/**
	 * Same steps as addNamedImage but leaves the image unnamed; the texture must already be loaded
	 * in assets.
	 */
	public static Image addImage(Group group, String name, float x, float y, float width, float height, boolean
			visible, Touchable touchable, AssetManager assets)
	{
		Texture texture = loadTexture(name, assets);
		Image image = new Image(texture);
		image.setPosition(x, y);
		image.setSize(width, height);
		image.setOrigin(image.getWidth() / 2.0F, image.getHeight() / 2.0F);
		// Resets scale to 1 so the set width and height are the drawn size.
		image.setScale(1.0F, 1.0F);

		image.setVisible(visible);
		image.setTouchable(touchable);
		group.addActor(image);
		return image;
	}

	public static Image addNamedImage(Group group, String name, float x, float y, float width, float height, boolean visible, Touchable touchable, String key, AssetManager assets)
	{
		Texture texture = loadTexture(name, assets);
		Image image = new Image(texture);
		image.setPosition(x, y);
		image.setSize(width, height);
		image.setOrigin(image.getWidth() / 2.0F, image.getHeight() / 2.0F);
		image.setScale(1.0F, 1.0F);

		image.setVisible(visible);
		image.setTouchable(touchable);
		image.setName(key);
		group.addActor(image);
		return image;
	}

	public static Label addTextActor(Group group, String str, BitmapFont
			font, Color color, float x, float y, float width, boolean visible, Touchable touchable, boolean wrap)
	{
		LabelStyle labelStyle = new LabelStyle(font, color);
		Label label = new Label(str, labelStyle);

		label.setPosition(x, y);
		// The label is square, width by width, and with wrap on, lines break at that width.
		label.setSize(width, width);
		label.setOrigin(label.getWidth() / 2.0F, label.getHeight() / 2.0F);
		label.setVisible(visible);
		label.setTouchable(touchable);
		label.setWrap(wrap);
		label.layout();
		group.addActor(label);
		return label;
	}

	/**
	 * Scale multiplies glyph size, so 1.08 draws text 8% larger than the file's size; linear
	 * filtering on the font page smooths scaled glyphs.
	 */
	public static BitmapFont loadFont(String path, float scale)
	{
		BitmapFont font = new BitmapFont(Gdx.files.internal(path));
		font.getData().setScale(scale, scale);
		TextureRegion region = font.getRegion();
		region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return font;
	}

	/**
	 * The asset must have been loaded as a texture. Linear filtering is reapplied on every lookup.
	 */
	public static Texture loadTexture(String name, AssetManager assets) {
		// Throws if the name was not loaded as a Texture.
		Texture texture = assets.get(name, Texture.class);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}
}
