package util.text;

/**
 * Starts a message; the StringBuilder it returns serves setText as a CharSequence and toString().
 */
public class LogMessageBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
