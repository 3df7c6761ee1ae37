/*
 * A mutable row and column pair; toString joins them, giving "34" for row 3, column 4.
 */
package com.mimetec.ui;

public final class Position
{
	public int row;
	public int column;

	public Position(int row, int column)
	{
		this.row = row;
		this.column = column;
	}

	@Override
	public final String toString()
	{
		return "" + this.row + this.column;
	}
}
