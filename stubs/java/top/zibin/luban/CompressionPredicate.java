/*
 * Replacement for Luban (top.zibin:Luban, not served): compresses pictures above a size limit to
 * JPEG in a target folder on a worker thread and reports on the main thread. Written from the
 * app's callers.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
