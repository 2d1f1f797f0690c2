package z.hol.general;

/** A stopwatch: start, end, then the milliseconds between them. */
public class CC {

	private long start;
	private long end;

	public void start() {
		start = System.currentTimeMillis();
	}

	public void end() {
		end = System.currentTimeMillis();
	}

	public long cost() {
		return end - start;
	}
}
