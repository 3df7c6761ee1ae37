/*
 * An Image for one checker piece placed at a board row and column, carrying king and selected
 * flags and two indexes that both start at the given index.
 */
package com.mimetec.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class Piece extends Image
{
	public boolean king;
	public boolean selected = false;
	public Position position;
	public int homeIndex;
	public int currentIndex;

	public Piece(Group group, Texture texture, int row, int column, int index, float x, float y, float size, Touchable touchable)
	{
		super(texture);
		this.position = new Position(row, column);
		this.homeIndex = index;
		// currentIndex starts equal to homeIndex; only homeIndex appears in toString().
		this.currentIndex = index;
		setPosition(x, y);
		setSize(size, size);
		setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
		toFront();
		setTouchable(touchable);
		group.addActor(this);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.position);
		builder.append("=");
		builder.append(this.homeIndex);
		builder.append("=");
		// A piece at row 2, column 5 with index 7 that is not a king prints "25=7=F"; a king
		// prints "T".
		builder.append(!this.king ? "F" : "T");
		return builder.toString();
	}
}
