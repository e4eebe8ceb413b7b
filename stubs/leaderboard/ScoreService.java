// Stand-in for the online leaderboard service (it can't be reached here): a session on one
// board keeps the scores submitted to it until it is closed.
package leaderboard;

import java.util.ArrayList;
import java.util.List;

public final class ScoreService {
	public static final List<Long> submitted = new ArrayList<>();
	public final String board;
	private boolean open = true;

	private ScoreService(String board) {
		this.board = board;
	}

	public static ScoreService open(String board) {
		return new ScoreService(board);
	}

	public void submit(long score) {
		if (!open) {
			throw new IllegalStateException("session closed");
		}
		submitted.add(score);
	}

	public void close() {
		open = false;
	}

	public boolean isOpen() {
		return open;
	}
}
