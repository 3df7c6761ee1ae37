/*
 * An Image for one board square: its texture comes from the asset manager, it is tinted, placed
 * and sized, its centre becomes the origin, and it adds itself to the group, keeping its row and
 * column.
 */
package com.mimetec.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class BoardCell extends Image
{
	public Position position;

	public BoardCell(Group group, String name, Color color, int row, int column, float x, float y, float width, float height, Touchable touchable, AssetManager assets)
	{
		super(ActorFactory.loadTexture(name, assets));
		this.position = new Position(row, column);

		setColor(color);
		setPosition(x, y);
		setSize(width, height);
		toFront();

		setVisible(true);
		setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
		setTouchable(touchable);
		group.addActor(this);
	}

	@Override
	public final String toString()
	{
		// Prints the position, so row 3, column 4 gives "34".
		return "" + this.position;
	}
}
