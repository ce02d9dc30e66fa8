/*
 * A TaskQueue typed to String that adds no behaviour of its own.
 */
package app.logging;

public class StringTaskQueue extends TaskQueue<String> {
}
