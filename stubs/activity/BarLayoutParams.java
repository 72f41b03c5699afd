// Stand-in for appcompat's ActionBar.LayoutParams: only the members ColorResolver's copied library code uses.
package activity;

public class BarLayoutParams {
}
