// Stand-in for Google Play Games services: sign-out, achievements, events, leaderboards and saved games, kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class c {
	public static final a_2<?> c = new a_2<>();
	public static final Scope b = new Scope("games");
	public static final Achievements g = new Achievements();
	public static final Events i = new Events();
	public static final Leaderboards j = new Leaderboards();
	public static final Snapshots s = new Snapshots();

	/** Signs the player out; the stand-in keeps one player, so only the connection is needed. */
	public static void c(p client) {
		check(client);
	}

	/** Fails like the real services when the client is not connected. */
	public static void check(p client) {
		if (!client.d()) throw new IllegalStateException("Google API client not connected");
	}

	public static final class Achievements {
		public final Set<String> unlocked = new HashSet<>();
		public final Map<String, Integer> steps = new HashMap<>();

		/** The achievements screen. */
		public Intent a(p client) {
			check(client);
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}

		public void a(p client, String id) {
			check(client);
			unlocked.add(id);
		}

		public void a(p client, String id, int increment) {
			check(client);
			// Here steps add up without a cap and never unlock the achievement. Play Games instead
			// unlocks an incremental achievement once its step total is reached.
			steps.merge(id, increment, Integer::sum);
		}
	}

	public static final class Events {
		public final Map<String, Integer> counts = new HashMap<>();

		public void a(p client, String id) {
			check(client);
			counts.merge(id, 1, Integer::sum);
		}
	}

	public static final class Leaderboards {
		/** The best score sent to each leaderboard. */
		public final Map<String, Long> scores = new HashMap<>();

		/** The screen of one leaderboard. */
		public Intent a(p client, String id) {
			check(client);
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", id);
		}

		public void a(p client, String id, long score) {
			check(client);
			// This stub always keeps the larger score. Play Games instead keeps the lower score on
			// a leaderboard set to lower-is-better.
			scores.merge(id, score, Math::max);
		}
	}
}
