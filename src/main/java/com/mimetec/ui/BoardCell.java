package com.mimetec.ui;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.e;

public final class BoardCell extends c
{
	public Position position;

	/**
	 * The cell adds itself to group while it is being built, so callers must not add it again. Row
	 * and column are kept in position.
	 */
	public BoardCell(e group, String name, com.badlogic.gdx.graphics.b color, int row, int column, float x, float y, float width, float height, int zIndex, f assets)
	{
		super(ActorFactory.loadTexture(name, assets));
		this.position = new Position(row, column);

		a(color);
		a(x, y);
		b(width, height);
		e();

		f = true;
		c(this.j_2 / 2.0F, this.k / 2.0F);
		e_3 = zIndex;
		group.b(this);
	}

	@Override
	public final String toString()
	{
		return "" + this.position;
	}
}
