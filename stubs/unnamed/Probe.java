/** Stand-in for the host's trace hooks, which do nothing here. */
package unnamed;

public class Probe {

    public static void mark() {
    }

    public static void markValue(int value) {
    }
}
