/*
 * Keeps a stack of StackStages for a screen. push and pop keep three things in step: stage
 * visibility, a stack of saved input processors, and opaqueIndex, the topmost non-transparent
 * stage. render draws from opaqueIndex upward and acts the top stage first, then the ones below it
 * down to that index. Stages are built by reflection with this screen set on them, and are not
 * pushed until the caller installs them.
 */
package com.zensalix.supermaxadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.DialogStage;
import com.zensalix.supermaxadventure.stage.StackStage;

import java.lang.reflect.InvocationTargetException;
import java.util.EmptyStackException;
import java.util.Stack;

public abstract class StackScreen implements Screen {
	
	protected Stack<StackStage> stages = new Stack<StackStage>();
	/**
	 * It is -1 when no opaque stage is on the stack, and then render draws nothing. Stages below
	 * it are neither drawn nor acted.
	 */
	private int opaqueIndex = -1;
	/**
	 * Holds one saved processor for each pushed stage that handles input, so pushes and pops of
	 * such stages must stay paired.
	 */
	private Stack<InputProcessor> inputProcessors = new Stack<InputProcessor>();

	public final void push(StackStage stage) {
		this.stages.push(stage);
		stage.showMe();
		
		if (stage.hasInputHandler()) {
			this.inputProcessors.push(Gdx.input.getInputProcessor());
			Gdx.input.setInputProcessor(stage);
		}

		// Pushing an opaque stage hides only the stage right below it. For [A, B] plus an opaque
		// C, opaqueIndex becomes 2 and B is hidden.
		if (!stage.isTransparent()) {
			this.opaqueIndex = this.stages.size() - 1;
			if ((this.opaqueIndex - 1) >= 0) {
				this.stages.get(this.opaqueIndex - 1).beHidden();
			}
		}
	}

	public final void pop() {
		// The bottom stage is never popped.
		if (this.stages.empty() || (this.stages.size() <= 1)) {
			return;
		}
		
		StackStage stage = this.stages.pop();
		stage.beHidden();
		
		if (stage.hasInputHandler()) {
			Gdx.input.setInputProcessor(this.inputProcessors.pop());
		}

		if (stage.isManaged()) {
			stage.dispose();
		}

		// Removing an opaque stage sends a downward scan for the next opaque one, and the result
		// is -1 if there is none.
		if (!stage.isTransparent()) {
			this.opaqueIndex = -1;
			for (int i = this.stages.size() - 1; i >= 0 && this.opaqueIndex == -1; --i) {
				if (!this.stages.get(i).isTransparent()) {
					this.opaqueIndex = i;
					break;
				}
			}
		}

		
		try {
			this.stages.peek().showMe();
		}
		catch (EmptyStackException e) {
			Gdx.app.log("StackScreen", "stage stack is empty");
		}
	}

	@Override
	public final void render(float delta) {
		if (this.opaqueIndex != -1) {
			// Bottom-up order lets higher stages draw over lower ones.
			for (int index = this.opaqueIndex; index < this.stages.size(); ++index) {
				this.stages.get(index).draw();
			}
		}

		if (!this.stages.empty()) {
			this.stages.peek().act(delta);
		}
		
		// act on the other stacked stages in decreasing order
		for (int index = this.stages.size() - 2; index >= Math.max(this.opaqueIndex, 0); --index) {
			this.stages.get(index).act(delta);
		}
	}

	public final StackStage createStage(Class<?> type) {
		StackStage stage;
		try {
			// Needs a public no-argument constructor. Failures become RuntimeException.
			stage = (StackStage) type.newInstance();
			stage.setScreen(this);
			return stage;
		}
		catch (InstantiationException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		}
		catch (IllegalAccessException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		}
	}

	public final StackStage currentStage() {
		if (this.stages.empty()) {
			return null;
		}
		return this.stages.peek();
	}
	
	public final StackStage findManagedStage() {
		// Stack iterates bottom to top, so this returns the lowest WorldMapStage.
		for (StackStage stage: this.stages) {
			if (stage instanceof WorldMapStage) {
				return stage;
			}
		}
		return null;
	}

	public final DialogStage createDialog(Class<?> type, Vector2 scale) {
		DialogStage stage;
		try {
			// Dialog classes need a public constructor taking a single Vector2.
			stage = (DialogStage) type.getConstructor(new Class[] {Vector2.class}).newInstance(scale);
			stage.setScreen(this);
			return stage;
		}
		catch (InstantiationException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		}
		catch (IllegalAccessException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		} catch (InvocationTargetException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("can not create Stage instance:  " + type.toString());
		}
	}
	
	@Override
	public void pause() {
		
		// Every WorldMapStage on the stack is disposed on pause, while resume calls restore on all
		// stages.
		for (Stage stage: this.stages) {
			if (stage instanceof WorldMapStage) {
				((WorldMapStage) stage).dispose();
			}
		}
	}

	@Override
	public void resume() {
		
		for (StackStage stage: this.stages) {
			stage.restore();
		}
	}
	
	public final InputProcessor topInputProcessor() {
		// Throws EmptyStackException if no input processor has been saved.
		return this.inputProcessors.peek();
	}
}
