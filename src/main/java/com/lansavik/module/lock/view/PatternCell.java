package com.lansavik.module.lock.view;

/**
 * One dot of the 3x3 pattern grid. There is a single instance per dot, so cells and lists of
 * cells compare by identity.
 */
public class PatternCell
{
	private static final PatternCell[][] cells = new PatternCell[3][3];

	static
	{
		for (int r = 0; r < 3; r++)
		{
			for (int c = 0; c < 3; c++)
			{
				cells[r][c] = new PatternCell(r, c);
			}
		}
	}

	private final int row;
	private final int column;

	private PatternCell(int row, int column)
	{
		this.row = row;
		this.column = column;
	}

	public static PatternCell of(int row, int column)
	{
		if (row < 0 || row > 2 || column < 0 || column > 2)
		{
			throw new IllegalArgumentException("cell (" + row + "," + column + ") is outside the 3x3 grid");
		}
		return cells[row][column];
	}

	public int getRow()
	{
		return row;
	}

	public int getColumn()
	{
		return column;
	}

	@Override
	public String toString()
	{
		return "(row=" + row + ",clmn=" + column + ")";
	}
}
