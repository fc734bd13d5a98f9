/*
 * Joins strings in order with one StringBuilder; concatBuilder returns the builder so more can be
 * appended.
 */
package unnamed;

public final class TextUtil {
    public static String concat(String... parts) {
        return concatBuilder(parts).toString();
    }

    public static StringBuilder concatBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part is appended as "null".
        for (String part : parts) builder.append(part);
        return builder;
    }
}
