/*
 * Compile-time int constants are copied into each caller at build time, so changing a value here
 * means updating public.xml to match and rebuilding dependents. LoginDialogs inflates init_down.
 */
package app.res;

/**
 * Holds int ids for layouts, all sharing the upper half 0x7f0b and listed in ASCII name order.
 * res/values/public.xml pins each layout to its value here.
 */
public final class LayoutIds {
	public static final int bind_vistor = 0x7f0b0000;
	public static final int init_down = 0x7f0b0001;
	public static final int user_login = 0x7f0b0002;
	public static final int user_reg = 0x7f0b0003;
	public static final int userpay = 0x7f0b0004;
}
