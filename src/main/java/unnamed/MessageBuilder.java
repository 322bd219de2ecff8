package unnamed;

/**
 * String joining for the binding mapper's error messages.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Plain concatenation; a null value becomes "null". */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
