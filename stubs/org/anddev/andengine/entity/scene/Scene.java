/*
 * AndEngine's scene also has child scenes, a scene touch listener and updates, none of which exist
 * here; a touch that no area takes is simply dropped.
 */
package org.anddev.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's scene: its sprites in draw order and its touch areas. A touch goes to
 * the last registered area under it that takes it. With touch-area binding on, the area that
 * took a pointer's down also gets that pointer's moves and its up, wherever they fall.
 */
public class Scene {

	private final ArrayList<Sprite> mChildren = new ArrayList<Sprite>();
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private final SparseArray<Sprite> mTouchAreaBindings = new SparseArray<Sprite>();
	private boolean mTouchAreaBindingEnabled;

	/** Nothing is drawn, so there is no background to turn off. */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public Sprite getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	public void onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		final Sprite boundArea = this.mTouchAreaBindings.get(pointerID);
		if (boundArea != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp()) {
				this.mTouchAreaBindings.remove(pointerID);
			}
			onAreaTouchEvent(boundArea, pSceneTouchEvent);
			return;
		}
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite touchArea = this.mTouchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if (this.mTouchAreaBindingEnabled && pSceneTouchEvent.isActionDown()) {
					this.mTouchAreaBindings.put(pointerID, touchArea);
				}
				return;
			}
		}
	}

	private static boolean onAreaTouchEvent(final Sprite pTouchArea, final TouchEvent pSceneTouchEvent) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - pTouchArea.getX(),
				pSceneTouchEvent.getY() - pTouchArea.getY());
	}
}
