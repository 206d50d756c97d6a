/*
 * Wraps platform ActivityOptions so a caller can get from them the Bundle that startActivity
 * accepts, through TransitionBuilder.build.
 */
package transition;

import android.app.ActivityOptions;
import android.os.Bundle;

public final class TransitionOptions {

    /**
     * Turns activity options into the Bundle that startActivity takes.
     */
    public static final class TransitionBuilder {
        private final ActivityOptions options;

        public TransitionBuilder(ActivityOptions options) {
            this.options = options;
        }

        public Bundle build() {
            return options.toBundle();
        }
    }
}
