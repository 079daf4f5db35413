/** Stand-in for the host container's mini-program context: launch arguments and package folder. */
package unnamed;

import android.os.Bundle;

public class UniContext {
    private final Bundle arguments;
    private final String sourceId;

    public UniContext(Bundle arguments, String sourceId) {
        this.arguments = arguments;
        this.sourceId = sourceId;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getSourceId() {
        return sourceId;
    }
}
