package com.mimetec.ui;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.s;

public final class Piece extends c
{
	public boolean king;
	public boolean selected = false;
	public Position position;
	/**
	 * homeIndex keeps the starting index, while currentIndex starts equal to it and may change.
	 */
	public int homeIndex;
	public int currentIndex;

	public Piece(e group, s texture, int row, int column, int index, float x, float y, float size, int zIndex)
	{
		super(texture);
		this.position = new Position(row, column);
		this.homeIndex = index;
		this.currentIndex = index;
		a(x, y);
		b(size, size);
		c(this.j_2 / 2.0F, this.k / 2.0F);
		e();
		e_3 = zIndex;
		group.b(this);
	}

	@Override
	public final String toString() {
		// Format is position=homeIndex=T/F. Row 2, column 3, index 5, not king gives 23=5=F.
		StringBuilder builder = new StringBuilder();
		builder.append(this.position);
		builder.append("=");
		builder.append(this.homeIndex);
		builder.append("=");
		builder.append(!this.king ? "F" : "T");
		return builder.toString();
	}
}
