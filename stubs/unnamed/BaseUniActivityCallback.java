/** Stand-in for the host container's plug-in base class. */
package unnamed;

public class BaseUniActivityCallback {
    private final UniContext uniContext;

    public BaseUniActivityCallback(UniContext uniContext) {
        this.uniContext = uniContext;
    }

    public UniContext getUniContext() {
        return uniContext;
    }
}
