package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Actor. Children are kept here rather than in the group ({@link Group}),
 * which makes adding and removing them public, so that the stage reaches them within this package.
 */
public class Actor {
	Actor parent;
	/** Set on a stage's root. */
	Stage stage;
	/** In z-order: the last is drawn last. */
	final ArrayList<Actor> children = new ArrayList<Actor>();
	final ArrayList<InputListener> listeners = new ArrayList<InputListener>();
	boolean visible = true;
	private final ArrayList<Action> actions = new ArrayList<Action>();
	private final Color color = new Color(1, 1, 1, 1);
	private String name;
	private float x;
	private float y;
	private float width;
	private float height;
	private float originX;
	private float originY;
	private float scaleX = 1;
	private float scaleY = 1;
	private float rotation;

	/** Runs the actions (a finished one is dropped), then acts the children. */
	public void act(float delta) {
		for (int i = 0; i < actions.size(); i++) {
			Action action = actions.get(i);
			if (action.act(delta) && actions.remove(action)) {
				i--;
			}
		}
		for (Actor child : new ArrayList<Actor>(children)) {
			child.act(delta);
		}
	}

	/** Draws the visible children. */
	public void draw(Batch batch, float parentAlpha) {
		for (Actor child : new ArrayList<Actor>(children)) {
			if (child.visible) {
				child.draw(batch, parentAlpha * color.a);
			}
		}
	}

	/** Group.addActor(actor): it goes on top of the z-order. */
	protected void addActor(Actor child) {
		if (child.parent != null) {
			child.parent.removeActor(child);
		}
		child.parent = this;
		children.add(child);
	}

	/** Group.removeActor(actor) */
	protected boolean removeActor(Actor actor) {
		if (!children.remove(actor)) {
			return false;
		}
		actor.parent = null;
		return true;
	}

	/** hit(x, y, touchable) in this actor's coordinates: the last drawn visible descendant there, else itself. */
	Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			Vector2 v = child.parentToLocal(new Vector2(x, y));
			Actor hit = child.visible ? child.hit(v.x, v.y) : null;
			if (hit != null) {
				return hit;
			}
		}
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** A point of the parent's coordinates in this actor's (position, origin and scale undone; rotation is not). */
	Vector2 parentToLocal(Vector2 v) {
		// libGDX also undoes rotation when mapping a point into an actor.
		return v.set((v.x - x - originX) / scaleX + originX, (v.y - y - originY) / scaleY + originY);
	}

	Vector2 stageToLocal(float stageX, float stageY) {
		return parentToLocal(parent == null ? new Vector2(stageX, stageY) : parent.stageToLocal(stageX, stageY));
	}

	public boolean remove() {
		return parent != null && parent.removeActor(this);
	}

	public Stage getStage() {
		return parent != null ? parent.getStage() : stage;
	}

	public int getZIndex() {
		return parent == null ? -1 : parent.children.indexOf(this);
	}

	public void setZIndex(int index) {
		if (parent != null) {
			parent.children.remove(this);
			// A negative index is clamped to 0 here, whereas libGDX throws.
			parent.children.add(Math.max(0, Math.min(index, parent.children.size())), this);
		}
	}

	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public void addListener(InputListener listener) {
		listeners.add(listener);
	}

	public Color getColor() {
		return color;
	}

	/**
	 * Does nothing in this stub; libGDX turns on the actor's debug lines.
	 */
	public void setDebug(boolean enabled) {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setBounds(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** The code passes only Align.center. */
	public void setOrigin(int alignment) {
		// The alignment is ignored, so this always takes the centre, unlike libGDX.
		setOrigin(width / 2, height / 2);
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}
}
