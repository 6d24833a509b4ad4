package unnamed;

/**
 * Renders a work status as text: state 0 prints IN_PROGRESS and any other byte prints SUCCESS.
 */
public final class WorkStatusLabel extends Result3 {
    public final byte state;

    public WorkStatusLabel(final byte state) {
        super();
        this.state = state;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0: {
                return "IN_PROGRESS";
            }
            default: {
                return "SUCCESS";
            }
        }
    }
}
