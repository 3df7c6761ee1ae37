// Stand-in for libGDX's Actions under the names the game's code calls.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.d;

public final class a {
	/** Forever. */
	public static Action a (final Action repeated) {
		return new Group(repeated) {
			@Override
			public boolean act (float delta) {
				if (repeated.act(delta)) repeated.restart();
				return false;
			}
		};
	}

	/** Sequence. */
	public static Action a (Action first, Action second) {
		return new Sequence(first, second);
	}

	public static Action a (Action first, Action second, Action third) {
		return new Sequence(first, second, third);
	}

	/** Parallel. */
	public static Action b (Action first, Action second) {
		return new Group(first, second) {
			private final boolean[] done = new boolean[2];

			@Override
			public boolean act (float delta) {
				for (int n = 0; n < 2; n++)
					if (!done[n]) done[n] = actions[n].act(delta);
				return done[0] && done[1];
			}

			@Override
			public void restart () {
				super.restart();
				done[0] = done[1] = false;
			}
		};
	}

	/** Run. */
	public static Action a (final Runnable runnable) {
		return new Action() {
			@Override
			public boolean act (float delta) {
				runnable.run();
				return true;
			}
		};
	}

	/** Delay. */
	public static Action a (float duration) {
		return new Timed(duration, null);
	}

	/** Move to. */
	public static Action a (final float x, final float y, float duration, d curve) {
		return new Timed(duration, curve) {
			private float startX, startY;

			@Override
			void begin () {
				startX = actor.h_2;
				startY = actor.i_2;
			}

			@Override
			void update (float progress) {
				actor.a(startX + (x - startX) * progress, startY + (y - startY) * progress);
			}
		};
	}

	/** Move up by the amount. */
	public static Action a (final float amount, float duration) {
		return new Timed(duration, null) {
			private float moved;

			@Override
			void begin () {
				moved = 0;
			}

			@Override
			void update (float progress) {
				actor.i_2 += amount * progress - moved;
				moved = amount * progress;
			}
		};
	}

	/** Scale to at once. */
	public static Action b (float x, float y) {
		return b(x, y, 0, null);
	}

	/** Scale to. */
	public static Action b (final float x, final float y, float duration, d curve) {
		return new Timed(duration, curve) {
			private float startX, startY;

			@Override
			void begin () {
				startX = actor.n;
				startY = actor.o;
			}

			@Override
			void update (float progress) {
				actor.d(startX + (x - startX) * progress, startY + (y - startY) * progress);
			}
		};
	}

	/** Fade to. */
	public static Action c (final float alpha, float duration) {
		return new Timed(duration, null) {
			private float start;

			@Override
			void begin () {
				start = actor.color.a;
			}

			@Override
			void update (float progress) {
				actor.color.a = start + (alpha - start) * progress;
			}
		};
	}

	/** Runs over a duration, shaped by a curve. */
	static class Timed extends Action {
		private final float duration;
		private final d curve;
		private float time;
		private boolean began;

		Timed (float duration, d curve) {
			this.duration = duration;
			this.curve = curve;
		}

		@Override
		public boolean act (float delta) {
			if (!began) {
				began = true;
				begin();
			}
			time += delta;
			boolean done = time >= duration;
			float progress = done ? 1 : time / duration;
			update(curve == null ? progress : curve.apply(progress));
			return done;
		}

		@Override
		public void restart () {
			time = 0;
			began = false;
		}

		void begin () {
		}

		void update (float progress) {
		}
	}

	/** Holds other actions. */
	abstract static class Group extends Action {
		final Action[] actions;

		Group (Action... actions) {
			this.actions = actions;
		}

		@Override
		public void setActor (b_2 actor) {
			super.setActor(actor);
			for (Action action : actions) action.setActor(actor);
		}

		@Override
		public void restart () {
			for (Action action : actions) action.restart();
		}
	}

	/** One after another, the next on the next frame. */
	static class Sequence extends Group {
		private int index;

		Sequence (Action... actions) {
			super(actions);
		}

		@Override
		public boolean act (float delta) {
			if (index < actions.length && actions[index].act(delta)) index++;
			return index >= actions.length;
		}

		@Override
		public void restart () {
			super.restart();
			index = 0;
		}
	}
}
