package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Timer. Tasks run on the frame loop, on the game clock that the Android
 * backend advances each frame; a repeating task is rescheduled from the time it ran.
 */
public class Timer {
	private static final ArrayList<Timer> running = new ArrayList<Timer>();
	/** The game clock in seconds. */
	private static double clock;

	private final ArrayList<Task> tasks = new ArrayList<Task>();
	private boolean stopped;
	private double stopTime;

	/**
	 * Runs the task after delay seconds, then every interval seconds, repeatCount more times
	 * (-1: for ever).
	 */
	public Task scheduleTask(Task task, float delay, float interval, int repeatCount) {
		// Scheduling a task twice lists it again and resets its times here; libGDX throws.
		task.timer = this;
		task.executeTime = clock + delay;
		task.interval = interval;
		task.repeatCount = repeatCount;
		tasks.add(task);
		if (!running.contains(this)) {
			running.add(this);
		}
		return task;
	}

	/** No task runs until start, and the waiting is added to their times. */
	public void stop() {
		if (!stopped) {
			stopped = true;
			stopTime = clock;
		}
	}

	public void start() {
		if (stopped) {
			stopped = false;
			for (Task task : tasks) {
				task.executeTime += clock - stopTime;
			}
		}
	}

	/** Advances the game clock and runs the tasks that are due; called once a frame. */
	public static void advance(float delta) {
		clock += delta;
		for (Timer timer : new ArrayList<Timer>(running)) {
			if (!timer.stopped) {
				timer.runDueTasks();
			}
			if (timer.tasks.isEmpty()) {
				running.remove(timer);
			}
		}
	}

	private void runDueTasks() {
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.timer != this || task.executeTime > clock) {
				continue;
			}
			if (task.repeatCount == 0) {
				task.timer = null;
				tasks.remove(task);
			} else {
				task.executeTime = clock + task.interval;
				if (task.repeatCount > 0) {
					task.repeatCount--;
				}
			}
			task.run();
		}
	}

	/** Stand-in for libGDX's Timer.Task. */
	public abstract static class Task implements Runnable {
		private Timer timer;
		private double executeTime;
		private float interval;
		private int repeatCount;

		/** Removes the task from its timer. */
		public void cancel() {
			if (timer != null) {
				timer.tasks.remove(this);
				timer = null;
			}
		}
	}
}
