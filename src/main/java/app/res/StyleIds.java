/*
 * LoginDialogs uses Dialog_Fullscreen as the update dialog's theme and dialogAnim as its window
 * animation.
 */
package app.res;

/**
 * Holds int ids for styles, all sharing the upper half 0x7f0e and listed in ASCII name order.
 * res/values/public.xml pins each style to its value here.
 */
public final class StyleIds {
	public static final int Dialog_Fullscreen = 0x7f0e0000;
	public static final int dialogAnim = 0x7f0e0001;
}
