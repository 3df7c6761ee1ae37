package com.mimetec.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;

public final class ProgressBar extends b_2
{
	public float targetX;
	public float targetY;
	s region;
	public float startX;
	public float startY;
	public float drawWidth;
	public float rotation;
	public float scaleX;
	public float scaleY;
	float progress;
	public float barWidth;
	public float barHeight;
	public float drawHeight;
	int srcWidth;
	int srcHeight;
	int srcX;
	int srcY;

	/**
	 * targetX starts equal to startX, so progress is 0 and nothing shows until targetX moves
	 * right.
	 */
	public ProgressBar(e group, s image)
	{
		this.region = image;
		this.targetX = 187.2F;
		this.targetY = 296.96F;
		this.barWidth = 345.6F;
		this.barHeight = 52.559998F;
		this.startX = 187.2F;
		this.startY = 296.96F;
		this.region.b(u.Linear, u.Linear);
		group.b(this);

		e();
		if (this.p != 0.0F) {
			this.p = 0.0F;
		}
		b(this.barWidth, this.barHeight);
		c(this.j_2 / 2.0F, this.k / 2.0F);
		this.srcWidth = 0;
		this.srcHeight = this.region.c();
		this.drawWidth = 0;
		this.drawHeight = this.barHeight;
		updateProgress();
		a(this.startX, this.startY);
		b(this.barWidth, this.barHeight);
	}

	// Filled fraction of the bar, capped at 1, and the matching source and draw widths
	private void updateProgress() {
		// targetX 360 gives (360 - 187.2) / 345.6 = 0.5, filling half the bar.
		this.progress = ((this.targetX - this.startX) / this.barWidth);
		// At or past full, the whole texture width is taken rather than a rounded product.
		if (this.progress >= 1.0F) {
			this.srcWidth = this.region.b();
			this.progress = 1.0F;
		} else {
			this.srcWidth = ((int)(this.region.b() * this.progress));
		}
		this.drawWidth = (this.progress * this.barWidth);
		this.region.b(u.Linear, u.Linear);
	}

	@Override
	public final void a(float delta)
	{
		super.a(delta);
		this.rotation = this.p;
		this.scaleX = this.n;
		this.scaleY = this.o;
		updateProgress();
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
	{
		// Draws at startX and startY, not at the actor position. srcWidth crops the texture so
		// only the filled part shows.
		batch.a(this.region, this.startX, this.startY, this.barWidth / 2.0F, this.barHeight / 2.0F, this.drawWidth, this.drawHeight, this.scaleX, this.scaleY, this.rotation, this.srcX, this.srcY, this.srcWidth, this.srcHeight);
	}
}
