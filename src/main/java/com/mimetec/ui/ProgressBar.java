/*
 * An actor that draws the left part of a texture as a horizontal bar, filled by the fraction
 * (targetX - startX) / barWidth, so the fill follows targetX. The constructor fixes the bar's
 * place and size, adds it to the group and computes the first fill, zero because targetX starts
 * equal to startX. Each act() copies the actor's rotation and scale and recomputes the fill.
 * draw() uses those copies with startX and startY rather than the actor's own position.
 */
package com.mimetec.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class ProgressBar extends Actor
{
	public float targetX;
	public float targetY;
	Texture region;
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

	public ProgressBar(Group group, Texture image)
	{
		this.region = image;
		this.targetX = 187.2F;
		this.targetY = 296.96F;
		this.barWidth = 345.6F;
		this.barHeight = 52.559998F;
		this.startX = 187.2F;
		this.startY = 296.96F;
		this.region.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		group.addActor(this);

		toFront();
		if (getRotation() != 0.0F) {
			setRotation(0.0F);
		}
		setSize(this.barWidth, this.barHeight);
		setOrigin(getWidth() / 2.0F, getHeight() / 2.0F);
		this.srcWidth = 0;
		// Source height stays the full texture height; only the width changes with progress.
		this.srcHeight = this.region.getHeight();
		this.drawWidth = 0;
		this.drawHeight = this.barHeight;
		updateProgress();
		setPosition(this.startX, this.startY);
		setSize(this.barWidth, this.barHeight);
	}

	// Filled fraction of the bar, capped at 1, and the matching source and draw widths
	private void updateProgress() {
		// For example targetX 360 gives (360 - 187.2) / 345.6 = 0.5, so half the texture width is
		// sampled and drawn 172.8 wide.
		this.progress = ((this.targetX - this.startX) / this.barWidth);
		if (this.progress >= 1.0F) {
			// At or past full, the whole texture width is used, so truncating the product cannot
			// drop the last column.
			this.srcWidth = this.region.getWidth();
			this.progress = 1.0F;
		} else {
			this.srcWidth = ((int)(this.region.getWidth() * this.progress));
		}
		this.drawWidth = (this.progress * this.barWidth);
		this.region.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}

	@Override
	public final void act(float delta)
	{
		super.act(delta);
		this.rotation = getRotation();
		this.scaleX = getScaleX();
		this.scaleY = getScaleY();
		updateProgress();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		// Draws the source strip starting at (srcX, srcY), stretched to drawWidth by drawHeight,
		// rotating and scaling around the bar's centre.
		batch.draw(this.region, this.startX, this.startY, this.barWidth / 2.0F, this.barHeight / 2.0F, this.drawWidth, this.drawHeight, this.scaleX, this.scaleY, this.rotation, this.srcX, this.srcY, this.srcWidth, this.srcHeight, false, false);
	}
}
