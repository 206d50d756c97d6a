package app.logutil;

/**
 * Builds a text from parts: begin with some, append more, then toString.
 */
public final class TextFormatter {
    private final StringBuilder text = new StringBuilder();

    public static TextFormatter begin(Object... parts) {
        TextFormatter formatter = new TextFormatter();
        for (Object part : parts) {
            formatter.append(part);
        }
        return formatter;
    }

    public TextFormatter append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
