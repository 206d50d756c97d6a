/*
 * Appends order, delay and unit to the builder in that order, e.g. "a", 5, "ms" gives "a5ms".
 */
package app.video;

//构建简单字符串值
public final class TextAppender {
    public static void appendAll(StringBuilder stringBuilder, String order, long delay, String unit) {
        stringBuilder.append(order);
        stringBuilder.append(delay);
        stringBuilder.append(unit);
    }
}
