package z.hol.utils;

public class MathUtils {

	public static int constrain(int value, int min, int max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static float constrain(float value, float min, float max) {
		return value < min ? min : (value > max ? max : value);
	}
}
